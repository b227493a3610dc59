/*
 * Turns the first two sensor values into smoothed tilt numbers in [-1, 1], held in smoothX and
 * smoothY and measured against a baseline taken from the first event that slowly follows later
 * readings.
 */
package app.mascot;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import m6.Intrinsics;
import p.CanvasRestorer;

public final class TiltSensorListener implements SensorEventListener {

    public final SensorManager sensorManager;
    public float smoothX;
    public float smoothY;
    public float[] baseline;

    public TiltSensorListener(Context context) {
        Object systemService = context.getSystemService("sensor");
        // Null when the system returns no SensorManager; the listener does not register itself
        // here.
        this.sensorManager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
    }

    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.e(sensorEvent, "e");
        float[] fArr = this.baseline;
        if (fArr == null) {
            // The first event becomes the neutral pose, so that reading maps to 0.
            fArr = new float[]{sensorEvent.values[0], sensorEvent.values[1]};
            this.baseline = fArr;
        }
        // A change of 3.2 reaches the limit: a change of 1.6 in values[0] gives -0.5 and a change
        // of 4 is clamped to -1; x is negated, y is not.
        float fMax = Math.max(-1.0f, Math.min(1.0f, -((sensorEvent.values[0] - fArr[0]) / 3.2f)));
        float fMax2 = Math.max(-1.0f, Math.min(1.0f, (sensorEvent.values[1] - fArr[1]) / 3.2f));
        float x = this.smoothX;
        // Blends toward the new target with factor 0.15, damping jitter between events.
        this.smoothX = CanvasRestorer.blend(fMax, x, 0.15f, x);
        float y = this.smoothY;
        this.smoothY = CanvasRestorer.blend(fMax2, y, 0.15f, y);
        // The baseline slowly drifts towards the current reading
        float f = fArr[0];
        float[] values = sensorEvent.values;
        // Factor 0.004 is far below the 0.15 used for smoothing, so a held tilt fades slowly
        // rather than at once.
        fArr[0] = CanvasRestorer.blend(values[0], f, 0.004f, f);
        float f1 = fArr[1];
        fArr[1] = CanvasRestorer.blend(values[1], f1, 0.004f, f1);
    }
}

/*
 * Holds camera resources for a story view. A background handler thread is started in the
 * constructor. A camera device and a capture session live in public fields that start null.
 * close() releases the session and the device and then clears both fields.
 */
package app.screens;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoryCameraController {
    public final Context context;
    public final TextureView textureView;
    public Function1 frameCallback;
    public final HandlerThread thread;
    public final Handler handler;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public boolean ready;

    public StoryCameraController(Context context, TextureView textureView) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.textureView = textureView;
        // The thread is started before getLooper is read, because getLooper returns null for a
        // thread that was never started. The handler then runs posted work on this thread.
        HandlerThread ht = new HandlerThread("story-camera");
        ht.start();
        this.thread = ht;
        this.handler = new Handler(ht.getLooper());
        this.ready = true;
        // The default callback returns X5.z_2.a for any frame, so frameCallback starts non-null.
        this.frameCallback = new l6.c_2() { public Object invoke(Object it) { return X5.z_2.a; } }; // UiCallbacks kind 24 (merged): ignores the frame
    }

    /**
     * The session is closed before the device, each in its own try, so an exception from the first
     * still lets the second close. Nulling both fields afterwards makes a repeated close do
     * nothing.
     */
    public final void close() {
        try {
            CameraCaptureSession cameraCaptureSession = this.captureSession;
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
        } catch (Exception ignored) {}
        try {
            CameraDevice cameraDevice = this.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
            }
        } catch (Exception ignored) {}
        this.captureSession = null;
        this.cameraDevice = null;
    }
}

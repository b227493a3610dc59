/*
 * Coroutine body that reopens the camera of the StoryCameraController held in cameraHolder,
 * choosing a device by lens direction and a preview size from its stream configuration. f builds a
 * fresh job from the given continuation through k and runs o at once with Unit; o has no
 * suspension points, so all of the work happens in that call. Nothing happens unless cameraEnabled
 * and flashEnabled are both true and the holder is non-null. Setup ends by posting DispatchTask2
 * to the controller's texture view and calling openCamera with a CameraStateCallback on the
 * controller's handler. Failures that are handled are reported as text through frameCallback.b.
 */
package app.screens;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraOpenJob extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 cameraEnabled;
    public final Q.X_2 flashEnabled;
    public final Q.X_2 cameraHolder;
    public final Q.X_2 useFrontCamera;

    public CameraOpenJob(Q.X_2 cameraEnabled, Q.X_2 flashEnabled, Q.X_2 cameraHolder, Q.X_2 useFrontCamera, b6.d_2 continuation) {
        super(2, continuation);
        this.cameraEnabled = cameraEnabled;
        this.flashEnabled = flashEnabled;
        this.cameraHolder = cameraHolder;
        this.useFrontCamera = useFrontCamera;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        x6.y_2 coroutineScope = (x6.y_2) scope;
        CameraOpenJob job = (CameraOpenJob) k((b6.d_2) continuation, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new CameraOpenJob(this.cameraEnabled, this.flashEnabled, this.cameraHolder, this.useFrontCamera, continuation);
    }

    @Override
    public final Object o(Object result) {
        try {
            X5.a_2.e(result);
            // Each state is read once per run, so a later change only takes effect when a new job
            // runs.
            if (((Boolean) this.cameraEnabled.getValue()).booleanValue() && ((Boolean) this.flashEnabled.getValue()).booleanValue()) {
                StoryCameraController controller = (StoryCameraController) this.cameraHolder.getValue();
                if (controller != null) {
                    boolean useFront = ((Boolean) this.useFrontCamera.getValue()).booleanValue();
                    // The current camera is closed before any lookup, so it stays closed if no
                    // device is found or openCamera fails.
                    controller.close();
                    CameraManager cameraManager = (CameraManager) controller.context.getSystemService(CameraManager.class);
                    String cameraId = null;
                    for (String candidateId : cameraManager.getCameraIdList()) {
                        Integer facing = (Integer) cameraManager.getCameraCharacteristics(candidateId).get(CameraCharacteristics.LENS_FACING);
                        // LENS_FACING uses the Camera2 constants, 0 for front and 1 for back, and
                        // the first device whose lens matches useFront is taken.
                        if (facing != null && facing.intValue() == (useFront ? 0 : 1)) {
                            cameraId = candidateId;
                            break;
                        }
                    }
                    // If no lens matches, the first listed camera is used whatever its direction;
                    // an empty list leaves cameraId null and only the message is sent.
                    if (cameraId == null) {
                        String[] cameraIds = cameraManager.getCameraIdList();
                        cameraId = cameraIds.length == 0 ? null : cameraIds[0];
                    }
                    if (cameraId == null) {
                        controller.frameCallback.b("Aucun appareil photo sur cet appareil.");
                    } else {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                        m6.j_2.d(cameraCharacteristics, "getCameraCharacteristics(...)");
                        Integer lensFacing = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                        // ready is true only when the chosen camera faces front, which can differ
                        // from useFront after the fallback above.
                        controller.ready = lensFacing != null && lensFacing.intValue() == 0;
                        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        // A missing stream configuration map counts as no sizes, which leads to
                        // the fixed 1280x720 fallback below.
                        Size[] outputSizes = streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(SurfaceTexture.class) : null;
                        if (outputSizes == null) {
                            outputSizes = new Size[0];
                        }
                        // Prefer the largest 16:9 size within 1920, then the largest size, then 1280x720
                        ArrayList wideSizes = new ArrayList();
                        for (Size size : outputSizes) {
                            // Keeps sizes with both sides at most 1920 whose ratio is within 0.05
                            // of 16:9: 1920x1080 gives 1.778 and passes, 1440x1080 gives 1.333 and
                            // fails, 2560x1440 fails on width.
                            if (size.getWidth() <= 1920 && size.getHeight() <= 1920 && Math.abs(((float) size.getWidth() / size.getHeight()) - 1.7777778f) < 0.05f) {
                                wideSizes.add(size);
                            }
                        }
                        Iterator it = wideSizes.iterator();
                        Size largest = null;
                        Object best;
                        // Picks the 16:9 candidate with the largest area; because the comparison
                        // is strict, the first of several equal-area sizes is kept.
                        if (!it.hasNext()) {
                            best = null;
                        } else {
                            best = it.next();
                            if (it.hasNext()) {
                                Size bestSize = (Size) best;
                                int bestArea = bestSize.getWidth() * bestSize.getHeight();
                                do {
                                    Object candidate = it.next();
                                    Size candidateSize = (Size) candidate;
                                    int area = candidateSize.getWidth() * candidateSize.getHeight();
                                    if (bestArea < area) {
                                        best = candidate;
                                        bestArea = area;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        Size previewSize = (Size) best;
                        // Without a 16:9 candidate the largest-area size among all outputs is
                        // taken, again keeping the first on ties; with no outputs at all the size
                        // becomes 1280x720.
                        if (previewSize == null) {
                            if (outputSizes.length != 0) {
                                largest = outputSizes[0];
                                int lastIndex = outputSizes.length - 1;
                                if (lastIndex != 0) {
                                    int largestArea = largest.getWidth() * largest.getHeight();
                                    int i = 1;
                                    if (1 <= lastIndex) {
                                        while (true) {
                                            Size candidateSize = outputSizes[i];
                                            int area = candidateSize.getWidth() * candidateSize.getHeight();
                                            if (largestArea < area) {
                                                largest = candidateSize;
                                                largestArea = area;
                                            }
                                            if (i == lastIndex) {
                                                break;
                                            }
                                            i++;
                                        }
                                    }
                                }
                            }
                            previewSize = largest == null ? new Size(1280, 720) : largest;
                        }
                        Integer orientation = (Integer) cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        // A missing SENSOR_ORIENTATION is taken as 90 degrees.
                        int sensorOrientation = orientation != null ? orientation.intValue() : 90;
                        // The preview size and orientation reach the texture view through a posted
                        // task, so that work runs later from the view's queue, not inside this
                        // call.
                        controller.textureView.post(new DispatchTask2(controller, previewSize, sensorOrientation, 0));
                        try {
                            // Only exceptions from openCamera itself become the unavailable
                            // message; exceptions from listing or querying cameras leave o through
                            // sneakyThrow.
                            cameraManager.openCamera(cameraId, new CameraStateCallback(controller, previewSize), controller.handler);
                        } catch (Exception e) {
                            controller.frameCallback.b("Cam\u00e9ra indisponible.");
                        }
                    }
                }
            }
            return X5.z_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked camera exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Receives the outcome of configuring a camera capture session and, on success, starts a
 * continuous preview into the given surface. The session is stored on the controller so other code
 * can reach it. A configuration failure and a failure while building or starting the repeating
 * request both go to the controller's frameCallback with the same message. The controller, device
 * and surface are fixed at construction.
 */
package app.screens;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;
import kotlin.jvm.internal.Intrinsics;

public final class CameraConfigCallback extends CameraCaptureSession.StateCallback {
    public final StoryCameraController controller;
    public final CameraDevice cameraDevice;
    public final Surface previewSurface;

    public CameraConfigCallback(StoryCameraController storyCameraController, CameraDevice cameraDevice, Surface surface) {
        this.controller = storyCameraController;
        this.cameraDevice = cameraDevice;
        this.previewSurface = surface;
    }

    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "failed");
        this.controller.frameCallback.b("Caméra indisponible.");
    }

    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "created");
        // The session is stored before the request is built, so the controller still holds it even
        // if starting the preview then fails.
        this.controller.captureSession = cameraCaptureSession;
        try {
            // Template 1 is CameraDevice.TEMPLATE_PREVIEW.
            CaptureRequest.Builder createCaptureRequest = this.cameraDevice.createCaptureRequest(1);
            createCaptureRequest.addTarget(this.previewSurface);
            // AF mode 4 is CONTROL_AF_MODE_CONTINUOUS_PICTURE.
            createCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, 4);
            // With no capture listener, results are not reported per frame. Exceptions here are
            // reported to frameCallback as an error.
            cameraCaptureSession.setRepeatingRequest(createCaptureRequest.build(), null, this.controller.handler);
        } catch (Exception unused) {
            this.controller.frameCallback.b("Caméra indisponible.");
        }
    }
}

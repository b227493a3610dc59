/*
 * Drives a camera2 device for StoryCameraController. When the device opens, it is stored on the
 * controller. A capture session is then requested on a Surface that wraps the controller's
 * texture, with the buffer sized to the given preview size. Disconnection closes the device
 * without a message. Errors and session-setup failures close it and send a French message through
 * the controller's frameCallback. CameraConfigCallback receives the same controller, device and
 * surface to handle the session.
 */
package app.screens;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.util.Size;
import android.view.Surface;

import kotlin.jvm.internal.Intrinsics;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final StoryCameraController controller;
    public final Size previewSize;

    public CameraStateCallback(StoryCameraController storyCameraController, Size size) {
        this.controller = storyCameraController;
        this.previewSize = size;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "camera");
        cameraDevice.close();
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        Intrinsics.checkNotNullParameter(cameraDevice, "camera");
        cameraDevice.close();
        // The error code goes into the message unchanged, so code 4 gives "Caméra indisponible
        // (erreur 4).".
        this.controller.frameCallback.invoke("Cam\u00e9ra indisponible (erreur " + i + ").");
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "camera");
        StoryCameraController controller = this.controller;
        // The device is stored before the texture check, so the controller still holds it when the
        // texture is null and no session is started.
        controller.cameraDevice = cameraDevice;
        SurfaceTexture surfaceTexture = controller.textureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            return;
        }
        Size size = this.previewSize;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        try {
            cameraDevice.createCaptureSession(android.support.v4.media.session.b_2.Q(surface),
                    new CameraConfigCallback(controller, cameraDevice, surface), controller.handler);
        } catch (IllegalStateException | CameraAccessException e) {
            surface.release();
            cameraDevice.close();
            this.controller.frameCallback.invoke("Cam\u00e9ra indisponible (" + e.getMessage() + ").");
        }
    }
}

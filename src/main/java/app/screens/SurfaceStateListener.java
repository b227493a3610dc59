/*
 * Mirrors whether the TextureView surface is available into the surfaceReady flag, and closes the
 * camera when the surface is destroyed.
 */
package app.screens;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceStateListener implements TextureView.SurfaceTextureListener {
    public final Q.X_2 surfaceReady;
    public final StoryCameraController camera;

    public SurfaceStateListener(Q.X_2 surfaceReady, StoryCameraController camera) {
        this.surfaceReady = surfaceReady;
        this.camera = camera;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        this.surfaceReady.setValue(Boolean.TRUE);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The camera is closed before the flag is cleared. Returning true tells Android that the
        // SurfaceTexture may be released now rather than by this listener.
        this.camera.close();
        this.surfaceReady.setValue(Boolean.FALSE);
        return true;
    }

    /**
     * Size changes and frame updates need no work here.
     */
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}

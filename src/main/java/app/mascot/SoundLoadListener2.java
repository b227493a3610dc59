package app.mascot;

import android.media.SoundPool;

/**
 * Listener that starts playback once the sound effect has finished loading.
 *
 * On a successful load it marks sound as available and plays the sample
 * immediately with the configured volume and rate.
 */
public final class SoundLoadListener2 implements SoundPool.OnLoadCompleteListener {

    public final float volume;
    public final float rate;

    public SoundLoadListener2(float volume, float rate) {
        this.volume = volume;
        this.rate = rate;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        // Status 0 is the only success code; any other status returns without enabling sound or
        // playing.
        switch (status) {
            case 0:
                MascotShareHelpers.soundEnabled = true;
                // Both channels get the same volume, priority is 1, and loop 0 plays the sample
                // once.
                pool.play(sampleId, volume, volume, 1, 0, rate);
                return;
            default:
                return;
        }
    }
}

/*
 * Adds each sample that SoundPool reports loaded with status 0 to VoicePlayer.knownVoices; other
 * statuses are ignored.
 */
package app.mascot;

import android.media.SoundPool;

public final class SoundLoadListener3 implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0) {
            Integer loadedId = Integer.valueOf(sampleId);
            VoicePlayer.knownVoices.add(loadedId);
        }
    }
}

/*
 * When invoked, plays one loaded sound on VoicePlayer's sound pool at the stored volume scaled by
 * the master volume, and stores the returned stream id in VoicePlayer.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoundPlayback implements Function0 {
    public final float volume;
    public final int soundId;

    public SoundPlayback(float volume, int soundId) {
        this.volume = volume;
        this.soundId = soundId;
    }

    @Override
    public final Object invoke() {
        float masterVolume = VoicePlayer.volume;
        // The master volume is read on each call. For example, 0.5 with a master of 0.8 plays at
        // 0.4 on both channels.
        float fVolume = this.volume * masterVolume;
        // SoundPool.play takes priority 1, loop 0 so the sound plays once, and rate 1.0 for normal
        // speed. Its return value overwrites pendingSoundId on every call.
        VoicePlayer.pendingSoundId = VoicePlayer.getSoundPool().play(this.soundId, fVolume, fVolume, 1, 0, 1.0f);
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument playback callback over a MusicPlayer and a Boolean state. Variant 0 replays the
 * clip from startMs only while the state holds true. Every other variant stops the player and
 * writes true to the state, which is the condition variant 0 checks before replaying.
 */
package app.screens;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackResumeLambda implements Function0 {
    public final int variant;
    public final MusicPlayer musicPlayer;
    public final MutableState flagState;

    public PlaybackResumeLambda(MusicPlayer musicPlayer, MutableState flagState, int variant) {
        this.variant = variant;
        this.musicPlayer = musicPlayer;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if ((Boolean) this.flagState.getValue()) {
                    try {
                        MediaPlayer mediaPlayer = this.musicPlayer.player;
                        if (mediaPlayer != null) {
                            // Seeks back to startMs first and starts only if the player is not
                            // already playing, so a playing clip jumps back without a second start
                            // call. A null player skips both steps.
                            mediaPlayer.seekTo(this.musicPlayer.startMs);
                            if (!mediaPlayer.isPlaying()) {
                                mediaPlayer.start();
                            }
                        }
                    } catch (Exception e) {
                        // Playback errors are ignored.
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Stops the player before writing true to the flag, so a later variant 0 call
                // finds the flag set and replays from startMs.
                this.musicPlayer.stop();
                StoryUiKt.writeFlag(this.flagState, true);
                return Unit.INSTANCE;
            default:
                this.musicPlayer.stop();
                StoryUiKt.writeFlag(this.flagState, true);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Pauses or resumes the MediaPlayer held by a MusicPlayer according to pausedState. f builds a
 * fresh job through k bound to the caller's continuation and runs its o at once; o reads the state
 * when it runs, not when the job is built.
 */
package app.screens;

import android.media.MediaPlayer;

public final class PlaybackToggleJob extends d6.i_2 implements l6.e_2 {
    public final MusicPlayer playerHolder;
    public final Q.X_2 pausedState;

    public PlaybackToggleJob(MusicPlayer musicPlayer, Q.X_2 mutableState, b6.d_2 continuation) {
        super(2, continuation);
        playerHolder = musicPlayer;
        pausedState = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // obj is cast to x6.y_2 but k ignores it; only the continuation and the stored player and
        // state carry over.
        return ((PlaybackToggleJob) k((b6.d_2) obj2, (x6.y_2) obj)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new PlaybackToggleJob(playerHolder, pausedState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        boolean zBooleanValue = ((Boolean) pausedState.getValue()).booleanValue();
        MusicPlayer musicPlayer = playerHolder;
        musicPlayer.getClass();
        try {
            // true calls pause and false calls start; when player is null neither happens.
            if (zBooleanValue) {
                MediaPlayer mediaPlayer = musicPlayer.player;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            } else {
                MediaPlayer mediaPlayer2 = musicPlayer.player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
            }
        } catch (Exception unused) {
        }
        return X5.z_2.a;
    }
}

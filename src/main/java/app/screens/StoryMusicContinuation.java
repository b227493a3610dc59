/*
 * Coroutine body that starts story music. f gets a fresh copy bound to the given continuation
 * through k and runs o on it with unit. o reads the current StoryMusic from the music state and
 * plays it at the player's volume, with no suspension point, so every run performs the play call
 * exactly once.
 */
package app.screens;

import app.modul0.lib.StoryMusic;

import java.util.List;

public final class StoryMusicContinuation extends d6.i_2 implements l6.e_2 {
    public final MusicPlayer player;
    public final Q.X_2 music;

    public StoryMusicContinuation(MusicPlayer musicPlayer, Q.X_2 mutableState, b6.d_2 continuation) {
        super(2, continuation);
        this.player = musicPlayer;
        this.music = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        ((StoryMusicContinuation) k((b6.d_2) obj2, coroutineScope)).o(X5.z_2.a);
        return X5.z_2.a;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new StoryMusicContinuation(this.player, this.music, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        List list = StoryEditorUi.textStyles;
        // The state value is cast to StoryMusic when o runs. The volume is read from the same
        // player at that moment, so a change made before the body runs is picked up.
        this.player.play((StoryMusic) this.music.getValue(), this.player.volume);
        return X5.z_2.a;
    }
}

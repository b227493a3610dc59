/*
 * Coroutine step that reads the StoryMusic in volumeState and applies its volume to the
 * MusicPlayer. f makes a fresh instance through k and runs o on it at once.
 */
package app.screens;

import android.media.MediaPlayer;

import app.modul0.lib.StoryMusic;

import java.util.List;

public final class VolumeUpdate extends d6.i_2 implements l6.e_2 {
    public final MusicPlayer player;
    public final Q.X_2 volumeState;

    public VolumeUpdate(MusicPlayer player, Q.X_2 state, b6.d_2 continuation) {
        super(2, continuation);
        this.player = player;
        this.volumeState = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        VolumeUpdate update = (VolumeUpdate) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        update.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new VolumeUpdate(this.player, this.volumeState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        List cards = StoryUiKt.durationOptions;
        StoryMusic storyMusic = (StoryMusic) this.volumeState.getValue();
        Double volume;
        double doubleValue;
        // A missing StoryMusic or a null volume means 1.0.
        if (storyMusic != null && (volume = storyMusic.volume) != null) {
            doubleValue = volume;
        } else {
            doubleValue = 1.0;
        }
        float level = (float) doubleValue;
        MusicPlayer player = this.player;
        float clamped = u4.G_2.g(level, 0.0f, 1.0f);
        // The player's volume field is updated even when it has no MediaPlayer yet, so the stored
        // value is kept for later use.
        player.volume = clamped;
        // A null MediaPlayer is skipped, and the same level goes to both channels; a failure in
        // setVolume still lets the step return unit.
        try {
            MediaPlayer mediaPlayer = player.player;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(clamped, clamped);
            }
        } catch (Exception e) {
            // player errors are ignored
        }
        return X5.z_2.a;
    }
}

package app.screens;

import android.media.MediaPlayer;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        // Release happens first. The shared field is cleared only if it still refers to this
        // player, so a newer player stored meanwhile stays.
        player.release();
        // forget the shared player once it has been released
        if (ContentLoader.player == player) {
            ContentLoader.player = null;
        }
    }
}

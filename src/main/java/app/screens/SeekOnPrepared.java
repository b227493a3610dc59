/*
 * Starts an Android MediaPlayer at a stored offset once it is prepared: seekTo(startPosition) runs
 * before start(), so playback begins at startPosition milliseconds.
 */
package app.screens;

import android.media.MediaPlayer;

public final class SeekOnPrepared implements MediaPlayer.OnPreparedListener {
    public final int startPosition;

    public SeekOnPrepared(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(startPosition);
        mediaPlayer.start();
    }
}

/*
 * Plays a time window of a story's music track with android MediaPlayer. play first stops any
 * earlier playback, then builds a new player and prepares it asynchronously. It then launches a
 * SeekWhenPlayingLoop job that gets the window's start and end in milliseconds. player,
 * playbackJob, startMs and volume are shared between play and stop.
 */
package app.screens;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.api.TextUtils2;
import app.modul0.lib.StoryMusic;

public final class MusicPlayer {
    public MediaPlayer player;
    public x6.c0_2 playbackJob;
    public int startMs;
    public float volume;

    public final void play(StoryMusic storyMusic, float f) {
        // stop runs even when storyMusic is null, so play(null, v) only silences the current
        // track.
        stop();
        if (storyMusic == null) {
            return;
        }
        // The volume is clamped into 0 to 1 and kept in the field. The new player uses it, and
        // later calls that pass volume back in reuse it.
        float fClamp = u4.G_2.g(f, 0.0f, 1.0f);
        this.volume = fClamp;
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(fClamp, fClamp);
            }
        } catch (Exception unused) {
        }
        double d = 1000;
        double start = storyMusic.start;
        int i = (int) (start * d);
        this.startMs = i;
        // The window lasts at least 3 seconds. Start 12.5 with length 1 gives startMs 12500 and
        // endMs 15500; start 12.5 with length 20 gives endMs 32500.
        int endMs = (int) ((Math.max(storyMusic.length, 3.0d) + start) * d);
        final MediaPlayer mediaPlayer2 = new MediaPlayer();
        this.player = mediaPlayer2;
        try {
            mediaPlayer2.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build());
            mediaPlayer2.setVolume(this.volume, this.volume);
            mediaPlayer2.setDataSource(storyMusic.url);
            // Preparation is asynchronous. SeekOnPrepared receives startMs before prepareAsync is
            // called.
            mediaPlayer2.setOnPreparedListener(new SeekOnPrepared(i));
            mediaPlayer2.prepareAsync();
        } catch (Exception unused2) {
            // Any setup failure releases the half-built player through stop and returns without
            // starting the loop job.
            stop();
            return;
        }
        C6.c_2 scope = TextUtils2.config;
        E6.e_2 dispatcher = x6.I.a;
        this.playbackJob = x6.A_2.v(scope, C6.m_2.a, null, new SeekWhenPlayingLoop(this, endMs, i, null), 2);
    }

    public final void stop() {
        x6.c0_2 job = this.playbackJob;
        if (job != null) {
            // Cancels the loop job before releasing the player. Exceptions from release are
            // swallowed and both fields end up null, so a second stop does nothing.
            job.c(null);
        }
        this.playbackJob = null;
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception unused) {
        }
        this.player = null;
    }
}

/*
 * A coroutine step that brings a MusicPlayer in line with a clip's story music each time it runs.
 * f makes a fresh copy through k and runs o on it at once. o reads the playOnStart and muted flags
 * and three state holders to choose between pausing, starting, resuming, stopping or leaving the
 * player alone.
 */
package app.screens;

import android.media.MediaPlayer;

import app.modul0.lib.Clip;
import app.modul0.lib.StoryMusic;

public final class StoryMusicEffect extends d6.i_2 implements l6.e_2 {
public final Clip clip;
public final boolean playOnStart;
public final boolean muted;
public final MusicPlayer player;
public final Q.X_2 musicEnabled;
public final Q.X_2 isPlaying;
public final Q.X_2 hasStarted;

@Override
public final Object f(Object obj, Object obj2) {
    x6.y_2 scope = (x6.y_2) obj;
    StoryMusicEffect effect = (StoryMusicEffect) k((b6.d_2) obj2, scope);
    X5.z_2 unit = X5.z_2.a;
    effect.o(unit);
    return unit;
}

public StoryMusicEffect(Clip clip, boolean playOnStart, boolean muted, MusicPlayer player, Q.X_2 musicEnabled, Q.X_2 isPlaying, Q.X_2 hasStarted, b6.d_2 completion) {
super(2, completion);
this.clip = clip;
this.playOnStart = playOnStart;
this.muted = muted;
this.player = player;
this.musicEnabled = musicEnabled;
this.isPlaying = isPlaying;
this.hasStarted = hasStarted;
}

@Override
public final b6.d_2 k(b6.d_2 completion, Object value) {
return new StoryMusicEffect(clip, playOnStart, muted, player, musicEnabled, isPlaying, hasStarted, completion);
}

@Override
public final Object o(Object result) {
X5.a_2.e(result);
StoryMusic music = this.clip.music;
X5.z_2 unit = X5.z_2.a;
if (music == null) {
return unit;
}
// Only with playOnStart set and muted clear can the player keep running. Whenever music is present
// and this test fails, the player is stopped and hasStarted is reset to false, so a later run
// calls play again.
if (this.playOnStart && !this.muted) {
// When musicEnabled is true, the run returns without touching the player.
if (!(Boolean) this.musicEnabled.getValue()) {
if ((Boolean) this.isPlaying.getValue()) {
try {
MediaPlayer mediaPlayer = this.player.player;
if (mediaPlayer != null) {
mediaPlayer.pause();
}
return unit;
} catch (Exception ignored) {
// Playback errors are ignored.
}
} else {
if (!(Boolean) this.hasStarted.getValue()) {
StoryMusic current = this.clip.music;
Double volume;
double d;
if (current != null && (volume = current.volume) != null) {
d = volume;
} else {
d = 1.0;
}
this.player.play(music, u4.G_2.g((float) d, 0.0f, 1.0f));
this.hasStarted.setValue(Boolean.TRUE);
return unit;
}
try {
MediaPlayer mediaPlayer = this.player.player;
if (mediaPlayer != null) {
mediaPlayer.start();
}
return unit;
} catch (Exception ignored) {
// Playback errors are ignored.
}
}
return unit;
}
}
this.player.stop();
this.hasStarted.setValue(Boolean.FALSE);
return unit;
}

}

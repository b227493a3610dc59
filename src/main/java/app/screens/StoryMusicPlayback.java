/*
 * Decides, from five state holders, whether the player should play the current story music or
 * stop. f builds a fresh instance through k with the given continuation and runs o on that
 * instance. o reads currentMusic, musicEnabled, isPaused, isHidden and isDisabled. It calls play
 * when music is present, enabled, and none of the other three flags is true, and calls stop in
 * every other case.
 */
package app.screens;

import app.modul0.lib.StoryMusic;

import java.util.List;

public final class StoryMusicPlayback extends d6.i_2 implements l6.e_2 {
  public final MusicPlayer player;

  public final Q.X_2 currentMusic;

  public final Q.X_2 musicEnabled;

  public final Q.X_2 isPaused;

  public final Q.X_2 isHidden;

  public final Q.X_2 isDisabled;

  public StoryMusicPlayback(MusicPlayer player, Q.X_2 currentMusic, Q.X_2 musicEnabled,
      Q.X_2 isPaused, Q.X_2 isHidden, Q.X_2 isDisabled, b6.d_2 continuation) {
    super(2, continuation);
    this.player = player;
    this.currentMusic = currentMusic;
    this.musicEnabled = musicEnabled;
    this.isPaused = isPaused;
    this.isHidden = isHidden;
    this.isDisabled = isDisabled;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    x6.y_2 coroutineScope = (x6.y_2) obj;
    StoryMusicPlayback storyMusicPlayback = (StoryMusicPlayback) k(
        (b6.d_2) obj2, coroutineScope);
    X5.z_2 unit = X5.z_2.a;
    storyMusicPlayback.o(unit);
    return unit;
  }

  @Override
  public final b6.d_2 k(b6.d_2 continuation, Object obj) {
    Q.X_2 holder = this.isHidden;
    Q.X_2 holder2 = this.isDisabled;
    // All six captured references are copied into a new instance, so each f call runs o on a new
    // object rather than on this one.
    return new StoryMusicPlayback(this.player, this.currentMusic, this.musicEnabled,
        this.isPaused, holder, holder2, continuation);
  }

  @Override
  public final Object o(Object obj) {
    X5.a_2.e(obj);
    List list = StoryUiKt.durationOptions;
    StoryMusic storyMusic = (StoryMusic) this.currentMusic.getValue();
    MusicPlayer playerHolder = this.player;
    // Plays only while music is enabled and nothing pauses, hides or disables it.
    if (storyMusic != null && ((Boolean) this.musicEnabled.getValue()).booleanValue() &&
        !((Boolean) this.isPaused.getValue()).booleanValue() &&
        !((Boolean) this.isHidden.getValue()).booleanValue() &&
        !((Boolean) this.isDisabled.getValue()).booleanValue()) {
      Double volume = storyMusic.volume;
      // A null volume falls back to 1.0, and the double is narrowed to float; for example, 0.35
      // becomes 0.35f.
      playerHolder.play(storyMusic, (float) (volume != null ?
          volume.doubleValue() : 1.0d));
    } else {
      // stop runs whenever any single condition fails; for example, music present and enabled but
      // isHidden true still stops playback.
      playerHolder.stop();
    }
    return X5.z_2.a;
  }
}

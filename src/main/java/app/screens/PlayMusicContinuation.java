/*
 * A coroutine body that plays the current story's music on a MusicPlayer at the player's current
 * volume. invoke builds a fresh copy through k and runs its o step at once with Unit. o passes the
 * story's music to play, or null when the story is null, in which case play only stops playback.
 */
package app.screens;

import app.api.Story;
import app.modul0.lib.StoryMusic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayMusicContinuation extends d6.i_2 implements Function2 {
   public final MusicPlayer musicPlayer;
   public final Story musicState;

   public PlayMusicContinuation(MusicPlayer musicPlayer, Story story, b6.d_2 completion) {
      super(2, completion);
      this.musicPlayer = musicPlayer;
      this.musicState = story;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      x6.y_2 coroutineScope = (x6.y_2) scope;
      PlayMusicContinuation continuation = (PlayMusicContinuation) this.k((b6.d_2) completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      continuation.o(unit);
      return unit;
   }

   @Override
   public final b6.d_2 k(b6.d_2 completion, Object value) {
      return new PlayMusicContinuation(this.musicPlayer, this.musicState, completion);
   }

   @Override
   public final Object o(Object result) {
      // A failed result is rethrown before any playback work is done.
      ResultKt.throwOnFailure(result);
      StoryMusic music;
      if (this.musicState != null) {
         music = this.musicState.music;
      } else {
         music = null;
      }

      MusicPlayer player = this.musicPlayer;
      // Passing player.volume keeps the level stored by the last play call; play clamps it again.
      player.play(music, player.volume);
      return Unit.INSTANCE;
   }
}

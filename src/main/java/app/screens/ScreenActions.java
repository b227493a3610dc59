/*
 * A no-argument callback that switches on kind. Kinds 0 and 1 run AtelierCoachHelper.returnItem on
 * a MascotRenderer with five state holders and then select the HOME tab. Kind 2, and any other
 * kind, runs StoryUiKt.handleBack on a MusicPlayer with a callback and four state holders. target
 * and extra are stored as Object and cast inside a(), so what they hold must match kind.
 */
package app.screens;

import app.mascot.MascotRenderer;
import app.sync.NavigationTab;
import app.sync.PlaybackController;

public final class ScreenActions extends m6.h_2 implements l6.a_2 {
    public final int kind;
    public final Object target;
    public final Q.X_2 playbackState;
    public final Q.X_2 enterState;
    public final Q.X_2 exitState;
    public final Q.X_2 visibleState;
    public final Object extra;
  /**
   * Both switch branches store the same fields, so kind only matters in a(). Callers must pass 0
   * or 1 here: any other value sends a() to the back branch, which casts target to MusicPlayer.
   */
  public ScreenActions(MascotRenderer engine, Q.X_2 playbackState, Q.X_2 enterState, Q.X_2 exitState, Q.X_2 visibleState, Q.X_2 extra, int kind) { super(0, m6.i_2.class,
          "watchFilm", "AtelierPlace$watchFilm(Lapp/modul0/ui/MascotEngine;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind; switch (kind) { case 1:
          this.target = engine;    this.playbackState = playbackState;
          this.enterState = enterState;
          this.exitState = exitState;
          this.visibleState = visibleState;
          this.extra = extra;
          return; default:
          this.target = engine; this.playbackState = playbackState;
          this.enterState = enterState;
          this.exitState = exitState;
          this.visibleState = visibleState;
          this.extra = extra;
          return;    }
         }
  /**
   * This constructor always sets kind to 2 and keeps the back callback in extra. a() casts extra
   * back to l6.a_2 for handleBack.
   */
  public ScreenActions(MusicPlayer loop, l6.a_2 onBack, Q.X_2 playbackState, Q.X_2 enterState, Q.X_2 exitState, Q.X_2 visibleState) { super(0, m6.i_2.class,
          "back", "FlexCreator$back(Lapp/modul0/views/MusicLoop;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.target = loop;    this.extra = onBack;
        this.playbackState = playbackState;
        this.enterState = enterState;
        this.exitState = exitState;
        this.visibleState = visibleState;
         }

  @Override
  public final Object a() {
      X5.z_2 unit = X5.z_2.a;
      // returnItem runs before PlaybackController.selectTab, so the state holders are passed on
      // before HOME is selected.
      switch (kind) { case 0: { AtelierCoachHelper.returnItem((MascotRenderer) target, playbackState, enterState, exitState, visibleState, (Q.X_2) extra);
          PlaybackController.selectTab(NavigationTab.HOME);
          return unit; }
    case 1: { AtelierCoachHelper.returnItem((MascotRenderer) target, playbackState, enterState, exitState, visibleState, (Q.X_2) extra);
          PlaybackController.selectTab(NavigationTab.HOME);
          return unit;        }
    // Reached for kind 2 and for any kind other than 0 or 1.
    default: { StoryUiKt.handleBack((MusicPlayer) target, (l6.a_2) extra, playbackState, enterState, exitState, visibleState);    return unit;        }
         } }
}

/*
 * Hosts the atelier avatar editor, picked by kind. Any kind other than 0 draws a MascotOverlay
 * tagged "atelier", whose content is a new kind-0 host with the same theme, window state and
 * content callback. Kind 0 finds the window behind the current view's parent and passes it, with a
 * FullscreenWindowSetup, to Q.d_2.f keyed on that window. It then shows the avatar editor. An
 * outer host with a non-zero kind therefore gives overlay, window setup and editor, in that order.
 */
package app.screens;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.mascot.CollectionScreen;

public final class SeanceThemeHost
  implements l6.e_2 {
  public final int kind;
  public final AtelierStart theme;
  public final i0.d_2 windowState;
  public final l6.a_2 content;

  public SeanceThemeHost(AtelierStart theme, i0.d_2 windowState, l6.a_2 content, int kind) {
    this.kind = kind;
    this.theme = theme;
    this.windowState = windowState;
    this.content = content;
  }

  @Override
  public final Object f(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          Q.p_2 composer = (Q.p_2) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
          } else {
            ViewParent parent = ((View) composer.l(AndroidCompositionLocals_androidKt.f)).getParent();
            a1.s_2 windowProvider;
            // When the parent is not an a1.s_2, window stays null, and the setup is still built
            // and passed with null.
            if (parent instanceof a1.s_2) {
              windowProvider = (a1.s_2) parent;
            } else {
              windowProvider = null;
            }
            Window window;
            if (windowProvider != null) {
              window = windowProvider.a();
            } else {
              window = null;
            }
            composer.W(-807543455);
            // The setup is rebuilt only when the window changes or nothing is stored yet.
            boolean windowChanged = composer.i(window);
            Object setup = composer.M();
            if (windowChanged || setup == Q.l_2.a) {
              setup = new FullscreenWindowSetup(window, null);
              composer.g0(setup);
            }
            l6.e_2 setupEffect = (l6.e_2) setup;
            composer.q(false);
            Q.d_2.f(composer, window, setupEffect);
            l6.a_2 content = this.content;
            AtelierCoachHelper.ShowAvatarEditor(theme, windowState, content, composer, 0);
          }
          return X5.z_2.a;
        }
      default:
        {
          Q.p_2 composer = (Q.p_2) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
          } else {
            CollectionScreen.MascotOverlay("atelier", Y.b_2.b(763017425, new SeanceThemeHost(theme, windowState, this.content, 0), composer), composer, 54);
          }
          return X5.z_2.a;
        }
    }
  }
}

/*
 * Declares the LocalScreenSize composition local and a composable that provides it. The composable
 * reads the current Configuration's width and height in dp. It remembers a PrefSaveAction for that
 * pair and hands it to Q.d_2.j. It then classifies the width with WindowSizeClassifier and
 * provides the resulting WindowSizeClass through LocalScreenSize around composableLambda.
 */
package app.mascot;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.catalog.StartupLoader;

public abstract class ResponsiveScreen {
    public static final Q.U0_2 LocalScreenSize;

    static {
        StartupLoader defaultValueFactory = new StartupLoader(10);
        LocalScreenSize = new Q.U0_2(defaultValueFactory);
    }

    public static final void ResponsiveScreen(Y.a_2 composableLambda, Q.p_2 composer, int i) {
        int i2;
        composer.Y(485255688);
        // If the low two bits of i are clear, composer.i(composableLambda) decides whether 4 or 2
        // is ORed into i2.
        if ((i & 6) == 0) {
            i2 = (composer.i(composableLambda) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped through composer.Q() only when i2's low two bits equal 2 and
        // composer.D() is true.
        if ((i2 & 3) != 2 || !composer.D()) {
            Configuration configuration = (Configuration) composer.l(AndroidCompositionLocals_androidKt.a);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            composer.W(-992464010);
            // The PrefSaveAction is rebuilt when composer.e reports a change in either dimension,
            // or when nothing was remembered yet (Q.l_2.a). A new width or height therefore yields
            // a new action.
            boolean invalid = composer.e(screenWidthDp) | composer.e(screenHeightDp);
            Object remembered = composer.M();
            if (invalid || remembered == Q.l_2.a) {
                remembered = new PrefSaveAction(screenWidthDp, screenHeightDp);
                composer.g0(remembered);
            }
            l6.a_2 sizeEffect = (l6.a_2) remembered;
            composer.q(false);
            Q.d_2.j(sizeEffect, composer);
            WindowSizeClass.Companion.getClass();
            // The size class depends only on width. Height reaches only the remembered action.
            WindowSizeClass sizeClass = WindowSizeClassifier.sizeClassForWidth(screenWidthDp);
            Q.d_2.a(LocalScreenSize.a(sizeClass), Y.b_2.b(-254230840, new FetchSourcesState(composableLambda, 1), composer), composer, 56);
        } else {
            composer.Q();
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // The scope keeps a ComposeDispatchLambda3 holding the same lambda and flags, so a
            // later run uses the same arguments.
            scope.d = new ComposeDispatchLambda3(composableLambda, i, 1);
        }
    }
}

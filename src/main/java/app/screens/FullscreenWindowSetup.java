/*
 * Coroutine body that sets up a window for edge-to-edge display. f creates a fresh instance
 * through k, which stores the coroutine scope, and then runs o. o edits the window and its layout
 * attributes, and nothing happens when the window is null.
 */
package app.screens;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class FullscreenWindowSetup extends d6.i_2 implements l6.e_2 {
    public Object scope;
    public final Window window;

    public FullscreenWindowSetup(Window window, b6.d_2 continuation) {
        super(2, continuation);
        this.window = window;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        return ((FullscreenWindowSetup) k((b6.d_2) obj2, coroutineScope)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        FullscreenWindowSetup fullscreenWindowSetup = new FullscreenWindowSetup(this.window, continuation);
        fullscreenWindowSetup.scope = obj;
        return fullscreenWindowSetup;
    }

    // Makes the window transparent and edge-to-edge.
    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        x6.y_2 coroutineScope = (x6.y_2) this.scope;
        Window window = this.window;
        if (window != null) {
            window.setDimAmount(0.0f);
            // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
            window.setLayout(-1, -1);
            // Called with false before the bar colours are cleared.
            r5.b_2.H(window, false);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            int i = Build.VERSION.SDK_INT;
            // layoutInDisplayCutoutMode exists only from API 28, and the fit-insets setters only
            // from API 30. Each is guarded by its own version check.
            if (i >= 28) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            if (i >= 30) {
                // Clearing both fit-insets types and sides stops the window from fitting any
                // system bars automatically.
                attributes.setFitInsetsTypes(0);
                attributes.setFitInsetsSides(0);
            }
            // Changes to the attributes object take effect only once it is written back with
            // setAttributes.
            window.setAttributes(attributes);
            View decorView = window.getDecorView();
            if (Build.VERSION.SDK_INT >= 30) {
                // The insets controller below drives the bars through decorView.
            }
            // Passing false asks for light status bar icons, which suits the transparent bars set
            // above.
            new androidx.core.view.WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false);
        }
        return X5.z_2.a;
    }

}

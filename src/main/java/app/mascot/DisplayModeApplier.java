/*
 * Applies a preferred display mode to a window when a() runs. If the window is non-null, the
 * stored mode id is written into its layout attributes, which are then passed back through
 * setAttributes so the window picks up the change. Anything thrown is handed to X5.a_2.b.
 */
package app.mascot;

import android.view.Window;
import android.view.WindowManager;

public final class DisplayModeApplier implements Q.E_2 {
    public final Window window;
    public final int displayModeId;

    public DisplayModeApplier(Q.F_2 scope, Window window, int displayModeId) {
        super();
        this.window = window;
        this.displayModeId = displayModeId;
    }

    @Override  // Q.E_2
    public final void a() {
        Window targetWindow = this.window;
        try {
            if (targetWindow != null) {
                WindowManager.LayoutParams attributes = targetWindow.getAttributes();
                attributes.preferredDisplayModeId = this.displayModeId;
                targetWindow.setAttributes(attributes);
            }
        } catch (Throwable e) {
            X5.a_2.b(e);
        }
    }
}

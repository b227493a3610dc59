/*
 * A callback that pushes a new Y.a_2 screen onto the held ScreenStack and returns the unit value.
 * The screen wraps a SectionContent2 for the stored profile, and variant selects SectionContent2
 * mode 0, 1 or 2 together with a fixed integer per mode.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.api.PublicProfile;

public final class ModuleDialogSetup implements l6.a_2 {

    public final int variant;

    public final ScreenStack scope;

    public final PublicProfile host;

    public ModuleDialogSetup(ScreenStack scope, PublicProfile host, int variant) {
        super();
        this.variant = variant;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public Object a() {
        switch (this.variant) {
            case 0: {
                Y.a_2 screen = new Y.a_2(2005954942, new SectionContent2(this.host, 0), true);
                this.scope.pushScreen(screen);
                return X5.z_2.a;
            }
            case 1: {
                Y.a_2 screen = new Y.a_2(-557322974, new SectionContent2(this.host, 1), true);
                this.scope.pushScreen(screen);
                return X5.z_2.a;
            }
            // Any variant other than 0 or 1 maps to mode 2, so an out-of-range value still pushes
            // a screen instead of failing.
            default: {
                Y.a_2 screen = new Y.a_2(-32738962, new SectionContent2(this.host, 2), true);
                this.scope.pushScreen(screen);
                return X5.z_2.a;
            }
        }
    }
}

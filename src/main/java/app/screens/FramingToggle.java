/*
 * Runs one of two state updates, chosen by branch, using a state holder and an enabled flag
 * captured at construction.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;

public final class FramingToggle implements l6.a_2 {
    public final int branch;
    public final boolean enabled;
    public final Q.X_2 state;

    public FramingToggle(int branch, Q.X_2 state, boolean enabled) {
        this.branch = branch;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        int i = this.branch;
        Q.X_2 state = this.state;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                java.util.List durationOptions = StoryUiKt.durationOptions;
                // Branch 0 replaces the Framing with a copy whose label, if present, has its flag
                // set to !enabled; a null label stays null in the copy.
                Framing value = (Framing) state.getValue();
                FlexLabel label = ((Framing) state.getValue()).label;
                state.setValue(Framing.copy$default(value, null, 0.0d, 0.0d, 0.0d,
                        label != null ? FlexLabel.copy$default(label, null, 0.0d, null, !enabled, 7) : null, null, 47));
                return unit;
            default:
                // Other branches write TRUE only when enabled is false; when enabled is true,
                // nothing changes.
                if (!enabled) {
                    ScreenStack sheet = ModuleScreens.actions;
                    state.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}

/*
 * Re-invokable composable step holding a title, a style and changed flags. When invoked with a
 * Composer, it renders through AtelierCoachHelper, with mode choosing between a mascot label and a
 * tap hint, and returns Unit.
 */
package app.screens;

import Q.Composer;
import X5.Unit;
import l6.Function2;

public final class ComposeStep implements Function2 {
    public final int $$changed;
    public final c0.o_2 style;
    public final int mode;
    public final String title;

    public ComposeStep(String title, c0.o_2 style, int changed, int mode) {
        this.mode = mode;
        this.title = title;
        this.style = style;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        String title = this.title;
        int changedFlags = this.$$changed;
        ((Integer) changed).intValue();
        c0.o_2 style = this.style;
        // Mode 0 selects MascotLabel and any other value selects showTapHint. Both set bit 1 in
        // the stored flags before updateChangedFlags; for example, 6 becomes 7.
        switch (mode) {
            case 0: {
                int updated = Q.d_2.updateChangedFlags(changedFlags | 1);
                AtelierCoachHelper.MascotLabel(title, style, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = Q.d_2.updateChangedFlags(changedFlags | 1);
                AtelierCoachHelper.showTapHint(title, style, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Wraps one composable call as a two-argument function of a composer and an int: kind 0 calls
 * ModuleIconComposables.ColorPicker with the stored time and Function1, and the other kind calls
 * RankPage.showCaption with the stored label and time.
 */
package app.mascot;

import X5.Unit;
import app.screens.RankPage;
import l6.Function1;
import l6.Function2;

public final class ScheduledCall implements Function2 {
    public final int changed;
    public final int kind;
    public final Object payload;
    public final long time;

    /**
     * Fixes kind to 1, the caption branch; payload holds the label.
     */
    public ScheduledCall(int i, long j, String label) {
        this.kind = 1;
        this.payload = label;
        this.time = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).intValue();
            // changed with bit 1 set goes through Q.d_2.d0 before being passed on.
            int iH = Q.d_2.d0(this.changed | 1);
                ModuleIconComposables.ColorPicker(this.time, (Function1) this.payload, composer, iH);
                return Unit.INSTANCE;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                ((Integer) obj2).intValue();
            int iH2 = Q.d_2.d0(this.changed | 1);
            RankPage.showCaption((String) this.payload, this.time, composer2, iH2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 0; payload holds the Function1 for the color picker.
     */
    public ScheduledCall(long timeMs, Function1 action, int i) {
        this.kind = 0;
        this.time = timeMs;
        this.payload = action;
        this.changed = i;
    }
}

/*
 * A two-argument callback that calls ClipComposables.showRatingLabel again, with the captured
 * amount, label, click handler and flags and with the composer it receives.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompositeCallback implements Function2 {

    public final Function0 onClick;
    public final double amount;
    public final String label;
    public final int changedBits;
    public final int flags;

    public CompositeCallback(double amount, String label, Function0 onClick, int changedBits, int flags) {
        this.amount = amount;
        this.label = label;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changedBits is set before conversion by Q.d_2.d0, and the result is
        // passed on as the changed argument.
        int i = Q.d_2.d0(this.changedBits | 1);
        ClipComposables.showRatingLabel(this.amount, this.label, this.onClick, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}

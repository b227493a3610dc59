/*
 * Calls BitmapLoader2.drawPersonForm again with the credit, change handler and done handler
 * captured at construction, plus flags derived from getUsername. Both kind branches make the same
 * call with the same arguments, so kind does not change what is drawn.
 */
package app.screens;

import app.api.VideoCredit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final int kind;
    public final VideoCredit isLastDay;
    public final Function1 getValue1;
    public final Function0 getPeriods1;
    public final int getUsername;

    public ProgressContent(VideoCredit credit, Function1 onChange, Function0 onDone, int changed, int kind) {
        this.kind = kind;
        isLastDay = credit;
        getValue1 = onChange;
        getPeriods1 = onDone;
        getUsername = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // Sets bit 0 of the stored flags before d0, as the default branch does.
                    int flags = Q.d_2.d0(getUsername | 1);
                    BitmapLoader2.drawPersonForm(isLastDay, getValue1, getPeriods1, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Q.d_2.d0(getUsername | 1);
                    BitmapLoader2.drawPersonForm(isLastDay, getValue1, getPeriods1, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}

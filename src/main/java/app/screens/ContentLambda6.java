/*
 * A two-argument composable callback that calls one of two composables again with a captured
 * value, action and change flags. The constructor used decides which: the float-first constructor
 * sets variant 0 (AtelierCoachHelper.rechargeContent), and the action-first constructor sets
 * variant 1 (HomeScreenKt.conditionalSpacer). The Integer argument is unboxed but otherwise
 * unused.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public final int variant;
    public final float value;
    public final Function0 action;
    public final int changed;

    public ContentLambda6(float value, Function0 action, int changed) {
        this.variant = 0;
        this.value = value;
        this.action = action;
        this.changed = changed;
    }

    public ContentLambda6(Function0 action, float value, int changed) {
        this.variant = 1;
        this.action = action;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // The captured flags with bit 0 set go through Q.d_2.d0, and the result is passed
                // on as the flags argument.
                int flags = Q.d_2.d0(this.changed | 1);
                AtelierCoachHelper.rechargeContent(this.value, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = Q.d_2.d0(this.changed | 1);
                // Variant 1 passes the same arguments in a different order: value, flags,
                // composer, then action.
                HomeScreenKt.conditionalSpacer(this.value, flags, composer, this.action);
                return Unit.INSTANCE;
            }
        }
    }
}

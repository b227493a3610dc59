/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer, so a caller can pass it around as a two-argument function. Each constructor fixes kind
 * at 0, 1 or 2 and stores its values in shared Object slots. invoke switches on kind, casts those
 * slots back and calls ItemDetails, navTabItem or publishTargetRow. The slots hold different types
 * for each kind, so a constructor and its switch case must be changed together.
 */
package app.screens;

import Q.Composer;
import Q.d_2;
import X5.Unit;
import c0.o_2;
import l6.Function0;
import l6.Function2;

public final class ActionLambda2 implements Function2 {
    /**
     * Set by the constructor that was used. invoke handles 0 and 1 in their own cases and sends
     * every other value, which in practice is 2, to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function0 callback;
    public final boolean flag;
    public final int flags;

    /**
     * Kind 0 stores the Function0 parameter named callback in the callback field. The other three
     * Function0 values fill second, third and fourth in that order, which is the order ItemDetails
     * receives them after callback.
     */
    public ActionLambda2(AtelierEntry entry, boolean flag, Function0 callback, Function0 second, Function0 third, Function0 fourth, int flags) {
        this.kind = 0;
        this.first = entry;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 1 keeps the modifier in the fourth slot, so invoke must cast fourth back to o_2. The
     * three strings fill first to third.
     */
    public ActionLambda2(String first, String second, String third, boolean flag, o_2 modifier, Function0 callback, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = modifier;
        this.callback = callback;
        this.flags = flags;
    }

    public ActionLambda2(boolean flag, String first, String second, String third, String fourth, Function0 callback, int flags) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changedArg is unboxed but not otherwise used, yet a null or
                // non-Integer value still throws there. The number passed on comes from the stored
                // flags with bit 0 forced on, so a stored 6 becomes 7 before d_2.d0.
                int changed = d_2.d0(this.flags | 1);
                AtelierCoachHelper.ItemDetails((AtelierEntry) this.first, this.flag, this.callback, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = d_2.d0(this.flags | 1);
                ComposeSections.navTabItem((String) this.first, (String) this.second, (String) this.third, this.flag, (o_2) this.fourth, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = d_2.d0(this.flags | 1);
                // Kind 2 passes flag first and then the four strings in slot order.
                BitmapLoader2.publishTargetRow(this.flag, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

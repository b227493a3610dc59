/*
 * Captures the arguments of either a season-case row or an add button and replays the composable
 * call when invoked with a Composer. The first constructor serves RankPage.showSeasonCase and
 * takes kind from its caller. The second fixes kind at 2 for ComposeSections.renderAddButton. Both
 * constructors reuse target and callback for values of different types, and invoke casts them back
 * according to kind.
 */
package app.screens;

import Q.Composer;
import Q.d_2;
import X5.Unit;
import c0.o_2;
import l6.Function0;
import l6.Function1;
import l6.Function2;

public final class FlagActionLambda implements Function2 {
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Object target;
    public final Object callback;
    /**
     * Despite its name, this field holds flag bits. invoke ORs in 1 before passing them through
     * d_2.d0.
     */
    public final int index;

    public FlagActionLambda(SeasonCase seasonCase, boolean flagA, boolean flagB, boolean flagC, Function1 callback, int index, int kind) {
        this.kind = kind;
        this.target = seasonCase;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
        this.index = index;
    }

    public FlagActionLambda(boolean flagA, boolean flagB, Function0 target, o_2 modifier, boolean flagC, int index) {
        this.kind = 2;
        this.flagA = flagA;
        this.flagB = flagB;
        this.target = target;
        // The modifier is stored in callback, so the default branch casts callback to o_2.
        this.callback = modifier;
        this.flagC = flagC;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kinds 0 and 1 behave the same: both read target as a SeasonCase and callback as a
            // Function1.
            case 0:
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = d_2.d0(this.index | 1);
                RankPage.showSeasonCase((SeasonCase) this.target, this.flagA, this.flagB, this.flagC, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = d_2.d0(this.index | 1);
                ComposeSections.renderAddButton(this.flagA, this.flagB, (Function0) this.target, (o_2) this.callback, this.flagC, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

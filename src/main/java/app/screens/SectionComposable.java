/*
 * Calls a ComposeSections function again for the string resource id in $titleRes: variant 0 calls
 * SectionTitle and any other value calls SectionHeader. Both pass $$changed with bit 0 set through
 * Q.d_2.d0, so 4 becomes 5.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    public final int variant;
    public final int $titleRes;
    public final int $$changed;

    public SectionComposable(int titleRes, int changed, int variant) {
        this.variant = variant;
        $titleRes = titleRes;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 is matched; 1, 2 or a negative variant all fall through to SectionHeader.
        switch (variant) {
            case 0:
                {
                    int flags = Q.d_2.d0($$changed | 1);
                    ComposeSections.SectionTitle($titleRes, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Q.d_2.d0($$changed | 1);
                    ComposeSections.SectionHeader($titleRes, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}

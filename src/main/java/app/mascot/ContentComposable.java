/*
 * Replays a stored call to BrutalButtons.showTitle when invoked with a composer and an int. Both
 * kind branches make the identical call, so kind does not change the result. paddingStart is ORed
 * with 1 and passed through Q.d_2.d0, and paddingEnd is passed last unchanged.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentComposable implements Function2 {
    public final int kind;
    public final String title;
    public final c0.o_2 themeState;
    public final z0.j_2 modifier;
    public final Function3 onClick;
    /**
     * Because of the OR with 1, the value handed to Q.d_2.d0 always has its lowest bit set,
     * whatever is stored here.
     */
    public final int paddingStart;
    public final int paddingEnd;

    public ContentComposable(String title, c0.o_2 themeState, z0.j_2 modifier, Function3 onClick, int paddingStart, int paddingEnd, int kind) {
        this.kind = kind;
        this.title = title;
        this.themeState = themeState;
        this.modifier = modifier;
        this.onClick = onClick;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                BrutalButtons.showTitle(this.title, this.themeState, this.modifier, this.onClick, composer, Q.d_2.d0(this.paddingStart | 1), this.paddingEnd);
                return Unit.INSTANCE;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                BrutalButtons.showTitle(this.title, this.themeState, this.modifier, this.onClick, composer2, Q.d_2.d0(this.paddingStart | 1), this.paddingEnd);
                return Unit.INSTANCE;
        }
    }
}

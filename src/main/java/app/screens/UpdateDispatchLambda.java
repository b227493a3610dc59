/*
 * Replays a composable call with the list it captured, choosing one of several list screens by
 * `variant`. On each call it sets the lowest bit of the stored changed flags before converting
 * them with `Q.d_2.d0`.
 */
package app.screens;

import java.util.List;

public final class UpdateDispatchLambda implements l6.e_2 {
    public final int variant;
    public final List $args$inlined;
    public final int $$changed;

    /**
     * The first argument is the changed flags and the second is the variant, which is the reverse
     * of the field order.
     */
    public UpdateDispatchLambda(int i, int i2, List list) {
        this.variant = i2;
        this.$args$inlined = list;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object composerObj, Object flags) {
        List items = this.$args$inlined;
        Q.p_2 composer = (Q.p_2) composerObj;
        ((Integer) flags).intValue();
        switch (this.variant) {
            case 0:
                // OR-ing in 1 sets bit 0; for example, stored flags of 6 become 7 before
                // conversion.
                int newFlags = Q.d_2.d0(this.$$changed | 1);
                AtelierActions.benefitList(items, composer, newFlags);
                return X5.z_2.a;
            case 1:
                int newFlags2 = Q.d_2.d0(this.$$changed | 1);
                DialogComposables.showVintages(items, composer, newFlags2);
                return X5.z_2.a;
            case 2:
                int newFlags3 = Q.d_2.d0(this.$$changed | 1);
                DialogComposables.showTickets(items, composer, newFlags3);
                return X5.z_2.a;
            // Variants 2 and 3 both render through `showTickets`.
            case 3:
                int newFlags4 = Q.d_2.d0(this.$$changed | 1);
                DialogComposables.showTickets(items, composer, newFlags4);
                return X5.z_2.a;
            case 4:
                int newFlags5 = Q.d_2.d0(this.$$changed | 1);
                ListComposables.renderList(items, composer, newFlags5);
                return X5.z_2.a;
            // Variant 5 and any value outside 0 to 4 land here.
            default:
                int newFlags6 = Q.d_2.d0(this.$$changed | 1);
                ModuleScreens.showModuleList(items, composer, newFlags6);
                return X5.z_2.a;
        }
    }
}

/*
 * Composable content that calls ComposeSections.renderCreators with the captured modifier, items
 * and flags, then returns the unit value. Variant 0, variant 1 and every other value all make the
 * same call.
 */
package app.screens;

import java.util.List;

public final class ModuleSectionContent implements l6.e_2 {

    public final int variant;

    public final X5.j_2 modifier;

    public final List items;

    public final int flags;

    public ModuleSectionContent(X5.j_2 modifier, List items, int flags, int variant) {
        super();
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public Object f(Object composerArg, Object changed) {
        int variant = this.variant;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0: {
                int updatedFlags = Q.d_2.d0(this.flags | 1);
                ComposeSections.renderCreators(this.modifier, this.items, composer, updatedFlags);
                return X5.z_2.a;
            }
            case 1:
                break;
            default: {
                int updatedFlags = Q.d_2.d0(this.flags | 1);
                ComposeSections.renderCreators(this.modifier, this.items, composer, updatedFlags);
                return X5.z_2.a;
            }
        }

        int updatedFlags = Q.d_2.d0(this.flags | 1);
        ComposeSections.renderCreators(this.modifier, this.items, composer, updatedFlags);
        return X5.z_2.a;
    }
}

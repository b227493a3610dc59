/*
 * Lazy-list item content that draws the label at the given index inside a padded box, turning it
 * into display text through onItemClick.
 */
package app.screens;

import app.mascot.TextStyles;

import java.util.List;

public final class ListItemContent implements l6.g {
    public final float padding;
    public final l6.c_2 onItemClick;
    public final List labels;

    public ListItemContent(float padding, List labels, l6.c_2 onItemClick) {
        this.padding = padding;
        this.onItemClick = onItemClick;
        this.labels = labels;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        x.c_2 itemScope = (x.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Q.p_2 composer = (Q.p_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        m6.j_2.e(itemScope, "$this$items");
        // When the caller left the index bits (mask 48) unset, they are filled from
        // composer.e(index): 32 when it reports a change, 16 otherwise.
        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // Drawing is skipped through composer.Q() only when the bits masked by 145 equal 144 and
        // composer.D() is true.
        if ((flags & 145) != 144 || !composer.D()) {
            c0.o_2 modifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0f), this.padding);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
            int compoundKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materializedModifier = c0.a_2.d(composer, modifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            // composer.O chooses between creating a node from nodeFactory and reusing the current
            // one through j0; the measure policy, local map and modifier are then written into it.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 compoundKeySetter = B0.j_2.g;
            // The compound key is written only for a new node or when the stored value differs
            // from composer.P.
            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                p.a_2.m(compoundKey, composer, compoundKey, compoundKeySetter);
            }
            Q.d_2.Z(composer, materializedModifier, B0.j_2.d);
            // index must lie within labels; onItemClick serves here as the function mapping a
            // label to its shown text and must return a String.
            Object label = this.labels.get(index);
            String text = (String) this.onItemClick.b(label);
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 textStyle = TextStyles.primary(h3.a_2.B(15));
            long color = j0.v_2.b;
            M.g1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 384, 3072, 57338);
            // q(true) closes the node group opened by a0 above.
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }
}

/*
 * Sets up a paged layout inside a Page scope through t.o0_2.b. It uses a y.b_2 built from
 * selectedIndex, full width, a padding of 16 on all four sides, spacing of 16 and a pageSize
 * argument of 12. Item content comes from a ModuleGridBuilder kept in the composer, which captures
 * the labels, items, accentColor, extras and the selection and dismiss state holders.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

public final class TicketPageContent implements l6.Function3 {
    public final int selectedIndex;
    public final long accentColor;
    public final List items;
    public final ArrayList labels;
    public final List extras;
    public final Q.X_2 onSelected;
    public final Q.X_2 onDismiss;
    public TicketPageContent(int selectedIndex, long accentColor, List items, ArrayList labels, List extras, Q.X_2 selected, Q.X_2 dismiss) {
        this.selectedIndex = selectedIndex;
        this.accentColor = accentColor;
        this.items = items;
        this.labels = labels;
        this.extras = extras;
        this.onSelected = selected;
        this.onDismiss = dismiss;
    }
    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        w.w_2 $this$Page = (w.w_2) p1;
        Q.p_2 $composer = (Q.p_2) p2;
        int $changed = ((Number) p3).intValue();
        m6.Intrinsics.e($this$Page, "$this$Page");
        // With ($changed & 17) == 16 and $composer.D() true, only $composer.Q() runs.
        if ((($changed & 17) == 16 && $composer.D())) {
            $composer.Q();
        } else {
            // The y.b_2 is built from selectedIndex on every run of this body rather than being
            // stored in the composer.
            y.b_2 state = new y.b_2(selectedIndex);
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f);
            float padding = 16;
            w.a0_2 contentPadding = new w.a0_2(padding, padding, padding, padding);
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(padding);
            w.f_2 pageSize = w.i_2.g(12);
            $composer.W(-1803767426);

            // Only accentColor, items and labels feed the rebuild check, along with the stored
            // value being Q.l_2.a; a change to extras, onSelected or onDismiss alone keeps the
            // earlier ModuleGridBuilder with the references it captured.
            boolean changed = $composer.f(this.accentColor);
            boolean c_member = changed | $composer.i(this.items);
            ArrayList a_safety_member = this.labels;

            boolean safety_boolean = c_member | $composer.i(a_safety_member);
            Object initializer = $composer.M();

            if (safety_boolean || initializer == Q.l_2.a) {
                Q.X_2 selected = this.onSelected;
                Q.X_2 dismiss = this.onDismiss;
                List extras = this.extras;
                initializer = new ModuleGridBuilder(a_safety_member, this.items, this.accentColor, extras, selected, dismiss);
                $composer.g0((Object)initializer);
            }
            l6.Function1 good_safety = (l6.Function1)initializer;
            $composer.q(false);

            // good_safety, the stored ModuleGridBuilder, is passed as the item content alongside
            // the state, padding and both spacing values set up above.
            t.o0_2.b(state, fillWidth, null, contentPadding, false, spacing, pageSize, null, false, good_safety, $composer, 1772592, 404);
        }
        return X5.Unit.a;
    }
}

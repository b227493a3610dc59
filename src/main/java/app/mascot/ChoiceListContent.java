/*
 * Builds a choice panel as a two-argument callback. The panel is a block from
 * MascotShareHelpers.brutalBlock in the surface colour holding the title upper-cased in the neon
 * accent colour, an optional muted subtitle, one button per list entry and an optional "Annuler"
 * button. Each entry button runs onCancel first and then the entry's own action, returning that
 * action's result. Entries marked destructive get ButtonStyle.ACCENT and the rest get
 * ButtonStyle.PLAY. Click callbacks are stored through composer.g0 and reused on later passes
 * until their inputs change.
 */
package app.mascot;

import app.modul0.ui.AppStyles;
import app.sync.ActionDispatcher;

import java.util.List;
import java.util.Locale;

public final class ChoiceListContent implements l6.e_2 {
    /**
     * Raw list whose elements are cast one by one to ConfirmAction in the loop, so any other
     * element type throws ClassCastException while drawing.
     */
    public final List items;
    /**
     * Null leaves out the subtitle text, but the W/q bracket around it still runs.
     */
    public final String subtitle;
    /**
     * Runs from the cancel button and also ahead of every entry action, so picking an entry
     * triggers it too.
     */
    public final l6.a_2 onCancel;
    public final String title;
    public final boolean showCancel;

    public ChoiceListContent(String title, String subtitle, List items, boolean showCancel, l6.a_2 onCancel) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.showCancel = showCancel;
        this.onCancel = onCancel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        // When bits 0 and 1 of the second argument equal 2 and D() returns true, the whole body is
        // skipped through Q().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            Q.f0_2 themeColors = AppStyles.appStyleState;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(
                MascotShareHelpers.brutalBlock(
                    0.0f,
                    6,
                    AppStyles.getPalette2().surface,
                    fullWidth
                ),
                20
            );
            w.b_2 arrangement = w.i_2.a;
            w.v_2 columnPolicy = w.t_2.a(
                w.i_2.g(14),
                c0.b_2.F,
                composer,
                6
            );
            int compoundKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setCompoundKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            // Locale.ROOT keeps the upper-casing the same under every device locale, avoiding
            // rules such as the Turkish dotless i.
            String upperCase = this.title.toUpperCase(Locale.ROOT);
            m6.j_2.d(upperCase, "toUpperCase(...)");
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 titleStyle = TextStyles.headlineStyle(h3.a_2.B(26));
            long titleColor = AppStyles.getNeonAccent();
            M.g1_2.b(
                upperCase,
                null,
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                65530
            );
            // Every W with a fixed number here is matched by a q(false) after the conditional or
            // loop it brackets, so adding or removing one without the other unbalances the calls.
            composer.W(1172014574);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                K0.G_2 subtitleStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                M.g1_2.b(subtitle, null, AppStyles.getPalette2().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 4));
            composer.W(1172019553);
            for (Object entry : this.items) {
                ConfirmAction item = (ConfirmAction) entry;
                var buttonKind = ButtonStyle.PLAY;
                String label = item.label;
                if (item.destructive) {
                    buttonKind = ButtonStyle.ACCENT;
                }
                composer.W(1897335436);
                // The single-bar | evaluates both g calls. The stored lambda is rebuilt when
                // either call reports a change or M() returns the Q.l_2.a sentinel; otherwise the
                // one from the last pass is reused.
                boolean changed = composer.g(this.onCancel) | composer.g(item);
                Object remembered = composer.M();
                if (changed || remembered == Q.l_2.a) {
                    remembered = new l6.a_2() { public Object invoke() { onCancel.invoke(); return item.action.invoke(); } };
                    composer.g0(remembered);
                }
                composer.q(false);
                MascotShareHelpers.ActionButton(label, null, buttonKind, false, false, null, false, (l6.a_2) remembered, composer, 0, 122);
            }
            composer.q(false);
            composer.W(1172030763);
            // The cancel button passes onCancel directly, so it runs without any entry action.
            if (this.showCancel) {
                MascotShareHelpers.ActionButton(
                    "Annuler",
                    null,
                    ButtonStyle.MORE,
                    false,
                    false,
                    null,
                    false,
                    this.onCancel,
                    composer,
                    390,
                    122
                );
            }
            composer.q(false);
            composer.q(true);
        }
        return X5.z_2.a;
    }
}

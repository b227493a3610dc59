/*
 * Draws, for one SchoolModule fixed at construction, either that school's plan page (kind 0) or a
 * row summarising its current plan (any other kind). The page caches an entries state, builds a
 * SchoolEntriesLoader keyed on the school and runs it through Q.d_2.f with the school id, then
 * turns each SchoolEntry into a label and value pair for EntryList.show. The row shows an icon
 * beside a column holding the plan name line and a fixed note. Neither branch changes the school;
 * both only read it each pass.
 */
package app.screens;

import app.api.SchoolEntry;
import app.api.SchoolModule;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;
import java.util.List;

/** Plan page of a school (kind 0) and the row showing its current plan (kind 1). */
public final class PlanScreen implements l6.f_2 {
    /**
     * 0 selects the page; any other value selects the row.
     */
    public final int kind;
    /**
     * The school whose id drives loading and whose plan string picks the plan name.
     */
    public final SchoolModule plan;

    public PlanScreen(SchoolModule school, int kind) {
        this.kind = kind;
        plan = school;
    }

    /**
     * Casts obj to the scope type of its branch, so the caller must pass a column scope for kind 0
     * and a row scope otherwise.
     */
    @Override
    public final Object d(Object obj, Object obj1, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        SchoolModule school = plan;
        c0.l_2 modifier = c0.l_2.t;
        switch (this.kind) {
            case 0:
                {
                    w.w_2 column = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj1;
                    int intValue = ((Number) obj2).intValue();
                    m6.j_2.e(column, "$this$Page");
                    // Skips drawing when intValue masked with 0x11 is exactly 16 and composer.D()
                    // is true; for example 17 always draws.
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, 16);
                        w.b_2 arrangement = w.i_2.a;
                        // A gap of 14 between children, inside a padding of 16.
                        w.v_2 measurePolicy = w.t_2.a(w.i_2.g(14), c0.b_2.F, composer, 6);
                        // emit the column node
                        int keyHash = composer.P;
                        Q.i0_2 locals = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, padded);
                        B0.k_2.a.getClass();
                        B0.i_2 factory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                        Q.d_2.Z(composer, locals, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        composer.W(-258764382);
                        // The entries state is created only when composer.M() returns the empty
                        // sentinel and is reused afterwards, so it is kept across school changes;
                        // only the loader is rebuilt.
                        Object remembered = composer.M();
                        Object empty = Q.l_2.a;
                        if (remembered == empty) {
                            remembered = Q.d_2.R(Y5.u_2.t, Q.Q_2.y);
                            composer.g0(remembered);
                        }
                        Q.X_2 entries = (Q.X_2) remembered;
                        composer.q(false);
                        String schoolId = school.id;
                        composer.W(-258760871);
                        // The loader is rebuilt when composer.i reports that school changed, or
                        // when none is stored yet.
                        boolean schoolChanged = composer.i(school);
                        Object loader = composer.M();
                        if (schoolChanged || loader == empty) {
                            loader = new SchoolEntriesLoader(school, entries, null);
                            composer.g0(loader);
                        }
                        l6.e_2 load = (l6.e_2) loader;
                        composer.q(false);
                        // reload the entries whenever the school id changes
                        Q.d_2.f(composer, schoolId, load);
                        // The state must hold a List of SchoolEntry, or the element cast in the
                        // loop fails.
                        Iterable value = (List) entries.getValue();
                        ArrayList rows = new ArrayList<>(Y5.n_2.v0(value, 10));
                        // Keeps the list order; each entry becomes a pair of its label and value,
                        // and an empty list passes an empty rows list to EntryList.show.
                        for (SchoolEntry entry : (Iterable<SchoolEntry>) value) {
                            String label = entry.label;
                            rows.add(new X5.j_2(label, entry.value));
                        }
                        EntryList.show(rows, composer, 0);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    w.g0_2 row = (w.g0_2) obj;
                    Q.p_2 composer = (Q.p_2) obj1;
                    int intValue = ((Number) obj2).intValue();
                    m6.j_2.e(row, "$this$BrutalRow");
                    // If the low bits 6 are clear, adds 4 when composer.g(row) is true and 2
                    // otherwise, then skips when masking with 0x13 gives 18. For example 16 with g
                    // false gives 18 and may skip; with g true it gives 20, then 16, and draws.
                    if ((((6 & intValue) == 0 ? intValue | (composer.g(row) ? 4 : 2) : intValue) & 0x13) == 18
                            && composer.D()) {
                        composer.Q();
                    } else {
                        Q.f0_2 palette = AppStyles.localPalette;
                        long accent = AppStyles.palette().accent;
                        c0.o_2 iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 22);
                        // The icon is sized to 22 and tinted with the palette's accent colour.
                        MascotShareHelpers.AnimatedIcon("certifie", null, iconSize, accent, false, false, 0L, 0.0F,
                                composer, 438, 240);
                        // The text column takes the remaining row width through weight 1 with fill
                        // set.
                        c0.o_2 weighted = row.a(1.0F, true);
                        w.v_2 measurePolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
                        // emit the column node
                        int keyHash = composer.P;
                        Q.i0_2 locals = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, weighted);
                        B0.k_2.a.getClass();
                        B0.i_2 factory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                        Q.d_2.Z(composer, locals, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        // school.plan must not be null, since equals is called on it.
                        String planType = school.plan;
                        // "ecole" and "festival" get localized names; any other value, including
                        // an unknown one, falls back to the literal "gratuite".
                        String planName = planType.equals("ecole")
                                ? ComposeSections.resolveLocalizedString("plan.school", "\u00c9cole")
                                : planType.equals("festival")
                                        ? ComposeSections.resolveLocalizedString("plan.festival", "Festival")
                                        : "gratuite";
                        // The pair supplies planName for the {formule} placeholder in the
                        // template.
                        String current = ComposeSections.resolveLocalizedString("plan.current", "Formule {formule}",
                                new X5.j_2("formule", planName));
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 currentStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                        M.g1_2.b(current, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, currentStyle, composer, 0, 0, 65530);
                        K0.G_2 noteStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                        // The note is a fixed French string, not localized.
                        M.g1_2.b("G\u00e9r\u00e9e par ton \u00e9tablissement.", null, AppStyles.palette().mutedText, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0,
                                65530);
                        // Closes the column node opened by composer.a0().
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}

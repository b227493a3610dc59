/*
 * Provides two three-argument composable content blocks that share one set of captured values: a
 * module list, a label and a query. Kind 0 lays out a column that shows the module list and, when
 * both strings are present and DirectoryCache reports sorting enabled for them, a spinner in a
 * full-width box below it. Any other kind fills a row with a title and summary, the summary being
 * a French "no result" message that quotes the query. Both kinds skip all work when the changed
 * flags and the composer allow it.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.sync.DirectoryCache;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResultPageContent implements Function3 {
    /**
     * Kind 0 selects the column layout; every other value selects the row layout.
     */
    public final int kind;
    public final List list;
    public final String label;
    public final String query;

    /**
     * Both constructor branches store the same three values. The default branch also touches
     * DirectoryCache.INSTANCE, which the column content later queries.
     */
    public ResultPageContent(int i, String str, String str2, List list) {
        this.kind = i;
        switch (i) {
            case 1:
                this.list = list;
                this.label = str;
                this.query = str2;
                return;
            default:
                DirectoryCache directoryCache = DirectoryCache.INSTANCE;
                this.list = list;
                this.label = str;
                this.query = str2;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The query is read once here. The column content uses it for the sort check and the row
        // content quotes it in the summary.
        String str = this.query;
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                w.w_2 columnScope = (w.w_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
                // When the changed flags masked with 17 equal 16 and composer.D() is true,
                // composer.Q() runs and nothing is emitted. Otherwise the full content is built.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.l_2 companion = c0.l_2.t;
                    // The value 14 is used both inside the column's modifier and for the spacing
                    // passed to w.t_2.a.
                    float f = 14;
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.o(companion, 0.0F, f, 0.0F, 40, 5);
                    w.b_2 verticalArrangement = w.i_2.a;
                    w.v_2 measurePolicy2 = w.t_2.a(w.i_2.g(f), c0.b_2.F, composer, 6);
                    int i2 = composer.P;
                    Q.i0_2 compositionLocalMap = composer.n();
                    c0.o_2 materializedModifier2 = c0.a_2.d(composer, modifier);
                    B0.i_2 constructorFactory2 = B0.j_2.b;
                    // Opens the node for the column. composer.O chooses between creating the node
                    // through the constructor factory and j0. The setters that follow apply the
                    // measure policy, the local map and the modifier.
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructorFactory2);
                    } else {
                        composer.j0();
                    }

                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.Z(composer, measurePolicy2, setMeasurePolicy);
                    B0.h_2 setLocalMap = B0.j_2.e;
                    Q.d_2.Z(composer, compositionLocalMap, setLocalMap);
                    B0.h_2 setResolvedLocals = B0.j_2.g;
                    // The resolved-locals setter runs only when composer.O is set or the stored
                    // value differs from the current P hash.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i2))) {
                        p.a_2.m(i2, composer, i2, setResolvedLocals);
                    }

                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, materializedModifier2, setModifier);
                    ModuleScreens.showModuleList(this.list, composer, 0);
                    // Opens a group for the optional spinner. It is closed by q(false) after the
                    // conditional block, so both must stay paired even when the spinner is not
                    // shown.
                    composer.W(-2022007603);
                    String str3 = this.label;
                    // The sort check needs both label and query; if either is null, only the
                    // module list appears.
                    if (str3 != null && str != null) {
                        DirectoryCache directoryCache2 = DirectoryCache.INSTANCE;
                        if (directoryCache2.isSortEnabled(str3, str)) {
                            // The spinner sits in its own box, built with width fraction 1 and a
                            // further modifier value of 20. Its node setup mirrors the column's,
                            // including the same setter order.
                            c0.o_2 width2 = androidx.compose.foundation.layout.a_2.k(
                                    androidx.compose.foundation.layout.c_2.f(companion, 1.0F), 20);
                            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                            int i8 = composer.P;
                            Q.i0_2 compositionLocalMap2 = composer.n();
                            c0.o_2 materializedModifier = c0.a_2.d(composer, width2);
                            composer.a0();
                            if (composer.O) {
                                composer.m(constructorFactory2);
                            } else {
                                composer.j0();
                            }

                            Q.d_2.Z(composer, measurePolicy, setMeasurePolicy);
                            Q.d_2.Z(composer, compositionLocalMap2, setLocalMap);
                            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i8))) {
                                p.a_2.m(i8, composer, i8, setResolvedLocals);
                            }

                            Q.d_2.Z(composer, materializedModifier, setModifier);
                            MascotShareHelpers.showSpinner(0.0F, false, composer, 0, 3);
                            // Closes the spinner box node. This happens only inside the branch
                            // that opened it.
                            composer.q(true);
                        }
                    }
                    // Closes the spinner group and then the column node, in reverse order of
                    // opening.
                    composer.q(false);
                    composer.q(true);
                }
                return unit2;
            }
            default: {
                w.g0_2 brutalRowScope = (w.g0_2) obj;
                Q.p_2 composer2 = (Q.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(brutalRowScope, "$this$BrutalRow");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    // For example, the query "algèbre" gives "L'API répond, mais aucun résultat
                    // pour « algèbre ». A null query is inserted as it stands.
                    String summary = b1.a_2.n(new StringBuilder("L'API répond, mais aucun résultat pour « "), str, " ».");
                    // The summary replaces nothing else: the list and the label are passed through
                    // unchanged.
                    ResultComposables.showTitleSummary(this.list, this.label, summary, composer2, 0, 0);
                }
                return unit2;
            }
        }
    }
}

/*
 * Lays out a page in two levels. The default branch draws a padded column holding a subtitle and a
 * nested block whose content is another PageLayout in branch 0. That inner instance receives the
 * same three lists unchanged, sizes a flow row from the measured width and hands the lists to
 * FlowRowContent. Each branch runs its body only when its changed-bit test or composer.D() allows
 * it, and otherwise calls composer.Q().
 */
package app.screens;

import app.api.StringResources;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;

public final class PageLayout implements l6.f_2 {
    public final int branch;
    public final ArrayList sectionList;
    public final ArrayList labelList;
    public final ArrayList itemList;

    public PageLayout(ArrayList sectionList, ArrayList labelList, ArrayList itemList, int branch) {
        this.branch = branch;
        this.sectionList = sectionList;
        this.labelList = labelList;
        this.itemList = itemList;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.branch) {
            case 0:
                {
                    w.s_2 BoxWithConstraints = (w.s_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    m6.j_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
                    // If neither bit of mask 6 is set, 4 or 2 is ORed in depending on composer.g
                    // for the receiver, so 0 becomes 4 or 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(BoxWithConstraints) ? 4 : 2;
                    }
                    // The body runs unless the bits under mask 19 equal 18 and composer.D() is
                    // true: for 18, 18 & 19 = 18 defers to composer.D(), while for 20, 20 & 19 =
                    // 16 always runs the body.
                    if ((intValue & 19) != 18 || !composer.D()) {
                        float maxWidth = BoxWithConstraints.c();
                        float f = 12;
                        // computeGridSpan takes the measured width and the value 12; the first
                        // component of its result becomes the column count for w.F_2.a, and the
                        // float t of the second becomes the gap handed to FlowRowContent.
                        X5.j_2 pair = ModuleScreens.computeGridSpan(maxWidth, f);
                        int columnCount = ((Number) pair.t).intValue();
                        float gap = ((W0.e_2) pair.u).t;
                        // The ScreenStack is read from the composer's UiComponentsKt.localAppStyle
                        // entry and given to each FlowRowContent.
                        ScreenStack sheet = (ScreenStack) composer.l(UiComponentsKt.localAppStyle);
                        w.b_2 arrangement = w.i_2.a;
                        w.f_2 topGap = w.i_2.g(f);
                        w.f_2 innerGap = w.i_2.g(14);
                        ArrayList itemList = this.itemList;
                        ArrayList sectionList = this.sectionList;
                        ArrayList labelList = this.labelList;
                        // The value 12 is used both for computeGridSpan and for topGap, while
                        // innerGap uses 14.
                        w.F_2.a(null, topGap, innerGap, columnCount, 0, null, Y.b_2.b(-2058010977, new FlowRowContent(sectionList, labelList, itemList, gap, sheet), composer),
                                composer, 1573296, 49);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    w.w_2 Page = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    m6.j_2.e(Page, "$this$Page");
                    // Uses the same skip test as branch 0 but with masks 17 and 16, so 16 & 17 =
                    // 16 defers to composer.D().
                    if ((intValue & 17) != 16 || !composer.D()) {
                        c0.l_2 modifierCompanion = c0.l_2.t;
                        float f3 = 16;
                        c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, f3);
                        w.b_2 arrangement = w.i_2.a;
                        // Children are spaced by 16, the same value used for the padding above.
                        w.v_2 measurePolicy = w.t_2.a(w.i_2.g(f3), c0.b_2.F, composer, 6);
                        int compositeKey = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materializedModifier = c0.a_2.d(composer, paddedModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeFactory = B0.j_2.b;
                        // Between composer.a0() and composer.q(true), the node is created through
                        // composer.m(nodeFactory) when composer.O is set and through composer.j0()
                        // otherwise; measurePolicy, localMap and the modifier are then written
                        // with Q.d_2.Z.
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setCompositeKey = B0.j_2.g;
                        // p.a_2.m runs when composer.O is set or when the value from composer.M()
                        // differs from compositeKey.
                        if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compositeKey))) {
                            p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Q.d_2.Z(composer, materializedModifier, B0.j_2.d);
                        X5.o_2 strings = StringResources.strings;
                        // The subtitle comes from the age-dependent lookup of key
                        // modules.mine.creations.sub and is drawn with 13 passed through h3.a_2.B,
                        // in the palette's mutedText colour.
                        String subtitle = StringResources.getStringForAge("modules.mine.creations.sub");
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                        Q.f0_2 styleState = AppStyles.appStyleState;
                        M.g1_2.b(subtitle, null, AppStyles.currentPalette().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, textStyle, composer, 0, 0, 65530);
                        ArrayList labelList = this.labelList;
                        ArrayList itemList = this.itemList;
                        ArrayList sectionList = this.sectionList;
                        // The nested PageLayout gets branch 0 and the same three lists, so the
                        // grid below renders what this instance holds.
                        w.c_2.a(null, null, false, Y.b_2.b(444729956, new PageLayout(sectionList, labelList, itemList, 0), composer), composer, 3072, 7);
                        composer.q(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}

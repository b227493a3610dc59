/*
 * Builds the composable body for three sheets chosen by kind. Kind 0 shows a credits roll with
 * fixed sample names. Kind 1 shows a pot summary for a constant sample campaign, with a close
 * button in the corner. Any other kind shows a history sheet with an upper-cased title, a close
 * button and a body driven by state. Kinds 0 and 1 hand state to remembered FlagSetter callbacks,
 * while the history sheet reads state as a list. Each layout node is built the same way: compute
 * the policy, key hash, local map and modifier, open with a0, pass the values to Q.d_2.Z, then
 * close with q(true).
 */
package app.screens;

import app.api.StringResources;
import app.helpers.ComposerHelper;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;
import app.util.CanvasRestorer;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PassScreenContent implements Function2 {
    /**
     * kind selects the branch in invoke: 0 and 1 are matched exactly, and every other value falls
     * through to the history sheet.
     */
    public final int kind;
    /**
     * onClick serves as both onNext and onClose for the credits roll, and in the other two sheets
     * it is handed to the close-button modifier.
     */
    public final Function0 onClick;
    /**
     * state is shared by all branches: kinds 0 and 1 wrap it in a FlagSetter, and the history
     * sheet casts its value to List, so for that kind it must hold a List or null.
     */
    public final Q.X_2 state;

    public PassScreenContent(Function0 function0, Q.X_2 mutableState, int kind) {
        this.kind = kind;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each remember block compares $composer.M() to this object by reference, and only builds
        // a new FlagSetter and stores it with g0 when the two match.
        Object empty = Q.l_2.a;
        c0.l_2 companion = c0.l_2.t;
        Unit unit = Unit.INSTANCE;
        Q.X_2 state = this.state;
        switch (this.kind) {
            case 0:
                {
                    Q.p_2 $composer = (Q.p_2) obj;
                    // Only flags whose low two bits equal 2 can take the Q() path, and then only
                    // if $composer.D() is true. For example, 2 or 6 may take it, while 0, 1 or 3
                    // always render.
                    if ((((Number) obj2).intValue() & 3) == 2 && $composer.D()) {
                        $composer.Q();
                    } else {
                        // The names are constants, and a new list is built on every run of this
                        // branch instead of being read from state.
                        List names = CollectionsKt.listOf(new String[]{"Alix", "Bruno", "Chlo\u00e9 T.", "Denis", "Elsa",
                                "Fanny", "Gaspard", "Yanis"});
                        // W(1541875895) opens a group, and the q(false) after the cast closes it,
                        // so the pair brackets only the remember step.
                        $composer.W(1541875895);
                        Object remembered = $composer.M();
                        if (remembered == empty) {
                            // FlagSetter gets code 10 here and 11 in the pot sheet, both over the
                            // same state. Later runs that get the stored instance back from M()
                            // skip this allocation.
                            remembered = new FlagSetter(10, state);
                            $composer.g0(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        $composer.q(false);
                        Function0 onNext;
                        // CreditsRoll receives onClick in both the next and close slots, while its
                        // dismiss slot gets the remembered FlagSetter.
                        Function0 onClose = onNext = this.onClick;
                        CampaignsScreenKt.CreditsRoll("Le Dernier Ticket", names, onNext, "Film suivant", onClose, onDismiss, $composer, 224694);
                    }
                    return unit;
                }
            case 1:
                {
                    Q.p_2 $composer = (Q.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $composer.D()) {
                        $composer.Q();
                    } else {
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        Q.f0_2 localAppStyle = AppStyles.LocalAppStyle;
                        long background = AppStyles.getPalette().background;
                        d1.d_2 rectangle = j0.q_2.a;
                        c0.o_2 sheetModifier = w.c_2.j(w.c_2.k(androidx.compose.foundation.a_2.b(fullWidth, background, rectangle)));
                        c0.g boxAlignment = c0.b_2.t;
                        z0.F_2 measurePolicy = w.n_2.e(boxAlignment, false);
                        int keyHash = $composer.P;
                        Q.i0_2 localMap = $composer.n();
                        c0.o_2 materialized = c0.a_2.d($composer, sheetModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j_2.b;
                        // A node opens with a0, then calls m(constructor) when $composer.O is true
                        // or j0() otherwise. The same constructor and setters are reused for every
                        // nested node in this branch.
                        $composer.a0();
                        if ($composer.O) {
                            $composer.m(constructor);
                        } else {
                            $composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z($composer, measurePolicy, setMeasurePolicy);
                        B0.h_2 setLocalMap = B0.j_2.e;
                        Q.d_2.Z($composer, localMap, setLocalMap);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        // The key hash is written only when $composer.O is true or $composer.M()
                        // differs from keyHash, so an unchanged key makes no updateKey call.
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), keyHash)) {
                            CanvasRestorer.updateKey(keyHash, $composer, keyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z($composer, materialized, setModifier);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        c0.g center = c0.b_2.x;
                        // The card is aligned to center inside the outer box with 20 passed to
                        // layout.a_2.k. It holds only the pot summary and ends at the q(true)
                        // right after potSummary.
                        c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(companion, center), 20);
                        z0.F_2 cardPolicy = w.n_2.e(boxAlignment, false);
                        int cardKeyHash = $composer.P;
                        Q.i0_2 cardLocalMap = $composer.n();
                        c0.o_2 cardMaterialized = c0.a_2.d($composer, cardModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.m(constructor);
                        } else {
                            $composer.j0();
                        }
                        Q.d_2.Z($composer, cardPolicy, setMeasurePolicy);
                        Q.d_2.Z($composer, cardLocalMap, setLocalMap);
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), cardKeyHash)) {
                            CanvasRestorer.updateKey(cardKeyHash, $composer, cardKeyHash, setKeyHash);
                        }
                        Q.d_2.Z($composer, cardMaterialized, setModifier);
                        // The sample goals rise through 300, 800 and 1500, each with a French
                        // label. The largest equals the 1500.0 passed to Campaign.
                        Pair[] goals = new Pair[3];
                        Integer firstAmount = 300;
                        goals[0] = new Pair(firstAmount, "louer une cam\u00e9ra");
                        Integer secondAmount = 800;
                        goals[1] = new Pair(secondAmount, "un week-end de tournage");
                        Integer thirdAmount = 1500;
                        goals[2] = new Pair(thirdAmount, "le mixage son en studio");
                        List goalList = CollectionsKt.listOf(goals);
                        // Every Campaign argument is a constant, so this sheet shows the same demo
                        // campaign whatever state holds.
                        Campaign campaign = new Campaign("demo", "Financer notre court de fin d'ann\u00e9e",
                                "Lyc\u00e9e Lumi\u00e8re", 1500.0, 640.0, 23, null, goalList, false, 0);
                        // This uses the same remember pattern as the credits branch, with its own
                        // W key and FlagSetter code 11.
                        $composer.W(-1987588715);
                        Object remembered = $composer.M();
                        if (remembered == empty) {
                            remembered = new FlagSetter(11, state);
                            $composer.g0(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        $composer.q(false);
                        // potSummary gets the remembered FlagSetter and flags 48. onClick is not
                        // passed to it and reaches only the close button.
                        CampaignsScreenKt.potSummary(campaign, onDismiss, $composer, 48);
                        $composer.q(true);
                        // The close button is aligned at c0.b_2.v inside the outer box, takes 16
                        // and 38 through the layout calls, a surface background and an ink border
                        // of 3. onClick is handed to the outermost foundation call.
                        c0.o_2 closeModifier = androidx.compose.foundation.a_2.f(MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.k(boxScope.a(companion,
                                c0.b_2.v), 16), 38), AppStyles.getPalette().surface, rectangle), 3), false, null, null, this.onClick, 7);
                        z0.F_2 closePolicy = w.n_2.e(center, false);
                        int closeKeyHash = $composer.P;
                        Q.i0_2 closeLocalMap = $composer.n();
                        c0.o_2 closeMaterialized = c0.a_2.d($composer, closeModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.m(constructor);
                        } else {
                            $composer.j0();
                        }
                        Q.d_2.Z($composer, closePolicy, setMeasurePolicy);
                        Q.d_2.Z($composer, closeLocalMap, setLocalMap);
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), closeKeyHash)) {
                            CanvasRestorer.updateKey(closeKeyHash, $composer, closeKeyHash, setKeyHash);
                        }
                        Q.d_2.Z($composer, closeMaterialized, setModifier);
                        long tint = AppStyles.getNeonAccent();
                        // The icon takes 18 here against 20 in the history header, and is drawn in
                        // the neon accent with the label Fermer.
                        MascotShareHelpers.KeyedIcon("xmark", "Fermer", androidx.compose.foundation.layout.c_2.m(companion, 18), tint, false, $composer,
                                438, 16);
                        // The first q(true) ends the close box and the second ends the outer box
                        // opened at the top of this branch.
                        $composer.q(true);
                        $composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    Q.p_2 $composer = (Q.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $composer.D()) {
                        $composer.Q();
                    } else {
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        Q.f0_2 localAppStyle = AppStyles.LocalAppStyle;
                        c0.o_2 sheetModifier = w.c_2.j(w.c_2.k(androidx.compose.foundation.a_2.b(fullWidth, AppStyles.getPalette().background,
                                j0.q_2.a)));
                        // This arrangement and horizontal alignment are reused for the transaction
                        // list column further down.
                        w.d_2 verticalArrangement = w.i_2.c;
                        c0.e_2 horizontalAlignment = c0.b_2.F;
                        w.v_2 columnPolicy = w.t_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
                        int keyHash = $composer.P;
                        Q.i0_2 localMap = $composer.n();
                        c0.o_2 materialized = c0.a_2.d($composer, sheetModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j_2.b;
                        $composer.a0();
                        if ($composer.O) {
                            $composer.m(constructor);
                        } else {
                            $composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z($composer, columnPolicy, setMeasurePolicy);
                        B0.h_2 setLocalMap = B0.j_2.e;
                        Q.d_2.Z($composer, localMap, setLocalMap);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), keyHash)) {
                            CanvasRestorer.updateKey(keyHash, $composer, keyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z($composer, materialized, setModifier);
                        c0.o_2 headerWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                        // padding 16 is shared by the header row, the empty-state text and the
                        // transaction list.
                        float padding = 16;
                        c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.k(headerWidth, padding);
                        c0.f_2 verticalAlignment = c0.b_2.D;
                        // The header row holds the title and the close box, uses vertical
                        // alignment c0.b_2.D and passes 48 as its flags.
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, verticalAlignment, $composer, 48);
                        int rowKeyHash = $composer.P;
                        Q.i0_2 rowLocalMap = $composer.n();
                        c0.o_2 rowMaterialized = c0.a_2.d($composer, headerModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.m(constructor);
                        } else {
                            $composer.j0();
                        }
                        Q.d_2.Z($composer, rowPolicy, setMeasurePolicy);
                        Q.d_2.Z($composer, rowLocalMap, setLocalMap);
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), rowKeyHash)) {
                            CanvasRestorer.updateKey(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                        }
                        Q.d_2.Z($composer, rowMaterialized, setModifier);
                        w.h0_2 rowScope = w.h0_2.a;
                        X5.o_2 strings = StringResources.strings;
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // a lowercase i never turns into a dotted capital İ under Turkish rules.
                        String upperCase = StringResources.getStringForAge("shop.history.title").toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        P0.q_2 displayFamily = TextStyles.largeStyle;
                        // The title is sized with h3.a_2.B(28) through headlineStyle and coloured
                        // with the neon accent.
                        K0.G_2 titleStyle = TextStyles.headlineStyle(h3.a_2.B(28));
                        long titleColor = AppStyles.getNeonAccent();
                        M.g1_2.b(upperCase, rowScope.a(1.0F, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, $composer, 0, 0, 65528);
                        // This close box takes onClick with 44 passed to layout.c_2.m and no
                        // border, unlike the bordered 38 box in the pot sheet.
                        c0.o_2 closeModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.m(companion, 44),
                                false, null, null, this.onClick, 7);
                        c0.g center = c0.b_2.x;
                        z0.F_2 closePolicy = w.n_2.e(center, false);
                        int closeKeyHash = $composer.P;
                        Q.i0_2 closeLocalMap = $composer.n();
                        c0.o_2 closeMaterialized = c0.a_2.d($composer, closeModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.m(constructor);
                        } else {
                            $composer.j0();
                        }
                        Q.d_2.Z($composer, closePolicy, setMeasurePolicy);
                        Q.d_2.Z($composer, closeLocalMap, setLocalMap);
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), closeKeyHash)) {
                            CanvasRestorer.updateKey(closeKeyHash, $composer, closeKeyHash, setKeyHash);
                        }
                        Q.d_2.Z($composer, closeMaterialized, setModifier);
                        long tint = AppStyles.getNeonAccent();
                        MascotShareHelpers.KeyedIcon("xmark", "Fermer", androidx.compose.foundation.layout.c_2.m(companion, 20), tint, false, $composer,
                                438, 16);
                        // These two calls close the close box and then the header row, which
                        // leaves the outer column open for the body.
                        $composer.q(true);
                        $composer.q(true);
                        // The body depends on the list in state: null shows a spinner, an empty
                        // list shows the shop.history.empty text, and anything else shows its
                        // entries.
                        List value = (List) state.getValue();
                        if (value == null) {
                            // Still loading: show a spinner.
                            $composer.W(1594363648);
                            c0.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(companion,
                                    1.0F), 30);
                            z0.F_2 loadingPolicy = w.n_2.e(center, false);
                            int loadingKeyHash = $composer.P;
                            Q.i0_2 loadingLocalMap = $composer.n();
                            c0.o_2 loadingMaterialized = c0.a_2.d($composer, loadingModifier);
                            $composer.a0();
                            if ($composer.O) {
                                $composer.m(constructor);
                            } else {
                                $composer.j0();
                            }
                            Q.d_2.Z($composer, loadingPolicy, setMeasurePolicy);
                            Q.d_2.Z($composer, loadingLocalMap, setLocalMap);
                            if ($composer.O || !Intrinsics.areEqual($composer.M(), loadingKeyHash)) {
                                CanvasRestorer.updateKey(loadingKeyHash, $composer, loadingKeyHash, setKeyHash);
                            }
                            Q.d_2.Z($composer, loadingMaterialized, setModifier);
                            MascotShareHelpers.showSpinnerPlaceholder(0.0F, false, $composer, 0, 3);
                            // q(true) ends the loading box, and q(false) ends the group opened by
                            // W(1594363648).
                            $composer.q(true);
                            $composer.q(false);
                        } else if (value.isEmpty()) {
                            $composer.W(-2114191583);
                            // The empty-state text uses size 14 through h3.a_2.B, the muted
                            // palette colour and the shared 16 padding.
                            String stringForAge = StringResources.getStringForAge("shop.history.empty");
                            K0.G_2 emptyStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x);
                            long emptyColor = AppStyles.getPalette().mutedText;
                            M.g1_2.b(stringForAge, androidx.compose.foundation.layout.a_2.k(companion, padding), emptyColor, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, emptyStyle, $composer, 48, 0, 65528);
                            $composer.q(false);
                        } else {
                            $composer.W(1594373574);
                            // The list column is built from app.modul0.helpers.C0_2.B, applied
                            // with a value from C0_2.s($composer), then the 16 padding and an ink
                            // border of 3.
                            c0.o_2 listModifier = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.layout.a_2.k(app.modul0.helpers.C0_2.B(androidx.compose.foundation.layout.c_2.f(companion,
                                    1.0F), app.modul0.helpers.C0_2.s($composer)), padding), 3);
                            w.v_2 listPolicy = w.t_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
                            int listKeyHash = $composer.P;
                            Q.i0_2 listLocalMap = $composer.n();
                            c0.o_2 listMaterialized = c0.a_2.d($composer, listModifier);
                            $composer.a0();
                            if ($composer.O) {
                                $composer.m(constructor);
                            } else {
                                $composer.j0();
                            }
                            Q.d_2.Z($composer, listPolicy, setMeasurePolicy);
                            Q.d_2.Z($composer, listLocalMap, setLocalMap);
                            if ($composer.O || !Intrinsics.areEqual($composer.M(), listKeyHash)) {
                                CanvasRestorer.updateKey(listKeyHash, $composer, listKeyHash, setKeyHash);
                            }
                            Q.d_2.Z($composer, listMaterialized, setModifier);
                            // W(-1660471283) opens a group that holds only the TransactionRow
                            // calls.
                            $composer.W(-1660471283);
                            // Only the first 100 transactions are shown.
                            Iterator iterator = CollectionsKt.take(value, 100).iterator();
                            while (iterator.hasNext()) {
                                CampaignsScreenKt.TransactionRow((L6.z_2) iterator.next(), $composer, 0);
                            }
                            // The flags false, true, false follow the groups still open here,
                            // innermost first: the loop group from W(-1660471283), the list
                            // column, and the branch group from W(1594373574).
                            ComposerHelper.endGroup($composer, false, true, false);
                        }
                        // This last q(true) closes the outer column opened at the top of the
                        // branch, whichever body was drawn.
                        $composer.q(true);
                    }
                    return unit;
                }
        }
    }
}

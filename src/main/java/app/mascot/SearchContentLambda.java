/*
 * Draws one of twenty-two small search and status fragments around a single captured string, with
 * the branch chosen by the kind fixed at construction. Each branch casts the three invoke
 * arguments to its own receiver scope, a composer and an int flag word. Most branches skip drawing
 * when the flag check and composer.D() agree; otherwise they emit text, an icon, a card header or
 * a player built from the string. Branch 1 instead returns a modifier: the plain c0.l_2.t one, or
 * a wrapped one when the string is in DebugLogger's active set. Branch 20 maps the string to a
 * display name before showing it.
 */
package app.mascot;

import app.modul0.ui.AppStyles;
import app.screens.ComposableKeys;
import app.screens.ComposeSections;
import app.screens.NotificationsKt;
import app.screens.SettingsScreens;
import app.screens.ShareId;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SearchContentLambda implements l6.Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 20 each have a case; any other value, negatives
     * included, falls to the 9:16 player branch.
     */
    public final int kind;
    /**
     * The one string every branch draws from: shown as text, tested against the debug set, wrapped
     * in a message, looked up as a code, or turned into a ShareId.
     */
    public final String query;

    /**
     * Takes the string before the kind, the reverse of the field order, so call sites pass the
     * query first.
     */
    public SearchContentLambda(String query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Starts as the plain modifier c0.l_2.t. Branch 1 returns it unchanged when it adds no
        // callback, and several branches use it as the base for the modifiers they build.
        c0.o_2 empty = c0.l_2.t;
        String query = this.query;
        // Every branch except 1 returns this shared Unit instance, whether it drew or skipped.
        X5.Unit unit = X5.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                w.g0_2 BrutalRow = (w.g0_2) first;
                Q.p_2 composer = (Q.p_2) second;
                int intValue = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow, "$this$BrutalRow");
                // Only the bits worth 1 and 16 matter here: 16 or 48 gives 16 and allows the early
                // return when composer.D() is also true, while 0, 1 or 17 always draw. Every
                // BrutalRow and item branch below repeats this check.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                P0.q_2 fontFamily = TextStyles.smallStyle;
                // Draws the string in orange with TextStyles.textStyle at size 13. Only the text,
                // colour, style and composer carry values here; every other position gets null, 0,
                // 0L, false or the fixed 65530.
                M.g1_2.b(this.query, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer, 0, 0, 65530);
                return unit;
            case 1:
                c0.o_2 composed = (c0.o_2) first;
                Q.p_2 composer2 = (Q.p_2) second;
                ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(composed, "$this$composed");
                // W(-657670221) is matched by exactly one q(false) on each of the three paths
                // below, and the inner W calls at -1551190700 and -1551186856 each get their own
                // q(false). Edits must keep W and q(false) counts equal on every path.
                composer2.W(-657670221);
                // An empty string skips the set lookup and returns the plain modifier; a string
                // missing from DebugLogger.activeSet does the same.
                if (query.length() != 0) {
                    DebugLogger debugLogger = DebugLogger.instance;
                    // The current value of activeSet is cast to Set before the membership test, so
                    // a value of another type fails here with ClassCastException.
                    if (((Set) DebugLogger.activeSet.getValue()).contains(query)) {
                        composer2.W(-1551190700);
                        // Remembered key object shared by both callbacks below
                        Object nextSlot = composer2.M();
                        // A slot read equal to this marker means nothing has been stored yet, so a
                        // new value is created and written with g0; any other result is reused as
                        // is.
                        Object emptyMarker = Q.l_2.a;
                        if (nextSlot == emptyMarker) {
                            nextSlot = new Object();
                            composer2.g0(nextSlot);
                        }
                        Object obj = nextSlot;
                        // The single | makes both calls run on every pass, which || would not
                        // guarantee. A new LabeledFunction is built when either call reports true
                        // or the slot still holds the marker.
                        boolean changedAt = P2.a_2.v(composer2, false, -1551189261, query) | composer2.i(obj);
                        Object nextSlot2 = composer2.M();
                        if (changedAt || nextSlot2 == emptyMarker) {
                            // The third argument, 0, tells this instance apart from the one built
                            // with 1 below; both capture the same string and the same key object.
                            nextSlot2 = new LabeledFunction(query, obj, 0);
                            composer2.g0(nextSlot2);
                        }
                        l6.Function1 labeledFunction = (l6.Function1) nextSlot2;
                        composer2.q(false);
                        Q.d_2.d(query, labeledFunction, composer2);
                        composer2.W(-1551186856);
                        // This check uses composer2.g(query) instead of the P2.a_2.v call above,
                        // and again | keeps both operands evaluated.
                        boolean changed = composer2.g(query) | composer2.i(obj);
                        Object nextSlot3 = composer2.M();
                        if (changed || nextSlot3 == emptyMarker) {
                            nextSlot3 = new LabeledFunction(query, obj, 1);
                            composer2.g0(nextSlot3);
                        }
                        l6.Function1 labeledFunction2 = (l6.Function1) nextSlot3;
                        composer2.q(false);
                        // Wrapping composed with the second callback replaces the plain modifier,
                        // and that wrapped modifier is what this branch returns.
                        empty = androidx.compose.ui.layout.a_2.c(composed, labeledFunction2);
                        composer2.q(false);
                    } else {
                        composer2.q(false);
                    }
                } else {
                    composer2.q(false);
                }
                // This branch returns a modifier, not Unit, so callers using kind 1 must treat the
                // result as a c0.o_2.
                return empty;
            case 2:
                y.m_2 item = (y.m_2) first;
                Q.p_2 composer3 = (Q.p_2) second;
                int intValue2 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                    return unit;
                }
                // Builds the title « Rien dans « query » » by appending around a StringBuilder
                // with b1.a_2.n. Shows it on a film card whose body says none of the enabled
                // modules offers a title in that category; 390 and 8 are passed as is.
                MascotShareHelpers.CardHeader("film", b1.a_2.n(new StringBuilder("Rien dans « "), query, " »"), "Aucun de tes modules allumés ne propose de titre dans cette catégorie.", null, composer3, 390, 8);
                return unit;
            case 3:
                w.g0_2 BrutalRow2 = (w.g0_2) first;
                Q.p_2 composer4 = (Q.p_2) second;
                int intValue3 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow2, "$this$BrutalRow");
                if ((intValue3 & 17) == 16 && composer4.D()) {
                    composer4.Q();
                    return unit;
                }
                long j = AppStyles.orange;
                // Passes 18 to c_2.m here, where cases 12, 14 and 17 pass 16. The string that
                // follows is drawn in the same orange at size 14, one step above the size-13 rows.
                MascotShareHelpers.KeyedIcon("exclamationmark.triangle.fill", null, androidx.compose.foundation.layout.c_2.m(empty, 18), j, false, composer4, 438, 16);
                P0.q_2 fontFamily2 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x), composer4, 0, 0, 65530);
                return unit;
            case 4:
                x.c_2 item2 = (x.c_2) first;
                Q.p_2 composer5 = (Q.p_2) second;
                int intValue4 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue4 & 17) == 16 && composer5.D()) {
                    composer5.Q();
                    return unit;
                }
                // Same card call as case 2, but with a magnifier icon, a « no profile » title
                // around the string and a spelling hint. The receiver here is an x.c_2 item scope
                // rather than y.m_2.
                MascotShareHelpers.CardHeader("magnifyingglass", b1.a_2.n(new StringBuilder("Aucun profil « "), query, " »"), "Vérifie l'orthographe du nom.", null, composer5, 390, 8);
                return unit;
            case 5:
                w.g0_2 BrutalRow3 = (w.g0_2) first;
                Q.p_2 composer6 = (Q.p_2) second;
                int intValue5 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow3, "$this$BrutalRow");
                if ((intValue5 & 17) == 16 && composer6.D()) {
                    composer6.Q();
                    return unit;
                }
                P0.q_2 fontFamily3 = TextStyles.smallStyle;
                // Identical to case 0 except for the green colour. Cases 6, 8, 10, 15 and 16
                // repeat case 0 exactly, and case 7 repeats this one.
                M.g1_2.b(this.query, null, AppStyles.green, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer6, 0, 0, 65530);
                return unit;
            case 6:
                w.g0_2 BrutalRow4 = (w.g0_2) first;
                Q.p_2 composer7 = (Q.p_2) second;
                int intValue6 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow4, "$this$BrutalRow");
                if ((intValue6 & 17) == 16 && composer7.D()) {
                    composer7.Q();
                    return unit;
                }
                P0.q_2 fontFamily4 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer7, 0, 0, 65530);
                return unit;
            case 7:
                w.g0_2 BrutalRow5 = (w.g0_2) first;
                Q.p_2 composer8 = (Q.p_2) second;
                int intValue7 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow5, "$this$BrutalRow");
                if ((intValue7 & 17) == 16 && composer8.D()) {
                    composer8.Q();
                    return unit;
                }
                P0.q_2 fontFamily5 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, AppStyles.green, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer8, 0, 0, 65530);
                return unit;
            case 8:
                w.g0_2 BrutalRow6 = (w.g0_2) first;
                Q.p_2 composer9 = (Q.p_2) second;
                int intValue8 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow6, "$this$BrutalRow");
                if ((intValue8 & 17) == 16 && composer9.D()) {
                    composer9.Q();
                    return unit;
                }
                P0.q_2 fontFamily6 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer9, 0, 0, 65530);
                return unit;
            case 9:
                w.g0_2 BrutalRow7 = (w.g0_2) first;
                Q.p_2 composer10 = (Q.p_2) second;
                int intValue9 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow7, "$this$BrutalRow");
                if ((intValue9 & 17) == 16 && composer10.D()) {
                    composer10.Q();
                    return unit;
                }
                // Passes the string to MascotShareHelpers.showTitle with a modifier chained from
                // the plain one through c_2.f(1.0f) and a_2.c(1.6f), and
                // ComposableKeys.contentLambda as the content. The values 3120 and 4 are passed as
                // is.
                MascotShareHelpers.showTitle(this.query, androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(empty, 1.0f), 1.6f, false), null, ComposableKeys.contentLambda, composer10, 3120, 4);
                return unit;
            case 10:
                w.g0_2 BrutalRow8 = (w.g0_2) first;
                Q.p_2 composer11 = (Q.p_2) second;
                int intValue10 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow8, "$this$BrutalRow");
                if ((intValue10 & 17) == 16 && composer11.D()) {
                    composer11.Q();
                    return unit;
                }
                P0.q_2 fontFamily7 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer11, 0, 0, 65530);
                return unit;
            case 11:
                w.g0_2 BrutalRow9 = (w.g0_2) first;
                Q.p_2 composer12 = (Q.p_2) second;
                int intValue11 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow9, "$this$BrutalRow");
                if ((intValue11 & 17) == 16 && composer12.D()) {
                    composer12.Q();
                    return unit;
                }
                P0.q_2 fontFamily8 = TextStyles.smallStyle;
                K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                Q.f0_2 palette = AppStyles.localPalette;
                // The colour is read from AppStyles.getPalette() on each call instead of a fixed
                // constant; cases 13 and 19 do the same.
                M.g1_2.b(this.query, null, AppStyles.getPalette().color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer12, 0, 0, 65530);
                return unit;
            case 12:
                w.g0_2 BrutalRow10 = (w.g0_2) first;
                Q.p_2 composer13 = (Q.p_2) second;
                int intValue12 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow10, "$this$BrutalRow");
                if ((intValue12 & 17) == 16 && composer13.D()) {
                    composer13.Q();
                    return unit;
                }
                long j2 = AppStyles.orange;
                // Warning row that passes 16 to c_2.m, then the string at size 13. Case 17 is
                // identical, and case 14 differs only by a text prefix.
                MascotShareHelpers.KeyedIcon("exclamationmark.triangle.fill", null, androidx.compose.foundation.layout.c_2.m(empty, 16), j2, false, composer13, 438, 16);
                P0.q_2 fontFamily9 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer13, 0, 0, 65530);
                return unit;
            case 13:
                w.g0_2 BrutalRow11 = (w.g0_2) first;
                Q.p_2 composer14 = (Q.p_2) second;
                int intValue13 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow11, "$this$BrutalRow");
                if ((intValue13 & 17) == 16 && composer14.D()) {
                    composer14.Q();
                    return unit;
                }
                P0.q_2 fontFamily10 = TextStyles.smallStyle;
                K0.G_2 textStyle2 = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                Q.f0_2 palette2 = AppStyles.localPalette;
                M.g1_2.b(this.query, null, AppStyles.getPalette().color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer14, 0, 0, 65530);
                return unit;
            case 14:
                w.g0_2 BrutalRow12 = (w.g0_2) first;
                Q.p_2 composer15 = (Q.p_2) second;
                int intValue14 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow12, "$this$BrutalRow");
                if ((intValue14 & 17) == 16 && composer15.D()) {
                    composer15.Q();
                    return unit;
                }
                long j3 = AppStyles.orange;
                MascotShareHelpers.KeyedIcon("exclamationmark.triangle.fill", null, androidx.compose.foundation.layout.c_2.m(empty, 16), j3, false, composer15, 438, 16);
                // Prefixes « Publication : ». A null query would render as the text null, because
                // string concatenation accepts it.
                String concat = "Publication : " + query;
                P0.q_2 fontFamily11 = TextStyles.smallStyle;
                M.g1_2.b(concat, null, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer15, 0, 0, 65530);
                return unit;
            case 15:
                w.g0_2 BrutalRow13 = (w.g0_2) first;
                Q.p_2 composer16 = (Q.p_2) second;
                int intValue15 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow13, "$this$BrutalRow");
                if ((intValue15 & 17) == 16 && composer16.D()) {
                    composer16.Q();
                    return unit;
                }
                P0.q_2 fontFamily12 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer16, 0, 0, 65530);
                return unit;
            case 16:
                w.g0_2 BrutalRow14 = (w.g0_2) first;
                Q.p_2 composer17 = (Q.p_2) second;
                int intValue16 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow14, "$this$BrutalRow");
                if ((intValue16 & 17) == 16 && composer17.D()) {
                    composer17.Q();
                    return unit;
                }
                P0.q_2 fontFamily13 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer17, 0, 0, 65530);
                return unit;
            case 17:
                w.g0_2 BrutalRow15 = (w.g0_2) first;
                Q.p_2 composer18 = (Q.p_2) second;
                int intValue17 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow15, "$this$BrutalRow");
                if ((intValue17 & 17) == 16 && composer18.D()) {
                    composer18.Q();
                    return unit;
                }
                long j4 = AppStyles.orange;
                MascotShareHelpers.KeyedIcon("exclamationmark.triangle.fill", null, androidx.compose.foundation.layout.c_2.m(empty, 16), j4, false, composer18, 438, 16);
                P0.q_2 fontFamily14 = TextStyles.smallStyle;
                M.g1_2.b(this.query, null, j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer18, 0, 0, 65530);
                return unit;
            case 18:
                x.c_2 item3 = (x.c_2) first;
                Q.p_2 composer19 = (Q.p_2) second;
                int intValue18 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue18 & 17) == 16 && composer19.D()) {
                    composer19.Q();
                    return unit;
                }
                // Hands the string and composer to NotificationsKt.SectionTitle, inside an x.c_2
                // item scope and with no flag values.
                NotificationsKt.SectionTitle(query, composer19);
                return unit;
            case 19:
                w.g0_2 BrutalRow16 = (w.g0_2) first;
                Q.p_2 composer20 = (Q.p_2) second;
                int intValue19 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow16, "$this$BrutalRow");
                if ((intValue19 & 17) == 16 && composer20.D()) {
                    composer20.Q();
                    return unit;
                }
                P0.q_2 fontFamily15 = TextStyles.smallStyle;
                K0.G_2 textStyle3 = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                Q.f0_2 palette3 = AppStyles.localPalette;
                M.g1_2.b(this.query, null, AppStyles.getPalette().color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer20, 0, 0, 65530);
                return unit;
            case 20:
                w.g0_2 BrutalRow17 = (w.g0_2) first;
                Q.p_2 composer21 = (Q.p_2) second;
                int intValue20 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BrutalRow17, "$this$BrutalRow");
                if ((intValue20 & 17) == 16 && composer21.D()) {
                    composer21.Q();
                    return unit;
                }
                // Only this branch checks for null; the others pass the string straight to their
                // drawing call.
                String query2 = this.query;
                String str;
                // A null string shows a dash. No matching pair, or a match whose second value is
                // null, shows « Inconnu ». With a pair ("XX", "Name") in the list, the string "XX"
                // yields "Pays : Name".
                if (query2 != null) {
                    // Looks up the display name paired with this code
                    Iterator it = ((List) SettingsScreens.lazyDefault.getValue()).iterator();
                    Object pair;
                    while (true) {
                        if (!it.hasNext()) {
                            pair = null;
                            break;
                        }
                        pair = it.next();
                        // A linear scan that stops at the first pair whose first value equals the
                        // string, so later duplicates are never reached. Each element is cast to
                        // X5.Pair, so a non-pair element throws ClassCastException.
                        if (m6.Intrinsics.areEqual(((X5.Pair) pair).first, query2)) {
                            break;
                        }
                    }
                    X5.Pair entry = (X5.Pair) pair;
                    if (entry == null || (str = (String) entry.second) == null) {
                        str = "Inconnu";
                    }
                } else {
                    str = "—";
                }
                String concat2 = "Pays : ".concat(str);
                P0.q_2 fontFamily16 = TextStyles.smallStyle;
                // Size 15 in getNeonAccent's colour, larger than the size-13 rows in the other
                // branches.
                K0.G_2 textStyle4 = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                Q.f0_2 palette4 = AppStyles.localPalette;
                M.g1_2.b(concat2, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer21, 0, 0, 65530);
                return unit;
            default:
                w.s_2 BoxWithConstraints = (w.s_2) first;
                Q.p_2 composer22 = (Q.p_2) second;
                int intValue21 = ((Number) third).intValue();
                m6.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // When bits 2 and 4 are both clear, 4 or 2 is ORed in depending on composer22.g.
                // Flags 16 with g false become 18, which passes the & 19 == 18 test and may skip.
                // With g true they become 20, and 20 & 19 = 16 always draws; flags 0 with g false
                // become 2 and also draw.
                if ((((intValue21 & 6) == 0 ? (composer22.g(BoxWithConstraints) ? 4 : 2) | intValue21 : intValue21) & 19) == 18 && composer22.D()) {
                    composer22.Q();
                    return unit;
                }
                // Fits a 9:16 frame into the available constraints
                float maxWidth = BoxWithConstraints.c() / BoxWithConstraints.b();
                float f = 9;
                float f2 = 16;
                // Compared with 9/16 = 0.5625. With c() 300 and b() 800 the ratio is 0.375, which
                // is smaller, so 300 is used. With c() 1000 and b() 800 the ratio is 1.25, so 800
                // × 0.5625 = 450 is used.
                float maxWidth2 = maxWidth < f / f2 ? BoxWithConstraints.c() : BoxWithConstraints.b() * (f / f2);
                // The chosen value goes to c_2.p and the 9/16 ratio to a_2.c on the plain
                // modifier. MascotShareHelpers.applyInkBorder then adds 3 and a fixed colour, and
                // the result goes with a ShareId built from the string to
                // ComposeSections.showSeancePlayer; false, false, null, 0 and 28 are passed as is.
                ComposeSections.showSeancePlayer(new ShareId(query), MascotShareHelpers.applyInkBorder(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.p(empty, maxWidth2), f / f2, false), 3, j0.q_2.d(4294963379L)), false, false, null, composer22, 0, 28);
                return unit;
        }
    }
}

/*
 * Draws the content of an animated-visibility block: a centred column with a drawn backdrop above
 * a bordered, shadowed chip row. The row shows one tappable item per entry, each with an icon or
 * an "@" fallback and the count looked up in the counts map. Tapping an item runs an ActionTask
 * built from onSelect, the entry key and the selected-state holder. The drawer, the semantics
 * block and each click handler are stored in the composer and rebuilt only when the values they
 * capture change.
 */
package app.screens;

import app.compose.ComposerHelper;
import app.mascot.ActionTask;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.helpers.PosterSearchKt;
import app.ui.Dimens;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReceivedGiftsContent implements Function3 {
    public final long $background;
    public final long $border;
    /**
     * Per-key counts; a missing key or null value shows as 0, and the row's semantics block is
     * rebuilt when this map changes.
     */
    public final Map $counts;
    /**
     * Pairs of key and icon name, in display order; the icon may be null, which switches that item
     * to the "@" glyph.
     */
    public final ArrayList $entries;
    public final Function1 $onSelect;
    public final Q.X_2 $selectedState;
    public final long $tint;

    public ReceivedGiftsContent(long background, long border, Map counts, ArrayList entries, Function1 onSelect,
            Q.X_2 selectedState, long tint) {
        this.$background = background;
        this.$border = border;
        this.$counts = counts;
        this.$entries = entries;
        this.$onSelect = onSelect;
        this.$selectedState = selectedState;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p.u_2 scope = (p.u_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        ((Number) obj3).intValue();
        // Throws if the AnimatedVisibility scope receiver is null.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        c0.e_2 centerHorizontally = c0.b_2.H;
        c0.l_2 modifier = c0.l_2.t;
        w.b_2 top = w.i_2.a;
        w.v_2 columnPolicy = w.t_2.a(w.i_2.c, centerHorizontally, composer, 48);
        int columnHash = composer.P;
        Q.i0_2 columnLocals = composer.n();
        c0.o_2 columnModifier = c0.a_2.d(composer, modifier);
        B0.k_2.a.getClass();
        B0.i_2 constructor = B0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        B0.h_2 setMeasurePolicy = B0.j_2.f;
        Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
        B0.h_2 setLocals = B0.j_2.e;
        Q.d_2.Z(composer, columnLocals, setLocals);
        B0.h_2 setHash = B0.j_2.g;
        if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
            p.a_2.m(columnHash, composer, columnHash, setHash);
        }
        B0.h_2 setModifier = B0.j_2.d;
        Q.d_2.Z(composer, columnModifier, setModifier);
        c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, 14, 0.0F, 11);
        // Shared size: passed to the backdrop modifier and used as each reaction icon's size.
        float iconSize = 16;
        c0.o_2 backdropModifier = androidx.compose.foundation.layout.c_2.n(paddedModifier, iconSize, 8);
        composer.W(-988674);
        long background = this.$background;
        // The non-short-circuit | runs both composer.f calls on every pass, whatever the first one
        // returns.
        boolean backgroundChanged = composer.f(background) | composer.f(this.$border);
        Object drawer = composer.M();
        Object empty = Q.l_2.a;
        long border = this.$border;
        // The drawer is rebuilt only when background or border changes or nothing is stored yet.
        // Otherwise the stored instance is reused.
        if (backgroundChanged || drawer == empty) {
            drawer = new CanvasIconDrawer(1, background, border);
            composer.g0(drawer);
        }
        Function1 onDraw = (Function1) drawer;
        composer.q(false);
        PosterSearchKt.drawBackdrop(backdropModifier, onDraw, composer, 6);
        // The chip applies a hard shadow of 3, the background colour and then an ink border of 2
        // in the border colour, in that order.
        c0.o_2 chipModifier = MascotShareHelpers.applyInkBorder(
                androidx.compose.foundation.a_2.b(MascotShareHelpers.applyHardShadow(modifier, 3), background, j0.q_2.a),
                2, border);
        // Height shared by the chip row and by each item, so both match.
        float rowHeight = 30;
        c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.h(chipModifier, rowHeight), 10, 0.0F, 2);
        composer.W(-971790);
        Map counts = this.$counts;
        boolean countsChanged = composer.i(counts);
        Object semantics = composer.M();
        if (countsChanged || semantics == empty) {
            semantics = new CountsSemanticsBlock(1, counts);
            composer.g0(semantics);
        }
        Function1 semanticsBlock = (Function1) semantics;
        composer.q(false);
        // The semantics block built from counts is attached to the row modifier, after the border,
        // height and padding.
        c0.o_2 semanticsModifier = I0.l_2.a(rowModifier, false, semanticsBlock);
        c0.f_2 centerVertically = c0.b_2.D;
        // Items are laid out with an arrangement built from 12 and centred vertically; inside each
        // item the arrangement uses 6.
        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), centerVertically, composer, 54);
        int rowHash = composer.P;
        Q.i0_2 rowLocals = composer.n();
        c0.o_2 rowNodeModifier = c0.a_2.d(composer, semanticsModifier);
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
        Q.d_2.Z(composer, rowLocals, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
            p.a_2.m(rowHash, composer, rowHash, setHash);
        }
        Q.d_2.Z(composer, rowNodeModifier, setModifier);
        composer.W(-87662856);
        // One item is emitted per entry; with an empty list the row is opened and closed with no
        // children.
        for (Pair entry : (ArrayList<Pair>) $entries) {
            String key = (String) entry.getFirst();
            String icon = (String) entry.getSecond();
            // A key absent from counts gives null, which falls back to 0.
            Integer count = (Integer) counts.get(key);
            int countValue;
            if (count != null) {
                countValue = count;
            } else {
                countValue = 0;
            }
            composer.W(790690557);
            Function1 onSelect = this.$onSelect;
            // The click handler is rebuilt when onSelect or the key changes; otherwise the stored
            // ActionTask, which also captures the selected-state holder, is reused.
            boolean selectChanged = composer.g(onSelect) | composer.g(key);
            Object click = composer.M();
            if (selectChanged || click == empty) {
                click = new ActionTask(onSelect, key, $selectedState, 18);
                composer.g0(click);
            }
            Function0 onClick = (Function0) click;
            composer.q(false);
            // The click target is applied first and the row height after, so the whole item
            // responds to taps.
            c0.o_2 itemModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.a_2.f(modifier,
                    false, null, null, onClick, 7), rowHeight);
            w.b_2 itemTop = w.i_2.a;
            w.f0_2 itemPolicy = w.e0_2.b(w.i_2.g(6), centerVertically, composer, 54);
            int itemHash = composer.P;
            Q.i0_2 itemLocals = composer.n();
            c0.o_2 itemNodeModifier = c0.a_2.d(composer, itemModifier);
            B0.k_2.a.getClass();
            B0.i_2 itemConstructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(itemConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, itemPolicy, B0.j_2.f);
            Q.d_2.Z(composer, itemLocals, B0.j_2.e);
            B0.h_2 itemSetHash = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), itemHash)) {
                p.a_2.m(itemHash, composer, itemHash, itemSetHash);
            }
            Q.d_2.Z(composer, itemNodeModifier, B0.j_2.d);
            long tint = $tint;
            // A null icon name draws "@" at 13sp in the tint colour instead of a reaction icon.
            if (icon != null) {
                composer.W(-1391010455);
                MascotShareHelpers.reactionIcon(icon, null, null, tint, false, false, 0L, iconSize, composer, 12586032, 116);
                composer.q(false);
            } else {
                composer.W(-171571535);
                P0.q_2 baseStyle = TextStyles.base;
                M.g1_2.b("@", null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.smallTextStyle(Dimens.sp(13)), composer, 390, 0, 65530);
                composer.q(false);
            }
            // Counts above 99 are shown as "99+".
            String label = countValue > 99 ? "99+" : String.valueOf(countValue);
            // The count is drawn at 12sp in the tint colour; a count of 100 becomes "99+", 99
            // stays "99", and a missing count shows "0".
            P0.q_2 baseStyle = TextStyles.base;
            M.g1_2.b(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.smallTextStyle(Dimens.sp(12)), composer, 384, 0, 65530);
            // Closes this entry's item node before the next iteration.
            composer.q(true);
        }
        // The loop group, the row node and the column node are still open here; this call finishes
        // them before returning.
        ComposerHelper.endGroups(composer, false, true, true);
        return Unit.INSTANCE;
    }
}

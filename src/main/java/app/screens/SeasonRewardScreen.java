/*
 * Composable content with two layouts chosen by variant. Variant 0 draws a claimed-reward card
 * over a clickable backdrop: two side boxes animated through scrollState, up to four reward images
 * animated through listState, an upper-case title, the claim's text lines, an optional quote and
 * wear button, and a later button. Any other variant lays out ProfileContentLambda content with
 * spacing 8. Each constructor fixes the variant and stores different types in the shared Object
 * fields, which invoke casts back per branch.
 */
package app.screens;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.modul0.player.ValueSupplier;
import app.api.FeatureFlags;
import app.api.StringResources;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.ProgressLabelLambda;
import app.mascot.TextStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonRewardScreen implements Function2 {
    /**
     * Set to 1 by the constructor taking a Uri and to 0 by the one taking a ClaimResult; invoke
     * treats every value other than 0 as the second layout.
     */
    public final int variant;
    public final Object onLater;
    public final boolean hideSkipped;
    public final Object rewards;
    public final Object scrollState;
    public final Q.X_2 onRewardClick;
    public final Object listState;

    /**
     * In this layout onLater holds the entry list, rewards a Uri, scrollState a List and listState
     * a second state holder, so the field names fit only variant 0.
     */
    public SeasonRewardScreen(ArrayList onLater, boolean hideSkipped, Uri rewards, List scrollState, Q.X_2 onRewardClick, Q.X_2 listState) {
        this.variant = 1;
        this.onLater = onLater;
        this.hideSkipped = hideSkipped;
        this.rewards = rewards;
        this.scrollState = scrollState;
        this.onRewardClick = onRewardClick;
        this.listState = listState;
    }

    public SeasonRewardScreen(Function0 onLater, ClaimResult rewards, q.c_2 scrollState, q.c_2 listState, boolean hideSkipped, Q.X_2 onRewardClick) {
        this.variant = 0;
        this.onLater = onLater;
        this.rewards = rewards;
        this.scrollState = scrollState;
        this.listState = listState;
        this.hideSkipped = hideSkipped;
        this.onRewardClick = onRewardClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object scrollState = this.scrollState;
        Object rewards = this.rewards;
        Object listState = this.listState;
        Object onLater = this.onLater;
        switch (this.variant) {
            case 0: {
                // Reward card over a dimmed backdrop; tapping the backdrop runs onLater
                Q.p_2 composer = (Q.p_2) obj;
                // Drawing is skipped when the low two bits of the flags equal 2 and composer.D()
                // is true; for example, flags 6 gives 6 & 3 = 2, so only composer.Q() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    c0.l_2 companion = c0.l_2.t;
                    c0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                    long baseColor = j0.v_2.b;
                    long scrimColor = j0.v_2.c(0.72F, baseColor);
                    d1.d_2 shape = j0.q_2.a;
                    // The whole backdrop is clickable and runs onLater, which in this variant is
                    // the Function0 from the constructor.
                    c0.o_2 backdrop = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(fillMaxWidth, scrimColor, shape),
                            false, null, null, (Function0) onLater, 7);
                    c0.g center = c0.b_2.x;
                    z0.F_2 boxPolicy = w.n_2.e(center, false);
                    int boxKey = composer.P;
                    Q.i0_2 boxLocals = composer.n();
                    c0.o_2 boxModifier = c0.a_2.d(composer, backdrop);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    // Each layout node below follows the same sequence. First a0 runs, then m with
                    // the factory when composer.O is true, or j0 otherwise. Measure policy,
                    // locals, compound key and modifier are then applied through Q.d_2.Z. The key
                    // and locals are captured before the sequence starts.
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.Z(composer, boxLocals, setLocals);
                    B0.h_2 setCompoundKey = B0.j_2.g;
                    // The compound key is written only while composer.O is true or when
                    // composer.M() differs from the captured key.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), boxKey)) {
                        p.a_2.m(boxKey, composer, boxKey, setCompoundKey);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, boxModifier, setModifier);
                    c0.o_2 cardSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(companion,
                            24), 1.0F);
                    float smallSpacing = 6;
                    c0.o_2 cardBackground = androidx.compose.foundation.a_2.b(MascotShareHelpers.hardShadow(cardSize, smallSpacing, baseColor), RankPage.cardColor, shape);
                    c0.o_2 cardBorder = r.s_2.e(MascotShareHelpers.brutalBlock(0.0F, 6, j0.v_2.c(0.08F, baseColor), cardBackground), 4, baseColor, shape);
                    composer.W(647338281);
                    // A ValueSupplier(9) is created only when composer.M() returns the Q.l_2.a
                    // marker, and is then passed to g0; otherwise the value from M() is used as
                    // the card's click action.
                    Object cardAction = composer.M();
                    Object emptyMarker = Q.l_2.a;
                    if (cardAction == emptyMarker) {
                        cardAction = new ValueSupplier(9);
                        composer.g0(cardAction);
                    }
                    Function0 cardClick = (Function0) cardAction;
                    // Every W call here is matched by a later q(false), and every node begun with
                    // a0 is matched by a later q(true). Adding, removing or reordering one without
                    // its partner unbalances the sequence.
                    composer.q(false);
                    c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(cardBorder,
                            false, null, null, cardClick, 6), 20);
                    c0.e_2 centerHorizontally = c0.b_2.G;
                    w.b_2 topArrangement = w.i_2.a;
                    float spacing = 10;
                    // The card column spaces its children 10 apart and centers them horizontally.
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(spacing), centerHorizontally, composer, 54);
                    int columnKey = composer.P;
                    Q.i0_2 columnLocals = composer.n();
                    c0.o_2 columnModifier = c0.a_2.d(composer, cardModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, columnLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), columnKey)) {
                        p.a_2.m(columnKey, composer, columnKey, setCompoundKey);
                    }
                    Q.d_2.Z(composer, columnModifier, setModifier);
                    c0.o_2 headerHeight = androidx.compose.foundation.layout.c_2.h(companion, 30);
                    w.f0_2 headerPolicy = w.e0_2.b(w.i_2.g(smallSpacing), c0.b_2.C, composer, 6);
                    int headerKey = composer.P;
                    Q.i0_2 headerLocals = composer.n();
                    c0.o_2 headerModifier = c0.a_2.d(composer, headerHeight);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, headerPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, headerLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), headerKey)) {
                        p.a_2.m(headerKey, composer, headerKey, setCompoundKey);
                    }
                    Q.d_2.Z(composer, headerModifier, setModifier);
                    composer.W(-275819675);
                    // One small box on each side (-1 and 1)
                    Iterator iterator = Y5.m_2.n0(new Float[]{-1.0F, 1.0F}).iterator();
                    while (iterator.hasNext()) {
                        float floatValue = ((Number) iterator.next()).floatValue();
                        c0.o_2 size = androidx.compose.foundation.layout.c_2.n(companion, 70, 26);
                        composer.W(-31686061);
                        boolean sideChanged = composer.d(floatValue);
                        q.c_2 scrollAnimation = (q.c_2) scrollState;
                        // The bitwise | runs both composer.d and composer.i on every pass. The
                        // ProgressLabelLambda is rebuilt when either returns true or nothing is
                        // stored yet. Its inputs are the side value, -1 or 1, and the scroll
                        // animation.
                        boolean invalid = sideChanged | composer.i(scrollAnimation);
                        Object layerBlock = composer.M();
                        if (invalid || layerBlock == emptyMarker) {
                            layerBlock = new ProgressLabelLambda(floatValue, scrollAnimation, 2);
                            composer.g0(layerBlock);
                        }
                        Function1 sideLayer = (Function1) layerBlock;
                        composer.q(false);
                        w.n_2.a(r.s_2.e(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(size,
                                sideLayer), RankPage.lineColor, shape), 3, j0.v_2.b, shape), composer, 0);
                    }
                    // This q(false) ends the group begun by W(-275819675) before the loop, and the
                    // q(true) after it closes the header row.
                    composer.q(false);
                    composer.q(true);
                    // rewards holds the ClaimResult in this variant. Its items list drives the
                    // images, title, quote and wear button, and its lines list supplies the text
                    // rows.
                    ClaimResult claim = (ClaimResult) rewards;
                    ArrayList items = claim.items;
                    c0.o_2 itemsArea = androidx.compose.foundation.layout.c_2.j(companion, 110, 0.0F, 2);
                    z0.F_2 itemsBoxPolicy = w.n_2.e(center, false);
                    int itemsBoxKey = composer.P;
                    Q.i0_2 itemsBoxLocals = composer.n();
                    c0.o_2 itemsBoxModifier = c0.a_2.d(composer, itemsArea);
                    B0.k_2.a.getClass();
                    B0.i_2 itemsFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(itemsFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 itemsSetPolicy = B0.j_2.f;
                    Q.d_2.Z(composer, itemsBoxPolicy, itemsSetPolicy);
                    B0.h_2 itemsSetLocals = B0.j_2.e;
                    Q.d_2.Z(composer, itemsBoxLocals, itemsSetLocals);
                    B0.h_2 itemsSetKey = B0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), itemsBoxKey)) {
                        p.a_2.m(itemsBoxKey, composer, itemsBoxKey, itemsSetKey);
                    }
                    B0.h_2 itemsSetModifier = B0.j_2.d;
                    Q.d_2.Z(composer, itemsBoxModifier, itemsSetModifier);
                    w.b_2 itemsTopArrangement = w.i_2.a;
                    w.f_2 itemsSpacing = w.i_2.g(spacing);
                    c0.f_2 centerVertically = c0.b_2.D;
                    composer.W(-275797630);
                    q.c_2 listAnimation = (q.c_2) listState;
                    boolean listChanged = composer.i(listAnimation);
                    Object listLayerBlock = composer.M();
                    // The layer block for the items row is rebuilt only when composer.i reports a
                    // change for listAnimation or nothing is stored yet.
                    if (listChanged || listLayerBlock == emptyMarker) {
                        listLayerBlock = new GraphicsLayerBlock(listAnimation, 10);
                        composer.g0(listLayerBlock);
                    }
                    Function1 itemsLayer = (Function1) listLayerBlock;
                    composer.q(false);
                    c0.o_2 rowLayer = androidx.compose.ui.graphics.a_2.a(companion, itemsLayer);
                    w.f0_2 rowPolicy = w.e0_2.b(itemsSpacing, centerVertically, composer, 54);
                    int rowKey = composer.P;
                    Q.i0_2 rowLocals = composer.n();
                    c0.o_2 rowModifier = c0.a_2.d(composer, rowLayer);
                    composer.a0();
                    if (composer.O) {
                        composer.m(itemsFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, rowPolicy, itemsSetPolicy);
                    Q.d_2.Z(composer, rowLocals, itemsSetLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), rowKey)) {
                        p.a_2.m(rowKey, composer, rowKey, itemsSetKey);
                    }
                    Q.d_2.Z(composer, rowModifier, itemsSetModifier);
                    composer.W(-31659859);
                    // At most four rewards are shown
                    for (X5.j_2 pair : (List<X5.j_2>) Y5.l_2.b1(items, 4)) {
                        // Each pair supplies item from t and name from u, with kind and coins left
                        // null. Image size is 76 when the full list has more than one entry and
                        // 130 otherwise, so six items show four images at 76.
                        String item = (String) pair.t;
                        String name = (String) pair.u;
                        RankPage.imageOrText(new SeanceReward(item, name, null, null),
                                androidx.compose.foundation.layout.c_2.m(companion, items.size() > 1 ? 76 : 130), false, 0L,
                                composer, 384, 8);
                    }
                    composer.q(false);
                    composer.W(-31654754);
                    // The mascot appears only when there are no items, in place of the images.
                    if (items.isEmpty()) {
                        MascotShareHelpers.AnimatedMascot(84, 0L, null, false, composer, 3078, 6);
                    }
                    composer.q(false);
                    // These two q(true) calls close the items row and then the items box.
                    composer.q(true);
                    composer.q(true);
                    // The title is the single item's name for one item, the P2.a_2.k result with
                    // the count for more, and an empty string for none. It is then upper-cased
                    // with Locale.ROOT so the result does not depend on the device locale. A null
                    // name on a single item would throw NullPointerException here.
                    String title = (items.size() == 1 ? (String) ((X5.j_2) items.get(0)).u
                            : items.size() > 1 ? P2.a_2.k(" objets", items.size()) : "").toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
                    P0.q_2 titleFont = TextStyles.fontFamily;
                    K0.G_2 titleStyle = TextStyles.titleStyle(h3.a_2.B(28));
                    M.g1_2.b(title, null, j0.v_2.d, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 384, 0, 65018);
                    composer.W(-1303743703);
                    // Lines are filtered into a new list before any are drawn. All are kept when
                    // hideSkipped is false; when it is true, any line for which u6.p_2.A with the
                    // given character returns true is left out.
                    ArrayList lines = new ArrayList<>();
                    Iterator lineIterator = claim.lines.iterator();
                    while (lineIterator.hasNext()) {
                        Object element = lineIterator.next();
                        String line = (String) element;
                        if (this.hideSkipped && u6.p_2.A(line, "\u00d8", false)) {
                            continue;
                        }
                        lines.add(element);
                    }
                    for (String line : (ArrayList<String>) lines) {
                        P0.q_2 lineFont = TextStyles.fontFamily;
                        K0.G_2 lineStyle = TextStyles.primary(h3.a_2.B(17));
                        M.g1_2.b(line, null, RankPage.lineColor, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0,
                                null, lineStyle, composer, 384, 0, 65018);
                    }
                    composer.q(false);
                    composer.W(-1303739926);
                    // The quote, built by H5.d_2.f from the zero.season.reward string placed
                    // between two marker strings, is shown only when there is at least one item.
                    if (!items.isEmpty()) {
                        X5.o_2 strings = StringResources.strings;
                        String quote = H5.d_2.f("\u00ab ", StringResources.getStringForAge("zero.season.reward"), " \u00bb");
                        P0.q_2 quoteFont = TextStyles.fontFamily;
                        K0.G_2 quoteStyle = TextStyles.primary(h3.a_2.B(14), P0.y_2.A);
                        M.g1_2.b(quote, null, RankPage.captionColor, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0,
                                null, quoteStyle, composer, 384, 0, 65018);
                    }
                    composer.q(false);
                    composer.W(-1303734143);
                    // The wear button needs at least one item and isCreatorUploadsGate() returning
                    // true. Its group is begun and ended inside that branch, so the pairing still
                    // holds when the button is skipped.
                    if (!items.isEmpty()) {
                        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                        if (featureFlags.isCreatorUploadsGate()) {
                            X5.o_2 wearStrings = StringResources.strings;
                            String wearLabel = StringResources.getStringForAge("season.reward.wear");
                            ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                            composer.W(-1303729896);
                            Object wearAction = composer.M();
                            // Unlike the layer blocks, this action has no change check:
                            // StateAction2(22, onRewardClick) is created only when composer.M()
                            // returns the marker.
                            if (wearAction == emptyMarker) {
                                Q.X_2 rewardClickState = this.onRewardClick;
                                wearAction = new StateAction2(22, rewardClickState);
                                composer.g0(wearAction);
                            }
                            Function0 onWear = (Function0) wearAction;
                            composer.q(false);
                            MascotShareHelpers.ActionButton(wearLabel, null, buttonStyle, false, false, null, false, onWear, composer, 12583296, 122);
                        }
                    }
                    composer.q(false);
                    X5.o_2 laterStrings = StringResources.strings;
                    // The later button is always drawn, in the MORE style, and runs the same
                    // onLater as the backdrop.
                    MascotShareHelpers.ActionButton(StringResources.getStringForAge("season.reward.later"), null, ButtonStyle.MORE, true, false, null, false,
                            (Function0) onLater, composer, 3456, 114);
                    // The last two q(true) calls close the card column and then the outer backdrop
                    // box.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            // For any non-zero variant, items are laid out by w.F_2.a with 8 between them in both
            // directions. Their content comes from a ProfileContentLambda wrapped by Y.b_2.b with
            // a fixed key.
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                // Same skip rule as variant 0.
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    w.b_2 topArrangement = w.i_2.a;
                    float gap = 8;
                    w.f_2 horizontalSpacing = w.i_2.g(gap);
                    w.f_2 verticalSpacing = w.i_2.g(gap);
                    // Casts follow the Uri constructor: onLater is the ArrayList, rewards the Uri
                    // and scrollState the entry List, while onRewardClick and listState are the
                    // two state holders, passed in that order.
                    ArrayList list = (ArrayList) onLater;
                    Q.X_2 firstState = this.onRewardClick;
                    Q.X_2 secondState = (Q.X_2) listState;
                    boolean hideSkipped = this.hideSkipped;
                    Uri uri = (Uri) rewards;
                    List entries = (List) scrollState;
                    w.F_2.a(null, horizontalSpacing, verticalSpacing, 0, 0, null, Y.b_2.b(576025138, new ProfileContentLambda(list, hideSkipped, uri, entries, firstState, secondState), composer),
                            composer, 1573296, 57);
                }
                return unit;
            }
        }
    }
}

/*
 * Supplies two composable bodies, chosen by kind and run through d(p0, p1, p2), where p0 is the
 * Page or BoxWithConstraints receiver, p1 the composer and p2 the changed mask. Kind 0 draws a
 * save text that reads an ellipsis while busy and triggers a SeriesSaveAction. Kind 1 lays out a
 * row with a mood mascot and a bordered card. The card holds the title, an optional stat and
 * question, an optional star bar, and rate, support and later actions. The two constructors fill
 * the same fields with different types, and each callback is rebuilt only when its checked inputs
 * change.
 */
package app.screens;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.api.CreatorSeries;
import app.api.StringResources;
import app.mascot.ActionTask;
import app.mascot.MoodType;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.lib.MediaItem;
import app.modul0.player.ValueSupplier;
import app.modul0.ui.AppStyles;
import app.sync.ModuleActionLambda;

/*
 * Composable bodies: the save button of a page (kind 0) and the mascot card
 * with its rating, support and "later" actions (kind 1).
 */
public final class ReactionSheet implements l6.f_2 {
    /**
     * 0 from the CreatorSeries constructor, 1 from the animation constructor; d switches on it and
     * treats anything but 0 as kind 1.
     */
    public final int kind;
    /**
     * Kind 0: the CreatorSeries. Kind 1: the mascot animation, also handed to the later action.
     */
    public final Object host;
    /**
     * Kind 0: the onPayment callback. Kind 1: the GeneriqueVisit that supplies the mood, the texts
     * and which actions appear.
     */
    public final Object model;
    /**
     * Kind 0: the vote state. Kind 1: the MediaItem that keys the rating callback.
     */
    public final Object item;
    /**
     * Kind 0: onVideo. Kind 1: onClose, passed to both the support action and the later action.
     */
    public final l6.a_2 onClick;
    /**
     * Kind 0: the rating state. Kind 1: the onSupport callback; it is not a dismiss action in
     * either kind.
     */
    public final Object onDismiss;
    /**
     * Kind 0: the label string sent to the save action. Kind 1: the card animation.
     */
    public final Object label;
    public final C6.c_2 scope;
    /**
     * Kind 0: a Boolean for save in progress, driving the ellipsis and the enabled flag. Kind 1: a
     * Boolean telling whether the star bar is open.
     */
    public final Q.X_2 busy;
    /**
     * Kind 0: passed on to the save action. Kind 1: the current rating, read as an Integer and
     * shown by the star bar.
     */
    public final Q.X_2 counter;

    /**
     * The casts in d rely on this field mapping; putting an argument into a different field would
     * fail with ClassCastException when the body runs.
     */
    public ReactionSheet(C6.c_2 scope, Q.X_2 busy, Q.X_2 counter, Q.X_2 voteState, Q.X_2 ratingState, String label, l6.a_2 onVideo, l6.a_2 onPayment, CreatorSeries creatorSeries) {
        this.kind = 0;
        this.scope = scope;
        this.host = creatorSeries;
        this.label = label;
        this.onClick = onVideo;
        this.model = onPayment;
        this.busy = busy;
        this.counter = counter;
        this.item = voteState;
        this.onDismiss = ratingState;
    }

    /**
     * Same rule as the kind 0 constructor: the fields set here must match the casts in the default
     * branch of d.
     */
    public ReactionSheet(q.c_2 mascotAnimation, q.c_2 cardAnimation, GeneriqueVisit model, MediaItem item, Q.X_2 ratingOpen, Q.X_2 rating, C6.c_2 scope, l6.a_2 onClose, l6.c_2 onSupport) {
        this.kind = 1;
        this.host = mascotAnimation;
        this.label = cardAnimation;
        this.model = model;
        this.item = item;
        this.busy = ratingOpen;
        this.counter = rating;
        this.scope = scope;
        this.onClick = onClose;
        this.onDismiss = onSupport;
    }

    /**
     * Reads every shared field up front and casts each one only inside the branch for its kind.
     * Q.l_2.a is the marker that composer.M() results are compared against before a callback is
     * rebuilt.
     */
    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        X5.z_2 unit = X5.z_2.a;
        Object obj = this.onDismiss;
        Object obj2 = this.item;
        Q.X_2 mutableState = this.busy;
        Object emptyMarker = Q.l_2.a;
        Object obj5 = this.host;
        Object obj3 = this.label;
        Object obj4 = this.model;
        switch (this.kind) {
            case 0: {
                w.g0_2 page = (w.g0_2) p0;
                Q.p_2 composer = (Q.p_2) p1;
                int changed = ((Number) p2).intValue();
                m6.j_2.e(page, "$this$Page");
                // When the changed mask ANDed with 17 equals 16 and composer.D() is true, only
                // composer.Q() runs and the body is not emitted.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Both the label and the enabled flag read busy, so while a save runs the text
                    // shows an ellipsis and enabled is false.
                    String text = ((Boolean) mutableState.getValue()).booleanValue() ? "\u2026" : "Enregistrer";
                    P0.q_2 smallStyle = TextStyles.smallStyle;
                    // The label style is size 15 with weight P0.y_2.A, drawn in the neon accent
                    // color.
                    K0.G_2 labelStyleRow = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                    long colorAccent = AppStyles.getNeonAccent();
                    c0.l_2 modifier = c0.l_2.t;
                    boolean enabled = !((Boolean) mutableState.getValue()).booleanValue();
                    composer.W(-306738461);
                    C6.c_2 scope = this.scope;
                    boolean changedScope = composer.i(scope);
                    CreatorSeries creatorSeries = (CreatorSeries) obj5;
                    // A new SeriesSaveAction is built only when scope, the series, the label,
                    // onVideo or onPayment changed, or the slot still holds the marker. The four
                    // states are not compared, so the cached action keeps the states it was built
                    // with.
                    boolean invalid = changedScope | composer.g(creatorSeries) | composer.g((String) obj3)
                            | composer.g(this.onClick) | composer.g((l6.a_2) obj4);
                    Object saveAction = composer.M();
                    if (invalid || saveAction == emptyMarker) {
                        Q.X_2 busyState = this.busy;
                        Q.X_2 counterState = this.counter;
                        Q.X_2 voteState = (Q.X_2) obj2;
                        Q.X_2 ratingState = (Q.X_2) obj;
                        saveAction = new SeriesSaveAction(scope, busyState, counterState, voteState, ratingState, (String) obj3, this.onClick, (l6.a_2) obj4, creatorSeries);
                        composer.g0(saveAction);
                    }
                    l6.a_2 onSave = (l6.a_2) saveAction;
                    composer.q(false);
                    M.g1_2.b(text,
                            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(modifier, enabled, null,
                            null, onSave, 6), 6, 0.0F, 2), colorAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, labelStyleRow, composer, 0, 0, 65528);
                }
                return unit;
            }
            default: {
                w.s_2 box = (w.s_2) p0;
                Q.p_2 composer = (Q.p_2) p1;
                int changed = ((Number) p2).intValue();
                m6.j_2.e(box, "$this$BoxWithConstraints");
                // If changed ANDed with 6 is zero, 4 is ORed in when composer.g(box) reports a
                // change and 2 otherwise, so the skip check that follows has a value for box.
                if ((changed & 6) == 0) {
                    int boxChanged;
                    if (composer.g(box)) {
                        boxChanged = 4;
                    } else {
                        boxChanged = 2;
                    }
                    changed |= boxChanged;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // wide compares box.c() with box.b(). For example, 400 against 300 gives wide,
                    // a 120 mascot and alignment c0.b_2.B, while 300 against 400 gives 140 and
                    // c0.b_2.A.
                    boolean wide = Float.compare(box.c(), box.b()) > 0;
                    float mascotSize = wide ? 120 : 140;
                    c0.l_2 modifier = c0.l_2.t;
                    c0.g boxAlign = wide ? c0.b_2.B : c0.b_2.A;
                    c0.o_2 pagePadding = androidx.compose.foundation.layout.c_2.q(
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.b_2.a.a(modifier,
                            boxAlign), 16), 0.0F, 560, 1);
                    composer.W(-675114299);
                    q.c_2 mascotAnimation = (q.c_2) obj5;
                    boolean changedMascot = composer.i(mascotAnimation);
                    Object mascotLayer = composer.M();
                    // The mascot's GraphicsLayerBlock (variant 8) is rebuilt only when the mascot
                    // animation changes; otherwise the cached block is reused.
                    if (changedMascot || mascotLayer == emptyMarker) {
                        mascotLayer = new GraphicsLayerBlock(mascotAnimation, 8);
                        composer.g0(mascotLayer);
                    }
                    l6.c_2 mascotLayerBlock = (l6.c_2) mascotLayer;
                    composer.q(false);
                    // The mascot layer block goes on the row's modifier rather than the mascot
                    // box, so it acts on the whole row, card included.
                    c0.o_2 rowModifier = androidx.compose.ui.graphics.a_2.a(pagePadding, mascotLayerBlock);
                    c0.f_2 horizontalCenter = c0.b_2.E;
                    w.b_2 columnArrangement = w.i_2.a;
                    float columnSpacingDp = 6;
                    // Row children are spaced 6 apart; the same 6 is reused later as padding
                    // around the later text.
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(columnSpacingDp), horizontalCenter, composer, 54);
                    int rowKey = composer.P;
                    Q.i0_2 rowLocals = composer.n();
                    c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor = B0.j_2.b;
                    composer.a0();
                    // Node emission: composer.m(constructor) runs when composer.O is set, and
                    // composer.j0() runs otherwise. Then the measure policy, locals and modifier
                    // are applied; the composite key is applied only when O is set or the slot
                    // value differs from rowKey. The mascot box, card column and action row repeat
                    // this sequence with their own keys.
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.Z(composer, rowLocals, setLocals);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(rowKey))) {
                        p.a_2.m(rowKey, composer, rowKey, setCompositeKey);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, rowMaterialized, setModifier);
                    c0.o_2 mascotModifier = androidx.compose.foundation.layout.c_2.m(modifier, mascotSize);
                    z0.F_2 mascotPolicy = w.n_2.e(c0.b_2.t, false);
                    int mascotKey = composer.P;
                    Q.i0_2 mascotLocals = composer.n();
                    c0.o_2 mascotMaterialized = c0.a_2.d(composer, mascotModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, mascotPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, mascotLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(mascotKey))) {
                        p.a_2.m(mascotKey, composer, mascotKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, mascotMaterialized, setModifier);
                    GeneriqueVisit model = (GeneriqueVisit) obj4;
                    // model.zero picks the mood by exact, case-sensitive match. Null or any other
                    // text keeps HAPPY, so "Proud" or "sad" both give HAPPY while "proud" gives
                    // PROUD.
                    String moodName = model.zero;
                    MoodType mood = MoodType.HAPPY;
                    if (moodName != null) {
                        switch (moodName) {
                            case "happy":
                                mood = MoodType.HAPPY;
                                break;
                            case "proud":
                                mood = MoodType.PROUD;
                                break;
                            case "surprised":
                                mood = MoodType.SURPRISED;
                                break;
                            case "angry":
                                mood = MoodType.ANGRY;
                                break;
                            case "jealous":
                                mood = MoodType.JEALOUS;
                                break;
                            case "smirk":
                                mood = MoodType.SMIRK;
                                break;
                        }
                    }
                    // The mood is the only model value drawn in the mascot box.
                    StoryComponents.MoodSection(mood, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, composer, 48);
                    composer.q(true);
                    // The card takes layout weight 1.0 in the row; this constant passes the
                    // positive-weight guard, so the guard cannot throw.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    float weight = u4.G_2.e(1.0F, Float.MAX_VALUE);
                    c0.o_2 then = androidx.compose.foundation.layout.a_2.o(new LayoutWeightElement(weight, false), 0.0F,
                            0.0F, 0.0F, 18, 7);
                    composer.W(225254576);
                    q.c_2 cardAnimation = (q.c_2) obj3;
                    boolean changedCard = composer.i(cardAnimation);
                    Object cardLayer = composer.M();
                    // The card's GraphicsLayerBlock (variant 9) is cached the same way, keyed only
                    // on the card animation.
                    if (changedCard || cardLayer == emptyMarker) {
                        cardLayer = new GraphicsLayerBlock(cardAnimation, 9);
                        composer.g0(cardLayer);
                    }
                    l6.c_2 cardLayerBlock = (l6.c_2) cardLayer;
                    composer.q(false);
                    c0.o_2 cardElevated = MascotShareHelpers.withElevation(androidx.compose.ui.graphics.a_2.a(then, cardLayerBlock), 4);
                    long cardBackground = j0.v_2.b;
                    // The card border uses width 3 and the same color constant that the stat text
                    // and rate label use.
                    c0.o_2 cardBordered = MascotShareHelpers.withBorder(androidx.compose.foundation.a_2.b(cardElevated, cardBackground, j0.q_2.a), 3,
                            j0.q_2.d(4294956088L));
                    v.i_2 mutableInteractionSource = new v.i_2();
                    composer.W(225264051);
                    Object noopAction = composer.M();
                    // The ValueSupplier(9) click target has no inputs, so it is created once and
                    // then reused from the slot.
                    if (noopAction == emptyMarker) {
                        noopAction = new ValueSupplier(9);
                        composer.g0(noopAction);
                    }
                    l6.a_2 onCardClick = (l6.a_2) noopAction;
                    composer.q(false);
                    c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(cardBordered, mutableInteractionSource,
                            null, false, onCardClick, 28), 12);
                    float gap = 8;
                    // Card children sit 8 apart, aligned by c0.b_2.F.
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(gap), c0.b_2.F, composer, 6);
                    int columnKey = composer.P;
                    Q.i0_2 columnLocals = composer.n();
                    c0.o_2 columnMaterialized = c0.a_2.d(composer, cardModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, columnLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(columnKey))) {
                        p.a_2.m(columnKey, composer, columnKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, columnMaterialized, setModifier);
                    P0.q_2 textStyle$default = TextStyles.smallStyle;
                    long titleSize = h3.a_2.B(16);
                    P0.y_2 boldWeight = P0.y_2.A;
                    K0.G_2 titleStyle = TextStyles.textStyle(titleSize, boldWeight);
                    long textColor = j0.v_2.d;
                    // The title comes from model.line in textColor at size 16 bold and is always
                    // drawn, unlike stat and ask.
                    M.g1_2.b(model.line, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 384, 0, 65530);
                    composer.W(-1396035795);
                    String stat = model.stat;
                    // stat and ask are optional: a null field skips only its text call.
                    if (stat != null) {
                        K0.G_2 statStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.z);
                        M.g1_2.b(stat, null, j0.q_2.d(4294956088L), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, statStyle, composer, 384, 0, 65530);
                    }
                    composer.q(false);
                    composer.W(-1396031930);
                    // ask is drawn at size 13, with textColor passed through j0.v_2.c together
                    // with 0.85.
                    String ask = model.ask;
                    if (ask != null) {
                        K0.G_2 askStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                        M.g1_2.b(ask, null, j0.v_2.c(0.85F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, askStyle, composer, 384, 0, 65530);
                    }
                    composer.q(false);
                    composer.W(-1396028329);
                    // The stars appear only while busy (rating open) is true.
                    // ModuleActionLambda(counter, 18, mediaItem) is rebuilt when the MediaItem
                    // changes, so a new item never reuses the old item's callback.
                    if ((Boolean) mutableState.getValue()) {
                        Q.T0_2 ratingState = this.counter;
                        Integer rating = (Integer) ratingState.getValue();
                        float starSize = 26;
                        composer.W(-1396026487);
                        MediaItem mediaItem = (MediaItem) obj2;
                        boolean changedItem = composer.i(mediaItem);
                        Object rateAction = composer.M();
                        if (changedItem || rateAction == emptyMarker) {
                            rateAction = new ModuleActionLambda(ratingState, 18, mediaItem);
                            composer.g0(rateAction);
                        }
                        l6.c_2 onRate = (l6.c_2) rateAction;
                        composer.q(false);
                        ShareRatingComposables.StarRatingBar(rating, starSize, onRate, composer, 48);
                    }
                    composer.q(false);
                    // The action row spaces its items 8 apart, aligned by c0.b_2.D.
                    w.f0_2 actionsPolicy = w.e0_2.b(w.i_2.g(gap), c0.b_2.D, composer, 54);
                    int actionsKey = composer.P;
                    Q.i0_2 actionsLocals = composer.n();
                    c0.o_2 actionsMaterialized = c0.a_2.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, actionsPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, actionsLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(actionsKey))) {
                        p.a_2.m(actionsKey, composer, actionsKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, actionsMaterialized, setModifier);
                    composer.W(-361785322);
                    // The rate label needs model.rate and a closed star bar, so the label and the
                    // stars are never visible together. Its StateAction(8, busy) has no checked
                    // inputs, so it is created once and not rebuilt.
                    if (model.rate && !(Boolean) mutableState.getValue()) {
                        X5.o_2 strings = StringResources.strings;
                        String rateLabel = StringResources.getStringForAge("generique.rate");
                        long rateColor = j0.q_2.d(4294956088L);
                        composer.W(-361781664);
                        Object openRatingAction = composer.M();
                        if (openRatingAction == emptyMarker) {
                            openRatingAction = new StateAction(8, mutableState);
                            composer.g0(openRatingAction);
                        }
                        l6.a_2 onOpenRating = (l6.a_2) openRatingAction;
                        composer.q(false);
                        StoryComponents.StoryLabel(rateLabel, rateColor, cardBackground, onOpenRating, composer, 3504);
                    }
                    composer.q(false);
                    composer.W(-361779639);
                    l6.a_2 onClose = this.onClick;
                    String supportVideo = model.supportVideo;
                    // The support label appears only when supportVideo is set. Its ActionTask gets
                    // onSupport, the video and onClose, and is rebuilt when any of the three
                    // changes.
                    if (supportVideo != null) {
                        X5.o_2 labelKey = StringResources.strings;
                        String supportLabel = StringResources.getStringForAge("generique.support");
                        long supportColor = j0.q_2.d(4292352795L);
                        composer.W(139641293);
                        l6.c_2 onSupport = (l6.c_2) obj;
                        boolean changedSupport = composer.g(onSupport) | composer.g(supportVideo) | composer.g(onClose);
                        Object supportAction = composer.M();
                        if (changedSupport || supportAction == emptyMarker) {
                            supportAction = new ActionTask(onSupport, supportVideo, onClose, 15);
                            composer.g0(supportAction);
                        }
                        l6.a_2 onSupportClick = (l6.a_2) supportAction;
                        composer.q(false);
                        StoryComponents.StoryLabel(supportLabel, supportColor, textColor, onSupportClick, composer, 432);
                    }
                    composer.q(false);
                    X5.o_2 strings3 = StringResources.strings;
                    // The later label is always shown. Its LaunchInScopeAction takes scope, both
                    // animations and onClose, and is rebuilt when any of them changes.
                    String laterLabel = StringResources.getStringForAge("generique.later");
                    K0.G_2 laterStyle = TextStyles.textStyle(h3.a_2.B(13), boldWeight);
                    long laterColor = j0.v_2.c(0.75F, textColor);
                    composer.W(-361767110);
                    C6.c_2 scope = this.scope;
                    boolean changedLater = composer.i(scope) | composer.i(cardAnimation) | composer.i(mascotAnimation) | composer.g(onClose);
                    Object laterAction = composer.M();
                    if (changedLater || laterAction == emptyMarker) {
                        laterAction = new LaunchInScopeAction(scope, cardAnimation, mascotAnimation, onClose, 1);
                        composer.g0(laterAction);
                    }
                    l6.a_2 onLater = (l6.a_2) laterAction;
                    composer.q(false);
                    M.g1_2.b(laterLabel,
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(modifier, false,
                            null, null, onLater, 7), columnSpacingDp), laterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, laterStyle, composer, 384, 0, 65528);
                    P2.a_2.r(composer, true, true, true);
                }
                return unit;
            }
        }
    }
}

/*
 * Draws a report sheet whose body is picked by the step name held in stepState: menu, reasons,
 * other, sending, thanks, or an error body for any other value. drawMessage draws headings and
 * drawOption draws tappable rows. f uses both inside a bordered column that has a hard shadow.
 * Click handlers are built inside f and remembered in composer slots: SequentialAction for menu
 * options, FlagAction for the flag and retry rows, ViewAction for reasons, and ActionTask2 for the
 * send box. Each handler is handed the shared stepState, and the reason, send and menu handlers
 * also get textInput, onSubmit or onCancel. A cancel link wired to onCancel ends every step except
 * sending and thanks.
 */
package app.mascot;

import java.util.List;

public final class FeedbackSheet implements l6.e_2 {
    /**
     * Optional heading for the menu step; when it is null, no heading is drawn.
     */
    public final String title;
    /**
     * Read as BrutalAction items in the menu step. Each one becomes a row using its title and its
     * icon, and a null icon falls back to "ellipsis".
     */
    public final List options;
    /**
     * When true, the menu ends with an extra row labelled flagLabel with the "flag" icon.
     */
    public final boolean showFlag;
    public final String flagLabel;
    /**
     * Read as ReportReason items in the reasons step. The list is also handed to ActionTask2 in
     * the other step.
     */
    public final List reasons;
    /**
     * Passed through unchanged to ViewAction and ActionTask2, and compared with composer.i when
     * deciding whether to rebuild them.
     */
    public final C6.c_2 textInput;
    public final l6.f_2 onSubmit;
    /**
     * Called directly by the cancel link, and handed to every menu option's SequentialAction.
     */
    public final l6.a_2 onCancel;
    /**
     * Must hold a non-null String step name, because f casts it and calls hashCode on it.
     */
    public final Q.X_2 stepState;
    /**
     * Free text from the other step. Both the send box's enabled flag and its fill colour depend
     * on whether this text is blank.
     */
    public final Q.X_2 messageText;

    public FeedbackSheet(String str, List list, boolean z, String str2, List list2, C6.c_2 coroutineScope, l6.f_2 function3, l6.a_2 function0, Q.X_2 mutableState, Q.X_2 mutableState2) {
        this.title = str;
        this.options = list;
        this.showFlag = z;
        this.flagLabel = str2;
        this.reasons = list2;
        this.textInput = coroutineScope;
        this.onSubmit = function3;
        this.onCancel = function0;
        this.stepState = mutableState;
        this.messageText = mutableState2;
    }

    /**
     * Draws str in brandColor with headlineStyle at size 28 and a padding modifier. The low bits
     * of i (i & 14) are merged into the flags passed to M.g1_2.b; callers here pass 0 or 6.
     */
    public static final void drawMessage(int i, Q.p_2 composer, String str) {
        composer.W(1430276239);
        P0.q_2 fontFamily = TextStyles.smallStyle;
        K0.G_2 textStyleHeadlineStyle = TextStyles.headlineStyle(h3.a_2.B(28));
        long j = ReportSheetKt.brandColor;
        M.g1_2.b(str, androidx.compose.foundation.layout.a_2.o(c0.l_2.t, 0.0f, 0.0f, 0.0f, 4, 7), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyleHeadlineStyle, composer, (i & 14) | 432, 3120, 55288);
        composer.q(false);
    }

    /**
     * Builds one full-width row with a height modifier of 52, a hard shadow of 3, a fill, an ink
     * border of 2, padding 14 and function0 as the click handler. Inside, the str2 symbol is sized
     * 20, followed by the str label at size 16 with 12 spacing between them. Bits of i are shifted
     * and masked into the flags for both calls, so the icon gets (i >> 3) & 14 and the label gets
     * i & 14.
     */
    public static final void drawOption(String str, String str2, l6.a_2 function0, Q.p_2 composer, int i) {
        composer.W(2069505318);
        c0.l_2 modifierCompanion = c0.l_2.t;
        c0.o_2 modifierHeight = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 52, 0.0f, 2);
        long j = ReportSheetKt.brandColor;
        c0.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(MascotShareHelpers.applyInkBorder(androidx.compose.foundation.a_2.b(MascotShareHelpers.hardShadow(modifierHeight, 3, j), j0.v_2.d, j0.q_2.a), 2, j), false, null, null, function0, 7), 14, 0.0f, 2);
        c0.f_2 verticalCenter = c0.b_2.D;
        w.b_2 arrangement = w.i_2.a;
        w.f0_2 measurePolicyRow = w.e0_2.b(w.i_2.g(12), verticalCenter, composer, 54);
        int i2 = composer.P;
        Q.i0_2 localMap = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, modifierPadding);
        B0.k_2.a.getClass();
        B0.i_2 nodeFactory = B0.j_2.b;
        composer.a0();
        // Depending on composer.O, either composer.m(nodeFactory) or composer.j0() runs. After
        // that, the measure policy, local map, key hash and modifier are applied in that order,
        // and every node block in this file repeats the same pattern.
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, measurePolicyRow, B0.j_2.f);
        Q.d_2.Z(composer, localMap, B0.j_2.e);
        B0.h_2 setCompositeKeyHash = B0.j_2.g;
        // The key hash is written only when composer.O is set or when the value read from
        // composer.M() differs from i2.
        if (composer.O || !m6.j_2.a(composer.M(), i2)) {
            p.a_2.m(i2, composer, i2, setCompositeKeyHash);
        }
        Q.d_2.Z(composer, materialized, B0.j_2.d);
        MascotShareHelpers.symbolIcon(str2, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), j, false, composer, ((i >> 3) & 14) | 3504, 16);
        P0.q_2 fontFamily = TextStyles.smallStyle;
        M.g1_2.b(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.textStyle(h3.a_2.B(16), P0.y_2.z), composer, (i & 14) | 384, 3120, 55290);
        composer.q(true);
        composer.q(false);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
            long j = ReportSheetKt.brandColor;
            // The outer sheet is built from full width, an 8-wide hard shadow in brandColor, a
            // warnColor fill, a 3-wide ink border and padding 18. Extra padding from C0_2.s is
            // then added.
            c0.o_2 modifierHardShadow = MascotShareHelpers.hardShadow(modifierFillMaxWidth, 8, j);
            long j2 = ReportSheetKt.warnColor;
            d1.d_2 rectangleShape = j0.q_2.a;
            c0.o_2 modifierBackground = androidx.compose.foundation.a_2.b(modifierHardShadow, j2, rectangleShape);
            float borderWidth = 3;
            c0.o_2 modifierPadding = app.modul0.helpers.C0_2.B(androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.applyInkBorder(modifierBackground, borderWidth, j), 18), app.modul0.helpers.C0_2.s(composer));
            w.b_2 arrangement = w.i_2.a;
            // The column places its children with 10 spacing between them.
            w.v_2 measurePolicyColumn = w.t_2.a(w.i_2.g(10), c0.b_2.F, composer, 6);
            int i2 = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifierPadding);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, measurePolicyColumn, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), i2)) {
                p.a_2.m(i2, composer, i2, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            Q.X_2 mutableState = this.stepState;
            // The step is read once for the switch; the cancel check further down reads stepState
            // again.
            String str = (String) mutableState.getValue();
            c0.g boxAlignment = c0.b_2.x;
            Object empty = Q.l_2.a;
            // Each step of the sheet draws its own body; an unknown step shows the error body
            handled:
            {
                // This is a string switch: the hash picks a case, and equals confirms the match. A
                // matching hash with different text leaves the switch and reaches the error body
                // below.
                switch (str.hashCode()) {
                    case -874940727: {
                        if (!str.equals("thanks")) {
                            break;
                        }
                        composer.W(858997585);
                        c0.o_2 modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                        float f = 12;
                        // The thanks body is a column with 12 spacing and 12 padding on one axis.
                        // It holds a 72-sized animated badge above the thank-you line.
                        c0.o_2 modifierPadding2 = androidx.compose.foundation.layout.a_2.m(modifierFillMaxWidth2, 0.0f, f, 1);
                        c0.e_2 horizontalCenter = c0.b_2.G;
                        w.v_2 measurePolicyColumn2 = w.t_2.a(w.i_2.g(f), horizontalCenter, composer, 54);
                        int i3 = composer.P;
                        Q.i0_2 localMap2 = composer.n();
                        c0.o_2 materialized2 = c0.a_2.d(composer, modifierPadding2);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicyColumn2, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap2, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), i3)) {
                            p.a_2.m(i3, composer, i3, setCompositeKeyHash);
                        }
                        Q.d_2.Z(composer, materialized2, setModifier);
                        // The value animates between 0 and -8 with an infinite repeat in Reverse
                        // mode. MascotLayerBlock variant 0 applies it inside the graphics layer.
                        q.G_2 infiniteTransition = q.d_2.g(q.d_2.p(0, composer, "hoche"), 0.0f, -8.0f, androidx.compose.animation.core.AnimationSpecKt.infiniteRepeatable(q.d_2.r(400, 0, null, 6), androidx.compose.animation.core.RepeatMode.Reverse), "angle", composer, 28728, 0);
                        c0.o_2 sizedBox = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 72);
                        composer.W(101375372);
                        boolean changed = composer.g(infiniteTransition);
                        Object rememberedValue = composer.M();
                        // The layer callback is rebuilt only when the transition changes or the
                        // slot is empty; otherwise the stored instance is reused.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new MascotLayerBlock(infiniteTransition, 0);
                            composer.g0(rememberedValue);
                        }
                        l6.c_2 function1 = (l6.c_2) rememberedValue;
                        composer.q(false);
                        // The graphics layer is applied first, and then a brandColor fill with
                        // shape C.e_2.a.
                        c0.o_2 modifierGraphicsLayer = androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(sizedBox, function1), j, C.e_2.a);
                        z0.F_2 measurePolicyBox = w.n_2.e(boxAlignment, false);
                        int i4 = composer.P;
                        Q.i0_2 localMap3 = composer.n();
                        c0.o_2 materialized3 = c0.a_2.d(composer, modifierGraphicsLayer);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicyBox, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap3, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), i4)) {
                            p.a_2.m(i4, composer, i4, setCompositeKeyHash);
                        }
                        Q.d_2.Z(composer, materialized3, setModifier);
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 textStyleHeadlineStyle = TextStyles.headlineStyle(h3.a_2.B(44));
                        // The badge text "0" is drawn in its own colour at headline size 44.
                        M.g1_2.b("0", null, j0.q_2.d(4294956088L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHeadlineStyle, composer, 390, 0, 65530);
                        composer.q(true);
                        M.g1_2.b("Merci, on regarde ça.", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.headlineStyle(h3.a_2.B(28)), composer, 390, 0, 65530);
                        composer.q(true);
                        composer.q(false);
                        break handled;
                    }
                    case 3347807: {
                        if (!str.equals("menu")) {
                            break;
                        }
                        composer.W(857167159);
                        composer.W(1690219211);
                        String title = this.title;
                        // A null title skips the heading.
                        if (title != null) {
                            drawMessage(0, composer, title);
                        }
                        composer.q(false);
                        composer.W(1690220827);
                        // Options are drawn in list order, and each row gets its own remembered
                        // click handler.
                        for (BrutalAction brutalAction : (List<BrutalAction>) this.options) {
                            String str2 = brutalAction.title;
                            String icon = brutalAction.icon;
                            if (icon == null) {
                                icon = "ellipsis";
                            }
                            composer.W(101302007);
                            // The handler is rebuilt when either onCancel or this option changes
                            // identity.
                            boolean changed = composer.g(this.onCancel) | composer.g(brutalAction);
                            Object objRememberedValue = composer.M();
                            if (changed || objRememberedValue == empty) {
                                // Each option's handler receives onCancel along with the option.
                                objRememberedValue = new SequentialAction(this.onCancel, brutalAction, 1);
                                composer.g0(objRememberedValue);
                            }
                            l6.a_2 optionClick = (l6.a_2) objRememberedValue;
                            composer.q(false);
                            drawOption(str2, icon, optionClick, composer, 0);
                        }
                        composer.q(false);
                        if (this.showFlag) {
                            composer.W(1690225868);
                            Object objRememberedValue2 = composer.M();
                            // There is no change check here. The FlagAction is created only when
                            // the slot is empty, so it keeps the stepState it was first built
                            // with.
                            if (objRememberedValue2 == empty) {
                                objRememberedValue2 = new FlagAction(3, mutableState);
                                composer.g0(objRememberedValue2);
                            }
                            l6.a_2 optionClick2 = (l6.a_2) objRememberedValue2;
                            composer.q(false);
                            drawOption(this.flagLabel, "flag", optionClick2, composer, 432);
                        }
                        composer.q(false);
                        break handled;
                    }
                    case 106069776: {
                        if (!str.equals("other")) {
                            break;
                        }
                        composer.W(857749184);
                        // The other step shows a prompt heading, a bordered field and a send box.
                        drawMessage(6, composer, "Dis-nous en un mot");
                        Q.X_2 mutableState2 = this.messageText;
                        String str3 = (String) mutableState2.getValue();
                        P0.q_2 fontFamily2 = TextStyles.smallStyle;
                        // The field style is size 16 text copied with brandColor as its colour.
                        K0.G_2 textStyle = K0.G_2.a(TextStyles.textStyle(h3.a_2.B(16), P0.y_2.x), j, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                        // The field has full width, a height modifier of 90, a fill, an ink border
                        // of 2 and padding 12.
                        c0.o_2 modifierFieldBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 90, 0.0f, 2), j0.v_2.d, rectangleShape);
                        float inkWidth = 2;
                        c0.o_2 modifierField = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.applyInkBorder(modifierFieldBackground, inkWidth, j), 12);
                        composer.W(1690241935);
                        Object valueChange = composer.M();
                        if (valueChange == empty) {
                            // StateSetter variant 2 is bound to messageText and serves as the
                            // field's value-change callback. It is created once per slot.
                            valueChange = new app.screens.StateSetter(2, mutableState2);
                            composer.g0(valueChange);
                        }
                        l6.c_2 onValueChange = (l6.c_2) valueChange;
                        composer.q(false);
                        D.n_2.a(str3, onValueChange, modifierField, false, false, textStyle, null, null, false, 0, 0, null, null, null, null, null, composer, 48, 0, 65496);
                        // The blank check reads messageText again rather than reusing str3.
                        boolean blank = u6.p_2.L((String) mutableState2.getValue());
                        boolean z = !blank;
                        // The send box is full width with a height of 52, a hard shadow and an ink
                        // border. Its fill uses one colour when the text is not blank and the
                        // other when it is.
                        c0.o_2 modifierApplyInkBorder2 = MascotShareHelpers.applyInkBorder(androidx.compose.foundation.a_2.b(MascotShareHelpers.hardShadow(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 52, 0.0f, 2), borderWidth, j), !blank ? j0.q_2.d(4294956088L) : j0.q_2.d(4293451968L), rectangleShape), inkWidth, j);
                        composer.W(1690260161);
                        // Only reasons, textInput and onSubmit are compared. The two states and
                        // stepState are captured when the task is built.
                        boolean changed = composer.i(this.reasons) | composer.i(this.textInput) | composer.i(this.onSubmit);
                        Object objRememberedValue3 = composer.M();
                        if (changed || objRememberedValue3 == empty) {
                            objRememberedValue3 = new ActionTask2(this.reasons, mutableState2, this.textInput, mutableState, this.onSubmit);
                            composer.g0(objRememberedValue3);
                        }
                        l6.a_2 sendClick = (l6.a_2) objRememberedValue3;
                        composer.q(false);
                        // z enables the click, so a blank message makes the send box inert.
                        c0.o_2 modifierClickable = androidx.compose.foundation.a_2.f(modifierApplyInkBorder2, z, null, null, sendClick, 6);
                        z0.F_2 measurePolicyBox = w.n_2.e(boxAlignment, false);
                        int i5 = composer.P;
                        Q.i0_2 localMap4 = composer.n();
                        c0.o_2 materialized4 = c0.a_2.d(composer, modifierClickable);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicyBox, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap4, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), i5)) {
                            p.a_2.m(i5, composer, i5, setCompositeKeyHash);
                        }
                        Q.d_2.Z(composer, materialized4, setModifier);
                        M.g1_2.b("Envoyer", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(17), P0.y_2.A), composer, 390, 0, 65530);
                        composer.q(true);
                        composer.q(false);
                        break handled;
                    }
                    case 1080866479: {
                        if (!str.equals("reasons")) {
                            break;
                        }
                        composer.W(857468355);
                        drawMessage(6, composer, "Qu'est-ce qui ne va pas ?");
                        // Each reason becomes one row with its own title and icon; no fallback is
                        // applied to the icon here.
                        for (ReportReason reportReason : (List<ReportReason>) this.reasons) {
                            String str6 = reportReason.title;
                            composer.W(101311680);
                            // The reason is compared by composer.g, while textInput and onSubmit
                            // are compared by composer.i.
                            boolean changed = composer.g(reportReason) | composer.i(this.textInput) | composer.i(this.onSubmit);
                            Object objRememberedValue4 = composer.M();
                            if (changed || objRememberedValue4 == empty) {
                                // ViewAction variant 0 receives the reason, stepState, textInput
                                // and onSubmit.
                                objRememberedValue4 = new ViewAction(reportReason, mutableState, this.textInput, this.onSubmit, 0);
                                composer.g0(objRememberedValue4);
                            }
                            l6.a_2 optionClick3 = (l6.a_2) objRememberedValue4;
                            composer.q(false);
                            drawOption(str6, reportReason.icon, optionClick3, composer, 0);
                        }
                        composer.q(false);
                        break handled;
                    }
                    case 1979923290: {
                        if (!str.equals("sending")) {
                            break;
                        }
                        composer.W(1690269535);
                        // The sending body is a full-width box with a height modifier of 120. It
                        // holds only the M.u0_2.a element in brandColor.
                        c0.o_2 modifierHeightIn = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 120, 0.0f, 2);
                        z0.F_2 measurePolicyBox = w.n_2.e(boxAlignment, false);
                        int i6 = composer.P;
                        Q.i0_2 localMap5 = composer.n();
                        c0.o_2 materialized5 = c0.a_2.d(composer, modifierHeightIn);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicyBox, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap5, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), i6)) {
                            p.a_2.m(i6, composer, i6, setCompositeKeyHash);
                        }
                        Q.d_2.Z(composer, materialized5, setModifier);
                        M.u0_2.a(null, j, 0.0f, 0L, 0, composer, 48, 29);
                        composer.q(true);
                        composer.q(false);
                        break handled;
                    }
                    default:
                        break;
                }
                // The error body is reached for any unknown step, and for a hash match whose
                // equals check failed. It shows a heading, an explanation and a retry row.
                composer.W(859947332);
                drawMessage(6, composer, "Ça n'a pas marché.");
                P0.q_2 fontFamily3 = TextStyles.smallStyle;
                M.g1_2.b("Pas d'internet ou Modul0 ne répond pas. Ton signalement n'est pas parti.", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x), composer, 390, 0, 65530);
                composer.W(1690316140);
                Object objRememberedValue5 = composer.M();
                if (objRememberedValue5 == empty) {
                    // The retry row uses FlagAction variant 4 on stepState. Like the flag row, it
                    // is created only when its slot is empty.
                    objRememberedValue5 = new FlagAction(4, mutableState);
                    composer.g0(objRememberedValue5);
                }
                l6.a_2 optionClick4 = (l6.a_2) objRememberedValue5;
                composer.q(false);
                drawOption("Réessayer", "arrow.clockwise", optionClick4, composer, 438);
                composer.q(false);
            }
            // No cancel link while sending or after thanks
            composer.W(1690318616);
            if (!m6.j_2.a((String) mutableState.getValue(), "sending") && !m6.j_2.a((String) mutableState.getValue(), "thanks")) {
                P0.q_2 fontFamily4 = TextStyles.smallStyle;
                // The cancel style is size 16 text with V0.h_2.c applied.
                K0.G_2 cancelStyle = K0.G_2.a(TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A), 0L, 0L, null, null, 0L, V0.h_2.c, null, 0, 0L, null, null, 16773119);
                long j3 = ReportSheetKt.brandColor;
                // The cancel link is a full-width clickable with padding 12, and it calls onCancel
                // directly.
                M.g1_2.b("Annuler", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), false, null, null, this.onCancel, 7), 12), j3, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0, null, cancelStyle, composer, 390, 0, 65016);
            }
            composer.q(false);
            composer.q(true);
        }
        return X5.z_2.a;
    }
}

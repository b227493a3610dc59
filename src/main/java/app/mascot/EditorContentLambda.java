/*
 * Routes calls to one two-argument function object through one of thirty bodies, chosen by the
 * index field. Nearly all of them draw one piece of an editing or settings screen: a card, action
 * rows, text fields, a toggle row, a column of tappable labels, a small arrow box, a profile
 * editor or a retry button. The drawing bodies cast the first argument to Q.p_2 and read the low
 * bits of the second argument to decide between calling composer.Q() and drawing. A body that
 * needs a click or change handler builds it with the shared state holder only when the value from
 * composer.M() matches Q.l_2.a or a rebuild flag is true, passes the new one to composer.g0, and
 * otherwise reuses the value it got back; a composer.W call before this step and a
 * composer.q(false) call after it surround it. Cases 20 and 21 draw nothing and instead store a
 * list and an index as a pair in state, and every path returns X5.z_2.a.
 */
package app.mascot;

import app.screens.DirectoryRetryAction;
import app.screens.ClipComposables;
import app.screens.HomeScreenKt;
import app.screens.ModuleScreens;
import app.screens.SeasonSheetAction;
import app.screens.SettingsScreens;
import app.screens.StateSetter2;
import app.screens.StateUpdateAction;
import app.sync.DirectoryCache;
import java.util.List;
import app.api.StringResources;

/**
 * One instance always runs the same branch with the same state holder, because both fields are
 * final and set once by a constructor; different screen pieces are obtained by creating instances
 * with different index values.
 */
public final class EditorContentLambda implements l6.e_2 {
    /**
     * Selects the switch branch in f: values 0 to 28 each have their own case, and 29 or any other
     * value, including negative ones, falls to the default retry button.
     */
    public final int index;
    /**
     * Holder shared by the branch and by every handler it builds; its value type depends on the
     * branch: a String for the text fields, a Boolean for the toggle and chevron rows, a nullable
     * ProfileSummary for case 19 and an X5.j_2 pair written by cases 20 and 21.
     */
    public final Q.X_2 state;

    /**
     * Used for every branch except the retry button; the caller chooses index, and nothing here
     * checks that it lies within 0 to 28.
     */
    public EditorContentLambda(int index, Q.X_2 state) {
        this.index = index;
        this.state = state;
    }

    /**
     * Fixes index at 29, which matches no case label, so instances built through this constructor
     * always run the default branch with its retry button.
     */
    public EditorContentLambda(Q.X_2 state) {
        index = 29;
        DirectoryCache directoryCache = DirectoryCache.INSTANCE;
        this.state = state;
    }

    /**
     * The meaning of first and second depends on index, as each case shows, and the result is
     * X5.z_2.a on every path, including the skip path of the drawing bodies.
     */
    @Override
    public final Object f(Object first, Object second) {
        // Starting value handed to the wrapping calls in cases 1 and 4, where each call takes the
        // result of the previous one. Those cases therefore build their backgrounds, borders,
        // padding and click handling in a fixed order.
        c0.l_2 modifier = c0.l_2.t;
        // Default chevron name. Only case 23 reassigns it, switching to chevron.up when state
        // holds true; case 25 picks its chevron on its own and ignores this variable.
        String icon = "chevron.down";
        // Compared by reference with the value from composer.M(). A match makes a branch build a
        // fresh handler and pass it to composer.g0, and any other value is cast and reused as the
        // handler.
        Object emptyMarker = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        // Copied into a local so that every handler built below captures the same holder as the
        // state field.
        Q.X_2 stateRef = state;
        // Each index selects one of the composable bodies or callbacks sharing this class.
        switch (this.index) {
            // Draws a UiComponentsKt.Card whose content is a ScreenContentLambda with index 0 over
            // the same holder, wrapped by Y.b_2.b with a constant first argument, so the card
            // content reads and writes the same state as this instance.
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    // Only bits 0 and 1 of the second argument are tested, and the skip path runs
                    // only when they equal 2 and composer.D() is also true: second 2 with true
                    // skips, second 6 with true also skips because 6 & 3 is 2, and 3, or 2 with
                    // false, draws. Every drawing case below repeats this test.
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        UiComponentsKt.Card(null, Y.b_2.b(1842276514, new ScreenContentLambda(0, stateRef), composer), composer, 48, 1);
                    }
                    return unit;
                }
            // Draws a column with a border and padding, holding one tappable text label for each
            // entry of ModuleIconComposables.SEARCH_SUGGESTIONS in list order, and each label gets
            // a LabelAction built from that label and stateRef as its click handler. An empty list
            // draws the column with no children.
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.o_2 bordered = app.modul0.helpers.C0_2.k(modifier, app.modul0.helpers.C0_2.s(composer));
                        // The same 8 serves as the second padding value and as the gap passed to
                        // w.i_2.g for the column, so changing it changes both the outer padding
                        // and the spacing between labels.
                        float spacing = 8;
                        c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(bordered, 16, spacing);
                        w.b_2 alignment = w.i_2.a;
                        // Column arrangement built from the spacing gap and c0.b_2.C; together
                        // with localMap and the materialized modifier, it is stored into the node
                        // by the Q.d_2.Z calls that follow.
                        w.f0_2 columnPolicy = w.e0_2.b(w.i_2.g(spacing), c0.b_2.C, composer, 6);
                        // composer.P is read before the node setup begins, so the later keyHash
                        // step compares and stores the value as it was at that point.
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, padded);
                        B0.k_2.a.getClass();
                        B0.i_2 factory = B0.j_2.b;
                        // composer.a0() is paired with the composer.q(true) at the end of the
                        // branch, and the label loop with its own W and q(false) pair runs between
                        // them; case 4 repeats the same setup sequence for its box.
                        composer.a0();
                        // When composer.O is true, the node is created through factory; otherwise
                        // composer.j0() is called instead. The keyHash condition below checks
                        // composer.O again.
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        // Stores the layout policy, then the local map, then the materialized
                        // modifier through three different B0.j_2 fields, with the keyHash step
                        // between the second and third stores.
                        Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setter = B0.j_2.g;
                        // The keyHash step runs when composer.O is true, or when
                        // m6.j_2.a(composer.M(), keyHash) returns false; if neither holds, p.a_2.m
                        // is skipped for this run.
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setter);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        // Paired with the composer.q(false) right after the loop, so the groups
                        // opened for each label inside the loop sit within this one.
                        composer.W(-2136862605);
                        // The static is cast unchecked to List<String>, so an element that is not
                        // a String fails only when the loop assigns it to label.
                        for (String label : (List<String>) ModuleIconComposables.SEARCH_SUGGESTIONS) {
                            P0.q_2 fontFamily = TextStyles.smallStyle;
                            // Built again for each label with the same arguments, h3.a_2.B(12) and
                            // true, so every label has the same text style.
                            K0.G_2 style = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                            long color = j0.v_2.b;
                            Q.f0_2 appStyleState = app.modul0.ui.AppStyles.appStyleState;
                            // Each label gets a background from androidx.compose.foundation.a_2.b
                            // using the current palette accent and j0.q_2.a, then
                            // applyDefaultInkBorder with argument 2. This result is what the click
                            // handling wraps.
                            c0.o_2 inkBordered = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(modifier, app.modul0.ui.AppStyles.getPalette2().accent, j0.q_2.a), 2);
                            // Each iteration opens its own group around the handler step and
                            // closes it with composer.q(false) before drawing the text.
                            composer.W(-29084885);
                            boolean labelChanged = composer.g(label);
                            Object cached = composer.M();
                            // Unlike the cases that use only emptyMarker, this handler is also
                            // rebuilt when labelChanged is true, so the LabelAction kept at each
                            // loop position always carries the label now drawn there. For example,
                            // if the first entry goes from A to B, that position gets a new
                            // LabelAction with B.
                            if (labelChanged || cached == emptyMarker) {
                                cached = new LabelAction(label, stateRef, 1);
                                composer.g0(cached);
                            }
                            l6.a_2 onClick = (l6.a_2) cached;
                            composer.q(false);
                            // The click handler is attached before the 10 and 6 wrapping. The text
                            // colour is j0.v_2.b for every label, and the style is the one built
                            // earlier in the same iteration.
                            M.g1_2.b(label,
                                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(inkBordered,
                                    false, null, null, onClick, 7), 10, 6), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, style, composer, 384, 0, 65528);
                        }
                        // Closes the loop group first and then the column node, in the reverse of
                        // the order they were opened.
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            // Image removal row with the trash icon and true as third argument, the same form used
            // by the two module deletion rows; FlagAction 10 over stateRef handles taps.
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1547467009);
                        Object cached = composer.M();
                        // Only an emptyMarker match triggers the build here, so after the first
                        // run the stored FlagAction is reused as is; cases 13, 14 and 15 also
                        // rebuild when stateChanged is true.
                        if (cached == emptyMarker) {
                            cached = new FlagAction(10, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Retirer l'image", "trash", true, null, onClick, composer, 25014, 8);
                    }
                    return unit;
                }
            // Same row form as case 2 but with false as third argument, a counterclockwise arrow
            // icon and FlagAction 11 as handler.
            case 3:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1547530938);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new FlagAction(11, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Revenir à l'icône simple", "arrow.counterclockwise", false, null, onClick, composer,
                                24630, 12);
                    }
                    return unit;
                }
            // Draws a box sized through layout.c_2.p with 44 and layout.c_2.h with 140, given a
            // fixed colour and the default ink border with argument 3, holding a single ‹ glyph;
            // tapping it runs FlagAction 16.
            case 4:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.o_2 bordered = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(modifier,
                                44), 140), j0.q_2.d(4279966491L), j0.q_2.a), 3);
                        composer.W(-1138199106);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new FlagAction(16, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        // Click handling wraps the bordered box, and the I0.l_2.a wrapper then
                        // wraps the clickable result, so both act on the same area.
                        c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, onClick, 7);
                        // A second handler is cached in its own group: a UiCallbacks with argument
                        // 12 that does not capture stateRef, built only on an emptyMarker match.
                        composer.W(-1138198274);
                        Object cachedToggle = composer.M();
                        if (cachedToggle == emptyMarker) {
                            cachedToggle = new app.screens.UiCallbacks(12);
                            composer.g0(cachedToggle);
                        }
                        l6.c_2 onChange = (l6.c_2) cachedToggle;
                        composer.q(false);
                        c0.o_2 toggleable = I0.l_2.a(clickable, false, onChange);
                        // Box layout from c0.b_2.x with false; the same node setup as case 1
                        // follows, with boxPolicy in place of the column policy and the toggleable
                        // chain as the modifier.
                        z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, toggleable);
                        B0.k_2.a.getClass();
                        B0.i_2 factory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setter = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setter);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 style = TextStyles.captionTextStyle(h3.a_2.B(26));
                        Q.f0_2 appStyleState = app.modul0.ui.AppStyles.appStyleState;
                        // The glyph colour is read from the current app style on every run, while
                        // the text style comes from captionTextStyle with h3.a_2.B(26).
                        M.g1_2.b("‹", null, app.modul0.ui.AppStyles.getAppStyle().getMascotZero_0d7_KjU(), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                        // Closes the box node opened by composer.a0(); unlike case 1, no inner
                        // group is left open at this point, so no q(false) comes first.
                        composer.q(true);
                    }
                    return unit;
                }
            // Name field: its value is read from state on each run, and edits go to
            // AuthFieldCallback 23 over stateRef, built once on an emptyMarker match.
            case 5:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // A null held value passes the String cast and reaches AppTextField
                        // unchanged; a non-String value throws ClassCastException here.
                        String value = (String) stateRef.getValue();
                        composer.W(-34596466);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new AuthFieldCallback(23, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, "Nom", null, false, false, false, 0, composer, 432, 248);
                    }
                    return unit;
                }
            // Same shape as case 5, with AuthFieldCallback 24, a placeholder about what is on the
            // channel and different trailing arguments.
            case 6:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(-34593647);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new AuthFieldCallback(24, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, "Ce qu'on trouve sur ta chaîne", null, false, false, false, 0, composer,
                                1573296, 184);
                    }
                    return unit;
                }
            // Same shape as case 5, with AuthFieldCallback 25 and an example title as placeholder.
            case 7:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(-439901517);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new AuthFieldCallback(25, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, "Ex. : Les films de Lucie", null, false, false, false, 0, composer, 432, 248);
                    }
                    return unit;
                }
            // Same shape as case 6, with AuthFieldCallback 26 in place of 24 and the same
            // placeholder text.
            case 8:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(-439897354);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new AuthFieldCallback(26, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, "Ce qu'on trouve sur ta chaîne", null, false, false, false, 0, composer,
                                1573296, 184);
                    }
                    return unit;
                }
            // Series description field using AuthFieldCallback 28; it follows the same build-once
            // handler rule as cases 5 to 8.
            case 9:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(-1042524837);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new AuthFieldCallback(28, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, "De quoi parle la série ?", null, false, false, false, 0, composer, 1573296,
                                184);
                    }
                    return unit;
                }
            // The placeholder comes from ComposeSections.localizedString, which takes a key and
            // then French fallback text, and the handler is StateSetterLambda 11, built once.
            case 10:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(674770356);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new app.screens.StateSetterLambda(11, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, app.screens.ComposeSections.localizedString("call.name.placeholder", "Fin d'année 2027"), null, false,
                                false, false, 0, composer, 48, 248);
                    }
                    return unit;
                }
            // Rules field for the same group of call texts as case 10, with StateSetterLambda 12
            // and a localized placeholder that lists example participation rules.
            case 11:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(674774868);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new app.screens.StateSetterLambda(12, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange,
                                app.screens.ComposeSections.localizedString("call.rules.placeholder",
                                "Qui peut participer, durée maximum, thème, critères du jury."), null,
                                false, false, false, 0, composer, 1572912, 184);
                    }
                    return unit;
                }
            // Review note field. Unlike cases 10 and 11, the placeholder comes from
            // ComposeSections.formatLocalizedString, still called with a key and fallback text,
            // and the handler is StateSetterLambda 16.
            case 12:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(-1077509976);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new app.screens.StateSetterLambda(16, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange,
                                app.screens.ComposeSections.formatLocalizedString("review.note.placeholder", "Ce qui marche, ce qui manque, et la suite."),
                                null, false, false, false, 0, composer, 1572912, 184);
                    }
                    return unit;
                }
            // School name field that adds composer.g(stateRef) to the rebuild test, so
            // StateSetterLambda 27 is built again whenever stateChanged is true, not only on the
            // first run; the placeholder comes from resolveLocalizedString.
            case 13:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(-1512130208);
                        boolean stateChanged = composer.g(stateRef);
                        Object cached = composer.M();
                        if (stateChanged || cached == emptyMarker) {
                            cached = new app.screens.StateSetterLambda(27, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, app.screens.ComposeSections.resolveLocalizedString("school.name.placeholder", "École Lumière"), null, false,
                                false, false, 0, composer, 0, 248);
                    }
                    return unit;
                }
            // School description field with the same stateChanged rebuild rule as case 13, using
            // StateSetterLambda 28.
            case 14:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(-1512125855);
                        boolean stateChanged = composer.g(stateRef);
                        Object cached = composer.M();
                        if (stateChanged || cached == emptyMarker) {
                            cached = new app.screens.StateSetterLambda(28, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, app.screens.ComposeSections.resolveLocalizedString("school.about.placeholder", "Ton école en deux phrases."),
                                null, false, false, false, 0, composer, 1572864, 184);
                    }
                    return unit;
                }
            // Toggle row whose checked value is the Boolean in state and whose label is resolved
            // from the review.auto key. Its handler StateSetterLambda 29 follows the stateChanged
            // rebuild rule of cases 13 and 14.
            case 15:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String label = app.screens.ComposeSections.resolveLocalizedString("review.auto", "Publier tout seul après 7 jours");
                        // Unboxing the held value throws NullPointerException if state holds null,
                        // and ClassCastException if it holds a non-Boolean.
                        boolean booleanValue = (Boolean) stateRef.getValue();
                        composer.W(1552176446);
                        boolean stateChanged = composer.g(stateRef);
                        Object cached = composer.M();
                        if (stateChanged || cached == emptyMarker) {
                            cached = new app.screens.StateSetterLambda(29, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.ToggleRow(0, 4, composer, label, null, onChange, booleanValue);
                    }
                    return unit;
                }
            // Uses the same placeholder key as case 13, but its handler, StateSetter2 0, is built
            // only on an emptyMarker match, with no stateChanged test.
            case 16:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(1211040545);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new StateSetter2(0, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange, app.screens.ComposeSections.resolveLocalizedString("school.name.placeholder", "École Lumière"), null, false,
                                false, false, 0, composer, 48, 248);
                    }
                    return unit;
                }
            // School description field with a fixed French placeholder, not a localized key, and
            // StateSetter2 1 as handler.
            case 17:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String value = (String) stateRef.getValue();
                        composer.W(1211045475);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new StateSetter2(1, stateRef);
                            composer.g0(cached);
                        }
                        l6.c_2 onChange = (l6.c_2) cached;
                        composer.q(false);
                        UiComponentsKt.AppTextField(value, onChange,
                                "Atelier cinéma du collège, films d'animation et courts-métrages.", null,
                                false, false, false, 0, composer, 1573296, 184);
                    }
                    return unit;
                }
            // Shop entry drawn by ClipComposables.renderLabelAction with the bag.fill icon, whose
            // handler is StateUpdateAction 20 over stateRef.
            case 18:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(-160071674);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new StateUpdateAction(20, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        ClipComposables.renderLabelAction("bag.fill", "Boutique", onClick, composer, 438);
                    }
                    return unit;
                }
            // Profile editor: the held ProfileSummary supplies bio and links to
            // SettingsScreens.editProfile. When state holds null, the bio becomes an empty string
            // and the links become Y5.u_2.t.
            case 19:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        r6.a_2 placeholderHolder = ClipComposables.placeholderHolder;
                        // State is read twice, once for the bio and once for the links, and each
                        // read has its own null check before a field is used.
                        app.api.ProfileSummary value = (app.api.ProfileSummary) stateRef.getValue();
                        String label = value != null ? value.bio : "";
                        app.api.ProfileSummary value1 = (app.api.ProfileSummary) stateRef.getValue();
                        SettingsScreens.editProfile(label, value1 != null ? value1.links : Y5.u_2.t, composer, 0, 0);
                    }
                    return unit;
                }
            // Not a drawing body: first is a list of clips and second an index, and the two are
            // stored together as an X5.j_2 pair in state. For example, a three-clip list with 1
            // stores that list paired with Integer 1, replacing whatever pair was held before.
            case 20:
                {
                    List clips = (List) first;
                    // intValue() truncates a non-integer Number; the index is stored without
                    // checking it against the list size.
                    int index = ((Number) second).intValue();
                    m6.j_2.e(clips, "clips");
                    Integer boxedIndex = index;
                    X5.j_2 pair = new X5.j_2(clips, boxedIndex);
                    ScreenStack emptySlot = HomeScreenKt.EmptySlot;
                    stateRef.setValue(pair);
                    return unit;
                }
            // Identical to case 20, so both index values write the same pair shape into their
            // holder.
            case 21:
                {
                    List clips = (List) first;
                    int index = ((Number) second).intValue();
                    m6.j_2.e(clips, "clips");
                    Integer boxedIndex = index;
                    X5.j_2 pair = new X5.j_2(clips, boxedIndex);
                    ScreenStack emptySlot = HomeScreenKt.EmptySlot;
                    stateRef.setValue(pair);
                    return unit;
                }
            // Module deletion row with the trash icon and SeasonSheetAction 2 as handler; case 28
            // draws the same label and icon with SeasonSheetAction 10.
            case 22:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1846872001);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new SeasonSheetAction(2, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Supprimer le module", "trash", true, null, onClick, composer, 25014, 8);
                    }
                    return unit;
                }
            // Row labelled through StringResources.getStringForAge with the module.page.tech key.
            // Its chevron depends on the Boolean in state, and SeasonSheetAction 3 handles taps.
            case 23:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X5.o_2 strings = StringResources.strings;
                        String label = StringResources.getStringForAge("module.page.tech");
                        ScreenStack actions = ModuleScreens.actions;
                        // true switches the shared icon variable to chevron.up, and false leaves
                        // chevron.down; a null value throws on unboxing.
                        if ((Boolean) stateRef.getValue()) {
                            icon = "chevron.up";
                        }
                        composer.W(1846895558);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new SeasonSheetAction(3, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow(label, icon, false, null, onClick, composer, 24576, 12);
                    }
                    return unit;
                }
            // Row for icon customization with the paintpalette icon, handled by SeasonSheetAction
            // 5 and built once.
            case 24:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1130423405);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new SeasonSheetAction(5, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Personnaliser l'icône (dessin, image, couleurs)", "paintpalette", false, null, onClick,
                                composer, 24630, 12);
                    }
                    return unit;
                }
            // Advanced settings row that applies the chevron rule of case 23 inline instead of
            // through the shared icon variable, with SeasonSheetAction 7 as handler.
            case 25:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        ScreenStack actions = ModuleScreens.actions;
                        String iconName = ((Boolean) stateRef.getValue()).booleanValue() ? "chevron.up" : "chevron.down";
                        composer.W(1130473653);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new SeasonSheetAction(7, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Réglages avancés", iconName, false, null, onClick, composer, 24582, 12);
                    }
                    return unit;
                }
            // Row for taking the module out of Découvrir while keeping link access, with the
            // lock.fill icon and SeasonSheetAction 8.
            case 26:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1130690831);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new SeasonSheetAction(8, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Retirer de Découvrir (garder « Avec le lien »)", "lock.fill", false,
                                null, onClick, composer, 24630, 12);
                    }
                    return unit;
                }
            // Row for switching visibility to everyone, with a globe icon and SeasonSheetAction 9,
            // built once like the other rows.
            case 27:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1130699980);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new SeasonSheetAction(9, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Passer en « Tout le monde »…", "globe.europe.africa.fill", false, null,
                                onClick, composer, 24630, 12);
                    }
                    return unit;
                }
            // Second module deletion row: the same label, icon and trailing arguments as case 22,
            // but SeasonSheetAction 10 as handler.
            case 28:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1130775406);
                        Object cached = composer.M();
                        if (cached == emptyMarker) {
                            cached = new SeasonSheetAction(10, stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Supprimer le module", "trash", true, null, onClick, composer, 25014, 8);
                    }
                    return unit;
                }
            // Reached by index 29 from the one-argument constructor and by any index above 28 or
            // below 0; draws a retry ActionButton in the MORE style.
            default:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        ButtonStyle buttonStyle = ButtonStyle.MORE;
                        composer.W(-418807289);
                        // The button callback is also rebuilt when
                        // composer.i(DirectoryCache.INSTANCE) returns true, and it uses the
                        // one-argument SeasonSheetAction form (DirectoryRetryAction).
                        boolean instanceChanged = composer.i(DirectoryCache.INSTANCE);
                        Object cached = composer.M();
                        if (instanceChanged || cached == emptyMarker) {
                            cached = new DirectoryRetryAction(stateRef);
                            composer.g0(cached);
                        }
                        l6.a_2 onClick = (l6.a_2) cached;
                        composer.q(false);
                        // Only the handler depends on this instance's state; the Réessayer label,
                        // the style and the other arguments are the same on every run.
                        MascotShareHelpers.ActionButton("Réessayer", null, buttonStyle, true, false, null, false, onClick, composer, 3462, 114);
                    }
                    return unit;
                }
        }
    }
}

/*
 * Draws one of two forms from one class, chosen by kind. Kind 0 lays out a padded column with
 * editors for a call's name, rules and deadline, a jury note, a selection section, an optional
 * error line and an open button. Any other kind fills a dialog with text fields for title, school
 * and goal, a film chooser, three optional tier rows, an error line and an open button. Each
 * constructor fixes kind and stores its arguments in shared fields whose meaning differs per kind.
 * d only reads those states; they change through the handlers it builds, caches through the
 * composer and hands to shared UI helpers.
 */
package app.screens;

import android.content.Context;

import app.api.SchoolModule;
import app.mascot.ButtonStyle;
import app.mascot.EditorContentLambda;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.ui.AppStyles;
import app.sync.ActionDispatcher2;

import java.util.ArrayList;

/** Content of the call page (kind 0) and of the crowdfunding dialog (kind 1). */
public final class CampaignScreen implements l6.f_2 {
    /**
     * Selects the branch in d: 0 for the page built by the second constructor, any other value for
     * the dialog built by the first, which always sets 1.
     */
    public final int kind;
    /**
     * Used in both kinds as a cache key for the open-button handler and passed into that handler.
     */
    public final C6.c_2 navigator;
    /**
     * Holds the SchoolModule for kind 0 and the completion callback for kind 1; d casts it to the
     * type of its branch, so a value of the other type would fail at that cast.
     */
    public final Object campaign;
    /**
     * Call name in kind 0, where it also gates the open button; dialog title text in kind 1.
     */
    public final Q.X_2 callName;
    /**
     * Rules text in kind 0; school or association name in kind 1.
     */
    public final Q.X_2 rules;
    /**
     * Kind 0 reads it as a Double deadline, where null means unset; kind 1 reads it as the goal
     * amount String.
     */
    public final Q.X_2 deadline;
    /**
     * ScreenStack in kind 0; the film list in kind 1.
     */
    public final Object tiers;
    /**
     * Selected item state: kind 0 passes it to the selection handler, and kind 1 passes it to the
     * film chooser and the create action.
     */
    public final Q.X_2 choice;
    /**
     * Busy flag state in kind 0; the list of three tier amounts in kind 1.
     */
    public final Object amounts;
    /**
     * Android Context in kind 0; the list of three tier descriptions in kind 1.
     */
    public final Object context;
    /**
     * Labels state handed to the handlers in kind 0; the error message state in kind 1.
     */
    public final Q.X_2 labels;
    /**
     * Error message state in kind 0; the busy flag state in kind 1.
     */
    public final Q.X_2 crowdfunding;

    /**
     * Builds the dialog form. Each argument lands in a field named after the page, for example
     * goal into deadline and busy into crowdfunding, and d reads it back from there.
     */
    public CampaignScreen(C6.c_2 navigator, l6.a_2 onDone, Q.X_2 title, Q.X_2 schoolName, Q.X_2 goal, ArrayList films,
            Q.X_2 selectedFilm, a0.s_2 tierAmounts, a0.s_2 tierDescriptions, Q.X_2 error, Q.X_2 busy) {
        kind = 1;
        this.navigator = navigator;
        campaign = onDone;
        callName = title;
        rules = schoolName;
        deadline = goal;
        tiers = films;
        choice = selectedFilm;
        amounts = tierAmounts;
        context = tierDescriptions;
        labels = error;
        crowdfunding = busy;
    }

    /**
     * Builds the page form; error is stored in crowdfunding and busy in amounts, which is where d
     * reads them back.
     */
    public CampaignScreen(SchoolModule school, C6.c_2 navigator, ScreenStack screens, Q.X_2 callName, Q.X_2 rules,
            Context context, Q.X_2 deadline, Q.X_2 choice, Q.X_2 labels, Q.X_2 error, Q.X_2 busy) {
        kind = 0;
        campaign = school;
        this.navigator = navigator;
        tiers = screens;
        this.callName = callName;
        this.rules = rules;
        this.context = context;
        this.deadline = deadline;
        this.choice = choice;
        this.labels = labels;
        crowdfunding = error;
        amounts = busy;
    }

    /**
     * Receives the layout scope, the composer and a changed-flags number, and returns the unit
     * value X5.z_2.a from both branches.
     */
    @Override
    public final Object d(Object obj, Object obj1, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 choice = this.choice;
        Object tiersValue = tiers;
        // Sentinel compared with composer.M() to detect that no handler has been stored yet at
        // that position.
        Object empty = Q.l_2.a;
        Object campaignValue = campaign;
        Object contextValue = context;
        Object amountsValue = amounts;
        switch (this.kind) {
            case 0:
                {
                    w.w_2 column = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj1;
                    int intValue = ((Number) obj2).intValue();
                    m6.j_2.e(column, "$this$Page");
                    // Skips the whole body through composer.Q() when intValue masked with 0x11 is
                    // exactly 16 and composer.D() is true. For example 16 gives 16 and may skip,
                    // while 17 or 0 always draws.
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.l_2 modifier = c0.l_2.t;
                        // The same 16 serves as outer padding and as the vertical gap between
                        // children.
                        float spacing = 16;
                        c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, spacing);
                        w.b_2 arrangement = w.i_2.a;
                        w.v_2 measurePolicy = w.t_2.a(w.i_2.g(spacing), c0.b_2.F, composer, 6);
                        // emit the column node
                        int keyHash = composer.P;
                        Q.i0_2 locals = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, padded);
                        B0.k_2.a.getClass();
                        B0.i_2 factory = B0.j_2.b;
                        // composer.a0() opens the node that the final composer.q(true) closes, so
                        // the two must stay paired around everything drawn inside.
                        composer.a0();
                        // On a pass where composer.O is set, the node is created from factory;
                        // otherwise composer.j0() is called instead.
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        // Layout policy, local values and, after the key hash, the padded modifier
                        // are written into the node in this order.
                        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                        Q.d_2.Z(composer, locals, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        // The key hash is written only when composer.O is set or the value from
                        // composer.M() differs from composer.P.
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        // Each label comes from localizedString with a French fallback, and each
                        // editor lambda goes through Y.b_2.b with its own fixed integer key.
                        String nameLabel = ComposeSections.localizedString("call.name", "Nom de l'appel");
                        Q.X_2 callName = this.callName;
                        ComposeSections.LabeledContent(nameLabel,
                                Y.b_2.b(-1296678527, new EditorContentLambda(10, callName), composer), composer, 48);
                        String rulesLabel = ComposeSections.localizedString("call.rules", "R\u00e8glement");
                        Q.X_2 rules = this.rules;
                        ComposeSections.LabeledContent(rulesLabel,
                                Y.b_2.b(1709531114, new EditorContentLambda(11, rules), composer), composer, 48);
                        String deadlineLabel = ComposeSections.localizedString("call.deadline", "Date limite");
                        Context context = (Context) contextValue;
                        Q.X_2 deadline = this.deadline;
                        ComposeSections.LabeledContent(deadlineLabel,
                                Y.b_2.b(-561936631, new StoryHelperService(context, deadline), composer), composer, 48);
                        String juryLabel = ComposeSections.localizedString("call.jury", "Jury");
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        long titleSize = h3.a_2.B(14);
                        P0.y_2 titleWeight = P0.y_2.A;
                        // The jury heading uses size 14 and weight A; the rule text below it uses
                        // size 12, weight x and the muted colour.
                        K0.G_2 juryStyle = TextStyles.textStyle(titleSize, titleWeight);
                        Q.f0_2 palette = AppStyles.localPalette;
                        M.g1_2.b(juryLabel, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, juryStyle, composer, 0, 0, 65530);
                        String juryRule = ComposeSections.localizedString("jury.rule",
                                "La note du jury d\u00e9cide. Celle du public est affich\u00e9e \u00e0 c\u00f4t\u00e9.");
                        K0.G_2 ruleStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                        M.g1_2.b(juryRule, null, AppStyles.palette().mutedText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, ruleStyle, composer, 0, 0, 65530);
                        // Opens a group that the composer.q(false) after the handler is cached
                        // closes again.
                        composer.W(1511613163);
                        SchoolModule school = (SchoolModule) campaignValue;
                        // The handler is rebuilt when composer.i reports that school changed, or
                        // when nothing is stored yet. choice and labels are not checked, so the
                        // cached handler keeps the ones it was built with.
                        boolean schoolChanged = composer.i(school);
                        Object onSelect = composer.M();
                        Q.X_2 labels = this.labels;
                        if (schoolChanged || onSelect == empty) {
                            onSelect = new ActionDispatcher2(choice, school, labels, 12);
                            composer.g0(onSelect);
                        }
                        l6.c_2 onSelectChange = (l6.c_2) onSelect;
                        composer.q(false);
                        // FormSection receives only the cached change handler and no current value
                        // from this screen.
                        UiComponentsKt.FormSection(0, 7, composer, null, null, onSelectChange, false);
                        Q.X_2 crowdfunding = this.crowdfunding;
                        // The error comes from crowdfunding, which the page constructor filled
                        // with the error state; null leaves the message out.
                        String error = (String) crowdfunding.getValue();
                        composer.W(1511623932);
                        // The optional message sits inside its own group, so its presence or
                        // absence is confined between this group's open and close.
                        if (error != null) {
                            K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(13), titleWeight);
                            M.g1_2.b(error, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        // For this kind, the busy flag lives in amounts.
                        Q.X_2 busy = (Q.X_2) amountsValue;
                        // While busy, the label becomes a single ellipsis character instead of the
                        // localized open text.
                        String buttonLabel = ((Boolean) busy.getValue()).booleanValue() ? "\u2026"
                                : ComposeSections.localizedString("call.open", "Ouvrir l'appel");
                        ButtonStyle style = ButtonStyle.ACCENT;
                        // Enabled only if u6.p_2.L returns false for the call name, a deadline
                        // value is present and busy is false. For example, a filled name with a
                        // null deadline gives false. The cast means the deadline state must hold a
                        // Double or null.
                        boolean enabled = !u6.p_2.L((String) callName.getValue()) && (Double) deadline.getValue() != null
                                && !(Boolean) busy.getValue();
                        composer.W(1511632123);
                        C6.c_2 navigator = this.navigator;
                        // Uses non-short-circuit | so that every composer.i and composer.g check
                        // runs on each pass, even after one has already reported a change.
                        boolean scopeChanged = composer.i(navigator) | composer.i(school);
                        ScreenStack screens = (ScreenStack) tiersValue;
                        boolean changed = scopeChanged | composer.g(screens);
                        Object onOpen = composer.M();
                        if (changed || onOpen == empty) {
                            // FetchBlocksState receives the navigator, the busy flag, the school
                            // and screen stack, and the name, rules and deadline states, plus the
                            // labels and error states.
                            onOpen = new FetchBlocksState(navigator, busy, school, screens, callName, rules, deadline,
                                    labels, crowdfunding);
                            composer.g0(onOpen);
                        }
                        l6.a_2 onClick = (l6.a_2) onOpen;
                        composer.q(false);
                        // The button gets the label, the accent style, the enabled flag and the
                        // cached click handler.
                        MascotShareHelpers.ActionButton(buttonLabel, null, style, false, false, null, enabled, onClick,
                                composer, 384, 58);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    w.w_2 column = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj1;
                    int intValue = ((Number) obj2).intValue();
                    m6.j_2.e(column, "$this$CampaignDialog");
                    // Uses the same skip test as the page branch.
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 titleStyle = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                        Q.f0_2 palette = AppStyles.localPalette;
                        // Dialog captions are fixed French capitals passed directly, not through
                        // localizedString as on the page.
                        M.g1_2.b("TITRE", null, AppStyles.palette().mutedText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                        Q.X_2 callName = this.callName;
                        String title = (String) callName.getValue();
                        composer.W(2132114891);
                        // Each text handler is cached with no key and built only when composer.M()
                        // returns the empty sentinel, so it is never rebuilt on later passes. Each
                        // one wraps its own state, tagged 0, 1 or 2.
                        Object onTitle = composer.M();
                        if (onTitle == empty) {
                            onTitle = new TextChangeHandler(0, callName);
                            composer.g0(onTitle);
                        }
                        l6.c_2 onTitleChange = (l6.c_2) onTitle;
                        composer.q(false);
                        UiComponentsKt.AppTextField(title, onTitleChange, "Financer notre court de fin d\u2019ann\u00e9e",
                                null, false, false, false, 0, composer, 432, 248);
                        K0.G_2 schoolStyle = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                        M.g1_2.b("\u00c9COLE OU ASSOCIATION", null, AppStyles.palette().mutedText, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, schoolStyle, composer, 6, 0, 65530);
                        Q.X_2 rules = this.rules;
                        String schoolName = (String) rules.getValue();
                        composer.W(2132121324);
                        Object onSchool = composer.M();
                        if (onSchool == empty) {
                            onSchool = new TextChangeHandler(1, rules);
                            composer.g0(onSchool);
                        }
                        l6.c_2 onSchoolChange = (l6.c_2) onSchool;
                        composer.q(false);
                        UiComponentsKt.AppTextField(schoolName, onSchoolChange, "Lyc\u00e9e Lumi\u00e8re", null, false,
                                false, false, 0, composer, 432, 248);
                        K0.G_2 goalStyle = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                        M.g1_2.b("OBJECTIF EN EUROS", null, AppStyles.palette().mutedText, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, goalStyle, composer, 6, 0, 65530);
                        Q.X_2 deadline = this.deadline;
                        // The goal stays a String in this branch; this method never parses it.
                        String goal = (String) deadline.getValue();
                        composer.W(2132126944);
                        Object onGoal = composer.M();
                        if (onGoal == empty) {
                            onGoal = new TextChangeHandler(2, deadline);
                            composer.g0(onGoal);
                        }
                        l6.c_2 onGoalChange = (l6.c_2) onGoal;
                        composer.q(false);
                        UiComponentsKt.AppTextField(goal, onGoalChange, "1500", null, false, false, false, 3, composer,
                                12583344, 120);
                        K0.G_2 filmStyle = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                        long filmColor = AppStyles.palette().mutedText;
                        c0.l_2 modifier = c0.l_2.t;
                        float topPadding = 6;
                        // The film and tier captions add a top padding of 6 through the modifier,
                        // separating them from the field above.
                        M.g1_2.b("FILM LI\u00c9",
                                androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                filmColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, filmStyle,
                                composer, 54, 0, 65528);
                        w.b_2 arrangement = w.i_2.a;
                        float gap = 8;
                        // The same 8 is used for both gaps of the film chooser and for the space
                        // inside each tier row.
                        w.f_2 horizontalGap = w.i_2.g(gap);
                        w.f_2 verticalGap = w.i_2.g(gap);
                        ArrayList films = (ArrayList) tiersValue;
                        // FeaturedListContent receives the film list and the choice state, wrapped
                        // under its own fixed key.
                        w.F_2.a(null, horizontalGap, verticalGap, 0, 0, null,
                                Y.b_2.b(1503699107, new FeaturedListContent(films, choice, 3), composer), composer,
                                1573296, 57);
                        K0.G_2 tiersStyle = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                        long tiersColor = AppStyles.palette().mutedText;
                        M.g1_2.b("PALIERS (FACULTATIFS)",
                                androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                tiersColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tiersStyle,
                                composer, 54, 0, 65528);
                        // Group around all three rows, closed by the composer.q(false) after the
                        // loop.
                        composer.W(2132148884);
                        // one row per tier: amount and what it pays for
                        for (int index = 0; index < 3; index++) {
                            // Always draws three rows, whatever the lists hold, so amounts and
                            // descriptions must each have entries at indices 0 to 2.
                            w.b_2 rowArrangement = w.i_2.a;
                            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gap), c0.b_2.C, composer, 6);
                            // Each row emits its own node with the same steps as the column above,
                            // closed by composer.q(true) at the end of the iteration.
                            int rowKeyHash = composer.P;
                            Q.i0_2 rowLocals = composer.n();
                            c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
                            B0.k_2.a.getClass();
                            B0.i_2 rowFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(rowFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, rowLocals, B0.j_2.e);
                            B0.h_2 rowSetKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                                p.a_2.m(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            Q.d_2.Z(composer, rowModifier, B0.j_2.d);
                            w.h0_2 row = w.h0_2.a;
                            a0.s_2 amounts = (a0.s_2) amountsValue;
                            String amount = (String) amounts.get(index);
                            composer.W(-53753466);
                            // Keyed on composer.e(index), so each row caches its own
                            // NormalizeCoroutine. That handler gets the list, the index, and 1 for
                            // amounts or 2 for descriptions.
                            boolean amountChanged = composer.e(index);
                            Object onAmount = composer.M();
                            if (amountChanged || onAmount == empty) {
                                onAmount = new NormalizeCoroutine(amounts, index, 1);
                                composer.g0(onAmount);
                            }
                            l6.c_2 onAmountChange = (l6.c_2) onAmount;
                            composer.q(false);
                            UiComponentsKt.AppTextField(amount, onAmountChange, "\u20ac",
                                    androidx.compose.foundation.layout.c_2.p(modifier, 90), false, false, false, 3,
                                    composer, 12586368, 112);
                            a0.s_2 descriptions = (a0.s_2) contextValue;
                            String description = (String) descriptions.get(index);
                            composer.W(-53748591);
                            boolean descriptionChanged = composer.e(index);
                            Object onDescription = composer.M();
                            if (descriptionChanged || onDescription == empty) {
                                onDescription = new NormalizeCoroutine(descriptions, index, 2);
                                composer.g0(onDescription);
                            }
                            l6.c_2 onDescriptionChange = (l6.c_2) onDescription;
                            composer.q(false);
                            UiComponentsKt.AppTextField(description, onDescriptionChange,
                                    "ce que \u00e7a permet (ex. louer une cam\u00e9ra)", row.a(1.0F, true), false,
                                    false, false, 0, composer, 384, 240);
                            composer.q(true);
                        }
                        // Closes the group opened before the tier loop.
                        composer.q(false);
                        // Here the error comes from labels, which holds the error state for this
                        // kind; null shows no message.
                        String error = (String) labels.getValue();
                        composer.W(2132162098);
                        if (error != null) {
                            P0.q_2 errorFont = TextStyles.smallStyle;
                            K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                            M.g1_2.b(error, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        Q.T0_2 busy = crowdfunding;
                        String buttonLabel = ((Boolean) busy.getValue()).booleanValue() ? "\u2026"
                                : "Ouvrir la cagnotte";
                        ButtonStyle style = ButtonStyle.ACCENT;
                        // Only busy disables the dialog button; unlike the page branch, no field
                        // is checked before enabling it.
                        boolean enabled = !(Boolean) busy.getValue();
                        composer.W(2132169236);
                        C6.c_2 navigator = this.navigator;
                        // Rebuilt only when the navigator or the completion callback changes; the
                        // form states are read from the fields just when building.
                        boolean changed = composer.i(navigator) | composer.g((l6.a_2) campaignValue);
                        Object onOpen = composer.M();
                        if (changed || onOpen == empty) {
                            Q.X_2 busyState = crowdfunding;
                            l6.a_2 onDone = (l6.a_2) campaignValue;
                            Q.X_2 errorState = labels;
                            Q.X_2 goalState = this.deadline;
                            Q.X_2 titleState = this.callName;
                            a0.s_2 amounts = (a0.s_2) amountsValue;
                            a0.s_2 descriptions = (a0.s_2) contextValue;
                            Q.X_2 schoolState = this.rules;
                            Q.X_2 filmState = this.choice;
                            // GoalCreateAction receives the navigator and the error, goal and
                            // title states, both tier lists, the busy state, the completion
                            // callback, and the school and film states.
                            onOpen = new GoalCreateAction(navigator, errorState, goalState, titleState, amounts,
                                    descriptions, busyState, onDone, schoolState, filmState);
                            composer.g0(onOpen);
                        }
                        l6.a_2 onClick = (l6.a_2) onOpen;
                        composer.q(false);
                        MascotShareHelpers.ActionButton(buttonLabel, null, style, false, false, null, enabled, onClick,
                                composer, 384, 58);
                    }
                    return unit;
                }
        }
    }
}

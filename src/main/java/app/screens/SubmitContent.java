/*
 * Draws one page of a multi-step submission flow, chosen by the ordinal of an AboutSection: an
 * introduction, a creator type choice, a name and description form, a list of links with a send
 * button, and a partner code form. All pages share one list of links and ten Q.X_2 holders, which
 * come in through the constructor and stay the same for the object's life. The pages read the
 * current values with getValue to decide labels, selection and whether a button is enabled. The
 * holders are handed unchanged to action objects (StateAction3, ViewAction, StateSetterLambda,
 * ListItemEditor, DeferredModuleAction, ActionDispatcher3, LinkSubmitAction), which the fields and
 * buttons receive.
 */
package app.screens;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.sync.ActionDispatcher3;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.mascot.ViewAction;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the list of links and the ten state holders so that every page drawn by j reads the same
 * values; none of the fields is reassigned after construction.
 */
public final class SubmitContent implements l6.g {
    /**
     * ListItemEditor edits $links by index, and it is also passed to DeferredModuleAction,
     * ActionDispatcher3 and LinkSubmitAction; its size decides whether remove buttons (more than
     * one entry) and the add link (fewer than five) appear.
     */
    public final a0.s_2 $links;
    /**
     * Only LinkSubmitAction receives $navigator, and a change reported for it makes the send and
     * validate pages build that action again.
     */
    public final C6.c_2 $navigator;
    /**
     * A nullable string that is shown under the link and partner code forms when not null; it is
     * also given to every StateAction3, ViewAction and LinkSubmitAction built here.
     */
    public final Q.X_2 $serverError$delegate;
    /**
     * Never read in this class; it only reaches the StateAction3 and ViewAction objects behind the
     * buttons and cards.
     */
    public final Q.X_2 $submitState$delegate;
    /**
     * Holds the chosen request kind id: it marks the selected card, selects the description hint,
     * and switches the name caption when it equals "independant".
     */
    public final Q.X_2 $category$delegate;
    /**
     * The length of its u6.p_2.l0 result gates the second form page at 20 characters.
     */
    public final Q.X_2 $description$delegate;
    /**
     * Continuer is enabled only when u6.p_2.L returns false for this value.
     */
    public final Q.X_2 $name$delegate;
    /**
     * A Boolean that swaps button labels and disables the send and validate buttons while it is
     * true.
     */
    public final Q.X_2 $sending$delegate;
    /**
     * Edited on the partner code page; validation is enabled only when u6.p_2.L returns false for
     * it.
     */
    public final Q.X_2 $schoolCode$delegate;
    /**
     * $email, $festival and $contact are never read here; they only travel to LinkSubmitAction.
     */
    public final Q.X_2 $email$delegate;
    public final Q.X_2 $festival$delegate;
    public final Q.X_2 $contact$delegate;

    /**
     * Arguments are stored in the order given: the first Q.X_2 becomes the server error holder,
     * the second the submit state, and so on through contact; all ten share one type, so a caller
     * that swaps two of them gets no compile error.
     */
    public SubmitContent(a0.s_2 list, C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4, Q.X_2 mutableState5, Q.X_2 mutableState6, Q.X_2 mutableState7, Q.X_2 mutableState8, Q.X_2 mutableState9, Q.X_2 mutableState10) {
        this.$links = list;
        this.$navigator = coroutineScope;
        this.$serverError$delegate = mutableState;
        this.$submitState$delegate = mutableState2;
        this.$category$delegate = mutableState3;
        this.$description$delegate = mutableState4;
        this.$name$delegate = mutableState5;
        this.$sending$delegate = mutableState6;
        this.$schoolCode$delegate = mutableState7;
        this.$email$delegate = mutableState8;
        this.$festival$delegate = mutableState9;
        this.$contact$delegate = mutableState10;
    }

    /**
     * o is the animated content scope, o1 the AboutSection to draw and o2 the composer; o3 is not
     * read. The outer column is set up first, then the switch adds that page's children. Cases 1
     * to 4 call composer.t() and return X5.z_2.a themselves. Case 0 breaks out and reaches the
     * same call at the end. Any other ordinal throws.
     */
    @Override
    public final Object j(Object o, Object o1, Object o2, Object o3) {
        p.k_2 animatedContentScope = (p.k_2) o;
        AboutSection aboutSection = (AboutSection) o1;
        Q.p_2 composer = (Q.p_2) o2;
        m6.j_2.e(animatedContentScope, "$this$AnimatedContent");
        m6.j_2.e(aboutSection, "shown");
        // Spacing argument of the outer column that holds every page's children.
        w.f_2 columnSpacing = w.i_2.g(18);
        LibraryStore store = LibraryStore.INSTANCE;
        c0.l_2 companion = c0.l_2.t;
        c0.e_2 horizontalAlignment = c0.b_2.F;
        w.v_2 measurePolicy = w.t_2.a(columnSpacing, horizontalAlignment, composer, 6);
        int keyHash = composer.P;
        Q.i0_2 localMap = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, companion);
        B0.i_2 constructor = B0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
        Q.d_2.Z(composer, localMap, B0.j_2.e);
        B0.h_2 setKeyHash = B0.j_2.g;
        // p.a_2.m runs when composer.O is true or when composer.M() differs from keyHash; with an
        // unchanged hash the call is skipped.
        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        Q.d_2.Z(composer, materialized, B0.j_2.d);
        // Compared with composer.M() throughout: an action is built and passed to g0 only when M()
        // returns this marker or a listed key check returns true; otherwise the object M()
        // returned is used as the action.
        Object empty = Q.l_2.a;
        // One page per step of the submission flow
        switch (aboutSection.ordinal()) {
            // Intro page: tagline, intro text, three benefit cards separated by dividers, then two
            // buttons, each followed by a caption.
            case 0: {
                composer.W(1924057267);
                PublishScreens.screenTagline(composer);
                K0.G_2 introStyle = TextStyles.regular(h3.a_2.B(16));
                M.g1_2.b("Cinemoire met en avant le cinéma et l’animation indépendants et étudiants. Montre-nous ton travail, on t’ouvre l’envoi de tes films.",
                        null, AppStyles.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        introStyle, composer, 6, 0, 65530);
                c0.o_2 benefitsModifier = MascotShareHelpers.padded(0.0F, 7, 0L, androidx.compose.foundation.layout.c_2.g(companion));
                w.v_2 measurePolicy2 = w.t_2.a(w.i_2.c, horizontalAlignment, composer, 0);
                int keyHash2 = Q.d_2.H(composer);
                Q.i0_2 localMap2 = composer.z();
                c0.o_2 materialized2 = c0.a_2.d(composer, benefitsModifier);
                B0.i_2 constructor2 = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(constructor2);
                } else {
                    composer.j0();
                }
                B0.h_2 setKeyHash2 = P2.a_2.b(composer, measurePolicy2, composer, localMap2);
                if (composer.C() || !m6.j_2.a(composer.M(), keyHash2)) {
                    p.a_2.m(keyHash2, composer, keyHash2, setKeyHash2);
                }
                Q.d_2.Z(composer, materialized2, B0.j_2.d());
                PublishScreens.typeCard("checkmark.seal.fill", "Hébergement gratuit",
                        "Tes films en 1080p, hébergés par Cinemoire.", composer, 438);
                c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.g(companion);
                // One height is shared by both dividers so the two separators match.
                float dividerHeight = 2;
                c0.o_2 divider = androidx.compose.foundation.layout.c_2.h(fullWidth, dividerHeight);
                w.n_2.a(androidx.compose.foundation.a_2.c(d1.z_2.h(), divider), composer, 6);
                PublishScreens.typeCard("coins", "Une part des pubs", "Tu touches une part des pubs qui passent avant tes films.",
                        composer, 438);
                c0.o_2 divider2 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.g(companion),
                        dividerHeight);
                w.n_2.a(androidx.compose.foundation.a_2.c(d1.z_2.h(), divider2), composer, 6);
                PublishScreens.typeCard("clock", "Réponse en quelques jours",
                        "Une personne de l’équipe regarde chaque demande.", composer, 438);
                composer.t();
                // The start button and the partner code button get StateAction3 objects that
                // differ only in the trailing number, 9 here and 15 below.
                composer.W(-353540794);
                Object startAction = composer.M();
                if (startAction == empty) {
                    startAction = new StateAction3(this.$serverError$delegate, this.$submitState$delegate, 9);
                    composer.g0(startAction);
                }
                composer.u();
                MascotShareHelpers.AppButton("Faire ma demande", null, ButtonStyle.ACCENT, false, false, null, false, (l6.a_2) startAction, composer, 12583302, 122);
                M.g1_2.b("3 questions, environ 2 minutes.", androidx.compose.foundation.layout.c_2.g(companion), AppStyles.textSecondary(), 0L,
                        null, null, null, 0L, null, V0.g.a(3), 0L, 0, false, 0, 0, null, TextStyles.regular(h3.a_2.B(13)), composer, 54, 0, 65016);
                composer.W(-353529786);
                Object codeAction = composer.M();
                if (codeAction == empty) {
                    codeAction = new StateAction3(this.$serverError$delegate, this.$submitState$delegate, 15);
                    composer.g0(codeAction);
                }
                composer.u();
                MascotShareHelpers.AppButton("J’ai un code partenaire", null, ButtonStyle.MORE, false, false, null, false, (l6.a_2) codeAction, composer, 12583302,
                        122);
                M.g1_2.b("Ton école ou ton studio t’a donné un code ? Accès immédiat.",
                        androidx.compose.foundation.layout.c_2.g(companion), AppStyles.textSecondary(), 0L, null, null, null, 0L, null, V0.g.a(3),
                        0L, 0, false, 0, 0, null, TextStyles.regular(h3.a_2.B(13)), composer, 54, 0, 65016);
                composer.u();
                // Only case 0 leaves the switch with break; it therefore relies on the
                // composer.t() and return at the end of j.
                break;
            }
            // Creator type page: a back button whose StateAction3 uses 16, then one clickable card
            // per request kind.
            case 1: {
                c0.g centerAlignment = c0.b_2.x;
                w.h0_2 rowScope = w.h0_2.a;
                c0.f_2 centerVertically = c0.b_2.D;
                composer.W(1925875758);
                // Step number given to topBar: 1, 2 and 3 on the three question pages, null on the
                // partner code page.
                Integer step = 1;
                composer.W(-353516601);
                Object backAction = composer.M();
                if (backAction == empty) {
                    backAction = new StateAction3(this.$serverError$delegate, this.$submitState$delegate, 16);
                    composer.g0(backAction);
                }
                composer.q(false);
                PublishScreens.topBar(step, "Tu es…", (l6.a_2) backAction, composer, 438);
                // One selectable card per entry of PublishScreens.creatorTypes, drawn in list order.
                for (RequestKind requestKind : (List<RequestKind>) PublishScreens.creatorTypes) {
                    // A card counts as selected when m6.j_2.a returns true for the stored category
                    // and this kind's id; selection drives the border, tile and icon colors below.
                    boolean selected = m6.j_2.a((String) this.$category$delegate.getValue(), requestKind.id);
                    c0.o_2 cardShape = MascotShareHelpers.cardCorners(androidx.compose.foundation.layout.c_2.f(companion, 1.0F), 4);
                    c0.o_2 cardBackground = androidx.compose.foundation.a_2.c(AppStyles.cardBackground(), cardShape);
                    float borderWidth = 3;
                    long borderColor;
                    // Selected cards get the accent border; others use j0.v_2.b, with the same
                    // width of 3 either way.
                    if (selected) {
                        borderColor = AppStyles.accent();
                    } else {
                        borderColor = j0.v_2.b;
                    }
                    c0.o_2 bordered = r.s_2.f(cardBackground, borderWidth, borderColor);
                    composer.W(719806040);
                    // The ViewAction is rebuilt when composer.g(requestKind) returns true as well
                    // as on the empty marker, because each card's action must carry its own
                    // requestKind along with the category, error and submit state holders.
                    boolean kindChanged = composer.g(requestKind);
                    Object selectAction = composer.M();
                    if (kindChanged || selectAction == empty) {
                        selectAction = new ViewAction(requestKind, this.$category$delegate, this.$serverError$delegate, this.$submitState$delegate, 10);
                        composer.g0(selectAction);
                    }
                    composer.u();
                    c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, (l6.a_2) selectAction, 7);
                    float rowPadding = 14;
                    c0.o_2 paddedRow = androidx.compose.foundation.layout.a_2.k(clickable, rowPadding);
                    w.f0_2 measurePolicy3 = w.e0_2.b(w.i_2.g(rowPadding), centerVertically, composer, 54);
                    int keyHash3 = Q.d_2.H(composer);
                    Q.i0_2 localMap3 = composer.z();
                    c0.o_2 materialized3 = c0.a_2.d(composer, paddedRow);
                    B0.i_2 constructor3 = P2.a_2.e(B0.k_2.a, composer);
                    if (composer.C()) {
                        composer.m(constructor3);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setKeyHash3 = P2.a_2.c(composer, measurePolicy3, composer, localMap3);
                    if (composer.C() || !m6.j_2.a(composer.M(), keyHash3)) {
                        p.a_2.m(keyHash3, composer, keyHash3, setKeyHash3);
                    }
                    Q.d_2.Z(composer, materialized3, B0.j_2.d());
                    c0.o_2 iconSize = androidx.compose.foundation.layout.c_2.m(companion, 42);
                    // Icon tile background is the accent when selected and a fixed color
                    // otherwise; the icon color switches between onAccent and textPrimary in step
                    // with it.
                    c0.o_2 iconBackground = androidx.compose.foundation.a_2.c(selected ? AppStyles.accent()
                            : j0.q_2.d(4281545523L), iconSize);
                    float innerSpacing = 2;
                    c0.o_2 iconShape = MascotShareHelpers.softCorners(iconBackground, innerSpacing);
                    z0.F_2 measurePolicy4 = w.n_2.e(centerAlignment, false);
                    int keyHash4 = Q.d_2.H(composer);
                    Q.i0_2 localMap4 = composer.z();
                    c0.o_2 materialized4 = c0.a_2.d(composer, iconShape);
                    B0.i_2 constructor4 = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(constructor4);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setKeyHash4 = P2.a_2.d(composer, measurePolicy4, composer, localMap4);
                    if (composer.C() || !m6.j_2.a(composer.M(), keyHash4)) {
                        p.a_2.m(keyHash4, composer, keyHash4, setKeyHash4);
                    }
                    Q.d_2.Z(composer, materialized4, B0.j_2.d());
                    String icon = requestKind.icon;
                    long iconColor = selected ? AppStyles.onAccent() : AppStyles.textPrimary();
                    MascotShareHelpers.AppIcon(icon, null, androidx.compose.foundation.layout.c_2.m(companion, 20), iconColor, false, composer,
                            432, 16);
                    composer.t();
                    // The text column takes weight 1 in the row, so the title and detail fill the
                    // space beside the 42-size icon tile.
                    c0.o_2 textWeight = w.g0_2.b(rowScope, 1.0F);
                    w.v_2 measurePolicy5 = w.t_2.a(w.i_2.g(innerSpacing), horizontalAlignment, composer, 6);
                    int keyHash5 = Q.d_2.H(composer);
                    Q.i0_2 localMap5 = composer.z();
                    c0.o_2 materialized5 = c0.a_2.d(composer, textWeight);
                    B0.i_2 constructor5 = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(constructor5);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setKeyHash5 = P2.a_2.b(composer, measurePolicy5, composer, localMap5);
                    if (composer.C() || !m6.j_2.a(composer.M(), keyHash5)) {
                        p.a_2.m(keyHash5, composer, keyHash5, setKeyHash5);
                    }
                    Q.d_2.Z(composer, materialized5, B0.j_2.d());
                    K0.G_2 titleStyle = TextStyles.withWeight(h3.a_2.B(16), W4.e_2.q());
                    M.g1_2.b(requestKind.title, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    K0.G_2 detailStyle = TextStyles.regular(h3.a_2.B(13));
                    M.g1_2.b(requestKind.detail, null, AppStyles.textSecondary(), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530);
                    composer.t();
                    composer.t();
                }
                composer.u();
                composer.t();
                // Returns straight after the loop, skipping the shared end of j.
                return X5.z_2.a;
            }
            // Name and description page. The lookup below runs first because the matching kind's
            // hint becomes the placeholder of the description field.
            case 2: {
                composer.W(1927412118);
                // Stops at the first kind whose id equals the stored category; if none matches,
                // requestKind ends as null.
                Iterator iterator = PublishScreens.creatorTypes.iterator();
                RequestKind requestKind;
                while (true) {
                    if (!iterator.hasNext()) {
                        requestKind = null;
                        break;
                    }
                    requestKind = (RequestKind) iterator.next();
                    if (requestKind.id.equals((String) this.$category$delegate.getValue())) {
                        break;
                    }
                }
                // With no match, the hint comes from the first request kind. PublishScreens.creatorTypes
                // must therefore be non-empty, because get(0) throws on an empty list.
                String hint = requestKind != null ? requestKind.hint : ((RequestKind) PublishScreens.creatorTypes.get(0)).hint;
                // Number of characters in the u6.p_2.l0 result for the description; it drives the
                // counter text, its color and canContinue.
                int length = u6.p_2.l0((String) this.$description$delegate.getValue()).toString().length();
                Integer step = 2;
                composer.W(-353460506);
                Object backAction = composer.M();
                if (backAction == empty) {
                    backAction = new StateAction3(this.$serverError$delegate, this.$submitState$delegate, 10);
                    composer.g0(backAction);
                }
                composer.q(false);
                PublishScreens.topBar(step, "Présente-toi", (l6.a_2) backAction, composer, 438);
                // The caption asks for a personal name only when the category is "independant";
                // any other category asks for a school, studio or festival name.
                PublishScreens.captionText(0, composer,
                        m6.j_2.a((String) this.$category$delegate.getValue(), "independant") ? "Ton nom"
                        : "Le nom de ton école, studio ou festival");
                String value = (String) this.$name$delegate.getValue();
                composer.W(-353454181);
                Object nameSetter = composer.M();
                if (nameSetter == empty) {
                    // Each field gets its own StateSetterLambda: number 7 with the name holder
                    // here, 8 with the description holder below.
                    nameSetter = new StateSetterLambda(7, this.$name$delegate);
                    composer.g0(nameSetter);
                }
                composer.q(false);
                UiComponentsKt.AppTextField(value, (l6.c_2) nameSetter, "Nom affiché", null, false, false, false, 0, composer,
                        432, 248);
                PublishScreens.captionText(6, composer, "En quelques phrases");
                String value2 = (String) this.$description$delegate.getValue();
                composer.W(-353449405);
                Object descriptionSetter = composer.M();
                if (descriptionSetter == empty) {
                    descriptionSetter = new StateSetterLambda(8, this.$description$delegate);
                    composer.g0(descriptionSetter);
                }
                composer.q(false);
                // The description field shows the looked-up hint as its placeholder and is given a
                // height of 140.
                UiComponentsKt.AppTextField(value2, (l6.c_2) descriptionSetter, hint, androidx.compose.foundation.layout.c_2.h(companion, 140),
                        false, false, false, 0, composer, 1575984, 176);
                String counterText;
                // Example: length 20 or more prints the done message; length 17 gives missing 3
                // and "Encore 3 caractères au moins."; length 19 gives missing 1 and the singular
                // "caractère".
                if (length >= 20) {
                    counterText = "C’est parfait.";
                } else {
                    int missing = 20 - length;
                    counterText = "Encore " + missing + " caractère" + (missing > 1 ? "s" : "")
                            + " au moins.";
                }
                K0.G_2 counterStyle = TextStyles.withWeight(h3.a_2.B(13), P0.y_2.A);
                long counterColor;
                // The counter color uses the same threshold of 20 as the text: textPrimary at or
                // above it, muted below.
                if (length >= 20) {
                    counterColor = AppStyles.textPrimary();
                } else {
                    counterColor = AppStyles.palette().textMuted;
                }
                M.g1_2.b(counterText, null, counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, counterStyle, composer, 0, 0, 65530);
                // Both conditions read the current holder values each time j runs, so the button
                // state follows every edit.
                boolean canContinue = length >= 20 && !u6.p_2.L((String) this.$name$delegate.getValue());
                composer.W(-353433497);
                Object continueAction = composer.M();
                if (continueAction == empty) {
                    continueAction = new StateAction3(this.$serverError$delegate, this.$submitState$delegate, 11);
                    composer.g0(continueAction);
                }
                composer.q(false);
                MascotShareHelpers.AppButton("Continuer", null, ButtonStyle.ACCENT, false, false, null, canContinue, (l6.a_2) continueAction, composer, 12583302,
                        58);
                composer.q(false);
                composer.t();
                return X5.z_2.a;
            }
            // Link page: one text field per entry of $links, a remove button on each row when
            // there are two or more, an add link while there are fewer than five, the server error
            // if set, and the send button.
            case 3: {
                c0.g centerAlignment = c0.b_2.x;
                w.h0_2 rowScope = w.h0_2.a;
                c0.f_2 centerVertically = c0.b_2.D;
                composer.W(1928618824);
                Integer step = 3;
                composer.W(-353427865);
                Object backAction = composer.M();
                if (backAction == empty) {
                    backAction = new StateAction3(this.$serverError$delegate, this.$submitState$delegate, 12);
                    composer.g0(backAction);
                }
                composer.q(false);
                PublishScreens.topBar(step, "Montre-nous un film", (l6.a_2) backAction, composer, 438);
                K0.G_2 introStyle = TextStyles.withWeight(h3.a_2.B(15), P0.y_2.x);
                M.g1_2.b("Un lien vers un de tes films suffit : Vimeo, YouTube, ton site, la page d’un festival… Facultatif, mais ça aide beaucoup.",
                        null, AppStyles.palette().textMuted, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, introStyle, composer, 6, 0,
                        65530);
                composer.W(-353416743);
                // The loop takes each index from indices.a() while indices.v is true; indices
                // comes from Y5.m_2.l0($links).
                r6.f_2 indices = (r6.f_2) Y5.m_2.l0(this.$links).iterator();
                while (indices.v) {
                    int index = indices.a();
                    w.f0_2 measurePolicy6 = w.e0_2.b(w.i_2.g(8), centerVertically, composer, 54);
                    int keyHash6 = composer.P;
                    Q.i0_2 localMap6 = composer.n();
                    c0.o_2 materialized6 = c0.a_2.d(composer, companion);
                    B0.i_2 constructor6 = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor6);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.Z(composer, measurePolicy6, setMeasurePolicy);
                    B0.h_2 setLocalMap = B0.j_2.e;
                    Q.d_2.Z(composer, localMap6, setLocalMap);
                    B0.h_2 setKeyHash6 = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), keyHash6)) {
                        p.a_2.m(keyHash6, composer, keyHash6, setKeyHash6);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, materialized6, setModifier);
                    // The field shows the entry read at this index, and its setter is a
                    // ListItemEditor bound to the same index.
                    String link = (String) this.$links.get(index);
                    composer.W(413382337);
                    // The editor is rebuilt when composer.e(index) returns true, so the editor
                    // used at this position always carries the current index rather than one from
                    // an earlier list.
                    boolean indexChanged = composer.e(index);
                    Object linkSetter = composer.M();
                    if (indexChanged || linkSetter == empty) {
                        linkSetter = new ListItemEditor(this.$links, index, 0);
                        composer.g0(linkSetter);
                    }
                    composer.q(false);
                    UiComponentsKt.AppTextField(link, (l6.c_2) linkSetter, "https://vimeo.com/…",
                            rowScope.a(1.0F, true), false, false, false, 5, composer,
                            12583296, 112);
                    composer.W(413387136);
                    // Remove buttons appear only with more than one link; with a single link the
                    // row holds just the field.
                    if (this.$links.size() > 1) {
                        c0.o_2 removeSize = androidx.compose.foundation.layout.c_2.m(companion,
                                40);
                        c0.o_2 removeShape = MascotShareHelpers.softCorners(androidx.compose.foundation.a_2.b(removeSize,
                                AppStyles.palette().surface, j0.q_2.a), 2);
                        composer.W(413389925);
                        boolean indexChanged2 = composer.e(index);
                        Object removeAction = composer.M();
                        if (indexChanged2 || removeAction == empty) {
                            // Built with $links and this row's index and rebuilt on the same index
                            // check as the editor, for the same reason.
                            removeAction = new DeferredModuleAction(this.$links, index);
                            composer.g0(removeAction);
                        }
                        composer.q(false);
                        c0.o_2 removeClickable = androidx.compose.foundation.a_2.f(removeShape,
                                false, null, null, (l6.a_2) removeAction, 7);
                        z0.F_2 measurePolicy7 = w.n_2.e(centerAlignment, false);
                        int keyHash7 = composer.P;
                        Q.i0_2 localMap7 = composer.n();
                        c0.o_2 materialized7 = c0.a_2.d(composer, removeClickable);
                        composer.a0();
                        if (composer.O) {
                            // The remove box reuses constructor6 and the setters fetched for the
                            // row rather than fetching its own.
                            composer.m(constructor6);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicy7, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap7, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash7)) {
                            p.a_2.m(keyHash7, composer, keyHash7, setKeyHash6);
                        }
                        Q.d_2.Z(composer, materialized7, setModifier);
                        long iconColor = AppStyles.textPrimary();
                        MascotShareHelpers.AppIcon("xmark", "Retirer ce lien",
                                androidx.compose.foundation.layout.c_2.m(companion, 14),
                                iconColor, false, composer, 438, 16);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                composer.q(false);
                composer.W(-353391310);
                // Example: with 4 links the add link shows; with 5 it is hidden, so this page
                // offers at most five fields.
                if (this.$links.size() < 5) {
                    K0.G_2 addStyle = TextStyles.withWeight(h3.a_2.B(15), P0.y_2.A);
                    long addColor = AppStyles.textPrimary();
                    composer.W(-353385601);
                    Object addAction = composer.M();
                    if (addAction == empty) {
                        // ActionDispatcher3 gets number 4 and $links; no index goes into it, so
                        // only the empty marker triggers a rebuild.
                        addAction = new ActionDispatcher3(4, this.$links);
                        composer.g0(addAction);
                    }
                    composer.q(false);
                    M.g1_2.b("+ Ajouter un autre lien",
                            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(companion,
                            false, null, null, (l6.a_2) addAction, 7), 0.0F, 4, 1), addColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, addStyle, composer, 6, 0, 65528);
                }
                composer.q(false);
                // A non-null server error is shown above the send button; null shows nothing.
                String value3 = (String) this.$serverError$delegate.getValue();
                composer.W(-353382942);
                if (value3 != null) {
                    PublishScreens.bodyText(0, composer, value3);
                }
                composer.q(false);
                // While $sending is true the label reads "Envoi…" and canSend is false, so the
                // button is disabled until the holder turns false again.
                String sendLabel = ((Boolean) this.$sending$delegate.getValue()).booleanValue()
                        ? "Envoi…" : "Envoyer ma demande";
                boolean canSend = !(Boolean) this.$sending$delegate.getValue();
                composer.W(-353377800);
                // The send action is rebuilt when composer.i returns true for $navigator or for
                // store; the non-short-circuit | makes both calls run every time.
                boolean changed = composer.i(this.$navigator) | composer.i(store);
                Object sendAction = composer.M();
                if (changed || sendAction == empty) {
                    // The trailing 0 selects the send behaviour of LinkSubmitAction. The
                    // partner code page uses 1 with the same holders.
                    sendAction = new LinkSubmitAction(this.$navigator, this.$serverError$delegate, this.$sending$delegate, this.$links, this.$category$delegate, this.$name$delegate, this.$description$delegate, this.$schoolCode$delegate, this.$email$delegate, this.$festival$delegate, this.$contact$delegate,
                            0);
                    composer.g0(sendAction);
                }
                composer.q(false);
                MascotShareHelpers.AppButton(sendLabel, null, ButtonStyle.ACCENT, false, false, null, canSend, (l6.a_2) sendAction, composer, 384,
                        58);
                composer.q(false);
                composer.t();
                return X5.z_2.a;
            }
            // Partner code page: no step number, a back button using StateAction3 number 13, a
            // code field, the server error, the validate button, and a text link whose
            // StateAction3 uses 14.
            case 4: {
                composer.W(1930307766);
                composer.W(-353372697);
                Object backAction = composer.M();
                if (backAction == empty) {
                    backAction = new StateAction3(this.$serverError$delegate, this.$submitState$delegate, 13);
                    composer.g0(backAction);
                }
                composer.q(false);
                PublishScreens.topBar(null, "Code partenaire", (l6.a_2) backAction, composer, 438);
                K0.G_2 introStyle = TextStyles.withWeight(h3.a_2.B(15), P0.y_2.x);
                M.g1_2.b("Ton école ou ton studio a reçu un code de Cinemoire ? L’accès est immédiat, avec le badge ✓ de partenaire officiel.",
                        null, AppStyles.palette().textMuted, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, introStyle, composer, 6, 0,
                        65530);
                String value4 = (String) this.$schoolCode$delegate.getValue();
                composer.W(-353363641);
                Object codeSetter = composer.M();
                if (codeSetter == empty) {
                    codeSetter = new StateSetterLambda(9, this.$schoolCode$delegate);
                    composer.g0(codeSetter);
                }
                composer.q(false);
                UiComponentsKt.AppTextField(value4, (l6.c_2) codeSetter, "ECOLE-AB12", null, false, true, false, 0,
                        composer, 197040, 216);
                String value5 = (String) this.$serverError$delegate.getValue();
                composer.W(-353360478);
                if (value5 != null) {
                    PublishScreens.bodyText(0, composer, value5);
                }
                composer.q(false);
                // Mirrors the link page: "Vérification…" while $sending is true, otherwise
                // "Valider le code".
                String validateLabel = ((Boolean) this.$sending$delegate.getValue()).booleanValue()
                        ? "Vérification…" : "Valider le code";
                // Validate is enabled only when not sending and u6.p_2.L returns false for the
                // code.
                boolean canValidate = !(Boolean) this.$sending$delegate.getValue()
                        && !u6.p_2.L((String) this.$schoolCode$delegate.getValue());
                composer.W(-353354536);
                // composer.i runs on $navigator first, then on store, the same order as on the
                // link page; | again keeps both calls.
                boolean navigatorChanged = composer.i(this.$navigator);
                boolean changed = composer.i(store) | navigatorChanged;
                Object validateAction = composer.M();
                if (changed || validateAction == empty) {
                    // The holders are the same as those of the link page's LinkSubmitAction; only
                    // the trailing 1 differs.
                    validateAction = new LinkSubmitAction(this.$navigator, this.$serverError$delegate, this.$sending$delegate, this.$links, this.$category$delegate, this.$name$delegate, this.$description$delegate, this.$schoolCode$delegate, this.$email$delegate, this.$festival$delegate, this.$contact$delegate,
                            1);
                    composer.g0(validateAction);
                }
                composer.q(false);
                MascotShareHelpers.AppButton(validateLabel, null, ButtonStyle.ACCENT, false, false, null, canValidate, (l6.a_2) validateAction, composer, 384,
                        58);
                K0.G_2 linkStyle = TextStyles.withWeight(h3.a_2.B(15), P0.y_2.A);
                long linkColor = AppStyles.textPrimary();
                // The request link is aligned with c0.b_2.G through HorizontalAlignElement and
                // padded by 6 around its clickable area.
                HorizontalAlignElement element = new HorizontalAlignElement(c0.b_2.G);
                composer.W(-353346490);
                Object requestAction = composer.M();
                if (requestAction == empty) {
                    requestAction = new StateAction3(this.$serverError$delegate, this.$submitState$delegate, 14);
                    composer.g0(requestAction);
                }
                composer.q(false);
                M.g1_2.b("Pas de code ? Fais une demande",
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(element,
                        false, null, null, (l6.a_2) requestAction, 7), 6), linkColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer,
                        6, 0, 65528);
                composer.q(false);
                composer.t();
                return X5.z_2.a;
            }
            // Any ordinal outside 0 to 4 throws C6.x_2 after the W and q calls, so a new
            // AboutSection constant needs its own case here.
            default:
                composer.W(-353572099);
                composer.q(false);
                throw new C6.x_2(0);
        }
        // Reached only from case 0, which ends with break; every other case returns or throws
        // earlier.
        composer.t();
        return X5.z_2.a;
    }
}

/*
 * Renders a full-width, padded column whose content depends on login and request state. It shows a
 * login prompt with a button when $isLoggedIn is false, and a spinner while $isLoggedInState is
 * still false. After that it shows an acceptance panel once $accepted$delegate is true, the
 * current request's status when a request exists and nothing is being submitted, and otherwise the
 * request form. The state holders passed in are read here and handed on to the callbacks and the
 * form content, so this page and those objects share them. Each callback is cached in the composer
 * and rebuilt only when one of its listed keys changes.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.mascot.ActionDispatcher;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.api.CreatorRequest;

import java.util.Iterator;

// Page de la demande de publication : connexion, statut de la demande ou formulaire.
public final class ChannelPage implements l6.f_2 {
    /**
     * Checked first: when false, the login prompt is shown whatever the other states hold.
     */
    public final boolean $isLoggedIn;
    public final ScreenStack $nav;
    public final CreatorRequest $request;
    public final boolean $showHeader;
    /**
     * Consulted only when $isLoggedIn is true; while its value is false, a spinner replaces the
     * page content.
     */
    public final Q.X_2 $isLoggedInState;
    /**
     * When true, the acceptance panel is shown and neither the request status nor the form
     * appears; it is also forwarded to SubmitContent.
     */
    public final Q.X_2 $accepted$delegate;
    /**
     * While true, the form is shown instead of the request status even if a request exists; shared
     * with the retract callback and the form content.
     */
    public final Q.X_2 $submitting$delegate;
    /**
     * Holds the AboutSection that the form branch reads; also captured by the retract callback and
     * the form content.
     */
    public final Q.X_2 $requestState$delegate;
    public final a0.s_2 $navigator;
    public final C6.c_2 $scope;
    /**
     * The form holders from here down to $lookupResults$delegate are never read on this page; they
     * are only forwarded to SubmitContent.
     */
    public final Q.X_2 $formName$delegate;
    public final Q.X_2 $formBio$delegate;
    public final Q.X_2 $formChannelId$delegate;
    public final Q.X_2 $formSource$delegate;
    public final Q.X_2 $formChannelInput$delegate;
    public final Q.X_2 $error$delegate;
    public final Q.X_2 $lookupResults$delegate;

    /**
     * Only stores its arguments. Most of them share the type Q.X_2, so swapping two of them at a
     * call site still compiles but wires the wrong state into a branch.
     */
    public ChannelPage(boolean isLoggedIn, ScreenStack nav, CreatorRequest request, boolean showHeader, Q.X_2 isLoggedInState, Q.X_2 accepted, Q.X_2 submitting, Q.X_2 requestState, a0.s_2 navigator,
            C6.c_2 scope, Q.X_2 formName, Q.X_2 formBio, Q.X_2 formChannelId, Q.X_2 formSource, Q.X_2 formChannelInput, Q.X_2 error, Q.X_2 lookupResults) {
        LibraryStore store = LibraryStore.INSTANCE;
        this.$isLoggedIn = isLoggedIn;
        this.$nav = nav;
        this.$request = request;
        this.$showHeader = showHeader;
        this.$isLoggedInState = isLoggedInState;
        this.$accepted$delegate = accepted;
        this.$submitting$delegate = submitting;
        this.$requestState$delegate = requestState;
        this.$navigator = navigator;
        this.$scope = scope;
        this.$formName$delegate = formName;
        this.$formBio$delegate = formBio;
        this.$formChannelId$delegate = formChannelId;
        this.$formSource$delegate = formSource;
        this.$formChannelInput$delegate = formChannelInput;
        this.$error$delegate = error;
        this.$lookupResults$delegate = lookupResults;
    }

    @Override
    public final Object d(Object page, Object composerArg, Object changedArg) {
        w.w_2 pageScope = (w.w_2) page;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m6.j_2.e(pageScope, "$this$Page");
        // The body is skipped through composer.Q() only when bits 0x11 of the mask equal 16 and
        // composer.D() is true; otherwise the whole column is emitted again.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 baseModifier = c0.l_2.t;
            // The column spans width fraction 1.0 and uses the values 16 and 40 for its padding;
            // children are spaced 20 apart by the arrangement built below.
            c0.o_2 padding = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(baseModifier,
                    1.0F), 16), 0.0F, 0.0F, 0.0F, 40, 7);
            w.b_2 defaultArrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(20);
            LibraryStore store = LibraryStore.INSTANCE;
            w.v_2 columnMeasurePolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            // The key hash and the locals are captured before the node is created or reused, so
            // that the setters that follow apply to this column.
            int compositeKeyHash = composer.P;
            Q.i0_2 compositionLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, padding);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();

            // When composer.O is true, a new node is built from the constructor; otherwise the
            // existing node is reused.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }

            Q.d_2.Z(composer, columnMeasurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, compositionLocals, B0.j_2.e);
            B0.h_2 setCompositeKey = B0.j_2.g;
            // The key hash is written only when inserting or when the stored value differs from
            // the current hash.
            if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                p.a_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }
            Q.d_2.Z(composer, columnModifier, B0.j_2.d);
            Object empty = Q.l_2.a;
            boolean isLoggedIn = this.$isLoggedIn;
            ScreenStack nav = this.$nav;
            if (!isLoggedIn) {
                // Each branch opens its own group with a distinct key and closes it with
                // composer.q(false), which keeps the branches apart when the page switches between
                // them.
                composer.W(1510232832);
                PublishScreens.sectionTitle(6, composer, "Ton film mérite un écran.");

                P0.q_2 fontFamily = TextStyles.smallStyle;
                K0.G_2 bodyStyle = TextStyles.textStyle(h3.a_2.B(16), P0.y_2.x);
                Q.f0_2 appStyleState = AppStyles.appStyleState;
                M.g1_2.b(
                        "Pour demander à publier tes films, connecte-toi d’abord à ton compte en ligne.",
                        null,
                        AppStyles.getPalette2().secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        6,
                        0,
                        65530
                );

                ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                composer.W(2126936328);
                // The login callback is rebuilt only when nav changes, so it always points at the
                // current stack.
                boolean navChanged = composer.g(nav);
                Object callbackSlot = composer.M();
                if (navChanged || callbackSlot == empty) {
                    callbackSlot = new ActionDispatcher(nav, 5);
                    composer.g0(callbackSlot);
                }
                l6.a_2 onLogin = (l6.a_2) callbackSlot;
                composer.q(false);

                MascotShareHelpers.ActionButton(
                        "Me connecter",
                        null,
                        buttonStyle,
                        false,
                        false,
                        null,
                        false,
                        onLogin,
                        composer,
                        390,
                        122
                );
                composer.q(false);
            } else if (!(Boolean) this.$isLoggedInState.getValue()) {
                composer.W(2126939545);
                MascotShareHelpers.showSpinner(0.0F, false, composer, 0, 3);
                composer.q(false);
            } else {
                Q.X_2 accepted = this.$accepted$delegate;
                if ((Boolean) accepted.getValue()) {
                    composer.W(1510686703);
                    // Première instance qui a une chaîne d'envoi et n'appartient pas à un autre profil.
                    Iterator iterator = LibraryStore.getInstances().iterator();
                    // candidate stays null when no instance qualifies, and that switches both the
                    // subtitle and the button label below to the create-channel variant.
                    Object candidate;
                    ModuleInstance instance;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        instance = (ModuleInstance) candidate;
                    } while (ComposeSections.findUploadsChannel(instance) == null || LibraryStore.belongsToOtherProfile(instance));
                    ModuleInstance channelInstance = (ModuleInstance) candidate;
                    // Badge of size 64, raised by 4 and filled green; it holds a checkmark of size
                    // 30.
                    c0.o_2 sized = MascotShareHelpers.elevated(androidx.compose.foundation.layout.c_2.m(baseModifier, 64), 4);

                    Q.f0_2 appStyleState = AppStyles.appStyleState;
                    c0.o_2 accentStyled = MascotShareHelpers.accentStyled(
                            androidx.compose.foundation.a_2.b(sized, AppStyles.green, j0.q_2.a),
                            3
                    );
                    z0.F_2 boxMeasurePolicy = w.n_2.e(c0.b_2.x, false);
                    int compositeKeyHash2 = composer.P;
                    Q.i0_2 compositionLocals2 = composer.n();
                    c0.o_2 boxModifier = c0.a_2.d(composer, accentStyled);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor2 = B0.j_2.b;
                    composer.a0();

                    if (composer.O) {
                        composer.m(constructor2);
                    } else {
                        composer.j0();
                    }

                    Q.d_2.Z(composer, boxMeasurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, compositionLocals2, B0.j_2.e);
                    B0.h_2 setCompositeKey2 = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash2)) {
                        p.a_2.m(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKey2);
                    }
                    Q.d_2.Z(composer, boxModifier, B0.j_2.d);
                    long checkColor = j0.v_2.b;
                    MascotShareHelpers.KeyedIcon(
                        "checkmark",
                        null,
                        androidx.compose.foundation.layout.c_2.m(baseModifier, 30),
                        checkColor,
                        false,
                        composer,
                        3510,
                        16
                    );
                    // composer.q(true) closes the badge box, so the title and text that follow sit
                    // in the column rather than inside the badge.
                    composer.q(true);
                    PublishScreens.sectionTitle(6, composer, "C’est accepté !");

                    // A null channelInstance gives the create-channel text; a found instance gives
                    // the ready-to-upload text.
                    String subtitle = channelInstance == null ?
                            "Dernière étape : crée ta chaîne. C’est là que tu enverras tes films, et que le public les trouvera."
                        : "Ta chaîne est prête : envoie tes films depuis ton studio.";

                    P0.q_2 fontFamily2 = TextStyles.smallStyle;
                    K0.G_2 bodyStyle2 = TextStyles.textStyle(h3.a_2.B(16), P0.y_2.x);
                    long color = AppStyles.getPalette2().secondary;
                    M.g1_2.b(
                            subtitle,
                            null,
                            color,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle2,
                            composer,
                            0,
                            0,
                            65530
                    );

                    String label = channelInstance == null ?
                            "Créer ma chaîne"
                        : "Ouvrir mon studio";

                    ButtonStyle buttonStyle2 = ButtonStyle.ACCENT;
                    composer.W(2126968980);
                    // Keyed on both the possibly-null instance and nav, so the callback follows a
                    // channel that appears or disappears between compositions.
                    boolean keysChanged = composer.i(channelInstance) | composer.g(nav);
                    Object callbackSlot2 = composer.M();
                    if (keysChanged || callbackSlot2 == empty) {
                        callbackSlot2 = new ModuleActions(channelInstance, nav, 0, false);
                        composer.g0(callbackSlot2);
                    }
                    l6.a_2 onClickUpload = (l6.a_2) callbackSlot2;
                    composer.q(false);

                    MascotShareHelpers.ActionButton(
                            label,
                            null,
                            buttonStyle2,
                            false,
                            false,
                            null,
                            false,
                            onClickUpload,
                            composer,
                            384,
                            122
                    );
                    composer.q(false);
                } else {
                    CreatorRequest creatorRequest = this.$request;
                    Q.X_2 submitting = this.$submitting$delegate;
                    Q.X_2 requestState = this.$requestState$delegate;
                    // Status is shown only when a request exists and no submission is running;
                    // during a submit the form stays on screen even if a request is present.
                    if (creatorRequest != null && !(Boolean) submitting.getValue()) {
                        composer.W(2126976183);
                        composer.W(2126977082);
                        Object callbackSlot4 = composer.M();
                        if (callbackSlot4 == empty) {
                            // Cached with no keys, so it keeps the submitting and request-state
                            // holders captured on first composition; holders replaced later would
                            // not reach it.
                            callbackSlot4 = new StateAction3(submitting, requestState, 8);
                            composer.g0(callbackSlot4);
                        }
                        l6.a_2 onRetractRequest = (l6.a_2) callbackSlot4;
                        composer.q(false);

                        PublishScreens.requestStatus(creatorRequest, this.$showHeader, onRetractRequest, composer, 384);
                        composer.q(false);
                    } else {
                        composer.W(2126987113);
                        // The form branch starts from whatever AboutSection the request state
                        // currently holds.
                        AboutSection aboutSection = (AboutSection) requestState.getValue();
                        composer.W(2126980771);
                        Object callbackSlot3 = composer.M();
                        if (callbackSlot3 == empty) {
                            // Built once and never rebuilt, because no key is checked.
                            callbackSlot3 = new ScreenLambda(5);
                            composer.g0(callbackSlot3);
                        }
                        l6.c_2 onSourcePick = (l6.c_2) callbackSlot3;
                        composer.q(false);

                        // The form content is wrapped under a fixed key and receives the
                        // navigator, the scope, every form holder, submitting and accepted, the
                        // last being the flag that selects the acceptance panel on this page.
                        Y.a_2 statementField = Y.b_2.b(
                            -1063455242,
                            new SubmitContent(
                                this.$navigator,
                                this.$scope,
                                    this.$formName$delegate,
                                    requestState,
                                    this.$formBio$delegate,
                                    this.$formChannelId$delegate,
                                    this.$formSource$delegate,
                                    this.$formChannelInput$delegate,
                                    this.$error$delegate,
                                    this.$lookupResults$delegate,
                                    submitting,
                                    accepted
                            ),
                            composer
                        );

                        // Passes the current AboutSection, the source callback, the text "demande"
                        // and the form content.
                        h3.a_2.a(aboutSection,
                            null,
                            onSourcePick,
                            null,
                            "demande",
                            null,
                            statementField,
                            composer,
                            1597824,
                            42
                        );
                        composer.q(false);
                    }
                }
            }
            // Closes the column node opened at the top; every branch has already closed its own
            // group before this point.
            composer.q(true);
        }

        return X5.z_2.a;
    }
}

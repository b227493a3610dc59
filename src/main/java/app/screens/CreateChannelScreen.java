/*
 * Renders the create-channel page body as a padded column whose content depends on three checks
 * made on every call: whether LibraryStore has a current account with a cloud session, the
 * isEligible state, and whether createdResult holds an approved CreatorStatus. With no session it
 * shows a sign-in message, and while isEligible is false it shows a spinner. For a non-approved
 * status it shows a notice and a request button, and for an approved status it shows the icon
 * editor, the name and description fields and the create button. Every path ends with the
 * errorMessage text when that value is non-null. The state holders come from the caller and are
 * shared with the actions built here.
 */
package app.screens;

import app.api.CreatorStatus;
import app.modul0.lib.Account;
import app.modul0.lib.store.LibraryStore;
import app.mascot.ButtonStyle;
import app.mascot.EditorContentLambda;
import app.mascot.MascotShareHelpers;
import app.mascot.ActionDispatcher;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;

/**
 * Holds the navigator, the view model, the completion callback and the screen's state holders so
 * that d can read them and hand them to the actions it creates. No field is reassigned after
 * construction.
 */
public final class CreateChannelScreen implements l6.f_2 {
    public final ScreenStack navigator;
    public final C6.c_2 viewModel;
    public final l6.a_2 onDone;
    /**
     * When its value is false and a session exists, the page shows only a spinner.
     */
    public final Q.X_2 isEligible;
    /**
     * Read as a CreatorStatus. Either null or a status whose approved flag is false leads to the
     * notice branch instead of the form.
     */
    public final Q.X_2 createdResult;
    public final Q.X_2 nameState;
    /**
     * Its k() value is passed to EditIconButton together with the nameState and descriptionState
     * values, and the holder itself goes into GoalCreateAction.
     */
    public final Q.c0_2 nameLimit;
    public final Q.X_2 descriptionState;
    /**
     * Captured by the icon button's StateAction, which is created once and then reused from the
     * composer slot.
     */
    public final Q.X_2 pendingAction;
    /**
     * Backs the name editor and also decides whether the create button is enabled.
     */
    public final Q.X_2 nameInput;
    public final Q.X_2 descriptionInput;
    /**
     * While true, the create button's label switches to "Création…" and the button is disabled.
     */
    public final Q.X_2 isCreating;
    /**
     * Read before the branches so that its text appears below whichever branch ran. It is also
     * handed to GoalCreateAction, which receives the holder.
     */
    public final Q.X_2 errorMessage;

    public CreateChannelScreen(ScreenStack navigator, C6.c_2 viewModel, l6.a_2 onDone, Q.X_2 isEligible, Q.X_2 createdResult, Q.X_2 nameState, Q.c0_2 nameLimit, Q.X_2 descriptionState, Q.X_2 pendingAction, Q.X_2 nameInput, Q.X_2 descriptionInput, Q.X_2 isCreating, Q.X_2 errorMessage) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.isEligible = isEligible;
        this.createdResult = createdResult;
        this.nameState = nameState;
        this.nameLimit = nameLimit;
        this.descriptionState = descriptionState;
        this.pendingAction = pendingAction;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.isCreating = isCreating;
        this.errorMessage = errorMessage;
    }

    /**
     * Receives the page scope, the composer and an int of flags. Content is emitted only when the
     * skip test below fails.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.w_2 page = (w.w_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        m6.j_2.e(page, "$this$Page");
        // The body is skipped through composer.Q() only when bit 16 is set, bit 1 is clear and
        // composer.D() is true. For example, a flag value of 16 takes the skip path when D()
        // holds, while 17 or 0 always emits the body.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            float spacing = 20;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing, 22);
            w.f_2 arrangement = w.i_2.g(spacing);
            c0.e_2 alignment = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(arrangement, alignment, composer, 6);
            int compositeKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materializedModifier = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            // Opening a node follows a fixed order: composer.a0(), then m(nodeFactory) when
            // composer.O is true or j0() otherwise, then the measure policy, locals, composite key
            // and modifier through their setters. The same sequence is repeated for the row and
            // the label column below, and each node opened this way is closed later by
            // composer.q(true).
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }

            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);

            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocals);

            B0.h_2 setCompositeKey = B0.j_2.g;
            // The composite key is written only when composer.O is true or when the m6.j_2.a check
            // of composer.M() against compositeKey fails.
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }

            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materializedModifier, setModifier);

            // A null account and an account whose cloudSession is null are treated alike: both
            // lead to the sign-in message.
            Account account = LibraryStore.currentAccount();
            String session = account != null ? account.cloudSession : null;
            Q.X_2 errorState = errorMessage;
            if (session == null) {
                // Each composer.W(key) group opened in this method is closed by composer.q(false)
                // on the same path, which keeps every branch balanced. Any new early exit must
                // close the groups it leaves open.
                composer.W(1732818151);
                K0.G_2 signInStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                M.g1_2.b("Connecte-toi à ton compte en ligne pour créer ta chaîne.", null, app.modul0.ui.AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, signInStyle, composer, 6, 0, 65530);
                composer.q(false);
            } else if (!(Boolean) isEligible.getValue()) {
                composer.W(-636834800);
                MascotShareHelpers.showSpinner(0.0f, false, composer, 0, 3);
                composer.q(false);
            } else {
                CreatorStatus status = (CreatorStatus) createdResult.getValue();
                Object emptyMarker = Q.l_2.a;
                ScreenStack screenStack = navigator;
                // A null status falls through to the notice branch, exactly like a status whose
                // approved flag is false.
                if (status != null && status.approved) {
                    composer.W(1733413072);
                    long introSize = h3.a_2.B(15);
                    P0.y_2 normalWeight = P0.y_2.x;
                    K0.G_2 introStyle = TextStyles.textStyle(introSize, normalWeight);
                    M.g1_2.b("Ta chaîne rassemble tes vidéos, films et séries. Tu pourras tout changer plus tard.", null, app.modul0.ui.AppStyles.getPalette2().secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, introStyle, composer, 6, 0, 65530);
                    c0.f_2 verticalCenter = c0.b_2.D;
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(16), verticalCenter, composer, 54);
                    int rowKey = composer.P;
                    Q.i0_2 rowLocals = composer.n();
                    c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, rowLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                        p.a_2.m(rowKey, composer, rowKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, rowModifier, setModifier);
                    String nameValue = (String) nameState.getValue();
                    int limit = nameLimit.k();
                    String descriptionValue = (String) descriptionState.getValue();
                    // The icon click action is created only when the slot read through
                    // composer.M() still holds Q.l_2.a, and is then stored with composer.g0. Later
                    // calls reuse it, so it keeps the pendingAction holder captured the first
                    // time.
                    composer.W(-439916230);
                    Object iconAction = composer.M();
                    if (iconAction == emptyMarker) {
                        iconAction = new StateAction(3, pendingAction);
                        composer.g0(iconAction);
                    }
                    l6.a_2 onIconClick = (l6.a_2) iconAction;
                    composer.q(false);
                    ComposeSections.EditIconButton(limit, 27648, composer, nameValue, descriptionValue, onIconClick);
                    w.v_2 labelColumnPolicy = w.t_2.a(w.i_2.g(3), alignment, composer, 6);
                    int labelColumnKey = composer.P;
                    Q.i0_2 labelColumnLocals = composer.n();
                    c0.o_2 labelColumnModifier = c0.a_2.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, labelColumnPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, labelColumnLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), labelColumnKey)) {
                        p.a_2.m(labelColumnKey, composer, labelColumnKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, labelColumnModifier, setModifier);
                    K0.G_2 iconTitleStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                    M.g1_2.b("Icône", null, app.modul0.ui.AppStyles.getHighlight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iconTitleStyle, composer, 6, 0, 65530);
                    K0.G_2 iconHintStyle = TextStyles.textStyle(h3.a_2.B(13), normalWeight);
                    M.g1_2.b("Une image, un dessin ou une couleur.", null, app.modul0.ui.AppStyles.getPalette2().secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iconHintStyle, composer, 6, 0, 65530);
                    composer.q(true);
                    composer.q(true);
                    Q.X_2 nameInput2 = nameInput;
                    // The two editors are wrapped with fixed keys and EditorContentLambda variants
                    // 7 and 8, each bound to its own input holder.
                    ComposeSections.LabeledContent("Nom de la chaîne", Y.b_2.b(-1344437660, new EditorContentLambda(7, nameInput2), composer), composer, 54);
                    Q.X_2 descriptionInput2 = descriptionInput;
                    ComposeSections.LabeledContent("En une phrase (facultatif)", Y.b_2.b(-1322488307, new EditorContentLambda(8, descriptionInput2), composer), composer, 54);
                    Q.X_2 creatingState = isCreating;
                    // With isCreating true, the label is "Création…" and enabled is false whatever
                    // the name holds. With isCreating false, the button is enabled only when
                    // u6.p_2.L returns false for the name input.
                    String buttonLabel = ((Boolean) creatingState.getValue()).booleanValue() ? "Création…" : "Créer ma chaîne";
                    ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                    boolean enabled = !(Boolean) creatingState.getValue() && !u6.p_2.L((String) nameInput2.getValue());
                    // Unlike the icon action, a new GoalCreateAction carrying the current
                    // viewModel, navigator and onDone replaces the stored one whenever any of the
                    // three checks returns true or the slot is still empty. The bitwise | makes
                    // all three checks run on every call.
                    composer.W(-636783911);
                    C6.c_2 scope = viewModel;
                    boolean changed = composer.i(scope) | composer.g(screenStack);
                    l6.a_2 doneAction = onDone;
                    boolean anyChanged = changed | composer.g(doneAction);
                    Object createAction = composer.M();
                    if (anyChanged || createAction == emptyMarker) {
                        createAction = new GoalCreateAction(scope, creatingState, errorState, screenStack, nameInput2, descriptionInput2, nameState, nameLimit, descriptionState, doneAction);
                        composer.g0(createAction);
                    }
                    l6.a_2 onCreate = (l6.a_2) createAction;
                    composer.q(false);
                    MascotShareHelpers.ActionButton(buttonLabel, null, buttonStyle, false, false, null, enabled, onCreate, composer, 384, 58);
                    K0.G_2 visibilityStyle = TextStyles.textStyle(h3.a_2.B(12), normalWeight);
                    M.g1_2.b("Pour chaque vidéo, tu choisiras si elle est publique ou privée.", null, app.modul0.ui.AppStyles.getPalette2().secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, visibilityStyle, composer, 6, 0, 65530);
                    composer.q(false);
                } else {
                    // The request action is a new ActionDispatcher on the navigator with code 4.
                    // It is rebuilt when composer.g(screenStack) returns true or when the slot is
                    // empty.
                    composer.W(1733020364);
                    K0.G_2 noticeStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    M.g1_2.b("La création de chaîne est réservée aux créateurs approuvés pour l'instant.", null, app.modul0.ui.AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 6, 0, 65530);
                    ButtonStyle accentStyle = ButtonStyle.ACCENT;
                    composer.W(-636825108);
                    boolean navigatorChanged = composer.g(screenStack);
                    Object requestAction = composer.M();
                    if (navigatorChanged || requestAction == emptyMarker) {
                        requestAction = new ActionDispatcher(screenStack, 4);
                        composer.g0(requestAction);
                    }
                    l6.a_2 onRequest = (l6.a_2) requestAction;
                    composer.q(false);
                    // The request button receives false in the same position where the create
                    // button receives enabled.
                    MascotShareHelpers.ActionButton("Demander à publier mes films", null, accentStyle, false, false, null, false, onRequest, composer, 390, 122);
                    composer.q(false);
                }
            }

            // Shown after whichever branch ran, including the sign-in and spinner cases. Nothing
            // is drawn when the value is null.
            String error = (String) errorState.getValue();
            composer.W(-636742229);
            if (error != null) {
                K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                M.g1_2.b(error, null, app.modul0.ui.AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            // Closes the outer column node that was opened before the branches.
            composer.q(true);
        }
        return X5.z_2.a;
    }
}

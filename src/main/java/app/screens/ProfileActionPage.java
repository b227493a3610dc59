/*
 * Composable slot body that draws a single text button for one of two pages, chosen by variant:
 * the profile page bar or the module instance page. Each branch works out an enabled flag and
 * picks the button title. It changes the background when the button is disabled. It then reuses
 * the click handler read from $composer.M(), which is a DispatchTask or a ModuleInstanceTask. A
 * new handler is built and passed to g0 when tracked inputs change or the stored value is Q.l_2.a.
 * Both variants share the same fields but store different types in them, so every read casts
 * according to variant.
 */
package app.screens;

import app.mascot.ModuleInstanceTask;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;

public final class ProfileActionPage implements l6.f_2 {
    // 0: profile page bar button, 1: module instance page button
    public final int variant;
    /**
     * Holds the Profile, or null, in variant 0. In variant 1 it holds the items ArrayList, whose
     * emptiness gates the button.
     */
    public final Object $profile;
    public final boolean $isEditing;
    /**
     * In variant 0 this is a Q.X_2 handed to DispatchTask. In variant 1 it is the ModuleInstance,
     * and null there selects the "Ajouter" title.
     */
    public final Object $instance;
    public final C6.c_2 $scope;
    public final l6.a_2 $onAction;
    /**
     * Read as a String in variant 0. Read as a Boolean in variant 1, where true replaces the
     * button with a spinner.
     */
    public final Q.X_2 $working;
    public final Q.X_2 $instanceState;

    /**
     * Variant 1 constructor, for the module instance page. The items list is stored in $profile.
     */
    public ProfileActionPage(ArrayList items, boolean isEditing, ModuleInstance instance, C6.c_2 scope, l6.a_2 onAction, Q.X_2 working, Q.X_2 instanceState) {
        this.variant = 1;
        LibraryStore store = LibraryStore.INSTANCE;
        this.$profile = items;
        this.$isEditing = isEditing;
        this.$instance = instance;
        this.$scope = scope;
        this.$onAction = onAction;
        this.$working = working;
        this.$instanceState = instanceState;
    }

    /**
     * Variant 0 constructor, for the profile page bar. The instance holder is stored in $instance.
     */
    public ProfileActionPage(boolean isEditing, Profile profile, C6.c_2 scope, l6.a_2 onAction, Q.X_2 working, Q.X_2 instanceState, Q.X_2 instance) {
        this.variant = 0;
        LibraryStore store = LibraryStore.INSTANCE;
        this.$isEditing = isEditing;
        this.$profile = profile;
        this.$scope = scope;
        this.$onAction = onAction;
        this.$working = working;
        this.$instanceState = instanceState;
        this.$instance = instance;
    }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        X5.z_2 unit = X5.z_2.a;
        Object empty = Q.l_2.a;
        l6.a_2 onAction = this.$onAction;
        // Default title for both variants. It is kept only when the Profile or ModuleInstance in
        // hand is non-null.
        String buttonTitle = "Enregistrer";
        boolean isEditing = this.$isEditing;
        Object instance = this.$instance;
        Object profile = this.$profile;
        switch (this.variant) {
            case 0:
                {
                    w.g0_2 pageScope = (w.g0_2) p0;
                    Q.p_2 $composer = (Q.p_2) p1;
                    int changed = ((Number) p2).intValue();
                    m6.j_2.e(pageScope, "$this$PageBar");
                    // When (changed & 0x11) equals 16 and $composer.D() returns true, nothing is
                    // drawn and only Q() runs. Variant 1 uses the same test.
                    if ((changed & 0x11) == 16 && $composer.D()) {
                        $composer.Q();
                    } else {
                        Q.X_2 working = this.$working;
                        // Enabled only while not editing and while u6.p_2.L returns false for the
                        // String in $working. Variant 1 requires the opposite: editing must be on.
                        boolean enabled = !u6.p_2.L((String) working.getValue()) && !isEditing;
                        Profile currentProfile = (Profile) profile;
                        if (currentProfile == null) {
                            buttonTitle = "Créer";
                        }
                        P0.q_2 font = TextStyles.defaultFont;
                        K0.G_2 hqTextStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                        Q.f0_2 local = AppStyles.local;
                        long bg = AppStyles.getBg();
                        // A disabled button gets bg recomputed by j0.v_2.c with 0.4F. An enabled
                        // one keeps AppStyles.getBg().
                        if (!enabled) {
                            bg = j0.v_2.c(0.4F, bg);
                        }
                        c0.l_2 modifier = c0.l_2.t;
                        $composer.W(1659470557);
                        C6.c_2 scope = this.$scope;
                        // The non-short-circuit | makes every check run on every pass, even after
                        // one has returned true. The checks cover scope, the profile,
                        // LibraryStore.INSTANCE and onAction. working, $instanceState and the
                        // instance holder are captured when the DispatchTask is built, but a
                        // change to them does not rebuild it.
                        boolean inputsChanged = $composer.i(scope) | $composer.i(currentProfile) | $composer.i(LibraryStore.INSTANCE);
                        boolean invalid = $composer.g(onAction) | inputsChanged;
                        Object value = $composer.M();
                        if (invalid || value == empty) {
                            value = new DispatchTask(
                                    scope,
                                    (Profile) profile,
                                    this.$onAction,
                                    working,
                                    this.$instanceState,
                                    (Q.X_2) instance
                            );
                            $composer.g0(value);
                        }
                        l6.a_2 onClick = (l6.a_2) value;
                        // Closes the W(1659470557) opened before the handler lookup. In both
                        // branches each W call is matched by a later q(false).
                        $composer.q(false);
                        // The same enabled flag goes to androidx.compose.foundation.a_2.f together
                        // with onClick and also decides bg. Clickability input and background
                        // therefore always change together.
                        M.g1_2.b(
                                buttonTitle,
                                androidx.compose.foundation.layout.a_2.m(
                                        androidx.compose.foundation.a_2.f(modifier, enabled, null, null, onClick, 6),
                                        6,
                                        0.0F,
                                        2
                                ),
                                bg,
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
                                hqTextStyle,
                                $composer,
                                0,
                                0,
                                65528
                        );
                    }
                    return unit;
                }
            // Reached for variant 1 and for any other value. The constructors only ever set 0 or
            // 1.
            default:
                {
                    w.g0_2 pageScope = (w.g0_2) p0;
                    Q.p_2 $composer = (Q.p_2) p1;
                    int changed = ((Number) p2).intValue();
                    m6.j_2.e(pageScope, "$this$Page");
                    if ((changed & 0x11) == 16 && $composer.D()) {
                        $composer.Q();
                    } else if ((Boolean) this.$working.getValue()) {
                        $composer.W(2020183941);
                        MascotShareHelpers.showSpinner(18, false, $composer, 6, 2);
                        $composer.q(false);
                    } else {
                        $composer.W(-1798766905);
                        boolean noItems = ((ArrayList) profile).isEmpty();
                        Q.X_2 instanceState = this.$instanceState;
                        // Enabled only when the items list is empty, editing is on, and u6.p_2.L
                        // returns false for the name of the ModuleInstance in $instanceState.
                        // Example: while editing with one item in the list, the button stays
                        // disabled.
                        boolean enabled = noItems && isEditing
                                && !u6.p_2.L(((ModuleInstance) instanceState.getValue()).name);
                        ModuleInstance currentInstance = (ModuleInstance) instance;
                        if (currentInstance == null) {
                            buttonTitle = "Ajouter";
                        }
                        P0.q_2 font = TextStyles.defaultFont;
                        K0.G_2 hqTextStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                        Q.f0_2 local = AppStyles.local;
                        long bg = AppStyles.getBg();
                        if (!enabled) {
                            bg = j0.v_2.c(0.4F, bg);
                        }
                        c0.l_2 modifier = c0.l_2.t;
                        $composer.W(2020196289);
                        C6.c_2 scope = this.$scope;
                        boolean scopeChanged = $composer.i(scope);
                        // Same rebuild rule as variant 0: currentInstance, scope,
                        // LibraryStore.INSTANCE and onAction are checked. $working and
                        // instanceState are only captured.
                        boolean inputsChanged = $composer.i(currentInstance) | scopeChanged | $composer.i(LibraryStore.INSTANCE);
                        boolean invalid = $composer.g(onAction) | inputsChanged;
                        Object value = $composer.M();
                        if (invalid || value == empty) {
                            // The task receives the Q.X_2 holders themselves, not the values they
                            // hold at this moment.
                            value = new ModuleInstanceTask(
                                    scope,
                                    this.$working,
                                    instanceState,
                                    (ModuleInstance) instance,
                                    this.$onAction
                            );
                            $composer.g0(value);
                        }
                        l6.a_2 onClick = (l6.a_2) value;
                        $composer.q(false);
                        M.g1_2.b(
                                buttonTitle,
                                androidx.compose.foundation.layout.a_2.m(
                                        androidx.compose.foundation.a_2.f(modifier, enabled, null, null, onClick, 6),
                                        6,
                                        0.0F,
                                        2
                                ),
                                bg,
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
                                hqTextStyle,
                                $composer,
                                0,
                                0,
                                65528
                        );
                        // Closes the W(-1798766905) that opened the button branch. The inner
                        // W(2020196289) was already closed right after the handler lookup.
                        $composer.q(false);
                    }
                    return unit;
                }
        }
    }
}

/*
 * Draws the "Enregistrer" label inside a row scope and wires it to a DelegatingAction stored
 * through the composer. The label appears only when visible is true. Its colour and enabled flag
 * follow archived and enabledState. The action is rebuilt only when archived, uri or onSave
 * changes.
 */
package app.screens;

import android.net.Uri;

import app.modul0.ui.AppStyles;

public final class SaveButtonBar implements l6.f_2 {
    public final boolean visible;
    public final boolean archived;
    public final Uri uri;
    public final l6.g onSave;
    public final Q.X_2 enabledState;
    public final Q.X_2 draftState;
    public final Q.X_2 photoState;
    public final Q.X_2 nameState;
    public final Q.X_2 pendingState;

    public SaveButtonBar(boolean visible, boolean archived, Uri uri, l6.g onSave, Q.X_2 enabledState, Q.X_2 draftState, Q.X_2 photoState, Q.X_2 nameState, Q.X_2 pendingState) {
        this.visible = visible;
        this.archived = archived;
        this.uri = uri;
        this.onSave = onSave;
        this.enabledState = enabledState;
        this.draftState = draftState;
        this.photoState = photoState;
        this.nameState = nameState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object d(Object rowScopeArg, Object composerArg, Object changedArg) {
        w.g0_2 rowScope = (w.g0_2) rowScopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m6.j_2.e(rowScope, "$this$PageBar");
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else if (this.visible) {
            P0.q_2 fontFamily = app.mascot.TextStyles.fontFamily;
            K0.G_2 textStyle = app.mascot.TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
            boolean archived = this.archived;
            Q.f0_2 styleState = AppStyles.appStyleState;
            // When archived, the label uses the neon accent; otherwise it uses the palette's text
            // colour.
            long color = archived ? AppStyles.getNeonAccent() : AppStyles.getPalette2().textColor;
            c0.l_2 modifier = c0.l_2.t;
            // The label is enabled only while archived is true and enabledState is false; with
            // archived false it is never enabled.
            boolean enabled = archived && !((Boolean) this.enabledState.getValue()).booleanValue();
            composer.W(-684575713);
            // The plain | operator makes all three checks run, even when the first one already
            // reports a change.
            boolean inputsChanged = composer.h(archived) | composer.i(this.uri) | composer.g(this.onSave);
            Object action = composer.M();
            // A new DelegatingAction with code 1 is made when an input changed or the slot still
            // holds Q.l_2.a; otherwise the one from composer.M() is reused. The state holders are
            // not among the checked inputs, so a change to one of them alone does not rebuild the
            // action.
            if (inputsChanged || action == Q.l_2.a) {
                action = new DelegatingAction(this.archived, this.uri, this.onSave, this.enabledState, this.draftState, this.photoState, this.nameState, this.pendingState, 1);
                composer.g0(action);
            }
            composer.q(false);
            M.g1_2.b("Enregistrer", androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(modifier, enabled, null, null, (l6.a_2) action, 6), 6, 0.0f, 2), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
        }
        return X5.z_2.a;
    }
}

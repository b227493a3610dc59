/*
 * Places a PayoutRowLambda inside a UiComponentsKt.Card as its content. The lambda is built from
 * the stored ui state, the two flags, the callback, the modifier and five state holders.
 */
package app.screens;

import app.mascot.UiComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoryPager implements Function2 {
    public final L6.z_2 uiState;
    public final boolean showDialog;
    public final C6.c_2 onDismiss;
    public final boolean loading;
    public final C0.p0_2 modifier;
    public final Q.X_2 titleState;
    public final Q.X_2 bodyState;
    public final Q.X_2 countState;
    public final Q.X_2 flagState;
    public final Q.X_2 dismissState;

    public StoryPager(L6.z_2 uiState, boolean showDialog, C6.c_2 onDismiss, boolean loading, C0.p0_2 modifier, Q.X_2 titleState, Q.X_2 bodyState, Q.X_2 countState, Q.X_2 flagState, Q.X_2 dismissState) {
        this.uiState = uiState;
        this.showDialog = showDialog;
        this.onDismiss = onDismiss;
        this.loading = loading;
        this.modifier = modifier;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.countState = countState;
        this.flagState = flagState;
        this.dismissState = dismissState;
    }

    @Override
    public Object invoke(Object p, Object q) {
        Q.p_2 composer = (Q.p_2) p;
        // If the low two bits of the number equal 2 and composer.D() is true, only composer.Q()
        // runs.
        if ((((Number) q).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // A new PayoutRowLambda is made on every run past the guard. Y.b_2.b wraps it with a
            // fixed key and the composer before it is passed to Card with null, 48 and 1.
            PayoutRowLambda payoutRowLambda = new PayoutRowLambda(this.uiState, this.showDialog, this.onDismiss, this.loading, this.modifier, this.titleState, this.bodyState, this.countState, this.flagState, this.dismissState);
            UiComponentsKt.Card(null, Y.b_2.b(2074701239, payoutRowLambda, composer), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}

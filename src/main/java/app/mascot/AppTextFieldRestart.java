/*
 * Captures every argument of one UiComponentsKt.AppTextField call so that f can make the same call
 * again with a composer. The stored changed bits are ORed with 1 before they go through Q.d_2.d0.
 * The defaults mask is passed on exactly as it was stored.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.AppTextField when its recompose scope restarts.
 */
public final class AppTextFieldRestart implements l6.e_2 {
    public final String value;
    public final l6.c_2 onValueChange;
    public final String placeholder;
    public final c0.o_2 modifier;
    public final boolean isPassword;
    public final boolean small;
    public final boolean singleLine;
    public final int keyboardType;
    public final int changed;
    public final int defaults;

    public AppTextFieldRestart(String value, l6.c_2 onValueChange, String placeholder, c0.o_2 modifier, boolean isPassword, boolean small, boolean singleLine, int keyboardType, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.isPassword = isPassword;
        this.small = small;
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The changedArg handed to f is ignored. Only the flags captured at construction, with
        // their lowest bit set, feed the replayed call. For example, stored flags 6 become 7
        // before the conversion.
        int changed = Q.d_2.d0(this.changed | 1);
        UiComponentsKt.AppTextField(this.value, this.onValueChange, this.placeholder, this.modifier, this.isPassword,
                this.small, this.singleLine, this.keyboardType, composer, changed, this.defaults);
        return X5.z_2.a;
    }
}

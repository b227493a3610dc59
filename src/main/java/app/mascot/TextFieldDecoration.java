/*
 * Carries AppTextField's settings to the decoration body along with the inner text field it is
 * given, and offers the static entry that TextFieldDecorationBody uses to draw the password
 * toggle.
 */
package app.mascot;

/**
 * The decoration box of UiComponentsKt.AppTextField (UiComponentsExtra.TextFieldDecorationBody).
 */
public final class TextFieldDecoration implements l6.f_2 {
    public final boolean isPassword;
    public final String value;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final boolean singleLine;
    public final String placeholder;
    /**
     * Typed as Object but cast to MutableState in d, so it must hold the toggle's MutableState.
     */
    public final Object passwordVisible;

    public TextFieldDecoration(boolean isPassword, String value, androidx.compose.ui.text.TextStyle textStyle, boolean singleLine, String placeholder, Object passwordVisible) {
        this.isPassword = isPassword;
        this.value = value;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object d(Object innerTextField, Object composerArg, Object changedArg) {
        // The first argument is the inner text field, cast to l6.e_2; the change flags passed are
        // 0 whatever changedArg holds.
        UiComponentsExtra.TextFieldDecorationBody(this.isPassword, this.value, this.textStyle, this.singleLine,
                this.placeholder, (androidx.compose.runtime.MutableState) this.passwordVisible, (l6.e_2) innerTextField,
                (androidx.compose.runtime.Composer) composerArg, 0);
        return X5.z_2.a;
    }

    /** The show/mask toggle of a password field (UiComponentsKt.PasswordToggle). */
    public static void passwordToggle(boolean visible, l6.a_2 onToggle, androidx.compose.runtime.Composer composer) {
        // The composer is cast to Q.p_2, so it must be an instance of that class.
        UiComponentsKt.PasswordToggle(visible, onToggle, (Q.p_2) composer, 0);
    }
}

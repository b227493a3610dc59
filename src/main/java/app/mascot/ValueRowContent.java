/*
 * Hands the row scope and the stored label and value on to the row body.
 */
package app.mascot;

/**
 * The row content of UiComponentsKt.ValueRow (UiComponentsExtra.ValueRowBody).
 */
public final class ValueRowContent implements l6.f_2 {
    public final int kind;
    public final String label;
    public final String value;

    public ValueRowContent(int kind, String label, String value) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope argument must be a RowScope; changedArg is dropped and flags 0 are passed
        // instead.
        UiComponentsExtra.ValueRowBody((androidx.compose.foundation.layout.RowScope) scopeArg, this.label, this.value, (androidx.compose.runtime.Composer) composerArg, 0);
        return X5.z_2.a;
    }
}

/*
 * Draws the content given to ProvideStack, skipping when the composer allows.
 */
package app.mascot;

/**
 * What UiComponentsKt.ProvideStack composes with its stack provided: the content.
 */
public final class StackContent implements l6.e_2 {
    public final ScreenStack stack;
    public final int kind;
    public final Y.a_2 content;

    public StackContent(ScreenStack stack, int kind, Y.a_2 content) {
        this.stack = stack;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reached unless the low two bits of changedArg are 2 while the composer is skipping;
            // the content then gets change flags 0, not changedArg.
            this.content.invoke(composer, 0);
        }
        return X5.z_2.a;
    }
}

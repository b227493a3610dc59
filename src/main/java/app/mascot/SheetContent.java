/*
 * Wraps a composable lambda so it can be passed where a two-argument function is expected,
 * forwarding each call to it.
 */
package app.mascot;

/**
 * The content of UiComponentsKt.BottomSheetHost's pull-to-refresh box: the caller's content.
 */
public final class SheetContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int kind;

    public SheetContent(androidx.compose.runtime.internal.ComposableLambda content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer and the change flags pass through unchanged, so the wrapped content does
        // its own skipping and its result is returned as is.
        return ((kotlin.jvm.functions.Function2) this.content).invoke(composerArg, changedArg);
    }
}

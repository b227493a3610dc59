package app.mascot;

/**
 * The body of UiComponentsKt.BottomSheetHost's sheet: the caller's content, in the sheet's column.
 */
public final class SheetContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int kind;

    public SheetContent(androidx.compose.runtime.internal.ComposableLambda content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return ((kotlin.jvm.functions.Function3) this.content).invoke(scopeArg, composerArg, changedArg);
    }
}

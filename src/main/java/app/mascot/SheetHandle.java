package app.mascot;

/**
 * The drag handle of UiComponentsKt.BottomSheetHost's sheet (Sheets.SheetHandleBody): a tap
 * flips the host's open flag.
 */
public final class SheetHandle implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.material3.SheetState sheetState;
    public final int kind;
    public final androidx.compose.runtime.MutableState open;

    public SheetHandle(androidx.compose.material3.SheetState sheetState, int kind,
            androidx.compose.runtime.MutableState open) {
        this.sheetState = sheetState;
        this.kind = kind;
        this.open = open;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            sheet.Sheets.SheetHandleBody(this.open, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

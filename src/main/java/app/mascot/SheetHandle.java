/*
 * A function object that draws the refresh indicator from the pull state and the host's flag,
 * skipping itself when Compose allows.
 */
package app.mascot;

/**
 * The refresh indicator of UiComponentsKt.BottomSheetHost's pull-to-refresh box (Sheets.SheetHandleBody),
 * shown while the content is pulled or refreshing (the host's flag).
 */
public final class SheetHandle implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.material3.pulltorefresh.PullToRefreshState sheetState;
    public final int kind;
    public final androidx.compose.runtime.MutableState open;

    public SheetHandle(androidx.compose.material3.pulltorefresh.PullToRefreshState sheetState, int kind,
            androidx.compose.runtime.MutableState open) {
        this.sheetState = sheetState;
        this.kind = kind;
        this.open = open;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skips only when the low two bits of the flags are 2 and the composer is skipping: flags
        // 6 give 6 & 3 = 2, while flags 1 always draw.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag is read on each call, so the current value is drawn; it must hold a Boolean
            // or the cast fails.
            sheet.Sheets.SheetHandleBody(this.sheetState, (Boolean) this.open.getValue(), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

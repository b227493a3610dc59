@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("Sheets")

package sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * The bottom sheet the UI kit's BottomSheetHost shows: its drag handle stays on the page while the
 * sheet is closed (a tap opens it); open, the sheet holds the handle and the content.
 */

/** The height of the closed sheet's handle strip, in dp (the Material peek height). */
@JvmField
val defaultHeight: Float = BottomSheetDefaults.SheetPeekHeight.value

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(
    open: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    state: SheetState,
    shape: Shape?,
    handle: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!open) {
        handle()
        return
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        sheetState = state,
        shape = shape ?: BottomSheetDefaults.ExpandedShape,
        dragHandle = handle,
        content = content,
    )
}

/** The sheet's handle: the Material drag handle; a tap opens the sheet, or closes it when open. */
@Composable
fun SheetHandleBody(open: MutableState<Boolean>) {
    Box(Modifier.fillMaxWidth().clickable { open.value = !open.value }, contentAlignment = Alignment.Center) {
        BottomSheetDefaults.DragHandle()
    }
}

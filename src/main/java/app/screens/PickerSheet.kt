@file:JvmName("PickerSheetKt")

package app.screens

import androidx.compose.runtime.Composable
import app.mascot.PickerSheetContent

/**
 * ShareComposable 1 (pickerSheet's restart; its body is in no file): [PickerSheetContent]. The two
 * callbacks after [onPick] are handed in by the caller and not used by the sheet [judgement].
 */
@Composable
fun pickerSheet(
    title: String, source: String?, items: List<*>, selectedIndex: Int, onDismiss: () -> Unit, onPick: (Any?) -> Unit,
    onAlreadyConnected: (Any?) -> Unit, onOpenRelay: (Any?) -> Unit,
) = PickerSheetContent(title, source, items, selectedIndex, onDismiss, onPick)

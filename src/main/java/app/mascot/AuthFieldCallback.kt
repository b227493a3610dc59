package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * The change callbacks that keep a field's state: the text fields' onValueChange (GifSearch's
 * query, the icon search, the channel editor's name, description and title fields) store the
 * typed text; ShareSheetContent's onSizeChanged (kind 4) stores the sheet's width in pixels,
 * which its dismiss slide multiplies by the animated fraction.
 */
class AuthFieldCallback(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> state.value = (value as IntSize).width
            else -> state.value = value as String
        }
    }
}

package app.common

import androidx.compose.runtime.MutableState

/**
 * The clip trimmer's change (CreatorPanelContent, R8 kind 2 of its merged callback): the range the slider
 * commits, its start into [start] and its length into [length].
 */
class DualStateAction(
    private val start: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val length: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(newStart: Any?, newLength: Any?) {
        start.value = newStart
        length.value = newLength
    }
}

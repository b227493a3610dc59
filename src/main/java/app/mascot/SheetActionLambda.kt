package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * BottomSheetHost's dismiss: a haptic tick, the sheet's open flag cleared, then the caller's
 * onClose told (with the new open state, false) once the composition has taken the change.
 */
class SheetActionLambda(
    private val haptics: HapticFeedback,
    private val scope: CoroutineScope,
    private val open: MutableState<Boolean>,
    private val onClose: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        open.value = false
        scope.launch { onClose(false) }
    }
}

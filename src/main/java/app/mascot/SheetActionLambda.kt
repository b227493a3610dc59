package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * BottomSheetHost's refresh, when the content is pulled past the threshold: a haptic tick, then the
 * host's refreshing flag set while the caller's onRefresh runs, cleared when it returns.
 */
class SheetActionLambda(
    private val haptics: HapticFeedback,
    private val scope: CoroutineScope,
    private val refreshing: MutableState<Boolean>,
    private val onRefresh: suspend () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        scope.launch {
            refreshing.value = true
            onRefresh()
            refreshing.value = false
        }
    }
}

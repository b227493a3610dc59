/*
 * Sends taps on the pointer-input scope to a ProgressLoop built from the source state, 0 and the
 * source list.
 */
package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class ModuleRefreshTask(
    private val sourceState: MutableState<Any?>,
    private val sourceList: Q.a0_2,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = ProgressLoop(sourceState, 0, sourceList))
    }
}

/*
 * Sets up tap detection on a pointer-input scope. Presses go to ActionLambda with the title and
 * subtitle states, and taps go to ScreenActionLambda with the selection, items and flag states,
 * the item list and onDone.
 */
package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.flow.pipe.ActionLambda
import app.mascot.ScreenActionLambda

class ModuleListRefresher(
    private val titleState: MutableState<String?>,
    private val subtitleState: MutableState<String?>,
    private val selectedItemsState: Q.c0_2,
    private val itemsState: Q.c0_2,
    private val flagState: Q.b0_2,
    private val items: List<Any?>,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // onPress runs as soon as the pointer goes down. onTap runs only after release without
        // cancellation. The call keeps suspending while detection runs.
        scope.detectTapGestures(
            onPress = ActionLambda(titleState as MutableState<Boolean>, subtitleState) as suspend androidx.compose.foundation.gestures.PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit,
            onTap = ScreenActionLambda(scope, selectedItemsState, itemsState, flagState, items, onDone, 6) as (androidx.compose.ui.geometry.Offset) -> Unit,
        )
    }
}

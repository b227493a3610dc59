/*
 * Installs tap handling on the pointer scope. A double tap goes to PlayerViewLambda over the
 * controller with 4, a single tap with 5, and a long press goes to VideoCallback with the shared
 * state and 2.
 */
package app.modul0.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun ResolveSourceJob(scope: PointerInputScope, viewModel: PlayerController, state: MutableState<Any?>) {
    scope.detectTapGestures(
        onDoubleTap = PlayerViewLambda(viewModel, 4) as (androidx.compose.ui.geometry.Offset) -> Unit,
        onLongPress = VideoCallback(viewModel, state, 2) as (androidx.compose.ui.geometry.Offset) -> Unit,
        onTap = PlayerViewLambda(viewModel, 5) as (androidx.compose.ui.geometry.Offset) -> Unit,
    )
}

/*
 * Hands the pointer input to K.f with four callbacks built from the owner and the float state:
 * FetchSupportCountsState with argument 1, two PlayerActions and a UiCallback.
 */
package app.modul0.player

import androidx.compose.ui.input.pointer.PointerInputScope
import app.sync.UiCallback
import app.flows.FloatState
import app.media.K

class ParallelLoadJob(
    private val owner: PlayerController,
    private val request: FloatState,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        K.f(
            input,
            FetchSupportCountsState(owner, request, 1),
            PlayerAction(owner, 24),
            PlayerAction(owner, 25),
            UiCallback(owner, 5, request),
        )
    }
}

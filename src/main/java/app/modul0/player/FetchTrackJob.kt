/*
 * Pointer input handler that routes each tap to a FetchSupportCountsState built from the owner and
 * the given float state, with argument 0.
 */
package app.modul0.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.flows.FloatState

class FetchTrackJob(
    private val owner: PlayerController,
    private val request: FloatState,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        input.detectTapGestures(onTap = FetchSupportCountsState(owner, request, 0))
    }
}

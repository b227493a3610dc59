/*
 * Handles one gesture: with a pending touch it forwards down, move and up positions to the
 * renderer; otherwise it waits for release and runs loading's current callback.
 */
package app.screens

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.mascot.MascotRenderer

/**
 * Seka pirmąjį palietimą, kol jis atleidžiamas.
 */
suspend fun AwaitPointerEventScope.mainStateCollector(
    player: MascotRenderer,
    loading: MutableState<() -> Unit>
) {
    val down = awaitFirstDown()
    if (player.pendingTouch) {
        player.onTouchDown(down.position)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // If the tracked pointer vanishes from the event, the gesture ends without onTouchUp.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            if (!change.pressed) {
                player.onTouchUp(change.position)
                return
            }
            player.onTouchMove(change.position)
            // Consuming marks the move as handled for other pointer input handlers.
            change.consume()
        }
    } else {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change != null) {
                change.consume()
                // A missing pointer is treated like a release, so the callback still runs.
                if (change.pressed) continue
            }
            val defaultState = AtelierCoachHelper.defaultState
            loading.`value`.invoke()
            return
        }
    }
}

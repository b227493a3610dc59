/*
 * Watches for a stylus or eraser press that moves beyond the touch slop before the long-press
 * timeout and asks the node whether to claim it. If the node agrees, it consumes that pointer's
 * changes until the pointer lifts.
 */
package app.flow2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

internal class StreamEventCollector(private val state: StylusGestureNode) {
  suspend operator fun AwaitPointerEventScope.invoke() {
    // The press must be unconsumed, and it is read on the Initial pass, before child handlers see
    // it.
    val downEvent = awaitFirstDown(true, PointerEventPass.Initial)
    if (downEvent.type != PointerType.Stylus && downEvent.type != PointerType.Eraser) return
    val pressPosition = downEvent.position
    // The bounds exclude the right and bottom edges: with a width of 100, x = 100 counts as
    // outside.
    val insideParent = pressPosition.x >= 0.0f && pressPosition.x < size.width &&
      pressPosition.y >= 0.0f && pressPosition.y < size.height
    // With focus or an inside press, events are read on Initial, ahead of descendants; otherwise
    // on Main, after them.
    val mode = when (state.hasFocus || insideParent) {
      true -> PointerEventPass.Initial
      false -> PointerEventPass.Main
    }
    // Wait for the pressed pointer to move beyond the touch slop before the long-press timeout.
    var upEvent: PointerInputChange? = null
    while (true) {
      val event = awaitPointerEvent(mode)
      val candidate = event.changes.firstOrNull {
        !it.isConsumed && it.id == downEvent.id && it.pressed
      } ?: break
      if (candidate.uptimeMillis - downEvent.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) break
      if ((candidate.position - downEvent.position).getDistance() > viewConfiguration.touchSlop) {
        upEvent = candidate
        break
      }
    }
    // The method leaves without consuming when the pointer timed out or lifted first, or when the
    // node declines.
    if (upEvent == null || !state.onHandwritingSlopExceeded()) return
    upEvent.consume()
    // Consume the remaining changes of this pointer while it stays pressed.
    while (true) {
      val finalEvent = awaitPointerEvent(PointerEventPass.Initial)
      val change = finalEvent.changes.firstOrNull {
        !it.isConsumed && it.id == downEvent.id && it.pressed
      } ?: return
      change.consume()
    }
  }
}

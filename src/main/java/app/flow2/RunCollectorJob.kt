/*
 * Runs a single StreamEventCollector, shared across gestures, on each gesture in the pointer input
 * scope, starting again after each one ends.
 */
package app.flow2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal class RunCollectorJob(private val state: StylusGestureNode) {
  suspend operator fun invoke(flow: PointerInputScope) {
    val collector = StreamEventCollector(state)
    flow.awaitEachGesture { with(collector) { invoke() } }
  }
}

/*
 * Serves as the collector for three separate flow jobs, chosen by kind, and casts its four untyped
 * fields differently for each kind. Kind 0 implements collect-latest: each value cancels and joins
 * the previous child job, then launches a new child that runs the transformer. Kind 1 starts an
 * input session when focus arrives on editable state and ends the session in every other case. Any
 * other kind counts press, hover and focus interactions and updates an indication node, redrawing
 * it only when a flag changes.
 */
package app.flow

import common.IndicationNode
import editing.TextController
import input.ImeConfig
import input.InputService
import interaction.Cancel
import interaction.Focus
import interaction.HoverEnter
import interaction.HoverExit
import interaction.Interaction
import interaction.Press
import interaction.Release
import interaction.Unfocus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.compose.ui.node.invalidateDraw
import text.InputState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.startInputSession

/**
 * The meaning of first through fourth depends on kind, so if the fields do not match the kind, the
 * first cast throws a ClassCastException.
 */
class ScopedFlowBlock(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel and await the previous child before launching one for the new value
                val previous = first as Ref.ObjectRef<Job?>
                val job = previous.element as Job?
                if (job != null) {
                    job.cancel(ChildCancelledException())
                    // Joining waits until the old child has finished, so the old and new children
                    // never emit into the collector at the same time.
                    job.join()
                }
                val transform = third as LatestTransform
                val collector = fourth as FlowCollector<Any?>
                val wrapper = CollectWrapper(transform, collector, value)
                // UNDISPATCHED runs the child on the current thread up to its first suspension,
                // and the job is stored so that the next value can cancel it.
                previous.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    wrapper()
                }
            }

            1 -> {
                val focused = value as Boolean
                val state = first as InputState
                if (focused && state.isEditable()) {
                    val controller = third as TextController
                    val fieldValue = controller.currentValue()
                    val offsetMap = controller.offsetMap
                    startInputSession(second as InputService, state, fieldValue, fourth as ImeConfig, offsetMap)
                } else {
                    // This branch also runs when focus is gained on state that is not editable.
                    endInputSession(state)
                }
            }

            else -> {
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                when (interaction) {
                    is Press -> pressCount.element++
                    is Release -> pressCount.element--
                    is Cancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is Focus -> focusCount.element++
                    is Unfocus -> focusCount.element--
                }
                // The counters track nesting depth: Press, Press, Release leaves the press count
                // at 1, so pressed stays true, and any count at or below zero reads as false.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    node.invalidateDraw()
                }
            }
        }
    }
}

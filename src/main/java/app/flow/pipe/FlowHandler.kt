/*
 * Dispatches each emitted value by kind to a separate handler: storing the first match and
 * aborting, folding Compose interactions into flag bits or a pressed flag, deriving a dismiss flag
 * from an integer position, picking a hint entry, moving an offset animator, feeding presses into
 * ripple views or draw nodes, and rendering states. The first and second slots hold the state or
 * target each kind needs. Lists and Refs kept there persist across emits, so the handler folds the
 * whole interaction history rather than a single value. Only kind 0 has its own constructor; the
 * other kinds are built through the primary one.
 */
package app.flow.pipe

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.flow.FlowAbort
import app.geometry.PackedOffset
import androidx.compose.ui.geometry.isSpecified
import app.interaction.InteractionFlags
import app.motion.OffsetAnimator
import androidx.compose.ui.node.invalidateDraw
import app.render.RenderState
import app.render.StateRenderer
import app.render.target.RenderTarget
import app.ripple.RippleDrawNode
import app.ripple.RippleIndicator
import app.ripple.StateLayerEffect
import androidx.compose.material.ripple.createAndAttachRippleContainerIfNeeded as createRippleViewPool
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class FlowHandler(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    constructor(predicate: suspend (Any?) -> Boolean, output: Ref.ObjectRef<Any?>) : this(predicate, 0, output)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Stores the first matching value and stops the collection.
            0 -> {
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    val output = second as Ref.ObjectRef<Any?>
                    output.element = value
                    // The abort carries this collector so the collecting code can tell its own
                    // early stop apart from other aborts.
                    throw FlowAbort(this)
                }
            }
            // Tracks active hover (2), focus (1) and press (4) interactions as bits.
            1 -> {
                val normalized = value as Interaction
                val source = first as MutableObjectList<Interaction>
                if (normalized is HoverInteraction.Enter || normalized is FocusInteraction.Focus || normalized is PressInteraction.Press) {
                    source.add(normalized)
                } else if (normalized is HoverInteraction.Exit) {
                    // Exit, Unfocus, Release and Cancel each remove the interaction they end, so
                    // only interactions still in progress stay in the list.
                    source.remove(normalized.enter)
                } else if (normalized is FocusInteraction.Unfocus) {
                    source.remove(normalized.focus)
                } else if (normalized is PressInteraction.Release) {
                    source.remove(normalized.press)
                } else if (normalized is PressInteraction.Cancel) {
                    source.remove(normalized.press)
                }
                val target = second as InteractionFlags
                // The bits are rebuilt from the whole list each time; a hovered, pressed item
                // gives 2 or 4, that is 6.
                var type = 0
                source.forEach { entry ->
                    if (entry is HoverInteraction.Enter) {
                        type = type or 2
                    } else if (entry is FocusInteraction.Focus) {
                        type = type or 1
                    } else if (entry is PressInteraction.Press) {
                        type = type or 4
                    }
                }
                target.bits.set(type)
            }
            // Updates visibility from the position and its change since the last value.
            2 -> {
                val intensity = (value as Number).toInt()
                val state = first as Ref.IntRef
                // The stored position is updated before the decision, so each comparison uses only
                // the step since the last value and a slow drift never changes the flag.
                val difference = intensity - state.element
                state.element = intensity
                val dismiss = second as MutableState<Boolean>
                // At 20 or below the flag is always true; above it, going from 30 to 45 (a step of
                // 15) sets it to false, while going from 45 to 40 (a step of -5) leaves it
                // unchanged.
                val dismissable = intensity > 20
                val rising = difference > 12
                val falling = difference < -12
                dismiss.value = when {
                    !dismissable -> true
                    rising -> false
                    falling -> true
                    else -> return
                }
            }
            3 -> {
                val flowState = value as Pair<*, *>
                val state = flowState.first as Boolean
                val hintCount = (flowState.second as Number).toInt()
                // While the flag in the pair is true, the callback is not called at all.
                if (state) return
                val container = first as (Int?) -> Unit
                val flow = second as List<*>
                // The count is one-based: a count of 2 picks index 1, while 0 or a count beyond
                // the list gives null.
                val captured = if (hintCount == 0) null else flow.getOrNull(hintCount - 1) as Int?
                val resolved = captured
                container(resolved)
            }
            // Animates to the target when both positions are known and differ, else jumps to it.
            4 -> {
                val target = value as PackedOffset
                val animator = first as OffsetAnimator<PackedOffset, *>
                // Only a change in y (another line) animates; a target that differs only in x is snapped to.
                if (animator.current().isSpecified && target.isSpecified && animator.current().y != target.y) {
                    (second as CoroutineScope).launch {
                        // The animation is launched in the given scope, so emit does not wait for
                        // it to finish.
                        animator.animateTo(target)
                    }
                } else {
                    animator.snapTo(target)
                }
            }
            5 -> {
                val interaction = value as Interaction
                val indicator = first as RippleIndicator
                if (interaction is PressInteraction.Press) {
                    var pool = indicator.container
                    if (pool == null) {
                        // The container is created once per indicator and cached for later
                        // presses.
                        pool = createRippleViewPool(indicator.hostView)
                        indicator.container = pool
                    }
                    // The view is stored in activeView so that a later Release or Cancel can
                    // remove the ripple from that same view.
                    val view = with(pool) { indicator.viewFor() }
                    view.addRipple(
                        interaction,
                        indicator.isBounded,
                        indicator.size,
                        indicator.hostRadius,
                        indicator.colorState.value,
                        indicator.alpha.value.pressed,
                        indicator.invalidate,
                    )
                    (indicator.activeView as MutableState<Any?>).value = view
                } else if (interaction is PressInteraction.Release) {
                    (indicator.activeView.value as androidx.compose.material.ripple.RippleHostView?)?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    (indicator.activeView.value as androidx.compose.material.ripple.RippleHostView?)?.removeRipple()
                } else {
                    // Hover, focus and other interactions that are not presses go to the
                    // indicator's state layer.
                    indicator.layer.update(interaction, second as CoroutineScope)
                }
            }
            // Presses wait until the node has a size; other interactions go to the state layer.
            6 -> {
                val interaction = value as Interaction
                val node = first as RippleDrawNode
                if (interaction is PressInteraction) {
                    if (node.validSize) {
                        node.addPress(interaction)
                    } else {
                        // Queued presses wait until the node has a valid size, since a ripple
                        // needs its bounds.
                        node.pending.add(interaction)
                    }
                } else {
                    var layer = node.layer
                    if (layer == null) {
                        layer = StateLayerEffect(node.isBounded, node.alphaSource)
                        // The draw is invalidated when the layer is first created, so the next
                        // draw includes it.
                        node.invalidateDraw()
                        node.layer = layer
                    }
                    layer.update(interaction, second as CoroutineScope)
                }
            }
            7 -> {
                val state = value as RenderState
                val target = second as RenderTarget
                (first as StateRenderer).render(target, state)
            }
            // Reports whether any press is still active.
            else -> {
                // With presses A and B active, releasing A leaves B in the list, so the state
                // stays true.
                val interaction = value as Interaction
                val presses = first as ArrayList<Any?>
                if (interaction is PressInteraction.Press) {
                    presses.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    presses.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    presses.remove(interaction.press)
                }
                (second as MutableState<Boolean>).value = !presses.isEmpty()
            }
        }
    }
}

package app.mascot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The coach mascot's move ([MascotContent]'s effect keyed on the target box): the four animatables
 * (left, top, width, height) go together, with their default spring, to the box the pass put in
 * [target] (the box beside the panel, the wide box of the intro lines, or the logo box while
 * [expanded]). A new target cancels the running move and starts from where the mascot is.
 */
class AnimateVisibilityCoroutine(
    @JvmField val expanded: MutableState<Boolean>,
    @JvmField val left: Animatable<Float, AnimationVector1D>,
    @JvmField val target: Ref.ObjectRef<Rect>,
    @JvmField val top: Animatable<Float, AnimationVector1D>,
    @JvmField val width: Animatable<Float, AnimationVector1D>,
    @JvmField val height: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val box = target.element as? Rect ?: return
        coroutineScope {
            launch { left.animateTo(box.left) }
            launch { top.animateTo(box.top) }
            launch { width.animateTo(box.width) }
            launch { height.animateTo(box.height) }
        }
    }
}

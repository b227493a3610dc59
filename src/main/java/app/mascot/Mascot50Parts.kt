@file:JvmName("Mascot50PartsKt")

package app.mascot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Rect

/*
 * The bodies in no file that the mascot's out files call.
 */

/**
 * LoadAllContinuation's third child (AnimateScaleCoroutine, in no file): as applyStartValue and applyEndValue move
 * the box's left and top edges, this animates its width to the target's, suspending until done or interrupted.
 */
suspend fun animateScale(target: Animatable<Float, AnimationVector1D>, bounds: Rect, animationSpec: AnimationSpec<Float>) {
    target.animateTo(bounds.width, animationSpec)
}

/** LoadAllContinuation's fourth child (SampleScaleCoroutine, in no file): the height, as [animateScale] the width. */
suspend fun sampleScale(target: Animatable<Float, AnimationVector1D>, bounds: Rect, animationSpec: AnimationSpec<Float>) {
    target.animateTo(bounds.height, animationSpec)
}

/*
 * Animates the float Animatable to the left edge of bounds with the given spec, suspending until
 * that animation finishes.
 */
package app.mascot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Rect

suspend fun applyStartValue(target: Animatable<Float, AnimationVector1D>, bounds: Rect, animationSpec: AnimationSpec<Float>) {
    target.animateTo(bounds.left, animationSpec)
}

/*
 * Marks "zero-welcome" as shown, then springs progress to 0; a dampingRatio of 0.62 lets it
 * overshoot slightly before settling.
 */
package app.screens

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun welcomeAnimationCoroutine(context: Context, progress: Animatable<Float, AnimationVector1D>) {
    CacheParser.markShown(context, "zero-welcome")
    progress.animateTo(0f, spring(dampingRatio = 0.62f, stiffness = 200f))
}

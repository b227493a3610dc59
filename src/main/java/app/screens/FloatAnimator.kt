/*
 * Runs two Animatable floats down to zero one after the other, the first over 120 ms and then the
 * second over 220 ms, and calls onFinished once both have settled.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class FloatAnimator(
    private val first: Animatable<Float, AnimationVector1D>,
    private val second: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java launch form (LaunchInScopeAction): [completion] is not used. */
    constructor(first: Animatable<Float, AnimationVector1D>, second: Animatable<Float, AnimationVector1D>, onFinished: () -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(first, second, onFinished)
    /**
     * The scope argument is not used, and the animations run in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // animateTo suspends until this animation ends, so the second one starts only afterwards.
        first.animateTo(0f, tween(120))
        second.animateTo(0f, tween(220))
        // Not reached if the coroutine is cancelled during either animation.
        onFinished()
    }
}

package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Si visible : sans `doneDone` ou avec `exitSheet`, anime `second` vers 0 (200 ms) ;
 *  sinon lance les animations de `sheetAnim` et `second` puis anime `premier`
 *  vers 0 (380 ms). Appelle ensuite `done`. */
internal suspend fun fadeTask(
    doneDone: i0.d_2?,
    exitSheet: Boolean,
    premier: Animatable<Float, AnimationVector1D>,
    second: Animatable<Float, AnimationVector1D>,
    done: () -> Unit,
    visible: MutableState<Boolean>,
    sheetAnim: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
) {
    // When hidden, nothing animates and done is never called.
    if (!visible.value) return
    if (doneDone == null || exitSheet) {
        second.animateTo(
            0f,
            animationSpec = tween(durationMillis = 200, easing = transitionEasing),
        )
    } else {
        // These two are not awaited; done() can run before they finish.
        scope.launch { sheetAnim.animateTo(0f) }
        scope.launch { second.animateTo(0f) }
        premier.animateTo(
            0f,
            animationSpec = tween(durationMillis = 380, easing = transitionEasing),
        )
    }
    // Skipped if the awaited animation is cancelled, since animateTo then throws.
    done()
}

package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/// Si `hidden` est vrai : remet `animatable2` à 0 et ramène `animatable3` à 0
/// (immédiatement si `signedOut`, sinon en 300 ms). Sinon : amène
/// `animatable3` à 1 (en 260 ms, avec `InitialFadeDelay` lancé en parallèle
/// sur `animatable2`, si `showSkeleton` ; en 300 ms sinon), puis remet à zéro
/// `errorMessage`, `showSkeleton` et `isLoading`.
object SequencedFadeReset {
    suspend fun run(requestedSet: CoroutineScope, animatable2: Animatable<Float, AnimationVector1D>, animatable3: Animatable<Float, AnimationVector1D>, signedOut: Boolean, hidden: MutableState<Boolean>, errorMessage: MutableState<String?>, isLoading: MutableState<Boolean?>, showSkeleton: MutableState<Boolean>) {
        // When hidden, errorMessage, showSkeleton and isLoading are left untouched.
        if (!hidden.value) {
            // The animatable2 fade is launched in requestedSet and not awaited. Only animatable3
            // suspends here.
            if (showSkeleton.value) { requestedSet.launch { InitialFadeDelay.run(animatable2) }; animatable3.animateTo(1f, tween(durationMillis = 260, easing = softEasing)) } else { animatable3.animateTo(1f, tween(durationMillis = 300, easing = standardEasing)) }
            // Cleared only after animatable3 reaches 1, so the error and skeleton stay during the
            // fade.
            errorMessage.value = null; showSkeleton.value = false; isLoading.value = false
        } else { animatable2.snapTo(0f); animatable3.animateTo(0f, tween(durationMillis = if (signedOut) 0 else 300, easing = standardEasing)) }
    }
}

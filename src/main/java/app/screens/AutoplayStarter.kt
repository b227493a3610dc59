/*
 * Unless disabled, animates player to 1 over a configurable number of seconds, then dismisses the
 * ad prompt with reason "auto" if neither flag state is set.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.api.TextUtils2

class AutoplayStarter(
    private val disabled: Boolean,
    private val player: Animatable<Float, AnimationVector1D>,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
) {
    suspend fun run() {
        if (disabled) {
            return
        }
        // Reads settings.autoplaySeconds from AdPromptState.previewList; a missing list, object or
        // key falls back to 6.
        val settings =
            AdPromptState.previewList
                ?.let { TextUtils2.getObject(it, "settings") }
                ?.let { TextUtils2.getInteger(it, "autoplaySeconds") }
                ?: 6
        // Seconds become milliseconds: 6 gives a 6000 ms linear tween with no delay, and animateTo
        // suspends until it finishes.
        player.animateTo(
            1f,
            tween(settings * 1_000, 0, LinearEasing),
        )
        if (!firstState.value && !secondState.value) {
            AdPromptState.dismiss("auto")
        }
    }
}

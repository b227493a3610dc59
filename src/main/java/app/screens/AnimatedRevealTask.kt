/*
 * Plays a reveal sequence. It resets the animatable to 0, loads a surprise result from TonightRepo
 * using durationState and the title and subtitle, and publishes that result to widthState and
 * visibleState. It then pauses, triggers a long-press haptic and animates to 180. The pause and
 * the tween both follow the system animator duration scale.
 */
package app.screens

import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.modul0.helpers.getAppInstance
import kotlinx.coroutines.delay

class AnimatedRevealTask(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val title: String,
    private val subtitle: String,
    private val navigator: r0.a_2,
    private val durationState: MutableState<Int>,
    private val widthState: MutableState<Pair<PickEntry?, String?>?>,
    private val visibleState: MutableState<Boolean?>
) {
    suspend fun run() {
        // Snapping first means each run animates the full 0 to 180 range; otherwise a value of 180
        // left by an earlier run would make the final animateTo a no-op.
        animator.snapTo(0f)
        val result = TonightRepo.loadSurprise(
            offset = durationState.value,
            durationId = title,
            moodId = subtitle
        )
        // The first two components go to widthState as a pair, and the third goes to visibleState.
        widthState.value = result.first to result.second
        visibleState.value = result.third

        // A scale of 0 means animator durations are turned off, so the 200 ms pause is skipped; if
        // the read throws, the pause is kept.
        delay(try {
            val scale = Settings.Global.getFloat(
                getAppInstance().contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            )
            if (scale == 0f) 0L else 200L
        } catch (e: Exception) {
            200L
        })
        navigator.performHapticFeedback(HapticFeedbackType.LongPress)
        // The scale is read again here rather than reused, and a failed read counts as animations
        // enabled.
        val disabled = try {
            val scale = Settings.Global.getFloat(
                getAppInstance().contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            )
            scale == 0f
        } catch (e: Exception) {
            false
        }
        // Animations switched off system-wide jump straight to the target
        val spec: TweenSpec<Float> = if (disabled) tween(durationMillis = 0) else tween(durationMillis = 600, easing = revealEasing)
        // With scale 0 the animatable jumps to 180 at once; otherwise it moves from 0 to 180 over
        // 600 ms with revealEasing.
        animator.animateTo(
            targetValue = 180f,
            animationSpec = spec
        )
    }

}

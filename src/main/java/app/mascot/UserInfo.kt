package app.mascot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LaunchAction (mode 0, "story") launches once the story use is recorded: it hands the share over to
 * the request's story action, then plays the same feedback as the "save" tile ([SaveAndNotifyJob]).
 * An R8 suspend lambda: the trailing completion is unused.
 */
class UserInfo(
    private val animate: Boolean,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val storyAction: () -> Unit,
    private val fadeState: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        storyAction()
        MascotShareHelpers.launchAnimation(launched, animate, progress, fadeState)
    }
}

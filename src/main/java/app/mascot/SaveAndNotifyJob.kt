package app.mascot

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the drawer item's share file, notifies the item of a "save" share and starts the shared
 * animation. The class below wraps the same steps as a suspend function value so that a launcher
 * can run them in a coroutine.
 */
suspend fun SaveAndNotifyJob(context: Context, host: DrawerItem, scope: CoroutineScope, animate: Boolean, progress: Animatable<Float, AnimationVector1D>, fadeState: Animatable<Float, AnimationVector1D>) {
    MascotShareHelpers.saveShareFile(context, host)
    host.onShared("save")
    MascotShareHelpers.launchAnimation(scope, animate, progress, fadeState)
}

/** The coroutine LaunchAction (mode 1, "save") launches around [SaveAndNotifyJob] (an R8 suspend lambda: the trailing completion is unused). */
class SaveAndNotifyJob(
    private val context: Context,
    private val host: DrawerItem,
    private val scope: CoroutineScope,
    private val animate: Boolean,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val fadeState: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This delegates to the top-level function, because the six-argument call cannot match the
     * seven-parameter constructor. It ignores the launched scope and animates in the scope
     * captured at construction.
     */
    override suspend fun invoke(launched: CoroutineScope) = SaveAndNotifyJob(context, host, scope, animate, progress, fadeState)
}

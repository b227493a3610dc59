package app.mascot

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

suspend fun SaveAndNotifyJob(context: Context, host: DrawerItem, scope: CoroutineScope, animate: Boolean, progress: Animatable<Float, AnimationVector1D>, fadeState: Animatable<Float, AnimationVector1D>) {
    MascotShareHelpers.saveShareFile(context, host)
    // Reported as "save" only after saveShareFile returns; the animation launches last.
    host.onShared("save")
    MascotShareHelpers.launchAnimation(scope, animate, progress, fadeState)
}

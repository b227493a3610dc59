/*
 * Copies the resolved share text to the system clipboard, then records a "copy" share, notifies
 * the drawer item, shows a localized confirmation overlay and starts the shared animation.
 */
package app.mascot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.api.StringResources
import app.sync.PlaybackController
import kotlinx.coroutines.CoroutineScope

suspend fun CopyToClipboardJob(host: DrawerItem, clipState: MutableState<String>, context: Context, scope: CoroutineScope, animate: Boolean, progress: Animatable<Float, AnimationVector1D>, fadeState: Animatable<Float, AnimationVector1D>) {
    val (targetIntent, actionTarget) = MascotShareHelpers.resolveShareText(host, clipState)
    // When resolveShareText gives no target text, the action target is copied instead.
    val shareIntent = targetIntent ?: actionTarget
    val clipManager = context.getSystemService("clipboard") as ClipboardManager
    val clip = ClipData.newPlainText("ExampleApp", shareIntent)
    clipManager.setPrimaryClip(clip)
    ShareTargets.recordShareUse("copy")
    host.onShared("copy")
    PlaybackController.showOverlay(StringResources.getStringForAge("share.copied"))
    // The same progress and fade animatables are also driven by SaveAndNotifyJob and
    // ProgressCheckJob.
    MascotShareHelpers.launchAnimation(scope, animate, progress, fadeState)
}

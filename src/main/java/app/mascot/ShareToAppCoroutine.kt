/*
 * Shares a drawer item to one named target. The copy text, or the share text when there is none,
 * is first put on the clipboard. Then an intent is started for sms, mail, an Instagram story or a
 * registered Destination package. Any failure while building or starting that intent shows an
 * error notice instead of propagating. In every case the item is then marked shared and the
 * completion animation is launched.
 */
package app.mascot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.api.StringResources
import app.sync.PlaybackController

class ShareToAppCoroutine(
    private val endFlow: String,
    private val mapper: DrawerItem,
    private val palette: Q.X_2,
    private val settings: Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val checked: Boolean,
    private val isFlagged: Animatable<Float, AnimationVector1D>,
    private val stopFlow: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        val (copyText, shareText) = MascotShareHelpers.resolveShareText(mapper, palette)
        val content = copyText ?: shareText
        val clipboard = settings.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Modul0", content))

        ShareTargets.recordShareUse(endFlow)
        runCatching {
            val intent = when (endFlow) {
                "sms" -> Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                    .putExtra("sms_body", shareText)

                "mail" -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, mapper.link ?: mapper.title)
                    .putExtra(Intent.EXTRA_TEXT, shareText)

                "instagram_story" -> Intent("com.instagram.share.ADD_TO_STORY").apply {
                    // The story intent carries the file's content URI with a read grant and is
                    // pinned to the Instagram package, so a missing app fails into the error
                    // notice.
                    setDataAndType(mapper.toContentUri(settings), mapper.fileName ?: "image/png")
                    putExtra("source_application", settings.packageName)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    `package` = "com.instagram.android"
                }

                else -> Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, shareText)
                    .setPackage(ShareTargets.targets.filterIsInstance<Destination>().first { it.id == endFlow }.pkg)
            }
            // NEW_TASK lets the activity start from a non-Activity Context.
            settings.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure {
            PlaybackController.showErrorNotice(StringResources.getStringForAge("share.error.app"))
        }

        mapper.onShared(endFlow)
        MascotShareHelpers.launchAnimation(scope, checked, isFlagged, stopFlow)
    }
}

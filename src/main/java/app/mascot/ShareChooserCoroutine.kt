/*
 * Shares a drawer item through the system chooser. It resolves the share text, records the
 * "system" target, and builds an ACTION_SEND intent carrying either plain text or the item's file
 * as a content URI. It then opens the chooser, tells the item it was shared and launches the
 * completion animation on the given scope.
 */
package app.mascot

import android.content.ClipData
import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.api.StringResources

class ShareChooserCoroutine(
    private val mapper: DrawerItem,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val uri: Q.X_2,
    private val config: Context,
    private val isFlagged: Animatable<Float, AnimationVector1D>,
    private val stopFlow: Animatable<Float, AnimationVector1D>,
    private val checked: Boolean,
) {
    suspend fun run() {
        val (_, shareText) = MascotShareHelpers.resolveShareText(mapper, uri)
        ShareTargets.recordShareUse("system")

        val share = Intent(Intent.ACTION_SEND)
        if (mapper.file == null) {
            share.type = "text/plain"
        } else {
            // The MIME type comes from fileName, falling back to image/png when that is null.
            share.type = mapper.fileName ?: "image/png"
            val contentUri = mapper.toContentUri(config)
            share.putExtra(Intent.EXTRA_STREAM, contentUri)
            // The URI goes into clipData as well as EXTRA_STREAM, so the read grant below covers
            // it for the chosen app.
            share.clipData = ClipData.newRawUri(null, contentUri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        share.putExtra(Intent.EXTRA_TEXT, shareText)
        mapper.link?.let { share.putExtra(Intent.EXTRA_SUBJECT, it) }

        // FLAG_ACTIVITY_NEW_TASK is needed because the chooser may be started from a non-Activity
        // Context.
        config.startActivity(
            Intent.createChooser(share, StringResources.getStringForAge("share.title"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        mapper.onShared("system")
        MascotShareHelpers.launchAnimation(scope, checked, isFlagged, stopFlow)
    }
}

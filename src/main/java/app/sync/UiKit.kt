@file:JvmName("UiKit")
package app.sync

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.mascot.ScreenStack
import app.modul0.Modul0Application

/**
 * Opens [url] (a feed post's link, ActionDispatcher 13) in the browser, as OpenLinkAction does;
 * a bare host gets https://. [stack] is the caller's screen stack: no in-app web page exists to push on it.
 */
fun openUrl(@Suppress("UNUSED_PARAMETER") stack: ScreenStack, url: String) {
    val context = Modul0Application.instance ?: return
    val target = if (url.contains("://")) url else "https://$url"
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: ActivityNotFoundException) {
    }
}

package app.sync

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.api.ProfileLink

/**
 * sectO15: a profile link's tap (ProfileScreen2's links under the bio): opens the link's url in the
 * browser. [kind] is the merged lambda's case number the caller passes (21); it changes nothing here.
 */
class OpenLinkAction(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int, private val link: ProfileLink) : () -> Unit {
    override fun invoke() {
        val url = if (link.url.contains("://")) link.url else "https://" + link.url
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: ActivityNotFoundException) {
        }
    }
}

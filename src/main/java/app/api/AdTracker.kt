package app.api

import app.modul0.lib.Ad
import kotlinx.coroutines.launch

/** The house ads' click reports (the home screen's ad cards). */
object AdTracker {
    /**
     * Reports a click on [ad] to the back end (AdEventSender: POST /v1/ads/<id>/click) in the app scope, so the
     * report goes out even when the link then fails to open; a failed report is dropped.
     */
    @JvmStatic
    fun track(ad: Ad) {
        AppScope.launch { runCatching { AdEventSender(0, ad).send() } }
    }
}

/*
 * Enforces a two-stage deadline on a WebController's video search. After at most 8 seconds, a
 * session that is still searching and not released gets a site-not-responding error. At the full
 * timeout, a session that is still searching is marked unavailable with buffering off.
 */
package app.mascot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun videoSearchTimeout(timeoutSeconds: Double, session: WebController) {
    // With timeoutSeconds 20 the waits are 8000 then 12000 ms; with 5, 5000 then 0.
    delay(minOf(8000L, (timeoutSeconds * 1000).toLong()))
    if (session.getStatus() == SearchStatus.SEARCHING && !session.released) {
        session.reportError("le site ne répond pas")
        return
    }
    delay(maxOf(0L, (timeoutSeconds * 1000).toLong() - 8000L))
    if (session.getStatus() == SearchStatus.SEARCHING) {
        session.error.value = "aucune vidéo trouvée à temps"
        session.status.value = SearchStatus.UNAVAILABLE
        session.setBuffering(false)
    }
}

/** The timeout of a web page's video search (ScreenCallbackAction starts it when a page is loaded). */
class VideoSearchTimeout(
    private val timeoutSeconds: Double,
    private val session: WebController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = videoSearchTimeout(timeoutSeconds, session)
}

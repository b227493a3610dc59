package app.mascot

import kotlinx.coroutines.delay

suspend fun videoSearchTimeout(timeoutSeconds: Double, session: WebController) {
    // Checks at min(8 s, timeout), then at the full timeout. For 15 s, the checks are at 8 s and
    // 15 s.
    delay(minOf(8000L, (timeoutSeconds * 1000).toLong()))
    if (session.status == ContentStatus.SEARCHING && !session.released) {
        session.reportError("le site ne répond pas")
        return
    }
    delay(maxOf(0L, (timeoutSeconds * 1000).toLong() - 8000L))
    if (session.status == ContentStatus.SEARCHING) {
        session.errorMessage.value = "aucune vidéo trouvée à temps"
        session.statusState.value = ContentStatus.UNAVAILABLE
        session.setBuffering(false)
    }
}

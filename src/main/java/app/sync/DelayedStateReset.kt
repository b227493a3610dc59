package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStateReset(
    private val autoClearDelayMillis: Long?,
    private val callbackUrl: String?,
    private val thisDeviceKey: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Without an explicit delay, a notice with a callback stays 5000 ms and others 2400 ms.
        delay(autoClearDelayMillis ?: if (callbackUrl != null) 5000L else 2400L)
        // Cleared only if this notice is still the one shown; a newer one may have replaced it.
        if (PlaybackController.notice.value == thisDeviceKey) {
            PlaybackController.notice.value = null
            PlaybackController.overlaySubtitle.value = null
            PlaybackController.overlayLink.value = null
            PlaybackController.pendingCallback = null
        }
    }
}

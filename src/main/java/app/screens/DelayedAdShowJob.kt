package app.screens

import app.api.AdEventSender
import app.modul0.lib.Ad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

private suspend fun showDelayedAd(ad: Ad) {
    // If this coroutine is cancelled within that second, no Shown event is sent.
    delay(1_000L)
    runCatching { AdEventSender(1, ad).send() }  // the impression report (telemetry): a failed one is dropped
}

/** AdCard's effect (keyed on the ad): reports the ad as shown once it has stayed on screen for a second. */
class DelayedAdShowJob(
    private val ad: Ad,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showDelayedAd(ad)
}

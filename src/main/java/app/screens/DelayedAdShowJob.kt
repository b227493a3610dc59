package app.screens

import app.api.AdEventBody
import app.api.ContentRepository
import app.modul0.lib.Ad
import kotlinx.coroutines.delay

private suspend fun showDelayedAd(ad: Ad) {
    // If this coroutine is cancelled within that second, no Shown event is sent.
    delay(1_000L)
    ContentRepository.sendAdEvent(AdEventBody.Shown(ad, null, 1))
}

package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.LiveCounter
import kotlinx.coroutines.delay

suspend fun pollLiveCounter(
    torrentId: String,
    stats: MutableState<LiveCounter?>
) {
    // Refresh every 15 seconds; failed fetches keep the last value
    while (true) {
        try {
            stats.value = ApiClient2.FOUR.getVideoStats(torrentId)
        } catch (_: Throwable) {
        }
        // The delay is outside the try, so cancellation here ends the otherwise endless loop.
        delay(15_000)
    }
}

/*
 * Runs one suspending call picked by an integer kind, casting the untyped value to whatever that
 * branch needs; calls made only for their effect return Unit.
 */
package app.screens

import android.content.Context
import app.api.ApiClient2
import app.api.AvailabilityTarget
import app.api.ContentRepository
import app.api.PosterSize
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleManifest
import app.modul0.helpers.findPosterUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AsyncCallTask(private val kind: Int, private val value: Any? = null) {
    /**
     * A value of the wrong type for its kind fails its cast. Any kind outside 0 to 6 treats value
     * as a String and returns true only when both returned dimensions are at least 120: 200 by 100
     * gives false, and so does a null result.
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> { ApiClient2.ZERO.showActivityNotifications(value as Context); Unit }
        1 -> ModuleScreens.shareModule(value as ModuleManifest)
        2 -> (value as suspend () -> Any?).invoke()
        3 -> ApiClient2.ONE.checkAvailable(value as AvailabilityTarget)
        4 -> { ContentRepository.request("/v1/opens", "POST", (value as Map<String, Any?>) + ("device" to ContentRepository.deviceId())); Unit }
        5 -> { ContentRepository.request("/v1/events", "POST", value as Map<String, Any?>); Unit }
        6 -> findPosterUrl(value as MediaItem)
        else -> withContext(Dispatchers.IO, PosterSize(value as String, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Pair<Int, Int>?)?.let { it.first >= 120 && it.second >= 120 } ?: false
    }
}

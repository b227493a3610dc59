package app.api

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A Flex deletion the server is still to be told of (ViewAction 7, once the clip is gone from this device): the
 * clip's server id and the tokens that may delete it, the clip's own owner token first.
 */
class DeleteRequest(
    @JvmField val clipId: String,
    @JvmField val ownerToken: String?,
    @JvmField val sessionToken: String?,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
)

/** A reference the store keeps to a Flex on the server, by its server id. */
class ClipRef(@JvmField val clipId: String)

/** Server requests the screens hand over and do not wait for; they run on the app scope. */
object SyncQueue {
    /** DELETE /v1/clips/{id} with the owner token, else the session; the clip is already gone locally, so a refusal only ends the request. */
    @JvmStatic
    fun enqueue(request: DeleteRequest) {
        AppScope.launch {
            try {
                ContentRepository.send("/v1/clips/${ContentRepository.enc(request.clipId)}", "DELETE", null,
                    request.ownerToken ?: request.sessionToken)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
    }
}

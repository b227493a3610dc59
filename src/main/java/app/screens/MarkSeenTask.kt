/*
 * Posts a profile's seen item ids and ignores any failure.
 */
package app.screens

import kotlin.coroutines.cancellation.CancellationException

suspend fun markSeen(
    profileId: String,
    itemIds: List<String>
) {
    try {
        CoinWallet.requestApi("/v1/seance/seen", "POST",
            mapOf("profile" to profileId, "ids" to itemIds)
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops instead of being swallowed
        // by the catch-all below.
        throw e
    } catch (_: Throwable) {
        // failures are ignored
    }
}

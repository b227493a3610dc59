/*
 * Pairs the input key with MediaAvailabilityCache's resolved availability, passing the input
 * Boolean as a lambda.
 */
package app.api

import app.modul0.lib.MediaAvailabilityCache

private class FetchPairTask {
    suspend fun run(item: Pair<String, Boolean?>): Pair<String, Boolean?> =
        item.first to
            MediaAvailabilityCache.resolveAvailability(
                item.first,
                { item.second }
            )
}

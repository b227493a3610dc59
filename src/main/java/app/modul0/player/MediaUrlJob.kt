/*
 * Fetches all skip times for the cache key built from the view model's current item; the result is
 * discarded.
 */
package app.modul0.player

import app.api.SkipTimeApi
import app.api.MediaUtils
import kotlinx.coroutines.CoroutineScope

class MediaUrlJob(private val viewModel: ApplyAction) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SkipTimeApi.fetchAll(MediaUtils.cacheKey(viewModel.item))
    }
}

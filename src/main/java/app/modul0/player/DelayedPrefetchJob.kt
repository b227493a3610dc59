package app.modul0.player

import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The player's switch to another source of the title: the player was released just before; after
 * 450 ms [item] is loaded in its place.
 */
class DelayedPrefetchJob(
    private val viewModel: ApplyAction,
    private val item: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(450L)
        viewModel.loadSource(item, null, null)
    }
}

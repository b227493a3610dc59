package app.modul0.player

import app.modul0.lib.MediaItem
import app.modul0.util.SourceRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPrefetchJob(
    private val viewModel: ApplyAction,
    private val item: MediaItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling during this 450 ms wait skips marking the item as recent.
        delay(450L)
        SourceRetry.markRecent(viewModel.recentSources, item)
    }
}

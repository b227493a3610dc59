package app.screens

import androidx.compose.runtime.MutableState
import app.api.StringResources
import app.api.TMDBListing
import app.modul0.lib.store.LibraryStore
import app.sync.LibraryMatcher
import app.sync.PlaybackController
import kotlinx.coroutines.CoroutineScope

/**
 * « Regarder » on a TMDB listing: looks the title up in the user's modules; the first match plays (after
 * [found]), none shows "detail.notInModules". [isLookingUp] is cleared either way.
 */
class PlayFirstItemCoroutine(
    private val m: TMDBListing,
    private val isLookingUp: MutableState<Any?>,
    private val found: () -> Any?,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hits = LibraryMatcher(listOf(m), LibraryStore, forceRematch = true, strictMatch = true).run()
        isLookingUp.value = null
        val first = hits.firstOrNull()
        if (first != null) {
            found()
            PlaybackController.playItem(PlaybackController.INSTANCE, first)
        } else {
            error.value = StringResources.getStringForAge("detail.notInModules", "titre" to m.title)
        }
    }
}

package app.screens

import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import app.api.StringResources
import app.api.TMDBListing
import app.modul0.lib.store.LibraryStore
import app.sync.LibraryMatcher
import app.sync.PlaybackController
import kotlinx.coroutines.coroutineScope

suspend fun playFirstItemCoroutine(
    m: TMDBListing,
    isLookingUp: MutableState<Boolean?>,
    found: () -> Unit,
    error: MutableState<String?>
) {
    val key = b_2.Q(m)
    val hits = coroutineScope(
        LibraryMatcher(key, LibraryStore, includeThumbs = true, byId = true)
    )
    // Set to null, not false, once the search ends, whether or not anything matched.
    isLookingUp.value = null
    val first = hits.firstOrNull()
    // Only the first hit plays; found() runs before playback starts.
    if (first != null) {
        found()
        PlaybackController.playItem(first)
    } else {
        // With no match, a localized message naming the title is shown.
        error.value = StringResources.getStringForAge("detail.notInModules", "titre" to m.title)
    }
}

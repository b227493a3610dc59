package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

/**
 * Flips the member's flag in the store (ignoring failures), then removes the
 * member's id from [watchlistFlow].
 */
internal class WatchlistUpdater(
    private val userGroup: Person,
    private val isEnabled: Boolean,
    private val watchlistFlow: MutableState<Set<String>>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ModuleToggleAction2 launches it (an R8 suspend lambda: the trailing completion is unused). */
    constructor(userGroup: Person, isEnabled: Boolean, watchlistFlow: MutableState<Set<String>>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(userGroup, isEnabled, watchlistFlow)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        val userId = userGroup.id
        // The store receives the inverse of isEnabled.
        val enabled = !isEnabled
        runCatching { AppRepository.updateWatchlist(LibraryStore, userId, enabled) }
        val ids = watchlistFlow.value
        // The id is removed even if the store update failed, because that failure is swallowed
        // above.
        watchlistFlow.value = ids - userId
    }
}

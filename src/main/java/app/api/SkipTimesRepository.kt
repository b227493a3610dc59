/*
 * Holds Compose state for skip times, pending entries, segments, media type and fetched media, and
 * refreshes it from ApiClient2.FOUR. Writes go to private mutable states while readers get
 * read-only State or value getters, so composables reading them recompose on change. Each load
 * wraps its call in runCatching, so a failed call leaves the previous values in place.
 */
package app.api

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.modul0.lib.store.LibraryStore

object SkipTimesRepository {

    private val skipTimesFlow = mutableStateOf(emptyList<SchoolModule>())

    val skipTimes: List<SchoolModule> get() = skipTimesFlow.value

    val pendingSkipTimesFlow = mutableStateOf(emptyList<PendingInvite>())

    val segmentsFlow = mutableStateOf(emptyList<SchoolFilm>())
    val segments: List<SchoolFilm> get() = segmentsFlow.value

    private val mediaTypeFlow = mutableStateOf<PublicPrize?>(null)
    val mediaType: State<PublicPrize?> = mediaTypeFlow

    private val fetchedFlow = mutableStateOf(emptyList<SchoolModule>())
    val fetchedMedia: State<List<SchoolModule>> = fetchedFlow

    /**
     * Set together with fetchedMedia from one fetchPartners result, so both change or neither
     * does.
     */
    private val fetchStateFlow = mutableStateOf<Pair<String?, String?>?>(null)
    val fetchState: State<Pair<String?, String?>?> = fetchStateFlow

    private val loadedFlow = mutableStateOf(false)
    val skipTimesLoaded: State<Boolean> = loadedFlow

    private val loadingFlow = mutableStateOf(false)
    val mediaTypeLoading: Boolean get() = loadingFlow.value

    // Replaces the entry with the same id (keeping its role if the new one has none), otherwise appends.
    fun mergeModule(module: SchoolModule) {
        val current = skipTimes
        skipTimesFlow.value = if (current.any { it.id == module.id }) {
            current.map { s ->
                if (s.id == module.id) module.copy(role = module.role ?: s.role) else s
            }
        } else current + module
    }

    suspend fun loadSkipTimes() {
        val account = LibraryStore.getCurrentAccount()
        // Without a cloud session the lists are cleared rather than kept, and loading still counts
        // as finished so waiting UI can move on.
        if (account?.cloudSession == null) {
            skipTimesFlow.value = emptyList()
            pendingSkipTimesFlow.value = emptyList()
            loadedFlow.value = true
            return
        }
        // A failed fetch keeps the previous lists but still marks loading as finished. The
        // invitations by e-mail and by domain are combined into one pending list.
        runCatching { ApiClient2.FOUR.fetchByKind() }.getOrNull()?.let { (completed, enrolled, ended) ->
            skipTimesFlow.value = completed
            pendingSkipTimesFlow.value = enrolled + ended
        }
        loadedFlow.value = true
    }

    suspend fun loadSegments() {
        runCatching { ApiClient2.FOUR.getPrize() }.getOrNull()?.let { (type, loading) ->
            mediaTypeFlow.value = type
            // Both values come from one getPrize result, so a failure updates neither.
            loadingFlow.value = loading
        }
    }

    /**
     * The three steps run in order and independently; a failure in one does not stop the later
     * ones.
     */
    suspend fun refreshMedia() {
        runCatching { ApiClient2.FOUR.fetchOutings() }.getOrNull()?.let { segmentsFlow.value = it }
        loadSegments()
        runCatching { ApiClient2.FOUR.fetchPartners() }.getOrNull()?.let { (media, error) ->
            fetchedFlow.value = media
            fetchStateFlow.value = error
        }
    }
}

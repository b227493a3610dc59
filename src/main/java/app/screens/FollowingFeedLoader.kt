package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.sync.refreshFollowing

// FollowingFeedLoader.kt — chargement du flux « following ».
object FollowingFeedLoader {
    /// Charge les clips mentionnant les plateformes suivies, uniquement quand
    /// le filtre vaut "following".
    suspend fun load(filterState: MutableState<String>, listState: MutableState<List<Any?>>) {
        // Any other filter value returns at once, so the list state keeps whatever it held before.
        if (filterState.value != "following") return
        // Plateformes suivies pas encore en cache : on les rafraîchit d'abord.
        if (LibraryStore.followedItems().isEmpty()) { LibraryStore.refreshFollowing(); }
        // Read again after the refresh. If it is still empty, no fetch is made and the list
        // becomes empty.
        val followed = LibraryStore.followedItems().toList()
        // A null fetch result is treated as no clips.
        val rows = if (followed.isNotEmpty()) ContentRepository.fetchMentionedClips(followed) ?: emptyList<Any?>() else emptyList<Any?>()
        listState.value = LibraryStore.toClips(rows, LibraryStore.mapClipsToMedia(rows))
    }
}

package app.screens

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.api.ContentRepository
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore

/**
 * Cache en mémoire des clips : rechargé au plus toutes les 10 minutes,
 * ou aussitôt s'il est vide.
 */
object ClipCache {
	val clipsFlow = mutableStateOf(emptyList<Clip>(), structuralEqualityPolicy())
	var flushAt = 0L

	suspend fun refresh() {
		// 600000 ms is 10 minutes. An empty list always forces a reload, so an empty result is
		// refetched on every call.
		if (System.currentTimeMillis() - flushAt < 600000L && clipsFlow.value.isNotEmpty()) return
		// With no stream, both the list and flushAt stay unchanged, so the next call retries.
		val closeStream = ContentRepository.fetchTeaserClips() ?: return
		clipsFlow.value = LibraryStore.toClips(closeStream, LibraryStore.mapClipsToMedia(closeStream))
			.map { Clip.`copy$default`(it, null, 0, null, null, true, null, null, null, null, null, null, null, -2097153) } // every field kept but isTeaser
		flushAt = System.currentTimeMillis()
	}
}

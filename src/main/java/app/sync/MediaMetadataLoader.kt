package app.sync

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.api.ApiClient
import app.api.MediaUtils2
import app.api.TextUtils2
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-video metadata shown on the home rows: the supporter count of each hosted video (the badge
 * HomeScreenKt.supporterCount draws from 3 supporters up), plus the searched and recent work ids
 * the home and search rows read.
 */
object MediaMetadataLoader {
    /** Supporter count by media id (the id MediaUtils2.extractMediaId finds in a video URL). */
    @JvmField
    val mediaUrls: SnapshotStateMap<String, Int> = mutableStateMapOf()

    /** Media id by item id; "" for an item whose video is not hosted by the app. */
    @JvmField
    val cache = ConcurrentHashMap<String, String>()

    /** Work ids behind the "Tout le monde le cherche" home row. */
    @JvmField
    val searched: MutableState<List<String>> = mutableStateOf(emptyList())

    /** Work ids of the search screen's recent suggestions. */
    @JvmField
    val recentIds: MutableState<List<String>> = mutableStateOf(emptyList())

    /** Bumped whenever the metadata changes, so the rows cached against it are rebuilt. */
    @JvmField
    val revision: MutableIntState = mutableIntStateOf(0)

    /**
     * Loads [searched]: the titles everyone opens from a search (GET /v1/trending/searches, the keys
     * ContentRepository.preload sends); a failed read leaves it as it was.
     */
    suspend fun loadSearched() {
        val keys = app.api.ContentRepository.fetchTrendingSearches() ?: return
        if (keys != searched.value) {
            searched.value = keys
            revision.intValue += 1
        }
    }

    private fun mediaIdOf(item: MediaItem): String =
        cache.getOrPut(item.id) { MediaUtils2.extractMediaId(item.videoURL) ?: "" }

    /**
     * Loads the supporter counts of the items' hosted videos (GET /v1/wallet/support?video=),
     * one request per video not counted yet; a failed request leaves that video uncounted.
     */
    suspend fun collectMediaUrls(items: List<MediaItem>) {
        var changed = false
        for (item in items) {
            val mediaId = mediaIdOf(item)
            if (mediaId.isEmpty() || mediaUrls.containsKey(mediaId)) continue
            try {
                val token = AppRepository.credentials(LibraryStore)
                val headers = if (token != null) mapOf("Authorization" to "Bearer ".plus(token)) else emptyMap()
                val response = ApiClient.httpGetText("https://api.example/v1/wallet/support?video=".plus(mediaId), headers = headers)
                val json = TextUtils2.parseJson(response.text) as? L6.z_2 ?: continue
                val supporters = TextUtils2.getInteger(json, "supporters") ?: continue
                mediaUrls[mediaId] = supporters.toInt()
                changed = true
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
            }
        }
        if (changed) revision.intValue += 1
    }
}

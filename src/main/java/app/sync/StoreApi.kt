package app.sync

import app.api.ApiClient2
import app.api.HistoryPost
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore

/** The rating a star pick sends (RatingSection's stars, loadEpisodeStateTask). */
object StoreApi {
    /**
     * Rates [item] ([episode]) [score] out of 10 (POST /v1/ratings, [StoryApi.rateMediaItem]), then reads it back as the
     * rating section shows it (GET /v1/ratings): the current profile's rating, the item's average and its count.
     */
    @JvmStatic
    suspend fun rateMediaItem(item: MediaItem, episode: Episode?, score: Int?): Triple<HistoryPost?, Double?, Int> {
        StoryApi.rateMediaItem(item, episode, score)
        val status = ApiClient2.FIVE.loadRating(StoryApi.buildItemKey(episode, item), AppRepository.accountKey(LibraryStore))
        return Triple(status?.first, status?.second, status?.third?.toInt() ?: 0)
    }
}

/*
 * Builds one home row from library items matching a source's merged similar items, combines them
 * with the excluded list via interleave, and sends it to the channel.
 */
package app.sync

import app.api.mergeSimilarItems
import app.api.TmdbClient
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import x6.A_2
import kotlinx.coroutines.channels.SendChannel as f_2

internal suspend fun recommend(title: String, by: MediaItem, variant: Int, source: CacheKey?, excluded: ArrayList<MediaItem>, collector: f_2<HomeRow2>) {
    // Without a source there is nothing to look up, so the row only gets the excluded items.
    val hiddenMovies = if (source != null) {
        val tmdbClient = TmdbClient
        LibraryStore.findInLibrary(
                mergeSimilarItems(source.kind, source.id)
        )
    } else {
        emptyList()
    }
    // Variant 0 gives type 0 and "Parce que tu as vu"; any other gives type 2, e.g. variant 3,
    // title X: "Plus de titres comme X".
    val row: HomeRow2 = HomeRow2(
        if (variant == 0) {
            0
        } else {
            2
        },
        "because-${by.id}",
        (if (variant == 0) {
            "Parce que tu as vu "
        } else {
            "Plus de titres comme "
        }) + title,
        ArrayList(interleave(1, hiddenMovies, excluded)),
    )
    // Suspends until the channel accepts the row.
    collector.send(row)
}

package app.sync

import app.api.SimilarItemsMerger
import app.api.TmdbClient
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import x6.A_2
import z6.f_2

internal suspend fun recommend(title: String, by: MediaItem, variant: Int, source: ExternalIds?, excluded: ArrayList<MediaItem>, collector: f_2<HomeRow>) {
    // Without a source there is nothing to look up, so the row only gets the excluded items.
    val hiddenMovies = if (source != null) {
        val tmdbClient = TmdbClient
        resolveItems(
            LibraryStore,
            A_2.i(
                SimilarItemsMerger(source.type, source.tmdbId)
            )
        )
    } else {
        emptyList()
    }
    // Variant 0 yields row kind 0 with the "seen" title; any other variant yields 2.
    val row: HomeRow = HomeRow(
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
        buildRows(1, hiddenMovies, excluded),
    )
    // Emitted once, after the lookup, keyed like "because-42" when by.id is 42.
    collector.j(row)
}

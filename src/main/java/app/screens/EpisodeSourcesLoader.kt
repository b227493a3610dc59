package app.screens

import app.api.TmdbClient
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.sync.AppRepository

internal suspend fun EpisodeSourcesLoader(
    episode: Episode?,
    item: MediaItem,
    primary: MutableList<String>,
    fallback: MutableList<String>
) {
    // Primero el still del episodio y la imagen del item, solo si son https.
    val stillFirst = listOfNotNull(
        episode?.stillURL?.takeIf { it.startsWith("https://") },
        item.imageURL?.takeIf { it.startsWith("https://") }
    )
    primary.addAll(stillFirst)
    // Fallback takes the first https image only while it is still empty.
    if (fallback.isEmpty()) fallback.addAll(stillFirst.take(1))

    // Backdrops extra del mismo show, al final y hasta 16 en total.
    // Si la consulta falla ➝ lista vacia.
    val extras = try { TmdbClient.fetchBackdrops(AppRepository.tmdbKey(item)) }
                 catch (e: Exception) { emptyList() }
    // Keeps the list at 16 entries, skipping duplicates. With 2 https images, at most 14 backdrops
    // are added.
    primary.addAll(extras.filter { it !in primary }.take(16 - primary.size))
    // If neither image passed the https check, the first backdrop becomes the fallback.
    if (fallback.isEmpty()) fallback.addAll(primary.take(1))
}

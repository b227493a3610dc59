/*
 * Runs SelectSubtitleTrack on the owner's track catalog for the given language, item and season.
 * If no track is active afterwards, it falls back to owner.selectLanguage.
 */
package app.modul0.player

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.api.SelectSubtitleTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class RefreshEpisodeJob(
    private val owner: PlayerController,
    private val item: MediaItem,
    private val selectedSeason: String?,
    private val episode: Episode?,
    private val episodes: Episode?,
    private val languageCode: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        val catalog = owner.trackCatalog
        // coroutineScope returns only after the block and its children finish, so the check below
        // sees their result. The episodes argument is used only when episode is null.
        coroutineScope(
            SelectSubtitleTrack(catalog, languageCode, item, selectedSeason, episode ?: episodes),
        )
        if (owner.trackCatalog.activeTracks().isEmpty()) {
            owner.selectLanguage(languageCode)
        }
    }
}

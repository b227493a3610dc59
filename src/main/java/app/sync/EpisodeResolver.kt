package app.sync

import app.api.DiagnosticsReporter
import app.api.LanguageDetector
import app.catalog.PlaybackOptions
import app.catalog.WebStreamResult
import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.ServerBase
import app.modul0.lib.store.LibraryStore
import app.api.getLanguages
import java.net.URI
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Résout l'épisode d'un clip, le flux de lecture et les serveurs alternatifs.
 *
 * Pour une œuvre dotée d'un module d'URLs, le flux est demandé au module
 * (selon l'épisode et la langue). Sans module, on joue directement la
 * `videoURL` de l'épisode ou du média.
 */
object EpisodeResolver {

    /**
     * Résout l'épisode qu'un clip décrit dans son média.
     * null si le clip n'est pas une série ou si l'épisode n'est plus dans la liste.
     */
    fun findEpisode(clip: Clip, media: MediaItem): Episode? {
        // A clip without episodeId gets no episode.
        val target = clip.episodeId ?: return null
        // An exact id match wins; the season/episode parse is only a fallback.
        media.episodes.firstOrNull { it.episodeId == target }?.let { return it }
        // For example, "x:s01e02" gives season 1, episode 2; more digits than an Int holds make
        // toInt throw.
        val n = EPISODE_RE.find(target) ?: return null
        val s = n.groupValues[1].toInt()
        val e = n.groupValues[2].toInt()
        return media.episodes.firstOrNull { ep -> ep.season == s && ep.episodeNumber == e }
    }

    /**
     * Résout l'URL de flux pour ce clip donné (épisode déjà résolu). null si introuvable.
     */
    @JvmStatic
    suspend fun resolveStream(
        store: LibraryStore,
        item: MediaItem,
        episode: Episode?,
    ): ClipPlayback? {
        val ep = matchEpisode(episode, item)
        // A requested episode that this item lacks gives no stream, not the item's own URL.
        if (episode != null && ep == null) return null

        val template = LibraryStore.getUrlTemplate(item.moduleID)
        if (template == null) {
            // Without a template, the episode URL wins over the media URL; an empty URL means no
            // stream.
            val raw = ep?.videoURL ?: item.videoURL
            if (raw.isEmpty()) return null
            return ClipPlayback(raw, false)
        }
        // Piste audio à demander au template : langue choisie en réglage,
        // sinon défaut utilisateur, si l'œuvre la propose ; sinon la première.
        val languages = getLanguages(ep, item)
        var pref: String? = LibraryStore.snapshot().preferences.audioLanguage
            ?: LanguageDetector.getDefaultLanguage()
        // A preferred language this work does not offer is dropped, so the first language is used.
        if (pref !in languages) pref = null

        return try {
            var wanted: String? = pref
            // With no languages and no preference, first() throws and the catch yields null.
            val lang = wanted ?: languages.first()
            val options = PlaybackOptions(language = lang)
            val result = template.resolveStream(item, ep, options)
            // An empty URL counts as not found; only a WebStreamResult is flagged as a web page.
            if (result.url.isEmpty()) null else ClipPlayback(result.url, result is WebStreamResult)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Entrées alternatives de l'œuvre, pour le bouton « Serveur ».
     *
     * Chaque entrée au catalogue est déclinée en un item par serveur quand
     * son module en propose plusieurs ; on ne garde que celles du site du
     * clip, puis on les trie.
     */
    @JvmStatic
    suspend fun loadServers(
        store: LibraryStore,
        clip: Clip,
        media: MediaItem,
        episode: Episode?,
    ): List<MediaItem> {
        // Catalogue des sources, attendu au plus 600 ms.
        val mediaKey = mediaKey(media)
        // Past 600 ms, the lookup is abandoned and loadServers carries on.
        withTimeoutOrNull(600) { TextLookupCoroutine.run(mediaKey) }
        // The clip's own sourceModule takes precedence over the URL looked up by module id.
        val currentSourceUrl = clip.sourceModule ?: LibraryStore.getModuleUrl(clip.moduleId)

        // L'œuvre et ses autres entrées au catalogue, chacune étendue en serveurs.
        val items = store.sourceItems(media, episode)
        val servers = ArrayList<MediaItem>()
        for (item in items) {
            val template = LibraryStore.getUrlTemplate(item.moduleID)
            // An item is split into servers only when its template lists at least two sources.
            val variants = if (template != null && template.sourcesFor(item).size >= 2) {
                template.availableServers(matchEpisode(episode, item), item)
                    // L'id de chaque serveur est composé ici : id de l'item
                    // parent + index du serveur.
                    .map {
                        // For example, item "abc" with server 2 becomes "abc#server2"; serverBase
                        // keeps the parent's fields.
                        item.copy(
                            id = "${item.id}#server${it.index}",
                            serverIndex = it.index,
                            serverTitle = it.titleFor(it.index),
                            serverBase = ServerBase(
                                item.id, item.moduleID, item.title, item.kind,
                                item.imageURL, item.videoURL, item.catalogSource,
                            ),
                        )
                    }
            } else listOf(item)

            servers += variants
        }
        // Ne retenir que les entrées du MÊME site que le clip.
        val sameSite = servers
            .filter { currentSourceUrl == null || LibraryStore.getModuleUrl(it.moduleID) == currentSourceUrl }
        // The original index breaks ties, so order within a rank is preserved.
        return sameSite.withIndex()
            .sortedWith(
                compareBy<IndexedValue<MediaItem>>(
                    { (_, item) ->
                        when {
                            // Ids starting with mediaKey rank first, server variants of that item
                            // included.
                            item.id.startsWith(mediaKey) -> 0
                            matchEpisode(episode, item) != null -> 1
                            store.getUrlTemplate(item.moduleID) != null -> 2
                            else -> 3
                        }
                    },
                    { it.index },
                ),
            )
            .map { it.value }
    }

    /**
     * Remonte un diagnostic quand le flex est illisible ou lent à charger
     * (plus de 1500 ms).
     */
    fun logFlexResult(clip: Clip, realTitle: String?, durationMs: Int, stream: ClipPlayback?, failed: Boolean) {
        // A URL that fails to parse gives a null host instead of aborting the report.
        val realHost = try { stream?.url?.let { URI(it).host } } catch (_: Exception) { null }
        val payload = mapOf<String, Any?>(
            "clip" to (clip.remoteId ?: clip.clipId),
            "title" to (realTitle ?: clip.mediaId),
            "author" to clip.authorName,
            "ms" to durationMs,
            "web" to (stream?.isWebPage ?: false),
            "start" to clip.start.toInt(),
        )
        // Failure takes precedence over slowness; exactly 1500 ms is not reported.
        when {
            failed -> DiagnosticsReporter.report(
                "flex-fail", "Flex illisible : ${clip.authorName}", realHost, payload,
            )
            durationMs > 1500 -> DiagnosticsReporter.report(
                "flex-load", "Flex lent (${durationMs} ms) : ${clip.authorName}", realHost, payload,
            )
            else -> Unit // flex fluide : rien à remonter
        }
    }

    /** Clé d'épisode canonique « :s01e02 » -> saison/épisode. */
    val EPISODE_RE = Regex(":s(\\d+)e(\\d+)$")
}

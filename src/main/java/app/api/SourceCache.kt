/*
 * Keeps, per item id, the known playback sources with their success and failure counts, refreshed
 * from the server at most every five minutes. Sources match on episode key, module id and server
 * name, with a null server counted as "". recordReport updates the counts locally under the list's
 * lock and then sends the same report in the background.
 */
package app.api

import app.modul0.lib.Episode
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

internal object SourceCache {
    // Per item: time of the last fetch from the server and the known sources.
    val cache = ConcurrentHashMap<String, Pair<Double, ArrayList<KnownSource>>>()

    fun findEntry(itemId: String, episode: Episode?, moduleId: String?, server: String?): KnownSource? {
        if (moduleId == null) {
            return null
        }
        val itemEntry = cache[itemId]
        if (itemEntry != null) {
            val list = itemEntry.second
            val episodeKey = episodeKey(episode)
            // Each list is guarded by its own monitor, which recordReport also locks.
            synchronized(list) {
                for (s2 in list) {
                    if (s2.episode == episodeKey && s2.module == moduleId && s2.server == (server ?: "")) {
                        return s2
                    }
                }
                return null
            }
        }
        return null
    }

    /**
     * Example: season 2, episode 5 gives "s2e5"; a null episode gives "".
     */
    fun episodeKey(episode: Episode?): String {
        val seasonNumber = episode?.let { episode ->
            "s" + episode.season + "e" + episode.episodeNumber
        }
        return seasonNumber ?: ""
    }

    suspend fun fetchSources(itemId: String) {
        // Skip the fetch while the cached entry is younger than five minutes.
        val cacheTimestamp = cache[itemId]?.first ?: 0.0
        // Example: an entry stamped at time T is reused until T + 300000 ms. A missing entry reads
        // as 0.0, so a fetch always runs.
        if (cacheTimestamp > System.currentTimeMillis().toDouble() - 300000) {
            return
        }
        // A null result leaves any existing entry as it is. A successful fetch replaces the whole
        // entry, including locally recorded counts.
        val fetched = ContentRepository.instance.fetchSources(itemId) ?: return
        val currentTimeMs = System.currentTimeMillis().toDouble()
        val list = ArrayList(fetched)
        cache[itemId] = Pair(currentTimeMs, list)
    }

    fun recordReport(itemId: String, episode: Episode?, moduleId: String?, server: String?, ok: Boolean, ms: Int?, languages: List<String>) {
        if (moduleId == null) {
            return
        }
        val episodeKey = episodeKey(episode)
        var pair = cache[itemId]
        if (pair == null) {
            val created = Pair(0.0, ArrayList<KnownSource>())
            // putIfAbsent keeps the list that another thread stored first, so reports arriving
            // together share one list. The 0.0 timestamp means the next fetchSources still
            // fetches.
            pair = cache.putIfAbsent(itemId, created) ?: created
        }
        val list = pair.second
        synchronized(list) {
            var found: KnownSource? = null
            for (s2 in list) {
                if (s2.episode == episodeKey && s2.module == moduleId && s2.server == (server ?: "")) {
                    found = s2
                    break
                }
            }
            if (found != null) {
                val it = found
                if (ok) {
                    it.ok = it.ok + 1
                } else {
                    it.fail = it.fail + 1
                }
                // An empty language list keeps the languages already known. ms is stored only when
                // the entry is created.
                if (languages.isNotEmpty()) {
                    it.languages = languages
                }
            } else {
                list.add(KnownSource(episodeKey, moduleId, server ?: "", if (ok) 1 else 0, if (!ok) 1 else 0, ms, languages))
            }
        }
        TextUtils2.config.launch {
            SourceReportRequest(itemId, episodeKey, moduleId, server, ok, ms, languages).send()
        }
    }
}

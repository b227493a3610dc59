/*
 * Polls a web-page player every 250 ms and turns changes in its state into calls on
 * PlayerController. A change of status to ready clears loading and syncs mute, and a change to
 * unavailable records the failure time and reports the failed source. While the player is ready,
 * the loop can switch once per item to the page's HLS playlist through loadSource, saves the
 * position every 30 s and calls restartPlayback on the change into ended. It also starts
 * audio-track probing once per item and adds new subtitle requests as captured tracks. Local
 * variables keep the previous status, the previous ended flag and the count of entries already
 * seen between polls.
 */
package app.modul0.player

import app.api.DefaultSubtitleSelection
import app.api.dispatchModuleAction
import app.api.LanguageDetector
import app.api.PageLoadCoroutine
import app.api.ScalarValue
import app.api.SubtitleSource
import app.api.TextUtils2
import app.api.matchesRegex
import app.catalog.MediaSource
import app.mascot.SearchStatus
import app.mascot.WebPlayerState
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.net.URLDecoder

class PlaybackMonitor(
    private val player: PlayerController,
) {

    // Polls the web player every 250 ms while the coroutine is active
    suspend fun createScope() {
		// Returns at once if the coroutine is already cancelled, instead of starting the loop.
		if (!currentCoroutineContext().isActive) return
		delay(250)

        // Starting at SEARCHING means the first status other than SEARCHING counts as a change.
        var prevStatus = SearchStatus.SEARCHING
        // Holds 1 or 0 for the previous ended check, so an item that is already ended on the first
        // poll still triggers a restart.
        var prevEnded = 0
        // Counts the chapter entries already examined, so each subtitle request is handled once.
        var trackCount = 0

        while (true) {
            val p = player
            // Until a URL is loaded, every check is skipped and the loop retries after 250 ms.
            if (!p.isUrlLoaded()) {
                if (!currentCoroutineContext().isActive) return
                delay(250)
                continue
            }
            val d: WebPlayerState = p.mediaPlayer

            // Status reactions run only when the status changes, not on every poll.
            if (d.getStatus() != prevStatus) {
                prevStatus = d.getStatus()
                if (d.getStatus() == SearchStatus.READY) {
                    p.setLoading(false)
                    val muted = p.isMuted()
                    d.muted.value = muted
                    d.sendCommand(muted, "mute")
                    p.showEndedControls()
                } else if (d.getStatus() == SearchStatus.UNAVAILABLE) {
                    val item = p.getCurrentItem()
                    if (item != null) {
                        // Stamps the failure time for this item id in StreamSettings.cacheMap
                        // before the failure is reported.
                        StreamSettings.cacheMap[item.id] = System.currentTimeMillis()
                        val source = p.describeSource(item)
                        // Falls back to a fixed message when the player gives no error text.
                        val reason = d.errorState.value ?: "aucune vidéo"
                        PlayerController.onSourceFailed(p, item, "« $source » : $reason.", d.startPosition)
                    }
                }
            }

            if (d.getStatus() == SearchStatus.READY) {
                p.trackCatalog.updateCue(d.getDuration())

                // Once playback is under way, switch to the page's direct HLS stream
                if (d.playingState.value == true && d.getDuration() > 8.0) {
                    val item = p.getCurrentItem()
                    if (item != null) {
                        val override = p.getQualityOverride()
                        // Switches only when a quality override exists and the item id is not yet
                        // in loadedUrls, and only if infoState is null or at least 6000 ms have
                        // passed since startedAt; for example, with infoState set and startedAt
                        // 4000 ms ago, the switch waits for a later poll.
                        if (override != null && !p.loadedUrls.contains(item.id) &&
                            (d.infoState.value == null || System.currentTimeMillis() - d.startedAt >= 6000)) {
                            // Prefers infoState, else the first chapter URL ending in .m3u8,
                            // optionally followed by a query or fragment.
                            val url = d.infoState.value as String?
                                ?: d.getChapters().firstOrNull { it.matchesRegex("\\.m3u8(\\?|#|$)", true) }
                            if (url != null) {
                                // Recording the id before loading keeps a later poll from starting
                                // the same switch again.
                                p.loadedUrls.add(item.id)
                                // The Referer falls back to the override value when the page URL
                                // is unknown.
                                val pageUrl = d.pageUrl ?: override
                                val headers = mutableMapOf(
                                    "User-Agent" to "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Mobile Safari/537.36",
                                    "Referer" to pageUrl,
                                )
                                try {
                                    val uri = java.net.URI(pageUrl)
                                    // Origin is added only when pageUrl parses to a scheme and a
                                    // host, for example https plus a host name; any other value
                                    // leaves it out.
                                    if (uri.scheme != null && uri.host != null) headers["Origin"] = uri.scheme + "://" + uri.host
                                } catch (_: Exception) {}
                                val time = d.getDuration()
                                // Stops the page's search job and pauses the web player before the
                                // controller takes over with the direct stream.
                                d.searchJob?.cancel(null)
                                d.sendCommand(null, "pause")
                                p.headers = headers
                                p.pendingSource = Pair(item, override)
                                p.sourceUrlFlow.value = null
                                p.loadSource(url, item, AppRepository.episodeOf(p.getCurrentEpisode(), item), null, time, p.userLanguageFlow.value, emptyList())
                            }
                        }
                    }
                }

                // Saves the position at most once per 30 s; with lastUpdateTime 31 000 ms ago it
                // saves and resets the timestamp.
                if (System.currentTimeMillis() - p.lastUpdateTime > 30_000L) {
                    p.lastUpdateTime = System.currentTimeMillis()
                    p.savePlaybackPosition(true)
                }
                p.onPositionUpdate()
            }

            val isEnded = if (d.isEnded()) 1 else 0
            // Only the change into ended ends playback (as ExoPlayer's STATE_ENDED does); leaving it changes nothing.
            if (isEnded != prevEnded) {
                prevEnded = isEnded
                if (d.isEnded()) PlayerController.restartPlayback(p)
            }

            val item = p.getCurrentItem()
            // Takes infoState only if it starts with http and contains .m3u8; the chapter fallback
            // just needs .m3u8 anywhere.
            val playlist = (d.infoState.value as String?)
                ?.takeIf { it.startsWith("http") && it.contains(".m3u8", true) }
                ?: d.getChapters().firstOrNull { it.contains(".m3u8", true) }

            // lastSourceId limits TrackLoader to one launch per item id, and it runs in its own
            // coroutine so the loop keeps its 250 ms pace.
            if (item != null && playlist != null && p.lastSourceId != item.id) {
                p.lastSourceId = item.id
                val referer = d.pageUrl
                TextUtils2.getConfig().launch {
                    TrackLoader(playlist, referer, p, item).load()
                }
            }

            // Subtitle files newly requested by the page
            val chapters = d.getChapters()
            if (chapters.size > trackCount) {
                // Only entries added since the last poll are examined.
                val newEntries = chapters.drop(trackCount)
                trackCount = chapters.size
                val currentItem = p.getCurrentItem()
                val index = currentItem?.serverIndex
                val template = currentItem?.let { LibraryStore.getUrlTemplate(it.moduleID) }
                if (index != null && template != null) {
                    // Capturing stays on when the template has no captureSubtitles setting.
                    val capture = (template.configuration["captureSubtitles"] as ScalarValue?)?.asBoolean() ?: true
                    if (capture) {
                        newEntries.forEach { entry ->
                            if (!entry.matchesRegex("\\.(vtt|srt)(\\?|#|$)", true)) return@forEach
                            val lang = LibraryStore.getLibrary().settings.subtitleLanguage
                            // Is "fr" only when the server at serverIndex is a subtitled
                            // MediaSource, otherwise null.
                            val preferredLang = (template.servers.getOrNull(index) as MediaSource?)?.let { if (it.isSubtitled) "fr" else null }
                            val pathName = entry.substringBefore("?")
                            // Skips URLs that are already listed and sprite or thumbnail images
                            // whose names merely look like subtitle files.
                            if (p.trackCatalog.getTracks().any { it.url == entry }) return@forEach
                            if (pathName.matchesRegex("thumb|sprite|storyboard|preview", true)) return@forEach

                            var path = pathName
                            // If decoding fails, the raw path is used for language detection.
                            try { path = URLDecoder.decode(pathName, "UTF-8") } catch (_: Exception) {}
                            val language = LanguageDetector.languageOfPath(path)
                            // Numbers captured tracks in order of arrival: with two already
                            // captured, the label ends in "(page, 3)".
                            val trackIndex = p.trackCatalog.getTracks().count { it.isCaptured }
                            val captured = SubtitleSource(
                                "captured:$entry",
                                (language?.let { LanguageDetector.getLanguageName(it) } ?: "Sous-titres") + " (page, ${trackIndex + 1})",
                                language,
                                entry,
                                emptyMap<String, String>(),
                                true,
                            )
                            // Assigns a new list so that tracksState observers see the added
                            // track.
                            p.trackCatalog.tracksState.value = p.trackCatalog.getTracks() + captured
                            // Auto-selection happens only while the user has not picked a
                            // subtitle.
                            if (p.trackCatalog.selectionState.value != DefaultSubtitleSelection) return@forEach
                            // The server's preferred language wins; otherwise the track is
                            // selected only when the library's subtitle language is set, not
                            // "off", and equal to the detected language.
                            when {
                                preferredLang != null -> TextUtils2.getConfig().launch {
                                    dispatchModuleAction(p.trackCatalog, language, preferredLang, captured)
                                }
                                lang != null && lang != "off" && language == lang -> TextUtils2.getConfig().launch {
                                    PageLoadCoroutine(p.trackCatalog, captured)()
                                }
                            }
                        }
                    }
                }
            }

            // Checks for cancellation before sleeping, so a cancelled monitor stops right after
            // finishing its current pass.
            if (!currentCoroutineContext().isActive) return
            delay(250)
        }
    }
}

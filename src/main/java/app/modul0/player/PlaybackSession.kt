@file:Suppress("DEPRECATION_ERROR")

package app.modul0.player

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayerImpl
import app.api.LanguageDetector
import app.api.MarkerKind
import app.api.MediaUtils
import app.api.MediaUtils2
import app.api.SkipSegments
import app.api.SubtitleManager
import app.catalog.DirectStream
import app.catalog.PlaybackOptions
import app.catalog.PlaybackResult
import app.catalog.WebStreamResult
import app.modul0.source.SourceChoice
import app.api.ApiException
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
import app.mascot.WebPlayerState
import app.modul0.lib.store.LibraryStore
import app.screens.GeneriqueVisit
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.media3.common.MediaItem as ExoMediaItem

/** The Kotlin jobs of the player name the view-model PlayerController or ApplyAction: one class. */
typealias PlayerController = PlaybackSession
typealias ApplyAction = PlaybackSession

/**
 * The player's view-model: one title ([mediaItem]) played by Media3's ExoPlayer from one of its sources,
 * with the state the player screen draws (position, tracks, qualities, panels, prompts) and the commands it
 * sends. The current session is published through [PlayerHolder.playerFlow].
 *
 * Positions and durations are in seconds; the player works in milliseconds.
 */
class PlaybackSession(
    context: Context,
    @JvmField val mediaItem: MediaItem,
    episode: Episode?,
    startAt: Double?,
) {
    private val appContext: Context = context.applicationContext
    @JvmField val store: LibraryStore = LibraryStore
    @JvmField val libraryStore: LibraryStore = LibraryStore
    val item: MediaItem get() = mediaItem

    @JvmField val exoPlayer: ExoPlayerImpl = ExoPlayer.Builder(context).build() as ExoPlayerImpl
    val player: ExoPlayerImpl get() = exoPlayer
    /** The page player of web sources (its state while a source plays in a page, see [isUrlLoaded]). */
    @JvmField val mediaPlayer: WebPlayerState = WebPlayerState()
    val webPlayerState: WebPlayerState get() = mediaPlayer
    /** Bumped each time a page is started in [mediaPlayer] (the page view starts again for each). */
    @JvmField val reloadCounter: MutableIntState = mutableIntStateOf(0)
    /** The page the current source plays in, while it plays in one. */
    @JvmField val browseUrl: MutableState<String?> = mutableStateOf(null)

    /** The subtitle tracks offered for the title and the one shown (its cue follows the position). */
    @JvmField val trackCatalog: SubtitleManager = SubtitleManager()
    val subtitles get() = trackCatalog

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // ---- what is playing ----

    @JvmField val currentItemFlow: MutableState<MediaItem?> = mutableStateOf(null)
    val currentSource: MutableState<MediaItem?> get() = currentItemFlow
    @JvmField val currentEpisodeFlow: MutableState<Episode?> = mutableStateOf(episode)
    /** The sources found for the title, best first. */
    @JvmField val sources: MutableState<List<MediaItem>> = mutableStateOf(emptyList())
    /** Other titles suggested once this one ends. */
    @JvmField val currentSourcesFlow: MutableState<List<MediaItem>> = mutableStateOf(emptyList())
    /** Ids of the sources that failed for this title. */
    @JvmField val failedIdsFlow: MutableState<Set<String>> = mutableStateOf(emptySet())
    /** File URLs of the current source that failed. */
    @JvmField val failedSources: MutableSet<String> = LinkedHashSet()
    /** The current source's other file URLs, tried in order when one fails. */
    @JvmField var fileSources: MutableList<String> = ArrayList()
    @JvmField val sourceUrlFlow: MutableState<String?> = mutableStateOf(null)
    /** The page a web source plays in; while it is set, the web player plays instead of ExoPlayer. */
    @JvmField val overrideUrl: MutableState<String?> = mutableStateOf(null)
    @JvmField val overrideLabel: MutableState<String?> = mutableStateOf(null)
    @JvmField var pendingSource: Pair<MediaItem, String>? = null
    @JvmField var headers: Map<String, String> = emptyMap()
    @JvmField var isSourceResolved: Boolean = false
    @JvmField var areLanguagesVerified: Boolean = false
    /** Where a file taking over from a failed one resumes: the start position. */
    var pendingResumePosition: Double?
        get() = startPosition
        set(value) {
            startPosition = value
        }
    @JvmField var forcedLanguage: String? = null
    @JvmField var originalLanguage: String? = null
    @JvmField var lastSourceId: String? = null
    @JvmField val loadedUrls: MutableSet<String> = LinkedHashSet()
    @JvmField var lastLoad: Double = 0.0
    /** Bumped on each load; a load that finishes under an older number is dropped. */
    @JvmField var attemptCount: Int = 0
    val loadGeneration: Int get() = attemptCount
    val listGeneration: Int get() = attemptCount

    // ---- position and transport ----

    @JvmField val positionFlow: MutableDoubleState = mutableDoubleStateOf(0.0)
    @JvmField val durationFlow: MutableDoubleState = mutableDoubleStateOf(0.0)
    /** Seconds to seek to once the player is ready; cleared after use. */
    @JvmField var startPosition: Double? = startAt
    /** Set once the first frame is ready, so [positionJob] (the load timeout) is cancelled only once. */
    @JvmField var pendingSeek: Boolean = false
    @JvmField var positionJob: JobSupport? = null
    /** The load under way (its time limit): cancelled when a page takes over. */
    val currentJob: JobSupport? get() = positionJob
    @JvmField var watchJob: JobSupport? = null
    @JvmField val transportFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val seekingFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val loadingFlow: MutableState<Boolean> = mutableStateOf(false)
    val buffering: MutableState<Boolean> get() = loadingFlow
    @JvmField val isPreparingFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val skippingFlow: MutableState<Boolean> = mutableStateOf(false)
    @get:JvmName("getIsPlayingState")
    val isPlaying: MutableState<Boolean> get() = transportFlow
    @JvmField var lastUpdateTime: Long = System.currentTimeMillis()
    @JvmField var savedPosition: Double? = null
    @JvmField var playedSeconds: Double = 0.0
    @JvmField var released: Boolean = false
    val disposed: Boolean get() = released
    val isCleared: Boolean get() = released

    // ---- tracks, languages and qualities ----

    /** Regular audio tracks (published only when there are two or more). */
    @JvmField val episodeListFlow: MutableState<List<UploadClipCoverState>> = mutableStateOf(emptyList())
    /** Text tracks carried by the stream. */
    @JvmField val availableLanguagesFlow: MutableState<List<UploadClipCoverState>> = mutableStateOf(emptyList())
    @JvmField val requestedSourceFlow: MutableState<UploadClipCoverState?> = mutableStateOf(null)
    @JvmField val pendingLanguageFlow: MutableState<UploadClipCoverState?> = mutableStateOf(null)
    /** The text of the stream's current subtitle cues. */
    @JvmField val activeLanguageFlow: MutableState<String?> = mutableStateOf(null)
    /** The language those cues are shown translated into (the languages panel's translated row); null: as they are. */
    @JvmField val translatedLanguageFlow: MutableState<String?> = mutableStateOf(null)
    @JvmField val userLanguageFlow: MutableState<String?> = mutableStateOf(null)
    @JvmField val fallbackFlow: MutableState<String?> = mutableStateOf(null)
    @JvmField var selectedLanguage: String? = LibraryStore.getLibrary().preferences?.audioLanguage
    @JvmField val subtitleMode: String? = LibraryStore.getLibrary().preferences?.subtitleLanguage
    /** Audio languages verified in each source (by source id): heard by the player or read from its playlist. */
    @JvmField val sourceMapFlow: MutableState<Map<String, List<String>>> = mutableStateOf(emptyMap())
    /** Intro, recap and credits of the current episode (or film), once loaded. */
    @JvmField val skipSegmentsFlow: MutableState<SkipSegments?> = mutableStateOf(null)
    val introRangeFlow: MutableState<SkipSegments?> get() = skipSegmentsFlow
    @JvmField val qualityChoicesFlow: MutableState<List<String>> = mutableStateOf(emptyList())
    @JvmField val qualityOverrideFlow: MutableState<String?> = mutableStateOf(null)
    @JvmField val qualityMapFlow: MutableState<Map<String, String>?> = mutableStateOf(null)
    /** True while a 4K file is announced but not ready yet. */
    @JvmField val hasFileFlow: MutableState<Boolean> = mutableStateOf(false)

    // ---- panels, prompts and notices ----

    @JvmField val selectedServerFlow: MutableState<DetailTab?> = mutableStateOf(null)
    @JvmField val streamError: MutableState<String?> = mutableStateOf(null)
    @JvmField val noticeFlow: MutableState<String?> = mutableStateOf(null)
    val overlayNotice: MutableState<String?> get() = noticeFlow
    @JvmField val noSourceFlow: MutableState<GeneriqueVisit?> = mutableStateOf(null)
    val genericVisit: MutableState<GeneriqueVisit?> get() = noSourceFlow
    /** The screen is locked (PlayerAction 13 locks it, 23 unlocks it): taps and back do nothing meanwhile. */
    @JvmField val endingFlow: MutableState<Boolean> = mutableStateOf(false)
    /** Playback reached the end of the title (the next prompt and the générique follow). */
    @JvmField val playbackEnded: MutableState<Boolean> = mutableStateOf(false)
    /** The controls shown over the video (PlayerHolder.controlsVisibleFlow is MainActivity's picture-in-picture mode). */
    @JvmField val controlsShown: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val nextEpisodeShownFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val hasCreditsFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val skipCreditsFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val reportingFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val candidatesFlow: MutableState<List<String>> = mutableStateOf(emptyList())
    @JvmField val episodePickerFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val fullscreenFlow: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val floatingFlow: MutableState<Boolean> = mutableStateOf(false)
    /** Whether the viewer reacted during this session: the reactions summary then shows the moments ahead too. */
    @JvmField val reacted: MutableState<Boolean> = mutableStateOf(false)
    /** Where the video was long-pressed to react (an Offset, VideoCallback), while the reactions ring is open. */
    @JvmField val reactionPoint: MutableState<Any?> = mutableStateOf(null)
    /** Screen brightness set by the vertical drag, null for the system's. */
    @JvmField val sourceChoiceFlow: MutableState<Float?> = mutableStateOf(null)
    private var noticeJob: kotlinx.coroutines.Job? = null
    private var uhdProbe: kotlinx.coroutines.Job? = null

    init {
        exoPlayer.addListener(PlayerEventListener(this))
        scope.launch { PlaybackProgressJob(this, this@PlaybackSession) }
        // The web player's poll: a page's READY ends loading, UNAVAILABLE moves to the next source
        scope.launch { PlaybackMonitor(this@PlaybackSession).createScope() }
        // The title is its own first source; others join through [sources] as they are found.
        // With the same work in the profile's other modules (AppRepository.sourcesFor): the Sources panel and the fallback
        sources.value = (listOf(mediaItem) + app.sync.AppRepository.sourcesFor(LibraryStore, mediaItem, episode)).distinctBy { it.id }
        loadSource(mediaItem, startAt ?: getStartPosition(episode), null)
        showEndedControls()
    }

    // ---- reading ----

    fun getCurrentItem(): MediaItem? = currentItemFlow.value
    fun currentItem(): MediaItem? = currentItemFlow.value
    fun getCurrentEpisode(): Episode? = currentEpisodeFlow.value
    fun currentEpisode(): Episode? = currentEpisodeFlow.value
    fun getSourceList(): List<MediaItem> = sources.value
    fun getFailedSourceIds(): Set<String> = failedIdsFlow.value
    fun getSourceUrl(): String? = sourceUrlFlow.value
    fun getQualityOverride(): String? = overrideUrl.value
    fun getQualityMap(): Map<String, String>? = qualityMapFlow.value
    fun getSelectedServer(): DetailTab? = selectedServerFlow.value
    fun getErrorMessage(): String? = streamError.value
    fun getMediaId(): String? = MediaUtils2.extractMediaId(getSourceUrl())
    fun isUrlLoaded(): Boolean = overrideUrl.value != null || browseUrl.value != null
    /** Playing, or buffering to play on (PlayerEventListener's transport flag: what the play/pause button shows). */
    fun isPlaying(): Boolean = transportFlow.value
    fun isBuffering(): Boolean = seekingFlow.value
    fun isMuted(): Boolean = skippingFlow.value
    fun isFullscreen(): Boolean = fullscreenFlow.value
    fun isFloatingActive(): Boolean = floatingFlow.value
    fun isControlsVisible(): Boolean = controlsShown.value
    fun isEnding(): Boolean = endingFlow.value
    fun isActive(): Boolean = !released

    /** The duration in seconds, 0 while it is unknown. */
    fun getDuration(): Double = durationFlow.doubleValue

    private fun knownDuration(): Double? = getDuration().takeIf { it > 0.0 }

    fun currentPosition(): Double = positionFlow.doubleValue

    /** The position in seconds, null while nothing is loaded. */
    fun getPlaybackPositionOrNull(): Double? {
        if (getSourceUrl() == null && !isUrlLoaded()) return null
        return if (isUrlLoaded()) positionFlow.doubleValue else exoPlayer.currentPosition / 1000.0
    }

    /** Where [episode] (or the film) was left, unless it was finished or barely started. */
    fun getStartPosition(episode: Episode?): Double? {
        val record = if (episode != null) LibraryStore.getProgressRecord(episode, mediaItem) else LibraryStore.progressFor(mediaItem)
        return record?.takeIf { !it.completed && it.position > 5.0 }?.position
    }

    /** The module the source comes from, with its server label when it has one. */
    fun describeSource(item: MediaItem): String {
        val module = LibraryStore.findManifest(item.moduleID)?.name
            ?: LibraryStore.findInstanceById(item.moduleID)?.name
            ?: item.moduleID?.takeIf { it.isNotBlank() }
            ?: hostOf(item.videoURL)
            ?: item.title
        return listOfNotNull(module, item.serverLabel?.takeIf { it.isNotBlank() }).joinToString(" · ")
    }

    fun sourceMap(): Map<String, List<String>> = sourceMapFlow.value

    /** Audio languages of [item]: those verified (true), or else those the source announces (false). */
    fun resolveLanguages(episode: Episode?, item: MediaItem): Pair<List<String>, Boolean> {
        sourceMap()[item.id]?.takeIf { it.isNotEmpty() }?.let { return it to true }
        return (item.audioLanguages ?: emptyList()) to false
    }

    /** Records the audio languages the current source carries. */
    fun rememberLanguage(codes: List<String>) {
        val current = getCurrentItem() ?: return
        if (codes.isNotEmpty()) sourceMapFlow.value = sourceMap() + (current.id to codes.distinct())
    }

    /** The sources in the order they are tried: not failed first, then those with the wanted language. */
    fun sortForEpisode(sources: List<MediaItem>, episode: Episode?): List<MediaItem> =
        sources.sortedWith(compareBy({ sourceRetryPolicy(this, episode, it).first }, { sourceRetryPolicy(this, episode, it).second }))

    /** The sources that can play: not hidden, with a video for the title, and not failed yet. */
    fun filterPlayableSources(sources: List<MediaItem>): List<MediaItem> =
        sources.filter { !LibraryStore.isHidden(it.id) && (!it.videoURL.isNullOrEmpty() || it.episodes.isNotEmpty()) && it.id !in failedIdsFlow.value }

    /** True while the source plays in a web page rather than in ExoPlayer. */
    fun isSearchMode(): Boolean = isUrlLoaded()

    /**
     * The entries of the language panel: the stream's audio tracks (or the language playing when it has a
     * single one), then the languages only other sources carry.
     */
    fun buildLanguageOptions(): List<AudioChoice> {
        val options = ArrayList<AudioChoice>()
        val tracks = episodeListFlow.value
        val current = getCurrentItem()
        if (tracks.isEmpty()) {
            val code = userLanguageFlow.value ?: current?.let { resolveLanguages(getCurrentEpisode(), it).first.firstOrNull() }
            options.add(AudioChoice("current", code, LanguageDetector.getLanguageName(code), current?.let { describeSource(it) }, true, NoTrack))
        } else {
            tracks.forEachIndexed { i, track ->
                val label = track.label ?: LanguageDetector.getLanguageName(track.code)
                options.add(AudioChoice("track:$i", track.code, label, null, requestedSourceFlow.value == track, Track(track)))
            }
        }
        val heard = options.mapNotNull { it.code }.toMutableSet()
        for (source in getSourceList()) {
            if (source.id == current?.id || source.id in failedIdsFlow.value) continue
            for (code in resolveLanguages(getCurrentEpisode(), source).first) {
                if (!heard.add(code)) continue
                options.add(AudioChoice("source:${source.id}:$code", code, LanguageDetector.getLanguageName(code), describeSource(source), false, Source(source.id)))
            }
        }
        return options
    }

    // ---- loading ----

    /** Plays [item] (one source of the title) from [startAt] seconds, with [language] as the audio wanted. */
    fun loadSource(item: MediaItem, startAt: Double?, language: String?) {
        attemptCount++
        lastLoad = System.currentTimeMillis().toDouble()
        playbackEnded.value = false
        currentItemFlow.value = item
        streamError.value = null
        overrideUrl.value = null
        overrideLabel.value = null
        browseUrl.value = null
        pendingSource = null
        startPosition = startAt
        if (language != null) selectedLanguage = language
        userLanguageFlow.value = language ?: selectedLanguage
        failedSources.clear()
        isSourceResolved = false
        areLanguagesVerified = false
        val episode = getCurrentEpisode()
        // A title the profile downloaded plays from its file (offline), as a clip does (ClipDownloadLambda)
        app.modul0.lib.DownloadStore.findFile(item, episode, LibraryStore.activeProfileId() ?: "")?.let { fileSources = mutableListOf(); loadUrl(it.toURI().toString()); return }
        if (LibraryStore.getUrlTemplate(item.moduleID) != null || item.peertube != null) {
            // A URL-template module's servers tell a file from a page, in the language wanted (PlaybackStartJob); a PeerTube
            // video's instance gives its playlist or files, else its embedded player (resolvePlayable).
            scope.launch(block = PlaybackStartJob(this, item, episode, SourceChoice(null, null), episode, attemptCount, startAt, language))
            return
        }
        val url = episode?.videoURL?.takeIf { it.isNotEmpty() } ?: item.videoURL?.takeIf { it.isNotEmpty() }
        val sending = item.videoURL4K?.takeIf { item.uhdPending == true }  // a 4K still being sent: offered once Quality4kProbe finds it
        val uhd = item.videoURL4K?.takeIf { sending == null }
        qualityMapFlow.value = if (uhd != null && url != null) mapOf("4K" to uhd, "1080p" to url) else null
        hasFileFlow.value = item.uhdPending == true
        uhdProbe?.cancel()
        uhdProbe = if (sending != null && url != null) scope.launch { Quality4kProbe(this@PlaybackSession, sending, url).probe() } else null
        fileSources = (item.alternateVideoURLs ?: emptyList()).filter { it != url }.toMutableList()
        if (url == null) {
            onSourceFailed(item, "Aucune vidéo pour « ${describeSource(item)} ».", startAt)
            return
        }
        val wanted = qualityOverrideFlow.value
        loadUrl(if (wanted == "4K" && uhd != null) uhd else url)
    }

    /**
     * What source [item] plays for [episode] of the title (its own episode, else [fallbackEpisode]): the page the
     * viewer picked in [choice]; for a URL-template module, what its servers give in the audio language wanted
     * (returned third); a PeerTube video, what its instance lists (resolvePeerTubePlayback); else its own file, its other files to try after it.
     */
    suspend fun resolvePlayable(item: MediaItem, episode: Episode?, choice: SourceChoice, fallbackEpisode: Episode?): Triple<MediaItem, PlaybackResult, String?> {
        val target = MediaUtils.matchEpisode(episode, item) ?: fallbackEpisode
        choice.url?.let { return Triple(item, WebStreamResult(it), null) }
        val template = LibraryStore.getUrlTemplate(item.moduleID)
        if (template == null) {
            (app.catalog.resolvePeerTubePlayback(item) as PlaybackResult?)?.let { return Triple(item, it, null) }
            val url = target?.videoURL?.takeIf { it.isNotEmpty() } ?: item.videoURL?.takeIf { it.isNotEmpty() }
                ?: throw ApiException("Aucune vidéo pour « ${describeSource(item)} ».")
            return Triple(item, DirectStream(url, item.alternateVideoURLs ?: emptyList()), null)
        }
        val language = (forcedLanguage ?: selectedLanguage)?.takeIf { it in resolveLanguages(target, item).first }
        return Triple(item, template.resolveStream(item, target, PlaybackOptions(language)), language)
    }

    /**
     * Plays [url], the file [item] resolved to for [episode] (in the audio [language] asked, if any), from [startAt]
     * seconds, with [track] the audio wanted and [alternates] tried in turn when it fails.
     */
    fun loadSource(url: String, item: MediaItem, episode: Episode?, language: String?, startAt: Double?, track: String?, alternates: List<String>) {
        if (released) return
        currentItemFlow.value = item
        overrideUrl.value = null
        overrideLabel.value = null
        browseUrl.value = null
        startPosition = startAt
        if (track != null) selectedLanguage = track
        userLanguageFlow.value = track ?: language ?: selectedLanguage
        failedSources.clear()
        fileSources = alternates.filter { it != url }.toMutableList()
        loadUrl(url)
    }

    /** Loads one file URL into ExoPlayer; if nothing plays within 20 s the source counts as failed. */
    fun loadUrl(url: String) {
        if (released) return
        sourceUrlFlow.value = url
        pendingSeek = false
        setLoading(true)
        positionJob?.cancel()
        val attempt = attemptCount
        positionJob = scope.launch {
            delay(LOAD_TIMEOUT_MS)
            if (attempt == attemptCount && !pendingSeek && exoPlayer.playbackState != Player.STATE_READY && !exoPlayer.isPlaying) {
                getCurrentItem()?.let { onSourceFailed(it, "La source ne répond pas.", getPlaybackPositionOrNull()) }
            }
        } as JobSupport
        val builder = ExoMediaItem.Builder().setUri(url)
        exoPlayer.setMediaItem(builder.build())
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    /** A source failed: the next one not tried yet is loaded, or the error is shown when none is left. */
    fun onSourceFailed(item: MediaItem, message: String, position: Double?) {
        if (released) return
        failedIdsFlow.value = failedIdsFlow.value + item.id
        setLoading(false)
        val next = getSourceList().firstOrNull { it.id !in failedIdsFlow.value }
        if (next != null) {
            Log.i(TAG, "[lecteur] $message Source suivante : ${describeSource(next)}")
            showNotice(describeSource(next))
            loadSource(next, position ?: startPosition, forcedLanguage)
        } else {
            streamError.value = message
        }
    }

    fun reportSourceError(item: MediaItem, message: String, position: Double?) = onSourceFailed(item, message, position)

    fun setLoading(loading: Boolean) {
        loadingFlow.value = loading
        isPreparingFlow.value = loading
    }

    // ---- transport ----

    fun resume() {
        if (isUrlLoaded()) return
        exoPlayer.play()
    }

    /** Pauses playback and saves where it stopped. */
    fun stopTracking() {
        exoPlayer.pause()
        savePlaybackPosition(true)
    }

    fun seekTo(seconds: Double) {
        val target = knownDuration()?.let { seconds.coerceIn(0.0, it) } ?: seconds.coerceAtLeast(0.0)
        exoPlayer.seekTo((target * 1000).toLong())
        positionFlow.doubleValue = target
    }

    fun seekBy(seconds: Double) = seekTo((getPlaybackPositionOrNull() ?: 0.0) + seconds)

    /** Stops the current source without releasing the player (another title takes over). */
    fun releasePlayer() {
        savePlaybackPosition(true)
        positionJob?.cancel()
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        sourceUrlFlow.value = null
    }

    fun release() {
        if (released) return
        savePlaybackPosition(true)
        released = true
        scope.cancel()
        exoPlayer.release()
        controlsShown.value = false
    }

    // ---- progress ----

    /** Saves the position in the library; [force] also saves a position under 5 s. */
    fun savePlaybackPosition(force: Boolean) {
        val position = getPlaybackPositionOrNull() ?: return
        val duration = knownDuration() ?: return
        if (!force && position < 5.0) return
        lastUpdateTime = System.currentTimeMillis()
        // Once the end is reached the record says so (WatchProgressUpdate's completed; an episode's record keeps it as given).
        LibraryStore.updateProfile({ library ->
            app.sync.WatchProgressUpdate(mediaItem, getCurrentEpisode(), position, duration, playbackEnded.value, false).invoke(library) as app.modul0.lib.Library }, false)
    }

    fun saveProgress(force: Boolean?) = savePlaybackPosition(force ?: false)

    /** Called at each position tick: shows the next-episode prompt once the credits start. */
    fun onPositionUpdate() {
        if (shouldShowNextPrompt() && !nextEpisodeShownFlow.value && !endingFlow.value && findNextEpisode() != null) {
            nextEpisodeShownFlow.value = true
        }
        // The module's « Passer l'intro automatiquement » (ModuleSettings.skipIntro): inside the intro, on to its end
        val segments = skipSegmentsFlow.value
        if (segments != null) getSkipTarget(segments, this, MarkerKind.INTRO)?.takeIf { moduleSettings().skipIntro }?.let { seekTo(it) }
    }

    /** The playback settings of the module playing (its settings page keeps them under the module's manifest id). */
    fun moduleSettings(): app.modul0.lib.ModuleSettings {
        val moduleId = (getCurrentItem() ?: mediaItem).moduleID
        val instance = LibraryStore.findInstanceById(moduleId)
        return LibraryStore.getModuleSettings(instance?.let { app.screens.ModuleScreens.findManifest(it)?.id } ?: moduleId ?: "")
    }

    // ---- episodes and what comes next ----

    /** In the credits: from the credits segment when one is known, else the last 3 % (at least 30 s). */
    fun shouldShowNextPrompt(): Boolean {
        val duration = knownDuration() ?: return false
        val position = positionFlow.doubleValue
        val creditsStart = skipSegmentsFlow.value?.findSegment(MarkerKind.CREDITS, duration)?.start
            ?: (duration - maxOf(30.0, duration * 0.03))
        return position > 0.0 && position >= creditsStart
    }

    fun canSkipIntro(): Boolean = nextEpisodeShownFlow.value

    fun canShowNextPrompt(): Boolean = playbackEnded.value

    fun findNextEpisode(): Episode? {
        if (mediaItem.kind != MediaKind.SERIES) return null
        val episodes = mediaItem.episodes.sortedWith(compareBy<Episode>({ it.season }, { it.episodeNumber }))
        val current = getCurrentEpisode() ?: return null
        val index = episodes.indexOfFirst { it.episodeId == current.episodeId }
        return if (index >= 0) episodes.getOrNull(index + 1) else null
    }

    fun findFallbackItem(): MediaItem? = currentSourcesFlow.value.firstOrNull { it.id != mediaItem.id }

    /** Plays [episode] of the title from where it was left. */
    fun recordProgress(episode: Episode) {
        savePlaybackPosition(true)
        currentEpisodeFlow.value = episode
        nextEpisodeShownFlow.value = false
        endingFlow.value = false
        hasCreditsFlow.value = false
        failedIdsFlow.value = emptySet()
        val source = getCurrentItem() ?: getSourceList().firstOrNull() ?: mediaItem
        loadSource(source, getStartPosition(episode), forcedLanguage)
    }

    /** Starts what comes next: the next episode, or else the suggested title. */
    fun recordWatchStart() {
        val next = findNextEpisode()
        if (next != null) {
            recordProgress(next)
            return
        }
        val fallback = findFallbackItem() ?: return
        release()
        PlayerHolder.playerFlow.value = PlaybackSession(appContext, fallback, null, LibraryStore.getLatestProgress(fallback)?.position)
    }

    // ---- controls, panels and notices ----

    fun setEndingShown(shown: Boolean) {
        controlsShown.value = shown
    }

    /** Shows the controls; they hide again after a while of playback. */
    fun showEndedControls() {
        setEndingShown(true)
        startWatchTimer()
    }

    /** (Re)starts the timer that hides the controls after 4 s while playing. */
    fun startWatchTimer() {
        watchJob?.cancel()
        watchJob = scope.launch {
            delay(CONTROLS_TIMEOUT_MS)
            if (isPlaying() && getSelectedServer() == null) setEndingShown(false)
        } as JobSupport
    }

    /** Opens a panel of the player (sources, episodes, languages, quality); playback pauses meanwhile. */
    fun selectServer(tab: DetailTab) {
        selectedServerFlow.value = tab
        if (!isUrlLoaded()) exoPlayer.pause()
    }

    /** Closes the panel and plays on, unless [resume] is false. */
    fun restoreAfterSelection(resume: Boolean?) {
        selectedServerFlow.value = null
        if (resume != false && !isUrlLoaded()) exoPlayer.play()
        startWatchTimer()
    }

    fun setEpisodePickerOpen(open: Boolean?) {
        episodePickerFlow.value = open ?: !episodePickerFlow.value
    }

    /** Shows [text] over the player for 4 s. */
    fun showNotice(text: String) {
        noticeFlow.value = text
        noticeJob?.cancel()
        noticeJob = scope.launch {
            delay(NOTICE_MS)
            noticeFlow.value = null
        }
    }

    // ---- tracks ----

    /** Plays [track] for its type (1 audio, 3 text). */
    fun selectTrack(track: UploadClipCoverState, type: Int) {
        val parameters = exoPlayer.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(type, false)
            .setOverrideForType(TrackSelectionOverride(track.group.mediaTrackGroup, track.index))
            .build()
        exoPlayer.trackSelectionParameters = parameters
        if (type == C.TRACK_TYPE_AUDIO) {
            selectedLanguage = track.code ?: selectedLanguage
            requestedSourceFlow.value = track
        } else if (type == C.TRACK_TYPE_TEXT) {
            pendingLanguageFlow.value = track
        }
    }

    /** As [selectTrack]; no track turns the type off. */
    fun applyTrack(track: UploadClipCoverState?, type: Int) {
        if (track != null) {
            selectTrack(track, type)
            return
        }
        exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
            .clearOverridesOfType(type)
            .setTrackTypeDisabled(type, true)
            .build()
        if (type == C.TRACK_TYPE_TEXT) {
            pendingLanguageFlow.value = null
            activeLanguageFlow.value = null
        }
    }

    /** Shows the stream's own subtitles in [language]; null or "off" hides them. */
    fun selectLanguage(language: String?) {
        val builder = exoPlayer.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT)
        if (language == null || language == "off") {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
            activeLanguageFlow.value = null
        } else {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).setPreferredTextLanguage(language)
        }
        exoPlayer.trackSelectionParameters = builder.build()
    }

    /** Hides the stream's own subtitles (another subtitle source takes over). */
    fun clearQualityCap() = applyTrack(null, C.TRACK_TYPE_TEXT)

    /** Caps the video at [quality] ("Auto" lifts the cap). */
    fun applyResolution(quality: String) {
        val height = ((MediaUtils.qualityOptions as Map<*, *>)[quality] as Int?) ?: 0
        val builder = exoPlayer.trackSelectionParameters.buildUpon()
        if (height <= 0) builder.clearVideoSizeConstraints() else builder.setMaxVideoSize(Int.MAX_VALUE, height)
        exoPlayer.trackSelectionParameters = builder.build()
    }

    companion object {
        private const val TAG = "Modul0"
        private const val LOAD_TIMEOUT_MS = 20_000L
        private const val CONTROLS_TIMEOUT_MS = 4_000L
        private const val NOTICE_MS = 4_000L

        /** The player reported [error]: the next file of the source is tried, or else the next source. */
        @JvmStatic
        fun onPlayerReady(session: PlaybackSession, error: PlaybackException) {
            val url = session.getSourceUrl()
            if (url != null) session.failedSources.add(url)
            // LoadItemJob: the next file of the source; an archive.org item with none left is looked up again once.
            val item = session.getCurrentItem() ?: session.mediaItem
            session.scope.launch { LoadItemJob(session, item, error).run() }
        }

        /** [resolvePlayable] as its continuation (SuspendContinuation) calls it. */
        @JvmStatic
        suspend fun resolveStream(session: PlaybackSession, item: MediaItem, episode: Episode?, choice: SourceChoice, fallbackEpisode: Episode?) =
            session.resolvePlayable(item, episode, choice, fallbackEpisode)

        /**
         * Playback reached the end: the position is saved as finished; the next episode starts when the module's
         * « Lecture auto de l'épisode suivant » is on, else its prompt and the end screen show; at the end of the
         * title (no next episode) Zéro's générique is asked for (LoadMediaDetailsJob).
         */
        @JvmStatic
        fun restartPlayback(session: PlaybackSession) {
            session.playbackEnded.value = true
            session.savePlaybackPosition(true)
            session.transportFlow.value = false
            val next = session.findNextEpisode()
            if (next != null && session.moduleSettings().autoplayNextEpisode) return session.recordWatchStart()
            if (next != null) session.nextEpisodeShownFlow.value = true
            else session.scope.launch { LoadMediaDetailsJob(session) }
            session.showEndedControls()
        }

        @JvmStatic
        fun onSourceFailed(session: PlaybackSession, item: MediaItem, message: String, position: Double?) =
            session.onSourceFailed(item, message, position)

        /** Sort keys of a source: those that failed last, then those whose audio misses the wanted language. */
        @JvmStatic
        fun sourceRetryPolicy(session: PlaybackSession, episode: Episode?, item: MediaItem): Pair<Int, Int> {
            val failed = if (item.id in session.failedIdsFlow.value) 1 else 0
            val wanted = session.forcedLanguage ?: session.selectedLanguage
            val languages = session.resolveLanguages(episode, item).first
            val mismatch = if (wanted == null || languages.isEmpty() || wanted in languages) 0 else 1
            return failed to mismatch
        }

        /** Where the skip button of [kind] jumps to, while the position is inside that segment; null otherwise. */
        @JvmStatic
        fun getSkipTarget(segments: SkipSegments, session: PlaybackSession, kind: MarkerKind): Double? {
            val duration = session.knownDuration() ?: return null
            val segment = segments.findSegment(kind, duration) ?: return null
            val end = segment.end ?: duration
            val position = session.positionFlow.doubleValue
            return if (position >= segment.start && position < end - 1.0) end else null
        }

        /** The host of [url] without "www.", for reports. */
        @JvmStatic
        fun hostOf(url: String?): String? = try {
            url?.let { URI(it).host?.removePrefix("www.") }
        } catch (e: Exception) {
            null
        }
    }
}

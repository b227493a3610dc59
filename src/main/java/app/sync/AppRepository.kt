package app.sync

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.ProgressRecord
import app.modul0.lib.store.LibraryStore

/**
 * Helpers over the store: the session and tokens of the signed-in account, the ordering and scoring of titles by
 * the current profile's tastes, and the keys under which sections and progress are kept. Most take the store
 * first, as their callers pass it.
 */
object AppRepository {

    /** The cloud session of the current account ("Bearer" token), or null when signed out. */
    @JvmStatic fun credentials(store: LibraryStore): String? = store.currentAccount?.cloudSession
    @JvmStatic fun sessionCredentials(store: LibraryStore): String? = credentials(store)
    @JvmStatic fun accountKey(store: LibraryStore): String? = store.currentAccount?.id

    /** The session of the account that holds profile [profileId], falling back to the current one. */
    @JvmStatic
    fun sessionToken(store: LibraryStore, profileId: String): String? =
        store.findAccountByProfileId(profileId)?.cloudSession ?: credentials(store)

    @JvmStatic fun resolveToken(store: LibraryStore, profileId: String): String? = sessionToken(store, profileId)
    @JvmStatic fun channelToken(store: LibraryStore, authorId: String): String? = sessionToken(store, authorId)
    @JvmStatic fun getToken(store: LibraryStore, profileId: String?): String? = profileId?.let { sessionToken(store, it) } ?: credentials(store)
    @JvmStatic fun sessionKeyFor(store: LibraryStore, profileId: String): String = "${accountKey(store).orEmpty()}:$profileId"

    /** The (session, profile id) pair requests for the current profile carry. */
    @JvmStatic
    fun sessionPair(store: LibraryStore): Pair<String, String>? {
        val session = credentials(store) ?: return null
        val profile = store.getCurrentProfile()?.id ?: return null
        return session to profile
    }

    /** Whether profile [id] belongs to an account stored on this device. */
    @JvmStatic fun lookupAccount(store: LibraryStore, id: String): Boolean = store.findAccountByProfileId(id) != null

    @JvmStatic
    fun profileName(store: LibraryStore, profileId: String?): String? = profileId?.let { store.findProfile(it)?.name }

    /** The current profile's taste for [item]: the sum of its genres' affinities, plus [bonus]. */
    @JvmStatic
    fun preferenceScore(store: LibraryStore, item: MediaItem, bonus: Double?): Double {
        @Suppress("UNCHECKED_CAST")
        val affinity = store.getLibrary().genreAffinity as Map<String, Double>? ?: emptyMap()
        return (item.genres ?: emptyList()).sumOf { affinity[it] ?: 0.0 } + (bonus ?: 0.0)
    }

    /** How much the current profile has done with [item]: in my list, progress, liked; weighted by [weight]. */
    @JvmStatic
    fun interactionCount(store: LibraryStore, item: MediaItem, weight: Double?): Double {
        val library = store.getLibrary()
        var count = 0
        if ((library.myList ?: emptyList<Any>()).contains(item.id)) count++
        if ((library.progress ?: emptyMap<Any, Any>()).containsKey(item.id)) count++
        if ((library.likedMedia ?: emptyList<Any>()).contains(item.id)) count++
        return count * (weight ?: 1.0)
    }

    /** Order for shelves: higher taste score first, then more popular, then newer. */
    @JvmStatic
    fun comesBefore(store: LibraryStore, a: MediaItem, b: MediaItem): Boolean {
        val sa = preferenceScore(store, a, null)
        val sb = preferenceScore(store, b, null)
        if (sa != sb) return sa > sb
        if (a.popularity != b.popularity) return a.popularity > b.popularity
        return a.addedAt > b.addedAt
    }

    @JvmStatic
    fun ordered(store: LibraryStore, items: List<MediaItem>): ArrayList<MediaItem> =
        ArrayList(items.sortedWith { a, b -> if (comesBefore(store, a, b)) -1 else if (comesBefore(store, b, a)) 1 else 0 })

    @JvmStatic fun findItem(id: String, items: List<MediaItem>): MediaItem? = items.firstOrNull { it.id == id }
    @JvmStatic fun allItems(store: LibraryStore): List<MediaItem> = store.getCatalog()

    /** The episode the record [record] names, else the first of [item]. */
    @JvmStatic
    fun resolveEpisode(episode: Episode?, item: MediaItem): Episode? =
        (item.episodes ?: emptyList()).firstOrNull { it.episodeId == episode?.episodeId } ?: item.episodes?.firstOrNull()

    @JvmStatic fun episodeOf(episode: Episode?, item: MediaItem): Episode? = resolveEpisode(episode, item)

    /** [item] as JSON, as the catalogues and the back end carry it. */
    @JvmStatic
    fun serializeItem(item: MediaItem): kotlinx.serialization.json.JsonElement =
        @Suppress("UNCHECKED_CAST")
        kotlinx.serialization.json.Json.encodeToJsonElement(MediaItem.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<MediaItem>, item)

    /** A record clamped to the item's duration, completed near the end (95 %). */
    @JvmStatic
    fun normalizeProgress(record: ProgressRecord, item: MediaItem): ProgressRecord {
        val duration = if (record.duration > 0) record.duration else item.durationMinutes * 60.0
        val position = record.position.coerceIn(0.0, if (duration > 0) duration else record.position)
        val completed = record.completed || (duration > 0 && position >= duration * 0.95)
        return ProgressRecord(record.mediaID, record.episodeID, position, duration, record.updatedAt, completed, record.upNext, record.hiddenFromResume)
    }

    @JvmStatic fun mediaKey(item: MediaItem): String = app.sync.mediaKey(item)
    @JvmStatic fun tmdbKey(item: MediaItem): String? = item.tmdbID?.let { "${if (item.kind == app.modul0.lib.MediaKind.SERIES) "tv" else "movie"}/$it" }
    @JvmStatic fun sectionKey(moduleId: String, section: app.api.ArchiveSection): String = "$moduleId/${section.id}"
    @JvmStatic fun shelfKey(moduleId: String, section: app.api.ArchiveSection): String = "shelf:$moduleId/${section.id}"

    /** Whether the author of a comment (profile id) is blocked by the current profile. */
    @JvmStatic
    fun isBlocked(profileId: String?): Boolean =
        profileId != null && (LibraryStore.getLibrary().hints ?: emptyMap<Any, Any>())["blocked:$profileId"] == true

    @JvmStatic fun isProfileBlocked(profileId: String): Boolean = isBlocked(profileId)

    // ---- follows and favourites of the current profile ----

    /** The current profile follows (or stops following) profile [profileId], on the back end and in its library. */
    @JvmStatic
    suspend fun updateWatchlist(store: LibraryStore, profileId: String, follow: Boolean): Boolean {
        val me = store.getCurrentProfile() ?: throw app.api.ApiException("Choisis un profil.")
        val followed = app.api.ContentRepository.followProfile(me.id, profileId, sessionToken(store, me.id), follow)
        store.setFollowing(profileId, followed)
        return followed
    }

    // ---- comments and messages (in the current profile's name, with its token) ----

    /** The current profile comments [text] on post [postId]; the comment as stored. */
    @JvmStatic
    suspend fun addComment(store: LibraryStore, postId: String, text: String): app.api.ClipComment {
        val (profile, token) = StoryApi.requireProfileCredentials(store)
        val answer = app.api.ContentRepository.send("/v1/posts/${app.api.ContentRepository.enc(postId)}/comments", "POST",
            mapOf("profile" to profile, "token" to token, "text" to text.trim()))
        return app.api.ContentRepository.comment((answer["comment"] as? kotlinx.serialization.json.JsonObject) ?: answer)
            ?: throw app.api.ApiException("Le commentaire n'a pas pu être envoyé.")
    }

    /** Deletes [comment] from post [postId] (the post's owner or the comment's author). */
    @JvmStatic
    suspend fun deleteComment(store: LibraryStore, postId: String, comment: app.api.ClipComment) {
        val (profile, token) = StoryApi.requireProfileCredentials(store)
        app.api.ContentRepository.send("/v1/posts/${app.api.ContentRepository.enc(postId)}/comments/" +
            app.api.ContentRepository.enc(comment.id), "DELETE", mapOf("profile" to profile, "token" to token))
    }

    /** Deletes [message] from the messages of profile [profileId] (see StoryApi.sendProfileMessage). */
    @JvmStatic
    suspend fun removeEntry(profileId: String, message: app.api.ClipComment) {
        val (profile, token) = StoryApi.requireProfileCredentials(LibraryStore)
        app.api.ContentRepository.send("/v1/profiles/${app.api.ContentRepository.enc(profileId)}/messages/" +
            app.api.ContentRepository.enc(message.id), "DELETE", mapOf("profile" to profile, "token" to token))
    }

    /** Reads the stored state again (the start of the app). */
    @JvmStatic suspend fun load(store: LibraryStore) { store.ensureLoaded(); kotlinx.coroutines.coroutineScope { LanguageChangeHandler(60_000.0, this)() } }
    @JvmStatic suspend fun refresh(@Suppress("UNUSED_PARAMETER") store: LibraryStore) = kotlinx.coroutines.coroutineScope { StoreRefresher(this)() }
    @JvmStatic fun refreshStore(store: LibraryStore) = store.activate()

    /** Reloads the catalogue of every visible module. */
    @JvmStatic fun syncLibrary(store: LibraryStore) = store.unhiddenModules.forEach { store.refreshInstance(it.id) }

    /**
     * Reloads what the back end holds for the current profile: its cloud account copy, its unread notifications and
     * its own clips (DelayedProfileCheck calls it once a profile has stayed current).
     */
    @JvmStatic
    suspend fun refreshCurrentProfile() {
        val store = LibraryStore
        store.getCurrentProfile() ?: return
        store.currentAccount?.let { runCatching { store.updateAccount(it.id, false) } }
        runCatching { store.refreshNotifications() }
        runCatching { store.refreshProfileClips() }
    }

    // The titles of a home view (StoreHelpers' itemsFor), under the names the callers use.

    /** The titles the home view [view] shows (every title for the all-view); see [itemsFor]. */
    @JvmStatic fun getAllItems(view: HomeRow): List<MediaItem> = LibraryStore.itemsFor(view)

    /** The titles of the genre view [genre] (a genre page's grid is empty when it has none). */
    @JvmStatic fun itemsForGenre(store: LibraryStore, genre: GenreKey): List<MediaItem> = store.itemsFor(genre)

    /**
     * The "for you" order: clips the profile has not watched first, then by likes (logarithmic) and freshness (a
     * clip loses one point per week), the genres the profile likes adding their affinity.
     */
    @JvmStatic
    fun rankForYou(clips: List<app.modul0.lib.Clip>): List<app.modul0.lib.Clip> {
        val library = LibraryStore.getLibrary()
        val views = library.clipViews as Map<String, Any?>? ?: emptyMap()
        val affinity = library.genreAffinity as Map<String, Double>? ?: emptyMap()
        val now = System.currentTimeMillis().toDouble()
        return clips.sortedByDescending { clip ->
            val ageWeeks = ((now - clip.createdAt) / 604_800_000.0).coerceAtLeast(0.0)
            val genres = LibraryStore.findMediaItem(clip.mediaId)?.genres ?: emptyList()
            (if (views.containsKey(clip.clipId)) -10.0 else 0.0) + kotlin.math.ln(1.0 + clip.likes) - ageWeeks +
                genres.sumOf { affinity[it] ?: 0.0 }
        }
    }

    /**
     * The episode of [item] that is [episode]: the same episode id, else (an entry of the same work from another
     * source numbers its episodes under its own ids) the same season and episode number. Null without an episode
     * or when [item] lacks it.
     */
    @JvmStatic
    fun findMatchingEpisode(episode: Episode?, item: MediaItem): Episode? {
        if (episode == null) return null
        val episodes = item.episodes ?: return null
        return episodes.firstOrNull { it.episodeId == episode.episodeId }
            ?: episodes.firstOrNull { it.season == episode.season && it.episodeNumber == episode.episodeNumber }
    }

    /**
     * The catalogue entries of [item]'s work: [item] first, then every other entry of its group (the same work under
     * another module, as the rows merge it: [app.api.MediaGrouper]). With an [episode], only the entries that have it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sourcesFor(store: LibraryStore, item: MediaItem, episode: Episode?): List<MediaItem> {
        val group = app.api.MediaGrouper(store.getCatalog()).findGroup(item)?.members as List<MediaItem>? ?: emptyList()
        return (listOf(item) + group.filter { it.id != item.id })
            .filter { episode == null || findMatchingEpisode(episode, it) != null }
    }

    /**
     * Opens the profile page of [profileId] (a comment's author: ActionRunner4): the page is opened by id, as the
     * "modul0://profile/<id>" deep link and a profile notification do, through [PlaybackController.pendingFilter].
     * The [name] the comment shows is not needed to open it.
     */
    @JvmStatic
    fun showProfile(profileId: String, @Suppress("UNUSED_PARAMETER") name: String?) {
        PlaybackController.pendingFilter.value = profileId
    }
}

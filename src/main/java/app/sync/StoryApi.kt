package app.sync

import app.api.ApiException
import app.api.ClipComment
import app.api.ContentRepository
import app.api.ContentRepository.bool
import app.api.ContentRepository.dbl
import app.api.ContentRepository.int
import app.api.ContentRepository.obj
import app.api.ContentRepository.objects
import app.api.ContentRepository.str
import app.api.ContentRepository.strings
import app.api.FilmRating
import app.api.Story
import app.api.StoryHighlight
import app.api.StoryMentionProfile
import app.api.StorySticker
import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
import app.modul0.lib.StoryMusic
import app.modul0.lib.store.CommunityData
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.json.JsonObject
import java.util.Base64

/**
 * Publishing on the social back end as the current profile: stories (a rendered photo with its stickers, mentions
 * and music) and their highlights, notes and ratings of titles, profile messages, the profile's bio and links, clip
 * captions, and the devices signed in to the account. Requests name the profile and carry its token (the profile
 * token of its library), as the other profile writes do (PUT /v1/posts/<id>); the account session goes with every
 * request.
 */
object StoryApi {
    /** Where a story is being made from, as the player and clip screens read it: none, the player, a clip. */
    @JvmField val NONE: Int = 0
    @JvmField val MODE: Int = 1
    @JvmField val mode: Int = 2

    /**
     * The current profile's id and token, for a write in its name; [ApiException] with the message to show when no
     * profile is signed in to the back end.
     */
    @JvmStatic
    fun requireProfileCredentials(store: LibraryStore): Pair<String, String> {
        val profile = store.getCurrentProfile() ?: throw ApiException("Choisis un profil pour publier.")
        val token = profile.library.profileToken ?: AppRepository.sessionToken(store, profile.id)
            ?: throw ApiException("Connecte-toi pour publier.")
        return profile.id to token
    }

    /** The key a title (or one of its episodes) is rated and shared under: "tmdb:<id>" or its id, plus ":s<n>e<n>". */
    @JvmStatic
    fun buildItemKey(episode: Episode?, item: MediaItem): String {
        val base = AppRepository.mediaKey(item)
        return if (episode == null) base else "$base:s${episode.season}e${episode.episodeNumber}"
    }

    /** The title shown for a title or one of its episodes: "Title · S1E2". */
    @JvmStatic
    fun buildItemTitle(episode: Episode?, item: MediaItem): String =
        if (episode == null) item.title else "${item.title} · S${episode.season}E${episode.episodeNumber}"

    /** What a post about a title (or episode) says of it: key, title, image, year, kind, module, season and episode. */
    @JvmStatic
    fun buildItemParams(episode: Episode?, item: MediaItem): Map<String, Any?> = linkedMapOf(
        "item" to buildItemKey(episode, item),
        "title" to buildItemTitle(episode, item),
        "image" to item.imageURL,
        "year" to item.year.takeIf { it > 0 },
        "kind" to if (item.kind == MediaKind.SERIES) "series" else "film",
        "module" to item.moduleID,
        "season" to episode?.season,
        "episode" to episode?.episodeNumber,
    )

    private fun credentials(): Pair<String, String> = requireProfileCredentials(LibraryStore)

    // ---- stories ----

    /**
     * Publishes a story: uploads the rendered image [mediaBytes] (JPEG), then the story of [type] with its [caption],
     * [music], stickers and mention areas ([mediaData]), the profiles it mentions and its [hashtags]. The stored story.
     */
    @JvmStatic
    suspend fun publishStory(type: String, mediaBytes: ByteArray, caption: String?, music: StoryMusic?,
                             mediaData: List<Map<String, Any?>>, mentions: List<String>, hashtags: ArrayList<String>): Story {
        val (profile, token) = credentials()
        val upload = ContentRepository.send("/v1/stories/media" + "?profile=" + ContentRepository.enc(profile), "PUT",
            mediaBytes, null, "image/jpeg")
        val image = upload.str("url") ?: throw ApiException("L'image n'a pas pu être envoyée.")
        val answer = ContentRepository.send("/v1/stories", "POST", mapOf(
            "profile" to profile, "token" to token, "kind" to type, "image" to image, "caption" to caption,
            "music" to music?.let { musicJson(it) }, "media" to mediaData, "mentions" to mentions, "hashtags" to hashtags))
        return parseStory(answer.obj("story") ?: answer) ?: throw ApiException("La story n'a pas pu être publiée.")
    }

    /**
     * Publishes a post about a title or episode ([params] from [buildItemParams]) with its [caption], the [images]
     * (addresses, or JPEG bytes sent as data URIs) and the [filter] they are shown through. The stored post's story.
     */
    @JvmStatic
    suspend fun publishStoryWithImages(params: Map<String, Any?>, caption: String, images: List<*>, filter: String): Story? {
        val (profile, token) = credentials()
        val imageList = images.mapNotNull {
            when (it) {
                is String -> it
                is ByteArray -> "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(it)
                else -> null
            }
        }
        val answer = ContentRepository.send("/v1/posts", "POST",
            params + mapOf("profile" to profile, "token" to token, "caption" to caption, "images" to imageList, "filter" to filter))
        return parseStory(answer.obj("story") ?: answer)
    }

    /** Creates highlight [title] ([collectionId] null) or changes it, with [storyIds] in order and cover [coverName]. */
    @JvmStatic
    suspend fun saveCollection(collectionId: String?, title: String, storyIds: List<String>, coverName: String?): StoryHighlight? {
        val (profile, token) = credentials()
        val body = mapOf("profile" to profile, "token" to token, "title" to title, "stories" to storyIds, "cover" to coverName)
        val answer = if (collectionId == null) ContentRepository.send("/v1/stories/highlights", "POST", body)
        else ContentRepository.send("/v1/stories/highlights/" + ContentRepository.enc(collectionId), "PUT", body)
        val o = answer.obj("highlight") ?: answer
        val id = o.str("id") ?: return null
        return StoryHighlight(id, o.str("title") ?: title, o.str("cover"), ArrayList(o.objects("stories").mapNotNull { parseStory(it) }))
    }

    /** The highlights of profile [profileId], each with its stories (GET of what [saveCollection] writes). */
    @JvmStatic
    suspend fun loadCollections(profileId: String): List<StoryHighlight> =
        ContentRepository.send("/v1/stories/highlights?profile=" + ContentRepository.enc(profileId), "GET").objects("highlights").mapNotNull { o ->
            val id = o.str("id") ?: return@mapNotNull null
            StoryHighlight(id, o.str("title") ?: "", o.str("cover"), ArrayList(o.objects("stories").mapNotNull { parseStory(it) }))
        }

    @JvmStatic
    suspend fun deleteStory(story: Story) {
        val (profile, token) = credentials()
        ContentRepository.send("/v1/stories/" + ContentRepository.enc(story.id), "DELETE", mapOf("profile" to profile, "token" to token))
    }

    // ---- ratings, messages, profile ----

    /** The current profile rates [item] (or [episode] of it) [score] out of 10; null removes its rating. */
    @JvmStatic
    suspend fun rateMediaItem(item: MediaItem, episode: Episode?, score: Int?): FilmRating? {
        val (profile, token) = credentials()
        val answer = ContentRepository.send("/v1/ratings", "POST",
            buildItemParams(episode, item) + mapOf("profile" to profile, "token" to token, "score" to score))
        val o = answer.obj("rating") ?: return null
        return FilmRating(o.str("id") ?: "", o.int("score") ?: (score ?: 0), o.int("likes") ?: 0, o.bool("liked") ?: false,
            o.bool("published") ?: false)
    }

    /** Sends [text] to profile [profileId]; the message as stored. */
    @JvmStatic
    suspend fun sendProfileMessage(profileId: String, text: String): ClipComment {
        val (profile, token) = credentials()
        val answer = ContentRepository.send("/v1/profiles/" + ContentRepository.enc(profileId) + "/messages", "POST",
            mapOf("from" to profile, "token" to token, "text" to text.trim()))
        return ContentRepository.comment(answer.obj("message") ?: answer) ?: throw ApiException("Le message n'a pas pu être envoyé.")
    }

    /** The like count of post [postId], read again from the server when [fresh]. */
    @JvmStatic
    suspend fun fetchFeed(postId: String, fresh: Boolean): Int {
        val answer = ContentRepository.send("/v1/posts/" + ContentRepository.enc(postId) + if (fresh) "?fresh=1" else "", "GET")
        return (answer.obj("post") ?: answer).int("likes") ?: 0
    }

    /** Saves the current profile's [bio] and [links] on its public page. */
    @JvmStatic
    suspend fun updateProfile(bio: String, links: List<String>) {
        val (profile, token) = credentials()
        ContentRepository.send("/v1/profiles/" + ContentRepository.enc(profile), "PUT",
            mapOf("token" to token, "bio" to bio.trim(), "links" to links.map { it.trim() }.filter { it.isNotEmpty() }))
    }

    /** Signs device [device] (an entry of the account's device list) out of account [accountId], with its [token]. */
    @JvmStatic
    suspend fun removeDevice(accountId: String, device: ClipComment, token: String) {
        ContentRepository.send("/v1/auth/devices/" + ContentRepository.enc(device.id) + "?account=" + ContentRepository.enc(accountId),
            "DELETE", null, token)
    }

    /**
     * Changes the caption of [clip] to [caption] (trimmed): on the server when the clip is uploaded (with the author's
     * current session, else the clip's owner token), then in the store's community data.
     */
    @JvmStatic
    suspend fun updateClipCaption(store: LibraryStore, clip: Clip, caption: String) {
        val text = caption.trim()
        clip.remoteId?.let { remoteId ->
            val token = AppRepository.sessionToken(store, clip.authorId) ?: clip.ownerToken
            ContentRepository.updateClip(remoteId, mapOf("caption" to text), token)
        }
        val community = store.getCommunityData() ?: return
        val clips = community.clips.map { c ->
            if (c is Clip && c.clipId == clip.clipId) Clip(c.clipId, c.moduleId, c.mediaId, c.episodeId, c.authorId, c.authorName,
                c.authorAvatar, text, c.start, c.duration, c.likes, c.createdAt, c.isOfficial, c.framing, c.hashtags, c.remoteId,
                c.ownerToken, c.comments, c.sourceModule, c.music, c.openAt, c.isTeaser, c.teaserLaunches, c.onlyMe, c.withLink,
                c.cover, c.coverTime, c.visibility, c.archived, c.pinned, c.pinnedAt, c.mentions, c.via)
            else c
        }
        store.setCommunity(CommunityData(community.publishedModules, clips, community.remoteCatalogs, community.directory,
            community.itemCategories, community.discoveredItems))
        store.saveCommunity()
    }

    // ---- answers ----

    private fun musicJson(music: StoryMusic): Map<String, Any?> = mapOf(
        "url" to music.url, "title" to music.title, "artist" to music.artist, "cover" to music.cover, "start" to music.start,
        "duration" to music.duration, "volume" to music.volume, "filmVolume" to music.filmVolume, "license" to music.license,
        "attribution" to music.attribution, "page" to music.page)

    fun sticker(o: JsonObject): StorySticker = StorySticker(o.str("type") ?: "", o.str("url") ?: "", o.str("text"),
        o.dbl("x") ?: 0.5, o.dbl("y") ?: 0.5, o.dbl("width") ?: 0.5, o.dbl("rotation") ?: 0.0, o.int("style") ?: 0, o.str("color"),
        o.dbl("latitude"), o.dbl("longitude"), o.dbl("height"),
        o.objects("profiles").mapNotNull { p -> p.str("id")?.let { StoryMentionProfile(it, p.str("name") ?: "") } })

    private fun parseStory(o: JsonObject): Story? {
        val id = o.str("id") ?: return null
        val media = o.objects("media").ifEmpty { o.objects("stickers") }
        return Story(id, o.str("kind") ?: "photo", o.str("ref"), o.str("module"), o.str("title") ?: "", o.str("image"), o.str("caption") ?: "",
            o.dbl("createdAt") ?: (System.currentTimeMillis() / 1000.0), o.str("link"),
            ContentRepository.decode<StoryMusic>(StoryMusic.`$serializer`.INSTANCE, o["music"]),
            ArrayList(media.filter { it.str("type") != "mention" }.map { sticker(it) }),
            ArrayList(media.filter { it.str("type") == "mention" }.map { sticker(it) }))
    }
}

package app.api

import android.content.Context
import app.modul0.lib.Ad
import app.modul0.lib.Avatar
import app.modul0.lib.ClipMention
import app.modul0.lib.Framing
import app.modul0.lib.StoryMusic
import app.modul0.lib.store.LibraryStore
import app.model.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The social back end (https://api.example, /v1): public profiles and follows, Flex clips with their likes, comments
 * and covers, story music and GIFs, share codes, push registration, reports and blocks, trends and categories, the
 * in-house ads, the known sources of a title and the diagnostics queue. Requests carry the signed-in account's
 * session as a Bearer token (or the profile token a caller passes) and JSON bodies; a non-2xx answer throws
 * [ApiException] with the server's "error" text. Reads answer null when the request fails, as their callers show an
 * empty or failed state then; writes throw.
 */
object ContentRepository {
    const val BASE_URL = "https://api.example"
    private const val PREFS = "modul0"
    private const val KEY_DEVICE = "deviceId"

    @JvmField val instance: ContentRepository = this

    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(ApiClient.localHosts)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Volatile private var cachedDeviceId: String? = null

    /** This install's id ("deviceId" in the "modul0" preferences, made once), sent with counters and reports. */
    @JvmStatic
    fun deviceId(): String {
        cachedDeviceId?.let { return it }
        synchronized(this) {
            cachedDeviceId?.let { return it }
            val prefs = LibraryStore.appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val id = prefs?.getString(KEY_DEVICE, null) ?: UUID.randomUUID().toString().also {
                prefs?.edit()?.putString(KEY_DEVICE, it)?.apply()
            }
            cachedDeviceId = id
            return id
        }
    }

    // ---- HTTP ----

    private fun session(): String? = LibraryStore.currentAccount?.cloudSession

    internal fun enc(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun query(vararg params: Pair<String, Any?>): String =
        params.filter { it.second != null }.joinToString("&", prefix = "?") { "${it.first}=${enc(it.second.toString())}" }
            .let { if (it == "?") "" else it }

    /** The status and JSON object of one request ({} for an empty or non-object body); bytes go as [contentType]. */
    private suspend fun call(path: String, method: String, body: Any?, token: String?,
                             contentType: String = "application/octet-stream"): Pair<Int, JsonObject> =
        withContext(Dispatchers.IO) {
            val url = if (path.startsWith("http")) path else BASE_URL + path
            val builder = try {
                Request.Builder().url(url)
            } catch (e: IllegalArgumentException) {
                throw NetworkException("badURL")
            }
            builder.header("Accept", "application/json")
            (token ?: session())?.let { builder.header("Authorization", "Bearer $it") }
            val requestBody = when {
                body is ByteArray -> body.toRequestBody(contentType.toMediaType())
                body != null -> toJson(body).toString().toRequestBody(jsonType)
                method == "POST" || method == "PUT" || method == "PATCH" -> "{}".toRequestBody(jsonType)
                else -> null
            }
            builder.method(method, requestBody)
            val response = try {
                client.newCall(builder.build()).execute()
            } catch (e: SocketTimeoutException) {
                throw NetworkException("timedOut")
            } catch (e: UnknownHostException) {
                throw NetworkException("cannotFindHost")
            } catch (e: IOException) {
                throw NetworkException("failed")
            }
            response.use {
                val text = it.body?.string().orEmpty()
                val parsed = runCatching { json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: JsonObject(emptyMap())
                it.code to parsed
            }
        }

    /** One request to the back end; its JSON answer, or [ApiException] for a non-2xx status. */
    internal suspend fun send(path: String, method: String = "GET", body: Any? = null, token: String? = null,
                              contentType: String = "application/octet-stream"): JsonObject {
        val (status, obj) = call(path, method, body, token, contentType)
        if (status !in 200..299) {
            throw ApiException(obj.str("error") ?: "Le serveur a répondu avec une erreur ($status).", status)
        }
        return obj
    }

    /** A read: the answer, or null when the request failed. */
    private suspend fun <T> read(path: String, token: String? = null, map: (JsonObject) -> T?): T? =
        try {
            map(send(path, "GET", null, token))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /** Sends [body] (a map, list, string, number, boolean or JSON element) to [path] with [method]; the JSON answer. */
    @JvmStatic
    suspend fun request(path: String, method: String, body: Any?): JsonObject = send(path, method, body)

    @JvmStatic
    fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }

    // ---- reading answers ----

    internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    internal fun JsonObject.dbl(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
    internal fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.let { it.intOrNull ?: it.doubleOrNull?.toInt() }
    internal fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
    internal fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
    internal fun JsonObject.objects(key: String): List<JsonObject> = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
    internal fun JsonObject.strings(key: String): List<String> =
        (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content } ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    internal fun <T> decode(serializer: Any, element: JsonElement?): T? =
        element?.takeIf { it !is JsonNull }?.let { runCatching { json.decodeFromJsonElement(serializer as KSerializer<T>, it) }.getOrNull() }

    private fun avatar(element: JsonElement?): Avatar =
        decode<Avatar>(Avatar.`$serializer`.INSTANCE, element) ?: Avatar(0, "🙂", "circle", null, null, null, null, null)

    private fun publicProfile(o: JsonObject): PublicProfile? {
        val id = o.str("id") ?: return null
        return PublicProfile(id, o.str("name") ?: "", avatar(o["avatar"]), o.dbl("createdAt") ?: 0.0,
            o.int("followers"), o.int("posts"), o.str("relation"))
    }

    private fun clip(o: JsonObject): Clip2? {
        val id = o.str("id") ?: return null
        return Clip2(id, o.str("item"), o.int("season"), o.int("episode"), o.str("title"), o.str("image"), o.str("caption"),
            o.dbl("start") ?: 0.0, o.dbl("duration") ?: 0.0, decode<Framing>(Framing.`$serializer`.INSTANCE, o["framing"]),
            o.strings("hashtags"), o.str("authorId") ?: "", o.str("authorName") ?: "", avatar(o["authorAvatar"]),
            o.int("likes") ?: 0, o.dbl("createdAt") ?: 0.0, o.int("comments") ?: 0, o.str("module"),
            decode<StoryMusic>(StoryMusic.`$serializer`.INSTANCE, o["music"]), o.dbl("openAt"), o.dbl("teaserOpenAt"),
            o.int("teaserLaunches"), o.bool("isTeaser") ?: false, o.str("cover"), o.dbl("coverTime"), o.str("visibility"),
            o.bool("archived") ?: false, o.bool("pinned") ?: false, o.dbl("pinnedAt"),
            o.objects("mentions").mapNotNull { decode<ClipMention>(ClipMention.`$serializer`.INSTANCE, it) },
            decode<ClipMention>(ClipMention.`$serializer`.INSTANCE, o["via"]))
    }

    private fun clips(o: JsonObject): List<Clip2> = o.objects("clips").mapNotNull { clip(it) }

    /** The clips of an answer's "clips" list (for the store's clip refresh). */
    internal fun parseClips(o: JsonObject): List<Clip2> = clips(o)

    internal fun comment(o: JsonObject): ClipComment? {
        val id = o.str("id") ?: return null
        val author = o.obj("author")
        return ClipComment(id, author?.str("id") ?: o.str("authorId") ?: "", author?.str("name") ?: o.str("authorName") ?: "",
            avatar(author?.get("avatar") ?: o["authorAvatar"]), o.str("text") ?: "", o.dbl("createdAt") ?: 0.0)
    }

    private fun profileId(): String? = LibraryStore.getCurrentProfile()?.id

    // ---- profiles ----

    /**
     * The public page of profile [bundleId] as profile [modId] sees it (followed or not), with the token [ref] when the
     * viewer is one of this device's profiles; null when it cannot be read. (The parameter names are the ones a caller
     * passes by name.)
     */
    @JvmStatic
    suspend fun fetchProfile(bundleId: String, modId: String?, ref: String?): ProfileSummary? =
        read("/v1/profiles/${enc(bundleId)}" + query("viewer" to modId), ref) { o ->
            val profile = publicProfile(o.obj("profile") ?: o) ?: return@read null
            ProfileSummary(profile, o.int("followers") ?: 0, o.int("following") ?: 0, o.int("clips") ?: 0, o.int("likes") ?: 0,
                o.bool("followed") ?: false, o.str("bio") ?: "", o.strings("links").map { ProfileLink("", it) }, o.str("badge"), o.int("supporters"))
        }

    /** The profiles in list [type] ("followers", "following") of profile [profileId]. */
    @JvmStatic
    suspend fun fetchProfiles(profileId: String, type: String): List<PublicProfile>? =
        read("/v1/profiles/${enc(profileId)}/${enc(type)}") { o -> o.objects("profiles").mapNotNull { publicProfile(it) } }

    /** Profiles whose name matches [query], as seen by [viewerId] (an empty query lists suggestions). */
    @JvmStatic
    suspend fun searchProfiles(query: String, viewerId: String?): List<PublicProfile>? =
        read("/v1/profiles/search" + query("q" to query, "viewer" to viewerId)) { o -> o.objects("profiles").mapNotNull { publicProfile(it) } }

    /** Profile [profileId] follows (or stops following) [targetId]; the answer's "followed" state. */
    @JvmStatic
    suspend fun followProfile(profileId: String, targetId: String, token: String?, follow: Boolean): Boolean =
        send("/v1/profiles/${enc(targetId)}/follow", if (follow) "POST" else "DELETE", mapOf("profile" to profileId), token)
            .bool("followed") ?: follow

    /** Removes [followerId] from the followers of profile [profileId]. */
    @JvmStatic
    suspend fun removeFollower(profileId: String, followerId: String, token: String?) {
        send("/v1/profiles/${enc(profileId)}/followers/${enc(followerId)}", "DELETE", null, token)
    }

    /**
     * Whether [name] is free for profile [profileId] (409: taken), with the server's suggestions of free names; null
     * when the server cannot be asked.
     */
    @JvmStatic
    suspend fun checkNameAvailable(name: String, profileId: String?): Pair<Boolean, List<String>>? = try {
        val (status, o) = call("/v1/auth/profiles/check-name", "POST", mapOf("name" to name, "profile" to profileId), null)
        when {
            status == 409 -> false to o.strings("suggestions")
            status in 200..299 -> (o.bool("available") ?: true) to o.strings("suggestions")
            else -> null
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** The ids profile [profileId] has blocked. */
    @JvmStatic
    suspend fun fetchBlocks(profileId: String): List<String>? =
        read("/v1/profiles/${enc(profileId)}/blocks") { o -> o.strings("blocked") }

    /** Profile [profileId] blocks (or unblocks) [targetId]. */
    @JvmStatic
    suspend fun setBlocked(profileId: String, targetId: String, blocked: Boolean) {
        send("/v1/profiles/${enc(profileId)}/blocks/${enc(targetId)}", if (blocked) "PUT" else "DELETE")
    }

    /** The activity of profile [profileId] since [since] (seconds), at most [limit] entries of each kind. */
    @JvmStatic
    suspend fun fetchActivity(since: Double, limit: Int, profileId: String): JsonObject? =
        read("/v1/activity" + query("profile" to profileId, "since" to since.toLong(), "limit" to limit)) { it }

    // ---- avatars and GIFs ----

    /** Images of [kind] ("gifs", "avatars") for the [queries]: the provider's attribution and the images. */
    @JvmStatic
    suspend fun fetchAvatars(kind: String, queries: List<String>): Pair<String?, List<AvatarImage>>? =
        read("/v1/avatars/${enc(kind)}" + query("q" to queries.joinToString(","))) { o ->
            o.str("attribution") to o.objects("images").mapNotNull { img ->
                val url = img.str("url") ?: return@mapNotNull null
                AvatarImage(img.str("id") ?: url, url, img.str("title") ?: "", img.str("credit") ?: "", img.bool("mono") ?: false)
            }
        }

    @JvmStatic
    fun fetchAvatars(continuation: Continuation<Any?>, kind: String?, queries: List<String>?): Any? =
        resume(continuation) { fetchAvatars(kind.orEmpty(), queries ?: emptyList()) }

    /** The state of the current profile's avatar image (moderation of an uploaded picture). */
    @JvmStatic
    suspend fun fetchAvatarStatus(): JsonObject? =
        profileId()?.let { id -> read("/v1/profiles/${enc(id)}/avatar") { it } }

    // ---- clips ----

    /** The clips of profile [profileId] (all of them, archived included, with its [token]). */
    @JvmStatic
    suspend fun fetchMyClips(profileId: String, token: String?): List<Clip2>? =
        read("/v1/profiles/${enc(profileId)}/clips", token) { clips(it) }

    @JvmStatic
    suspend fun fetchClip(clipId: String): Clip2? = read("/v1/clips/${enc(clipId)}") { o -> clip(o.obj("clip") ?: o) }

    @JvmStatic
    suspend fun fetchClipsByAuthors(authorIds: List<String>): List<Clip2>? =
        read("/v1/clips" + query("authors" to authorIds.joinToString(","))) { clips(it) }

    /** The clips that mention one of [ids] (the followed platforms and profiles). */
    @JvmStatic
    suspend fun fetchMentionedClips(ids: List<String>): List<Clip2>? =
        read("/v1/clips" + query("mentions" to ids.joinToString(","))) { clips(it) }

    /** The teasers: clips that open their film at a scene. */
    @JvmStatic
    suspend fun fetchTeaserClips(): List<Clip2>? = read("/v1/clips" + query("teasers" to 1)) { clips(it) }

    /** Publishes a clip ([fields] as the server takes them); the stored clip. */
    @JvmStatic
    suspend fun createClip(fields: Map<String, Any?>): Clip2? = send("/v1/clips", "POST", fields).let { clip(it.obj("clip") ?: it) }

    /** Changes [fields] of clip [clipId] with the author's [token]; the stored clip. */
    @JvmStatic
    suspend fun updateClip(clipId: String, fields: Map<String, Any?>, token: String?): Clip2? =
        send("/v1/clips/${enc(clipId)}", "PATCH", fields, token).let { clip(it.obj("clip") ?: it) }

    /** Uploads the cover image of clip [clipId] taken at [time] seconds; its address. */
    @JvmStatic
    suspend fun uploadClipCover(clipId: String, image: ByteArray, time: Double?, token: String?): String? =
        send("/v1/clips/${enc(clipId)}/cover" + query("t" to time), "PUT", image, token).str("cover")

    /** Profile [profileId] likes (or unlikes) clip [clipId] titled [title]; the clip's new like count. */
    @JvmStatic
    suspend fun likeClip(clipId: String, profileId: String, title: String?, like: Boolean): Int? =
        send("/v1/clips/${enc(clipId)}/like", if (like) "POST" else "DELETE", mapOf("profile" to profileId, "title" to title)).int("likes")

    @JvmStatic
    fun likeClip(continuation: Continuation<Any?>, clipId: String?, profileId: String?, title: String?, like: Boolean): Any? =
        resume(continuation) { likeClip(clipId.orEmpty(), profileId.orEmpty(), title, like) }

    /** Counts one launch of the film from teaser clip [clipId]. */
    @JvmStatic
    suspend fun launchClip(clipId: String?) {
        if (clipId.isNullOrEmpty()) return
        send("/v1/clips/${enc(clipId)}/launch", "POST", mapOf("device" to deviceId()))
    }

    @JvmStatic
    suspend fun fetchComments(clipId: String): List<ClipComment>? =
        read("/v1/clips/${enc(clipId)}/comments") { o -> o.objects("comments").mapNotNull { comment(it) } }

    /** Profile [profileId] comments [text] on clip [clipId]; the stored comment. */
    @JvmStatic
    suspend fun postComment(clipId: String, profileId: String, text: String, token: String?): ClipComment? =
        send("/v1/clips/${enc(clipId)}/comments", "POST", mapOf("profile" to profileId, "text" to text), token)
            .let { comment(it.obj("comment") ?: it) }

    // ---- music ----

    /** Page [page] (from 1) of the story music library, matching [query] when it is not blank. */
    @JvmStatic
    suspend fun fetchMusic(page: Int, query: String?): List<StoryMusic>? =
        read("/v1/music" + query("page" to page, "q" to query?.takeIf { it.isNotBlank() })) { o ->
            (o["tracks"] as? JsonArray)?.mapNotNull { decode<StoryMusic>(StoryMusic.`$serializer`.INSTANCE, it) } ?: emptyList()
        }

    @JvmStatic
    fun fetchMusic(page: Int, continuation: Continuation<Any?>, query: String?): Any? =
        resume(continuation) { fetchMusic(page, query) }

    // ---- sharing ----

    /** A short share code for [data] (a module code, a link), with [title] shown in previews. */
    @JvmStatic
    suspend fun createShare(data: String, title: String?): String? = try {
        send("/v1/shares", "POST", mapOf("data" to data, "title" to title)).str("code")
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** The data a share [code] stands for. */
    @JvmStatic
    suspend fun fetchShareCode(code: String): String? = read("/v1/shares/${enc(code)}") { it.str("data") }

    /** What a share [code] shows before it is opened: author, cover and posters. */
    @JvmStatic
    suspend fun fetchSharePreview(code: String): SharePreview? =
        read("/v1/shares/${enc(code)}/preview") { o ->
            SharePreview(o.str("publicId"), o.str("author"), o.str("cover"), ArrayList(o.strings("posters")))
        }

    // ---- push ----

    /** Registers push [token] for profile [profileId] (proved by its sync [code]); true when the server took it. */
    @JvmStatic
    suspend fun registerPush(profileId: String, code: String, token: String): Boolean = try {
        send("/v1/push/register", "POST", mapOf("profile" to profileId, "code" to code, "token" to token, "platform" to "android",
            "device" to deviceId()))
        true
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    suspend fun unregisterPush(token: String) {
        send("/v1/push/unregister", "POST", mapOf("token" to token, "device" to deviceId()))
    }

    // ---- moderation ----

    /** Reports title [itemId] of module [moduleId] (episode [episodeId]) for [reason], with [message]. */
    @JvmStatic
    suspend fun reportFilm(itemId: String, moduleId: String?, episodeId: String?, title: String?, reason: String, message: String?,
                           profileId: String?) {
        send("/v1/reports", "POST", mapOf("item" to itemId, "module" to moduleId, "episode" to episodeId, "title" to title,
            "reason" to reason, "message" to message, "profile" to profileId, "device" to deviceId()))
    }

    /** The ids of titles withdrawn from the app (rights or moderation). */
    @JvmStatic
    suspend fun fetchBannedItems(): List<String>? = read("/v1/banned") { it.strings("items") }

    // ---- trends and categories ----

    /** The titles trending in each of the catalogues at [urls]: catalogue address to item ids. */
    @JvmStatic
    suspend fun fetchTrendingByModule(urls: List<*>): Map<String, List<String>>? =
        try {
            val o = send("/v1/trending/modules", "POST", mapOf("modules" to urls.filterIsInstance<String>()))
            o.obj("modules")?.entries?.associate { (url, ids) ->
                url to ((ids as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList())
            } ?: emptyMap()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /** The most watched titles of [period] ("day", "week"), at most [limit]. */
    @JvmStatic
    suspend fun fetchTrendingGlobal(period: String?, limit: Int): List<TrendingEntry>? =
        read("/v1/trending" + query("period" to period, "limit" to limit)) { o ->
            o.objects("items").mapNotNull { e ->
                val item = e.str("item") ?: return@mapNotNull null
                TrendingEntry(e.dbl("views") ?: 0.0, item, e.str("title") ?: "")
            }
        }

    @JvmStatic
    suspend fun fetchTrendingSearches(): List<String>? = read("/v1/trending/searches") { it.strings("searches") }

    /** The categories the community gave each of [itemIds]: item id to category to the profiles that chose it. */
    @JvmStatic
    suspend fun lookupCategories(itemIds: List<String>): Map<String, Map<String, List<String>>>? =
        read("/v1/categories" + query("items" to itemIds.joinToString(","))) { o ->
            o.obj("items")?.entries?.associate { (item, categories) ->
                item to ((categories as? JsonObject)?.entries?.associate { (category, ids) ->
                    category to ((ids as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList())
                } ?: emptyMap())
            } ?: emptyMap()
        }

    /** The current profile puts title [itemId] in (or out of) [category]. */
    @JvmStatic
    suspend fun setCategory(itemId: String, category: String, on: Boolean) {
        send("/v1/categories", "POST", mapOf("item" to itemId, "category" to category, "on" to on, "profile" to profileId()))
    }

    @JvmStatic
    fun setCategory(continuation: Continuation<Any?>, itemId: String?, category: String?, on: Boolean): Any? =
        resume(continuation) { setCategory(itemId.orEmpty(), category.orEmpty(), on) }

    // ---- support, ads, sources, diagnostics ----

    /** The number of supporters of each video of [videoIds] ("GET /v1/wallet/support?video="). */
    @JvmStatic
    suspend fun fetchSupportCounts(videoIds: List<String>, token: String?): Map<String, Int>? {
        val counts = LinkedHashMap<String, Int>()
        for (id in videoIds) {
            val n = read("/v1/wallet/support" + query("video" to id), token) { it.int("supporters") } ?: return null
            counts[id] = n
        }
        return counts
    }

    @JvmStatic
    fun fetchSupportCounts(continuation: Continuation<Any?>, videoIds: List<String>?, token: String?): Any? =
        resume(continuation) { fetchSupportCounts(videoIds ?: emptyList(), token) }

    /** The in-house ads to show. */
    @JvmStatic
    suspend fun fetchAds(): List<Ad>? =
        read("/v1/ads") { o -> (o["ads"] as? JsonArray)?.mapNotNull { decode<Ad>(Ad.`$serializer`.INSTANCE, it) } ?: emptyList() }

    /** What other devices found about the sources of title [itemId] (ok and failed plays per module and server). */
    @JvmStatic
    suspend fun fetchSources(itemId: String): List<KnownSource>? =
        read("/v1/sources" + query("item" to itemId)) { o ->
            o.objects("sources").mapNotNull { s ->
                val module = s.str("module") ?: return@mapNotNull null
                KnownSource(s.str("episode") ?: "", module, s.str("server") ?: "", s.int("ok") ?: 0, s.int("fail") ?: 0, s.int("ms"),
                    s.strings("languages"))
            }
        }

    /** Sends a batch of diagnostics events; true when the server took it. */
    @JvmStatic
    suspend fun sendDiagnostics(body: Map<String, Any?>): Boolean = try {
        send("/v1/diagnostics", "POST", body)
        true
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /**
     * Counts an opened search result ([entry]) towards the titles everyone searches for (read back by
     * [fetchTrendingSearches]): POST /v1/trending/searches in the background, from this device; a failed send is
     * dropped (a search never waits on it).
     */
    @JvmStatic
    fun preload(entry: Entry) {
        AppScope.launch {
            try {
                send("/v1/trending/searches", "POST", mapOf("item" to entry.id, "type" to entry.type, "query" to entry.query,
                    "weight" to entry.weight, "device" to deviceId()))
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    /** Runs [block] for a Java caller that passes its continuation in another position. */
    private fun resume(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The profiles asking to follow profile [profileId] (its pending follow requests), read with its [token]: the
     * request list is the profile's own, so it is not public; [ApiException] when it cannot be read.
     */
    @JvmStatic
    suspend fun fetchFollowRequests(profileId: String, token: String): List<PublicProfile> =
        send("/v1/profiles/${enc(profileId)}/requests", "GET", null, token).objects("profiles").mapNotNull { publicProfile(it) }

    /**
     * Publishes a story of profile [profileId] (with its [token]) that points at published module [publicId] ([name]):
     * a story of kind "module" whose module and ref are that public id. The stored story's id.
     */
    @JvmStatic
    suspend fun publishModuleStory(profileId: String, token: String, publicId: String, name: String): String? =
        send("/v1/stories", "POST", mapOf("profile" to profileId, "token" to token, "kind" to "module", "module" to publicId,
            "ref" to publicId, "title" to name)).let { (it.obj("story") ?: it).str("id") }
}

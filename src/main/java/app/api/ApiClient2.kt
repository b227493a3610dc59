package app.api

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import app.modul0.lib.DirectoryRow
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.StoryMusic
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * REST client of the app's own back end (https://api.example). Several former singletons share this class, told
 * apart by [kind]: ZERO (activity notifications), ONE (availability checks), TWO (e-mail/phone sign-in), THREE
 * (creator channels and videos), FOUR (écoles), FIVE (ratings, comments, highlights), EIGHT (search catalogues),
 * MODE_9 (people), VARIANT_10 (module covers), and [auth], [payouts], [shared]. Every call goes through [send]: JSON
 * body, `Authorization: Bearer <session>` when the current account has a cloud session, and an [ApiException] with
 * the server's `error` text (or a generic French message) for any non-2xx status.
 */
class ApiClient2(@JvmField val kind: Int) {

    // ---------------------------------------------------------------- ZERO: activity notifications

    /**
     * Fetches the activity of the current profile that arrived since the last run and posts one notification per
     * entry on the "push" channel. Nothing is posted without a session, when the user turned social notifications
     * off, or when POST_NOTIFICATIONS is not granted; the time of the newest entry is remembered either way.
     */
    suspend fun showActivityNotifications(context: Context) {
        val token = sessionToken() ?: return
        val profile = currentProfileId() ?: return
        val prefs = context.getSharedPreferences("modul0", Context.MODE_PRIVATE)
        val since = prefs.getString("activity.notifiedAt.$profile", null)?.toDoubleOrNull() ?: 0.0
        val json = send("/v1/activity?profile=${enc(profile)}&since=${since.toLong()}", "GET", null, token)
        val entries = json.objs("activity").ifEmpty { json.objs("items") }
            .filter { (it.dbl("createdAt") ?: 0.0) > since }
        if (entries.isEmpty()) return
        prefs.edit().putString("activity.notifiedAt.$profile", entries.maxOf { it.dbl("createdAt") ?: 0.0 }.toString()).apply()
        if (!prefs.getBoolean("socialNotifications", true)) return
        if (Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel("push", "Mentions et activité", NotificationManager.IMPORTANCE_HIGH))
        }
        for (entry in entries.take(5)) {
            val title = entry.str("title") ?: entry.obj("actor")?.str("name") ?: "Modul0"
            val body = entry.str("body") ?: entry.str("text") ?: continue
            val link = entry.str("link") ?: "modul0://notifications?type=${entry.str("type") ?: "activity"}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pending = PendingIntent.getActivity(context, link.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = if (Build.VERSION.SDK_INT >= 26) android.app.Notification.Builder(context, "push")
            else @Suppress("DEPRECATION") android.app.Notification.Builder(context)
            val notification = builder.setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(title).setContentText(body).setAutoCancel(true).setContentIntent(pending).build()
            manager.notify((entry.str("id") ?: link).hashCode(), notification)
        }
    }

    // ---------------------------------------------------------------- ONE: availability

    /**
     * True when [target] answers 2xx, of its expected content type when it names one (a prefix match, e.g.
     * "video/"); a target that [AvailabilityTarget.readsBody] must also serve a non-empty body. Otherwise only the
     * first byte is asked for (`Range: bytes=0-0`), so a large video is not downloaded.
     */
    suspend fun checkAvailable(target: AvailabilityTarget): Boolean = withContext(Dispatchers.IO) {
        val builder = try {
            Request.Builder().url(target.url).get()
        } catch (e: IllegalArgumentException) {
            return@withContext false
        }
        @Suppress("UNCHECKED_CAST")
        (target.headers as Map<String, String>?)?.forEach { (k, v) -> builder.header(k, v) }
        if (!target.readsBody) builder.header("Range", "bytes=0-0")
        try {
            client(15.0).newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) return@use false
                val type = response.header("Content-Type").orEmpty()
                val expected = target.expectedType
                if (expected != null && expected.isNotEmpty() && !type.startsWith(expected, ignoreCase = true)) return@use false
                !target.readsBody || (response.body?.string()?.isNotBlank() == true)
            }
        } catch (e: IOException) {
            false
        }
    }

    // ---------------------------------------------------------------- TWO: e-mail / phone sign-in

    /** Sends a sign-in code to [email]; returns the server's message (what to tell the user), if any. */
    suspend fun startEmailLogin(email: String): String? =
        send("/v1/auth/email/start", "POST", mapOf("email" to email.trim()), null).str("message")

    /** Sends a sign-in code by SMS to [phone]; returns the server's message, if any. */
    suspend fun startPhoneLogin(phone: String): String? =
        send("/v1/auth/phone/start", "POST", mapOf("phone" to phone.trim()), null).str("message")

    /** Checks the [code] sent to [email]; a new account is named [name]. */
    suspend fun checkEmailCode(email: String, code: String, name: String?): CloudSession =
        parseSession(send("/v1/auth/email/verify", "POST", mapOf("email" to email.trim(), "code" to code.trim(), "name" to name), null))

    /** Checks the [code] sent to [phone]; a new account is named [name]. */
    suspend fun checkPhoneCode(phone: String, code: String, name: String?): CloudSession =
        parseSession(send("/v1/auth/phone/verify", "POST", mapOf("phone" to phone.trim(), "code" to code.trim(), "name" to name), null))

    // ---------------------------------------------------------------- auth

    /** Signs in with a password, by e-mail or phone ([method]). */
    suspend fun openSession(method: String, login: String, password: String): CloudSession =
        parseSession(send("/v1/auth/login", "POST", mapOf("method" to method, method to login, "password" to password), null))

    /** Creates an account with a password, by e-mail or phone ([method]), and signs it in. */
    suspend fun createSession(method: String, login: String, password: String): CloudSession =
        parseSession(send("/v1/auth/register", "POST", mapOf("method" to method, method to login, "password" to password), null))

    /** Signs in with a password. */
    suspend fun login(email: String, password: String): CloudSession =
        parseSession(send("/v1/auth/login", "POST", mapOf("method" to "email", "email" to email.trim(), "password" to password), null))

    /** Creates an account named [name] and signs it in. */
    suspend fun register(name: String, email: String, password: String): CloudSession =
        parseSession(send("/v1/auth/register", "POST",
            mapOf("method" to "email", "name" to name.trim(), "email" to email.trim(), "password" to password), null))

    /**
     * Signs in with an identity [provider] ("google", "apple"); [credential] carries the provider's identity token,
     * as a String or as an object whose `idToken`/`token` getter gives it.
     */
    suspend fun authenticate(provider: String, credential: Any?): CloudSession {
        val token = credential as? String ?: credential?.let { c ->
            listOf("getIdToken", "getToken").firstNotNullOfOrNull { name ->
                runCatching { c.javaClass.getMethod(name).invoke(c) as? String }.getOrNull()
            }
        } ?: throw ApiException("Connexion $provider annulée.", null)
        return parseSession(send("/v1/auth/$provider", "POST", mapOf("idToken" to token), null))
    }

    /** The account data stored in the cloud for the session [token] (what PUT /v1/auth/data saved). */
    suspend fun fetchAuthData(token: String): JsonObject = send("/v1/auth/data", "GET", null, token)

    // ---------------------------------------------------------------- THREE: creator channels and videos

    /** The creator status of the signed-in account (approval, quota, channels, request, programme), or null. */
    suspend fun loadCreator(): CreatorStatus? {
        val token = sessionToken() ?: return null
        return parseCreatorStatus(send("/v1/creator", "GET", null, token))
    }

    /** Same as [loadCreator]: the creator page reads it on open. */
    suspend fun getCreatorStatus(): CreatorStatus? = loadCreator()

    /** Whether the account may create a channel: its creator status, wrapped as a result. */
    suspend fun canCreateChannel(): Result<CreatorStatus?> = runCatching { loadCreator() }

    /** Asks to become a creator. */
    suspend fun createRequest(
        name: String, motivation: String, location: String, categories: List<String>,
        internalOwner: String?, internalOwnerName: String?, requestedPriceF: String,
    ): CreatorRequest? {
        val json = send("/v1/creator/request", "POST", mapOf(
            "name" to name, "motivation" to motivation, "location" to location, "categories" to categories,
            "internalOwner" to internalOwner, "internalOwnerName" to internalOwnerName,
            "requestedPrice" to requestedPriceF.replace(',', '.').toDoubleOrNull(),
        ), requireSession())
        return (json.obj("request") ?: json).let(::parseCreatorRequest)
    }

    /** The Stripe onboarding link of the creator's payout account. */
    suspend fun fetchStripeUrl(): String? = send("/v1/creator/stripe", "POST", emptyMap<String, Any>(), requireSession()).str("url")

    /** Creates a channel named [name] with [visibility] ("private", "public"). */
    suspend fun createChannel(name: String, visibility: String): CreatorChannel =
        parseChannel(send("/v1/channels", "POST", mapOf("name" to name, "visibility" to visibility), requireSession()).let { it.obj("channel") ?: it })

    /** Renames a channel or changes its visibility (null fields stay as they are). */
    suspend fun updateChannel(channelId: String, visibility: String?, name: String?): CreatorChannel {
        val body = buildMap<String, Any?> {
            if (visibility != null) put("visibility", visibility)
            if (name != null) put("name", name)
        }
        return parseChannel(send("/v1/channels/${enc(channelId)}", "PATCH", body, requireSession()).let { it.obj("channel") ?: it })
    }

    /** Reloads a channel. */
    suspend fun updateChannel(channelId: String): CreatorChannel =
        parseChannel(send("/v1/channels/${enc(channelId)}", "GET", null, requireSession()).let { it.obj("channel") ?: it })

    /** Public videos of a channel, split into films and episodes for the search screen. */
    suspend fun getChannelContent(channelId: String): Pair<List<CreatorVideo>, List<CreatorVideo>> {
        val videos = send("/v1/channels/${enc(channelId)}/videos?public=1", "GET", null, sessionToken()).objs("videos").map(::parseVideo)
        return videos.partition { it.kind != "series" }
    }

    suspend fun listVideos(channelId: String): Result<List<CreatorVideo>> = runCatching {
        send("/v1/channels/${enc(channelId)}/videos", "GET", null, requireSession()).objs("videos").map(::parseVideo)
    }

    suspend fun listSeries(channelId: String): Result<List<CreatorSeries>> = runCatching {
        send("/v1/channels/${enc(channelId)}/series", "GET", null, requireSession()).objs("series").map {
            CreatorSeries(it.str("name") ?: "", it.str("summary") ?: "", it.str("posterURL") ?: it.str("posterUrl"))
        }
    }

    /** Uploads the poster of series [name] of [channelId]. */
    suspend fun uploadSeriesPoster(channelId: String, name: String, jpeg: ByteArray?): Result<Unit> = runCatching {
        val bytes = jpeg ?: throw ApiException("Image illisible.", null)
        withContext(Dispatchers.IO) {
            uploadVideo("/v1/channels/${enc(channelId)}/series/poster?name=${enc(name)}", bytes, bytes.size)
        }
        Unit
    }

    /**
     * Publishes the video at [uri] in [channelId]: creates the video from [details] (episode of [series] when
     * given), then sends the file in parts of 8 MB and completes the upload. Returns the new video's id.
     */
    suspend fun uploadVideo(context: Context, uri: Uri, channelId: String, details: VideoDetails, series: Any?): Result<String> = runCatching {
        val token = requireSession()
        val resolver = context.contentResolver
        val size = withContext(Dispatchers.IO) {
            resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        }
        val body = LinkedHashMap<String, Any?>(videoDetailsBody(details))
        if (series != null && series !is Unit) body["seriesInfo"] = series
        body["size"] = size
        body["mime"] = resolver.getType(uri) ?: "video/mp4"
        val created = send("/v1/channels/${enc(channelId)}/videos", "POST", body, token)
        val id = created.str("id") ?: created.obj("video")?.str("id") ?: throw ApiException("Envoi refusé par le serveur.", null)
        val partSize = created.int("partSize") ?: (8 shl 20)
        val parts = ArrayList<Map<String, Any?>>()
        withContext(Dispatchers.IO) {
            resolver.openInputStream(uri)?.use { input ->
                val buffer = ByteArray(partSize)
                var number = 1
                while (true) {
                    var read = 0
                    while (read < partSize) {
                        val n = input.read(buffer, read, partSize - read)
                        if (n < 0) break
                        read += n
                    }
                    if (read == 0) break
                    val etag = uploadVideo("/v1/videos/${enc(id)}/parts/$number", buffer.copyOf(read), read.toLong(), token).str("etag")
                    parts.add(mapOf("partNumber" to number, "etag" to etag))
                    number++
                    if (read < partSize) break
                }
            } ?: throw ApiException("Vidéo illisible.", null)
        }
        send("/v1/videos/${enc(id)}/complete", "POST", mapOf("parts" to parts), token)
        id
    }

    /** Sends [size] bytes of [data] with PUT to [path] (a video part); returns the server's answer (its etag). */
    suspend fun uploadVideo(path: String, data: ByteArray, size: Long): JsonObject = uploadVideo(path, data, size, requireSession())

    private suspend fun uploadVideo(path: String, data: ByteArray, size: Long, token: String): JsonObject = withContext(Dispatchers.IO) {
        sendBytes(path, "PUT", data.copyOf(size.toInt()), "application/octet-stream", token, 120.0)
    }

    /** Starts the 4K upload of video [videoId], whose file is [size] bytes: returns its part size and count. */
    suspend fun startUhdUpload(videoId: String, size: Long): JsonObject =
        send("/v1/videos/${enc(videoId)}/uhd", "POST", mapOf("size" to size), requireSession())

    /** An authenticated request (creator and payout endpoints). */
    suspend fun postAuthorized(path: String, method: String, body: Any?): JsonObject = send(path, method, body, requireSession())

    suspend fun getJson(path: String): JsonObject = send(path, "GET", null, requireSession())

    suspend fun deleteRequest(path: String, method: String): JsonObject = send(path, method, null, requireSession())

    // ---------------------------------------------------------------- FOUR: écoles

    /** Films of école [ecoleId] with [status] ("a-valider", "verification", "programme", "publie", "tous"). */
    suspend fun listFilms(ecoleId: String, status: String): List<SchoolFilm> =
        send("/v1/ecoles/${enc(ecoleId)}/films?statut=${enc(status)}", "GET", null, sessionToken()).objs("films").map(::parseSchoolFilm)

    suspend fun getEcole(id: String): SchoolModule =
        parseSchool(send("/v1/ecoles/${enc(id)}", "GET", null, sessionToken()).let { it.obj("ecole") ?: it })

    /** Creates an école (or a club, by [type]); [details] holds the extra form fields. */
    suspend fun createEcole(name: String, type: String, address: String, formData: Map<String, Any?>, description: String, isPublic: Boolean): SchoolModule =
        parseSchool(send("/v1/ecoles", "POST", mapOf(
            "name" to name, "type" to type, "address" to address, "details" to formData,
            "summary" to description, "visibility" to if (isPublic) "public" else "private",
        ), requireSession()).let { it.obj("ecole") ?: it })

    /** Changes the fields of [changes] of école [id]. */
    suspend fun updateSchool(id: String, changes: Map<String, Any?>): SchoolModule =
        parseSchool(send("/v1/ecoles/${enc(id)}", "PATCH", changes, requireSession()).let { it.obj("ecole") ?: it })

    /** Looks up an invitation [code]: the invitation, whether it can still be used, and the server's message. */
    suspend fun joinSchool(code: String): Triple<PendingInvite, Boolean, String?> {
        val json = send("/v1/ecoles/rejoindre/${enc(code)}", "GET", null, sessionToken())
        val invite = parsePendingInvite(json.obj("invitation") ?: json, code)
        return Triple(invite, json.bool("ok") ?: json.bool("valid") ?: true, json.str("message"))
    }

    /** Joins an école by [slug], invitation [code] or e-mail [domain]; returns the école with the new role. */
    suspend fun joinSchool(slug: String?, code: String?, domain: String?): SchoolModule =
        parseSchool(send("/v1/ecoles/rejoindre", "POST", mapOf("slug" to slug, "code" to code, "domain" to domain), requireSession())
            .let { it.obj("ecole") ?: it })

    suspend fun followSchool(id: String, follow: Boolean) {
        send("/v1/ecoles/${enc(id)}/suivre", if (follow) "POST" else "DELETE", null, requireSession())
    }

    /** The écoles of the account where it is a member, its invitations by e-mail, and those of the écoles open to its e-mail's domain. */
    suspend fun fetchByKind(): Triple<List<SchoolModule>, List<PendingInvite>, List<PendingInvite>> {
        val json = send("/v1/ecoles/mes-ecoles", "GET", null, requireSession())
        return Triple(json.objs("ecoles").map(::parseSchool), json.objs("invitations").map { parsePendingInvite(it, "") },
            json.objs("domaines").map { parsePendingInvite(it, "") })
    }

    /** Films recently published by écoles ("sorties"). */
    suspend fun fetchOutings(): List<SchoolFilm> = send("/v1/ecoles/sorties", "GET", null, sessionToken()).objs("films").map(::parseSchoolFilm)

    /** Partner écoles, and the partnership call to action (label, link) when there is one. */
    suspend fun fetchPartners(): Pair<List<SchoolModule>, Pair<String?, String?>?> {
        val json = send("/v1/ecoles/partenaires", "GET", null, sessionToken())
        val cta = json.obj("cta")?.let { it.str("label") to it.str("url") }
        return json.objs("ecoles").map(::parseSchool) to cta
    }

    /** The current prize edition, and whether voting is still being counted. */
    suspend fun getPrize(): Pair<PublicPrize?, Boolean> {
        val json = send("/v1/prix", "GET", null, sessionToken())
        val prize = (json.obj("prix") ?: json.takeIf { it.containsKey("edition") })?.let { p ->
            PublicPrize(p.str("edition") ?: "", p.str("title") ?: "", p.str("status") ?: "", p.dbl("closesAt"), p.str("rulesURL"),
                ArrayList(p.objs("nominees").map(::parseNominee)), p.str("myVote"), p.obj("winner")?.let(::parseNominee))
        }
        return prize to (json.bool("counting") ?: false)
    }

    suspend fun listInvitations(ecoleId: String): List<ModuleInvite> =
        send("/v1/ecoles/${enc(ecoleId)}/invitations", "GET", null, requireSession()).objs("invitations").map { i ->
            ModuleInvite(i.str("id") ?: "", i.str("kind") ?: "email", i.str("email"), role(i.str("role")), i.dbl("expiresAt"),
                i.dbl("acceptedAt"), i.bool("revoked") ?: false)
        }

    /** Invites [emails] into école [ecoleId] with [role]: how many invitations were sent, and the addresses skipped. */
    suspend fun inviteMembers(ecoleId: String, emails: List<String>, role: MemberRole): Pair<Int, List<String>> {
        val json = send("/v1/ecoles/${enc(ecoleId)}/invitations", "POST", mapOf("emails" to emails, "role" to role.id), requireSession())
        val skipped = json.strs("skipped")
        return (json.int("sent") ?: (emails.size - skipped.size)) to skipped
    }

    /** A shareable invitation code for [role] in école [ecoleId]; returns the text to show (the code and its link). */
    suspend fun requestCode(ecoleId: String, role: MemberRole): String? {
        val json = send("/v1/ecoles/${enc(ecoleId)}/code", "POST", mapOf("role" to role.id), requireSession())
        return json.str("message") ?: json.str("code")?.let { "Code : $it — https://app.example/rejoindre/$it" }
    }

    /** Creates an invitation link for [role] in école [ecoleId]: (code, link). */
    suspend fun createRequestRole(ecoleId: String, role: MemberRole): Pair<String, String?> {
        val json = send("/v1/ecoles/${enc(ecoleId)}/invitations", "POST", mapOf("kind" to "link", "role" to role.id), requireSession())
        val code = json.str("code") ?: json.obj("invitation")?.str("id") ?: ""
        return code to (json.str("link") ?: "https://app.example/rejoindre/$code")
    }

    /** Members of école [ecoleId]. */
    suspend fun fetchMembers(ecoleId: String): List<ModuleMember> =
        send("/v1/ecoles/${enc(ecoleId)}/membres", "GET", null, requireSession()).objs("membres").map { m ->
            ModuleMember(m.str("userID") ?: m.str("userId") ?: "", m.str("name") ?: "", m.str("email"), role(m.str("role")), m.dbl("joinedAt") ?: 0.0)
        }

    /**
     * The public page of école [ecoleId]: its member count and its statistics. A caller without the right to see
     * them gets the server's refusal.
     */
    suspend fun getMembersPage(ecoleId: String): Pair<Int, ModuleStats> {
        val j = send("/v1/ecoles/${enc(ecoleId)}/page", "GET", null, sessionToken())
        return (j.int("members") ?: 0) to parseStats(j.obj("stats") ?: j)
    }

    suspend fun getMembers(ecoleId: String): List<ModuleMember> = fetchMembers(ecoleId)

    /** Film deposit links of école [ecoleId]. */
    suspend fun listDepots(ecoleId: String): List<DepositLink> =
        send("/v1/ecoles/${enc(ecoleId)}/depots", "GET", null, requireSession()).objs("depots").map { d ->
            DepositLink(d.str("id") ?: "", d.str("label") ?: "", d.str("link") ?: d.str("url") ?: "", d.int("uses") ?: 0,
                d.dbl("expiresAt"), d.bool("revoked") ?: false)
        }

    /** Creates a deposit link named [label], valid until [expiresAt] (null: no end); returns its address. */
    suspend fun createDepotLink(ecoleId: String, label: String, expiresAt: Double?): String {
        val json = send("/v1/ecoles/${enc(ecoleId)}/depots", "POST", mapOf("label" to label, "expiresAt" to expiresAt), requireSession())
        return json.str("link") ?: json.str("url") ?: throw ApiException("Lien non créé.", null)
    }

    /** A deposit link for call [callId] of école [ecoleId]; returns its address. */
    suspend fun createLink(ecoleId: String, callId: String?): String {
        val json = send("/v1/ecoles/${enc(ecoleId)}/depots", "POST", mapOf("call" to callId), requireSession())
        return json.str("link") ?: json.str("url") ?: throw ApiException("Lien non créé.", null)
    }

    /** Opens a call for films ("appel") in école [ecoleId], judged by [jury] (user ids) until [deadline]. */
    suspend fun createAppel(ecoleId: String, title: String, rules: String, deadline: Double, jury: List<String>): FilmCall =
        parseCall(send("/v1/ecoles/${enc(ecoleId)}/appels", "POST",
            mapOf("title" to title, "rules" to rules, "deadline" to deadline, "jury" to jury), requireSession())
            .let { it.obj("appel") ?: it })

    /** Names the laureates of call [callId]: (video, distinction) pairs. */
    suspend fun submitLaureates(callId: String, laureates: List<Pair<String, String>>): FilmCall? =
        send("/v1/appels/${enc(callId)}/laureats", "POST",
            mapOf("laureates" to laureates.map { (video, label) -> mapOf("video" to video, "label" to label) }), requireSession())
            .obj("appel")?.let(::parseCall)

    // CallPageContent's jury rating (ComposeSections.showJuryRating; the request is in no file).
    /** Juror [userId]'s note (1 to 10) of film [filmId] in its call; hidden from the others until the laureates are named. */
    suspend fun rateCallFilm(userId: String, filmId: String, note: Int) {
        send("/v1/ecoles/films/${enc(filmId)}/note", "POST", mapOf("note" to note, "juror" to userId), requireSession())
    }

    suspend fun loadCalls(ecoleId: String): List<FilmCall> =
        send("/v1/ecoles/${enc(ecoleId)}/appels", "GET", null, sessionToken()).objs("appels").map(::parseCall)

    /**
     * Decides on film [filmId]: [action] is "publier", "programmer" (at [publishAt]), "refuser"…; [title] renames it,
     * [notify] tells the author. Returns the film as it now stands, when the server sends it.
     */
    suspend fun setFilmDecision(filmId: String, action: String, title: String?, publishAt: Double?, notify: Boolean): SchoolFilm? =
        send("/v1/ecoles/films/${enc(filmId)}/decision", "POST",
            mapOf("action" to action, "title" to title, "publishAt" to publishAt, "notify" to notify), requireSession())
            .obj("film")?.let(::parseSchoolFilm)

    /** Live counters of video [videoId]: views, viewers now, ratings, average, supports. */
    suspend fun getVideoStats(videoId: String): LiveCounter {
        val j = send("/v1/videos/${enc(videoId)}/live", "GET", null, sessionToken())
        return LiveCounter(j.int("views") ?: 0, j.int("viewersNow") ?: 0, j.int("ratings") ?: 0, j.dbl("average"), j.int("supports") ?: 0)
    }

    /** Statistics of école [ecoleId] over the last [days] days. */
    suspend fun getEcoleStats(days: Int, ecoleId: String): ModuleStats {
        return parseStats(send("/v1/ecoles/${enc(ecoleId)}/stats?days=$days", "GET", null, requireSession()))
    }

    /** Java form of [getEcoleStats] (days, continuation, école). */
    fun getEcoleStats(days: Int, continuation: Continuation<Any?>, ecoleId: String?): Any? =
        suspend { getEcoleStats(days, ecoleId ?: "") }.startCoroutineUninterceptedOrReturn(continuation)

    /** A request to the back end; 4xx/5xx throw [ApiException]. */
    suspend fun request(path: String, method: String = "GET", body: Any? = null, timeout: Double = 20.0): JsonObject =
        send(path, method, body, sessionToken(), timeout)

    /** A request sent as the preview build does when [preview] ("X-Modul0-Preview: 1"). */
    suspend fun request(path: String, method: String, body: Any?, preview: Boolean): JsonObject =
        send(path, method, body, sessionToken(), 20.0, preview)

    suspend fun sendRequest(path: String, method: String, body: Any?): JsonObject = send(path, method, body, sessionToken())

    /** As [sendRequest] with the session [token] of another account (null: the current one). */
    suspend fun sendRequest(path: String, method: String, body: Any?, token: String?): JsonObject =
        send(path, method, body, token ?: sessionToken())

    suspend fun sendRequestWithPreview(path: String, method: String, body: Any?, preview: Boolean, timeout: Double): JsonObject =
        send(path, method, body, sessionToken(), timeout, preview)

    // ---------------------------------------------------------------- FIVE: ratings, posts, comments

    /**
     * The public watch history of profile [profileId], read with [credentials] (the account session): its
     * visibility, whether the reader may see it, and its posts.
     */
    suspend fun getHistory(profileId: String, credentials: String?): PublicHistory? {
        val j = send("/v1/profiles/${enc(profileId)}/history", "GET", null, credentials ?: sessionToken())
        if (j.isEmpty()) return null
        return PublicHistory(j.str("visibility") ?: "public", ArrayList(j.objs("posts").map(::parseHistoryPost)), j.bool("allowed") ?: true)
    }

    /** Profiles of the people [profileId] follows whose activity is highlighted: their ids. */
    suspend fun fetchHighlights(profileId: String): List<String>? =
        send("/v1/profiles/${enc(profileId)}/highlights", "GET", null, sessionToken()).let { j ->
            (j["highlights"] as? JsonArray)?.mapNotNull { e -> (e as? JsonPrimitive)?.contentOrNull ?: (e as? JsonObject)?.str("id") }
        }

    /** Highlights item [item] on the current profile. */
    suspend fun createHighlight(item: String): JsonObject =
        send("/v1/profiles/${enc(currentProfileId() ?: "")}/highlights", "POST", mapOf("item" to item), requireSession())

    /** Comments of post [postId]. */
    suspend fun getComments(postId: String): List<ClipComment>? =
        send("/v1/posts/${enc(postId)}/comments", "GET", null, sessionToken()).let { j ->
            (j["comments"] as? JsonArray)?.mapNotNull { it as? JsonObject }?.map { c ->
                val author = c.obj("profile")?.let(::parseProfile)
                ClipComment(c.str("id") ?: "", author?.id ?: c.str("authorId") ?: "", author?.name ?: c.str("authorName") ?: "",
                    author?.avatar, c.str("text") ?: "", c.dbl("createdAt") ?: 0.0)
            }
        }

    suspend fun postComment(postId: String, profile: String, token: String, text: String): JsonObject =
        send("/v1/posts/${enc(postId)}/comments", "POST", mapOf("profile" to profile, "token" to token, "text" to text.trim()), sessionToken())

    /** Posts of the history feed, from [authors] only when given; [session] is (session, profile). */
    suspend fun getPosts(authors: List<String>?, session: Pair<String, String>?): List<HistoryPost>? {
        val query = buildString {
            append("/v1/posts?limit=50")
            session?.second?.let { append("&profile=").append(enc(it)) }
            if (authors != null) append("&authors=").append(enc(authors.joinToString(",")))
        }
        return (send(query, "GET", null, session?.first ?: sessionToken())["posts"] as? JsonArray)
            ?.mapNotNull { it as? JsonObject }?.map(::parseHistoryPost)
    }

    suspend fun likePost(postId: String, profile: String, token: String, like: Boolean): JsonObject =
        send("/v1/posts/${enc(postId)}/like", if (like) "POST" else "DELETE", mapOf("profile" to profile, "token" to token), sessionToken())

    /** Java form of [likePost] (continuation first). */
    fun likePost(continuation: Continuation<Any?>, postId: String?, profile: String?, token: String?, like: Boolean): Any? =
        suspend { likePost(postId ?: "", profile ?: "", token ?: "", like) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The rating of [itemKey] by account [accountKey]: (the rating post, community average, number of ratings). */
    suspend fun loadRating(itemKey: String, accountKey: String?): Triple<HistoryPost?, Double?, Number>? {
        val profile = currentProfileId() ?: accountKey ?: return null
        val j = send("/v1/ratings?item=${enc(itemKey)}&profile=${enc(profile)}", "GET", null, sessionToken())
        return Triple(j.obj("rating")?.let(::parseHistoryPost), j.dbl("average"), j.dbl("count") ?: 0)
    }

    /** Rates [item] ([score] out of 10 with [caption]) as [profile]. */
    suspend fun postRating(profile: String, token: String, item: Any, score: Int?, caption: String?): HistoryPost? =
        send("/v1/ratings", "POST", mapOf("profile" to profile, "token" to token, "item" to item, "score" to score, "caption" to caption), sessionToken())
            .obj("rating")?.let(::parseHistoryPost)

    /** Makes the rating of [item] public or private: (the rating post, its score, its likes). */
    suspend fun publishRating(userId: String, token: String, item: Any?, publish: Boolean): Triple<HistoryPost?, Int?, Int> {
        val j = send("/v1/ratings/publish", "POST", mapOf("profile" to userId, "token" to token, "item" to item, "publish" to publish), sessionToken())
        val rating = j.obj("rating")?.let(::parseHistoryPost)
        return Triple(rating, j.int("score") ?: rating?.score, j.int("likes") ?: rating?.likes ?: 0)
    }

    /** Java form of [publishRating] (continuation first). */
    fun publishRating(continuation: Continuation<Any?>, userId: String?, token: String?, item: Any?, publish: Boolean): Any? =
        suspend { publishRating(userId ?: "", token ?: "", item, publish) }.startCoroutineUninterceptedOrReturn(continuation)

    /** A share link for rating [ratingId]. */
    suspend fun shareRating(ratingId: String): String? = send("/v1/ratings/${enc(ratingId)}/share", "POST", null, sessionToken()).str("url")

    /** Stories of profile [profileId]. */
    suspend fun loadStories(profileId: String): List<Story> =
        send("/v1/stories?profile=${enc(profileId)}", "GET", null, sessionToken()).objs("stories").map { parseStory(it) }

    // ---------------------------------------------------------------- EIGHT: search catalogues

    /**
     * Searches the catalogue at [baseURL] (a URL template with `{query}`) for [query]: the JSON list it answers,
     * as media of module [sourceID]. [kind] is the catalogue format ("filmSpine"); [relaxWords] keeps items matching
     * any word of the query rather than all of them.
     */
    suspend fun searchArchive(baseURL: String, kind: String, query: String, sourceID: String, relaxWords: Boolean): List<MediaItem> {
        val url = buildSearchUrl(baseURL, query)
        val text = withContext(Dispatchers.IO) { getText(url, 20.0) }
        val items = parseMediaList(text, sourceID, false)
        // A catalogue without a {query} placeholder answers its whole list: the titles are matched here.
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        if (baseURL.contains("{query}") || words.isEmpty()) return items
        return items.filter { item ->
            val title = item.title.lowercase()
            if (relaxWords) words.any { title.contains(it) } else words.all { title.contains(it) }
        }
    }

    /**
     * Subtitle files of Internet Archive item [identifier] (from its metadata: .srt and .vtt files), as (label,
     * address) pairs; files whose name contains [title] come first.
     */
    suspend fun getArchiveSubtitles(identifier: String, title: String?): List<Pair<String, String>> {
        val text = withContext(Dispatchers.IO) { getText("https://archive.org/metadata/${enc(identifier)}", 20.0) }
        val files = (runCatching { json.parseToJsonElement(text) }.getOrNull() as? JsonObject)?.objs("files") ?: emptyList()
        val subtitles = files.mapNotNull { it.str("name") }
            .filter { it.endsWith(".srt", ignoreCase = true) || it.endsWith(".vtt", ignoreCase = true) }
            .map { name -> name.substringBeforeLast('.') to "https://archive.org/download/${enc(identifier)}/${name.split('/').joinToString("/") { enc(it).replace("+", "%20") }}" }
        val key = title?.lowercase()?.takeIf { it.isNotBlank() } ?: return subtitles
        return subtitles.sortedByDescending { it.first.lowercase().contains(key) }
    }

    /** Subtitles the back end holds for [item] (its [episode] for a series): language, label and file address. */
    suspend fun loadSubtitles(item: MediaItem, episode: app.modul0.lib.Episode?): List<JsonObject> {
        val key = app.sync.AppRepository.mediaKey(item)
        val query = "/v1/subtitles?item=${enc(key)}" + (episode?.let { "&season=${it.season}&episode=${it.episodeNumber}" } ?: "")
        return send(query, "GET", null, sessionToken()).objs("subtitles")
    }

    /** Subtitles the back end holds for [item]. */
    suspend fun fetchSubtitles(item: MediaItem): List<JsonObject> = loadSubtitles(item, null)

    /** Seasons of series [itemId] as the catalogue lists them. */
    suspend fun fetchSeasons(itemId: String): List<JsonObject> = send("/v1/series/${enc(itemId)}/seasons", "GET", null, null).objs("seasons")

    /** The body of [url] as text. */
    suspend fun fetchBody(url: String): String = withContext(Dispatchers.IO) { getText(url, 20.0) }

    /** Whether [url] answers 2xx, with [headers]; [readBody] also requires a non-empty body. */
    suspend fun probeUrl(url: String, headers: Map<String, String>?, readBody: Boolean): Boolean =
        checkAvailable(AvailabilityTarget(url, headers ?: emptyMap<String, String>(), readBody, null))

    // ---------------------------------------------------------------- MODE_9: people

    suspend fun createPerson(name: String, notes: String, tmdbId: Int?): ModulePerson =
        parsePerson(send("/v1/people", "POST", mapOf("name" to name, "bio" to notes, "tmdbID" to tmdbId), requireSession()).let { it.obj("person") ?: it })

    suspend fun updatePerson(id: String, name: String, notes: String): ModulePerson =
        parsePerson(send("/v1/people/${enc(id)}", "PATCH", mapOf("name" to name, "bio" to notes), requireSession()).let { it.obj("person") ?: it })

    /** People of the app's directory whose name matches [query]. */
    suspend fun searchPeople(query: String): List<ModulePerson> =
        send("/v1/people?q=${enc(query)}", "GET", null, sessionToken()).objs("people").map(::parsePerson)

    /** The directory's people with the number of films whose credits name each ("films"): the studio's « Profils ». */
    suspend fun listPeople(): List<Pair<ModulePerson, Int>> =
        send("/v1/people?q=", "GET", null, sessionToken()).objs("people").map { parsePerson(it) to (it.int("films") ?: 0) }

    /** TMDb people matching [query], through the back end. */
    suspend fun searchCast(query: String): List<TmdbPersonHit> =
        send("/v1/people/tmdb?q=${enc(query)}", "GET", null, sessionToken()).objs("results").map { p ->
            TmdbPersonHit(p.int("id") ?: 0, p.str("name") ?: "", p.str("photoURL") ?: p.str("profile_path")?.let { "https://image.tmdb.org/t/p/w500$it" },
                p.str("knownFor") ?: p.str("known_for_department"))
        }

    // ---------------------------------------------------------------- VARIANT_10: module covers

    /**
     * Sends the cover [bytes] of module [instance] (null removes it) with the account [session]; [freshAuthToken]
     * asks the server for a new module token. Returns the cover's new address.
     */
    suspend fun updateCover(instance: ModuleInstance, bytes: ByteArray?, session: String?, freshAuthToken: Boolean): String? {
        val token = session ?: requireSession()
        val path = "/v1/modules/${enc(instance.id)}/cover" + if (freshAuthToken) "?token=1" else ""
        val json = if (bytes == null) send(path, "DELETE", null, token)
        else withContext(Dispatchers.IO) { sendBytes(path, "PUT", bytes, "image/jpeg", token, 60.0) }
        return json.str("coverURL") ?: json.str("url")
    }

    /** Java form of [listModules] of the directory (row rank, continuation, sort, row). */
    fun listModules(listId: Int, continuation: Continuation<Any?>, sort: String?, rowId: String?): Any? =
        suspend { Companion.listModules(listId, sort ?: "", rowId ?: "") }.startCoroutineUninterceptedOrReturn(continuation)

    /** Modules published by profile [owner] (null: the current one). */
    suspend fun listModules(owner: String?): List<ModuleManifest> =
        send("/v1/modules?owner=${enc(owner ?: currentProfileId() ?: "")}", "GET", null, sessionToken()).arr("modules").mapNotNull(::parseManifest)

    /** Modules of [sort] in the directory, [query] filtered. */
    suspend fun loadModules(sort: String, query: String?): List<ModuleManifest> =
        send("/v1/modules?sort=${enc(sort)}" + (query?.let { "&q=${enc(it)}" } ?: ""), "GET", null, sessionToken())
            .arr("modules").mapNotNull(::parseManifest)

    /**
     * Publishes a module in the directory, or a new version of its publisher's [listing] (PUT with its [token]): its
     * manifest and the token that lets its publisher update or delete it.
     */
    suspend fun createModule(name: String, summary: String?, manifest: Any?, visibility: String?, icon: String?): Pair<ModuleManifest, String?>? =
        createModule(name, summary, manifest, visibility, icon, null, null)
    suspend fun createModule(name: String, summary: String?, manifest: Any?, visibility: String?, icon: String?, listing: String?,
                             token: String?): Pair<ModuleManifest, String?>? =
        send(listing?.let { "/v1/modules/${enc(it)}" } ?: "/v1/modules", if (listing == null) "POST" else "PUT",
            mapOf("name" to name, "summary" to summary, "manifest" to manifest, "visibility" to visibility, "icon" to icon),
            if (listing == null) requireSession() else token).let { json -> parseManifest(json["module"] ?: json)?.let { it to json.str("publishToken") } }

    /** Ids of the modules the account published. */
    suspend fun getMyModuleIds(profileId: String?): List<String> =
        send("/v1/modules/mine" + (profileId?.let { "?profile=${enc(it)}" } ?: ""), "GET", null, requireSession()).strs("ids")

    /** Download counts of the built-in modules, by id. */
    suspend fun getBuiltinModuleCounts(): Map<String, Int> =
        send("/v1/modules/builtin/counts", "GET", null, null).obj("counts")?.mapNotNull { (k, v) ->
            (v as? JsonPrimitive)?.doubleOrNull?.let { k to it.toInt() }
        }?.toMap() ?: emptyMap()

    /** A request about module [moduleId] ([action]: "report", "claim"…) with [body]; [auth] sends the session. */
    suspend fun sendModuleRequest(moduleId: String, action: String, body: Any?, auth: Boolean): JsonObject =
        send("/v1/modules/${enc(moduleId)}/${enc(action)}", "POST", body, if (auth) requireSession() else null)

    // ---------------------------------------------------------------- payouts / shared

    /** Asks for the payout of the creator's earnings; returns the amount in euros. */
    suspend fun requestPayout(): Double = send("/v1/creator/payout/request", "POST", emptyMap<String, Any>(), requireSession()).dbl("euros") ?: 0.0

    /** Withdraws the earnings to the bank account; returns the amount in euros. */
    suspend fun withdraw(): Double = send("/v1/creator/withdraw", "POST", emptyMap<String, Any>(), requireSession()).dbl("euros") ?: 0.0

    /** Changes the summary of series [name] of channel [channelId]. */
    suspend fun updateSeries(channelId: String, name: String, summary: String): JsonObject =
        send("/v1/channels/${enc(channelId)}/series?name=${enc(name)}", "PATCH", mapOf("summary" to summary), requireSession())

    companion object {
        const val BASE_URL = "https://api.example"

        @JvmField val ZERO = ApiClient2(0)
        @JvmField val ONE = ApiClient2(1)
        @JvmField val TWO = ApiClient2(2)
        @JvmField val THREE = ApiClient2(3)
        @JvmField val FOUR = ApiClient2(4)
        @JvmField val FIVE = ApiClient2(5)
        @JvmField val EIGHT = ApiClient2(8)
        @JvmField val MODE_9 = ApiClient2(9)
        @JvmField val VARIANT_10 = ApiClient2(10)
        /** Sign-in by password or identity provider. */
        @JvmField val auth = ApiClient2(6)
        /** Creator payouts. */
        @JvmField val payouts = ApiClient2(7)
        /** Creator earnings and series. */
        @JvmField val shared = ApiClient2(11)

        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
        private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
        private val baseClient: OkHttpClient by lazy {
            OkHttpClient.Builder().addInterceptor(ApiClient.localHosts).followRedirects(true).followSslRedirects(true).connectTimeout(20, TimeUnit.SECONDS).build()
        }

        private fun client(timeoutSeconds: Double): OkHttpClient {
            val ms = (timeoutSeconds * 1000).toLong()
            return baseClient.newBuilder().readTimeout(ms, TimeUnit.MILLISECONDS).writeTimeout(ms, TimeUnit.MILLISECONDS)
                .callTimeout(ms * 3, TimeUnit.MILLISECONDS).build()
        }

        // ------------------------------------------------------------ session

        /** The cloud session of the current account, if any. */
        private fun sessionToken(): String? = LibraryStore.sessionKey()

        private fun requireSession(): String = sessionToken() ?: throw ApiException("Connecte-toi d'abord.", 401)

        @JvmStatic fun currentProfileId(): String? = LibraryStore.getCurrentProfileId()

        /** The fields that authenticate a profile's action in a request body: its id and the account session. */
        @JvmStatic
        fun currentSession(): Map<String, Any?> = mapOf("profile" to currentProfileId(), "token" to sessionToken())

        /** The Content-Type an authenticated upload declares: a JPEG image, or JSON. */
        @JvmStatic
        fun authHeaders(image: Boolean): String = if (image) "image/jpeg" else "application/json"

        // ------------------------------------------------------------ HTTP

        private suspend fun send(path: String, method: String, body: Any?, token: String?, timeout: Double = 20.0, preview: Boolean = false): JsonObject =
            withContext(Dispatchers.IO) { sendBlocking(path, method, body, token, timeout, preview) }

        private fun url(path: String): String = if (path.startsWith("http://") || path.startsWith("https://")) path else BASE_URL + path

        private fun sendBlocking(path: String, method: String, body: Any?, token: String?, timeout: Double, preview: Boolean): JsonObject {
            val builder = requestTo(url(path)).header("Accept", "application/json")
            token?.let { builder.header("Authorization", "Bearer $it") }
            if (preview) builder.header("X-Modul0-Preview", "1")
            val requestBody = when {
                body != null -> toJson(body).toString().toRequestBody(JSON_TYPE)
                method == "POST" || method == "PUT" || method == "PATCH" -> "{}".toRequestBody(JSON_TYPE)
                else -> null
            }
            builder.method(method, requestBody)
            return execute(builder.build(), timeout)
        }

        private fun sendBytes(path: String, method: String, bytes: ByteArray, contentType: String, token: String?, timeout: Double): JsonObject {
            val builder = requestTo(url(path)).header("Accept", "application/json")
            token?.let { builder.header("Authorization", "Bearer $it") }
            builder.method(method, bytes.toRequestBody(contentType.toMediaType()))
            return execute(builder.build(), timeout)
        }

        /** A request builder for [url]; an address OkHttp cannot read fails as the user's error, not a crash. */
        private fun requestTo(url: String): Request.Builder = try {
            Request.Builder().url(url)
        } catch (e: IllegalArgumentException) {
            throw ApiException("Adresse invalide : $url", null)
        }

        private fun execute(request: Request, timeout: Double): JsonObject {
            val (status, text) = try {
                client(timeout).newCall(request).execute().use { it.code to (it.body?.string() ?: "") }
            } catch (e: java.net.UnknownHostException) {
                throw ApiException("Pas de connexion au serveur.", null)
            } catch (e: java.io.InterruptedIOException) {
                throw ApiException("Le serveur ne répond pas.", null)
            } catch (e: IOException) {
                throw ApiException("Connexion impossible : ${e.message ?: e.javaClass.simpleName}", null)
            }
            val parsed = runCatching { json.parseToJsonElement(text) }.getOrNull()
            if (status !in 200..299) {
                val message = (parsed as? JsonObject)?.str("error") ?: "Le serveur a répondu avec une erreur ($status)."
                throw ApiException(message, status)
            }
            return parsed as? JsonObject ?: JsonObject(emptyMap())
        }

        private fun getText(url: String, timeout: Double): String {
            val request = requestTo(url).get().build()
            return try {
                client(timeout).newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw ApiException("Le serveur du module a répondu avec une erreur (${response.code}).", response.code)
                    response.body?.string() ?: ""
                }
            } catch (e: IOException) {
                throw ApiException("Connexion impossible : ${e.message ?: e.javaClass.simpleName}", null)
            }
        }

        /** A Kotlin value (maps, lists, strings, numbers, booleans, enums, JSON) as JSON. */
        private fun toJson(value: Any?): JsonElement = when (value) {
            null, Unit -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is MemberRole -> JsonPrimitive(value.id)
            is MediaItem -> json.encodeToJsonElement(MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>, value)
            is Enum<*> -> JsonPrimitive(value.name.lowercase())
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
            is Pair<*, *> -> JsonArray(listOf(toJson(value.first), toJson(value.second)))
            is Iterable<*> -> JsonArray(value.map(::toJson))
            is Array<*> -> JsonArray(value.map(::toJson))
            else -> JsonPrimitive(value.toString())
        }

        /** JSON as plain Kotlin values (maps, lists, strings, doubles, booleans, null). */
        private fun plain(element: JsonElement): Any? = when (element) {
            is JsonNull -> null
            is JsonObject -> HashMap<String, Any?>().apply { element.forEach { (k, v) -> put(k, plain(v)) } }
            is JsonArray -> ArrayList(element.map(::plain))
            is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.longOrNull?.takeIf { !element.content.contains('.') } ?: element.doubleOrNull
        }

        private fun enc(value: String): String = URLEncoder.encode(value, "UTF-8")

        private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull
        private fun JsonObject.dbl(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
        private fun JsonObject.int(key: String): Int? = dbl(key)?.toInt()
        private fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
        private fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
        private fun JsonObject.arr(key: String): List<JsonElement> = (this[key] as? JsonArray) ?: emptyList()
        private fun JsonObject.objs(key: String): List<JsonObject> = arr(key).mapNotNull { it as? JsonObject }
        private fun JsonObject.strs(key: String): List<String> = arr(key).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }

        private fun role(id: String?): MemberRole = MemberRole.entries.firstOrNull { it.id == id } ?: MemberRole.VIEWER

        // ------------------------------------------------------------ parsing

        private fun parseSession(j: JsonObject): CloudSession {
            val user = j.obj("user") ?: j
            return CloudSession(
                j.str("session") ?: throw ApiException("Réponse du serveur incomplète.", null),
                user.str("id") ?: j.str("userID") ?: "",
                user.str("email"), user.str("name"), user.str("phone"),
            )
        }

        private fun parseCreatorRequest(r: JsonObject): CreatorRequest? {
            val id = r.str("id") ?: return null
            return CreatorRequest(id, r.str("kind") ?: "creator", r.str("status") ?: "", r.str("note"), r.dbl("createdAt") ?: 0.0, r.dbl("decidedAt"))
        }

        private fun parseCreatorStatus(j: JsonObject): CreatorStatus {
            val program = j.obj("program")?.let { p ->
                CreatorProgram(p.bool("pro") ?: false, p.int("followers") ?: 0, p.dbl("hours") ?: 0.0, p.int("followersGoal") ?: 0,
                    p.int("hoursGoal") ?: 0, p.dbl("rate") ?: 0.0, p.int("monthViews") ?: 0, p.dbl("monthEarnings") ?: 0.0)
            }
            return CreatorStatus(j.bool("approved") ?: false, j.dbl("quotaBytes")?.toLong(), j.dbl("usedBytes")?.toLong() ?: 0L,
                ArrayList(j.objs("channels").map(::parseChannel)), j.obj("request")?.let(::parseCreatorRequest), program)
        }

        private fun parseChannel(c: JsonObject): CreatorChannel =
            CreatorChannel(c.str("id") ?: "", c.str("name") ?: "", c.str("summary"), c.str("visibility") ?: "private", c.str("catalogURL") ?: c.str("catalogUrl"))

        private fun parseVideo(v: JsonObject): CreatorVideo = CreatorVideo(
            v.str("id") ?: "", v.str("title") ?: "", v.str("summary") ?: "", v.str("kind") ?: "film", v.str("series"),
            v.int("season"), v.int("episode"), v.int("year"), v.strs("genres"), v.dbl("duration") ?: 0.0, v.dbl("size")?.toLong() ?: 0L,
            v.str("status") ?: "", v.int("views") ?: 0, v.bool("hidden") ?: false,
            ArrayList(v.objs("credits").map { c -> VideoCredit(c.str("role") ?: "", c.str("name") ?: "", c.str("person"), c.str("photoURL"), c.str("key")) }),
            v.str("releaseDate"), v.dbl("updatedAt") ?: 0.0, v.bool("hasPoster") ?: false, v.str("visibility") ?: "public",
            v.bool("hasBackdrop") ?: false, v.str("filterStatus"), v.strs("filterReasons"), v.str("uhd"),
        )

        /** The fields of [details] as the video endpoints take them. */
        private fun videoDetailsBody(d: VideoDetails): Map<String, Any?> = mapOf(
            "title" to d.title.trim(), "summary" to d.summary.trim(), "kind" to d.kind,
            "series" to d.series.trim().takeIf { d.kind == "series" && it.isNotEmpty() },
            "season" to d.season.takeIf { d.kind == "series" }, "episode" to d.episode.takeIf { d.kind == "series" },
            "year" to d.year.trim().toIntOrNull(),
            "genres" to d.genres.split(',').map { it.trim() }.filter { it.isNotEmpty() },
            "credits" to (d.credits ?: emptyList<Any?>()).map { c ->
                (c as? VideoCredit)?.let { mapOf("role" to it.role, "name" to it.name, "person" to it.person) } ?: c
            },
            "releaseDate" to d.releaseDate, "visibility" to d.visibility, "space" to d.space, "rightsAccepted" to d.rightsAccepted,
            "replaces" to d.replaces, "format" to d.format, "technique" to d.technique, "event" to d.event, "call" to d.call,
        )

        private fun parseSchool(s: JsonObject): SchoolModule {
            val counts = s.obj("counts") ?: s
            return SchoolModule(
                s.str("id") ?: "", s.str("name") ?: "", s.str("type") ?: "ecole", s.str("summary") ?: "",
                s.str("role")?.let(::role), s.str("logoURL") ?: s.str("logoUrl"), s.str("bannerURL") ?: s.str("bannerUrl"),
                s.obj("categories")?.let { plain(it) as Map<*, *> } ?: emptyMap<String, Any>(),
                s.str("moduleId") ?: s.str("moduleID"), s.str("catalogURL") ?: s.str("catalogUrl"), s.str("blueprint"),
                counts.int("members") ?: 0, counts.int("films") ?: 0, counts.int("toReview") ?: 0, counts.int("checking") ?: 0,
                counts.int("scheduled") ?: 0, s.bool("partner") ?: false, s.bool("verified") ?: false,
                s.str("visibility") ?: "private", s.int("autoPublishDays"), s.str("plan") ?: "free", s.str("planStatus") ?: "",
                s.arr("rows").map(::plain), s.objs("calls").map(::parseCall),
            )
        }

        private fun parseSchoolFilm(f: JsonObject): SchoolFilm = SchoolFilm(
            f.str("id") ?: "", f.str("title") ?: "", f.str("summary") ?: "", f.str("status") ?: "", f.bool("featured") ?: false,
            f.int("version") ?: 1, f.str("replaces"), f.dbl("publishAt"), f.dbl("publishedAt"), f.dbl("createdAt") ?: 0.0,
            f.str("author") ?: "", f.str("authorID"), f.bool("viaLink") ?: false, f.str("filterStatus"), f.strs("filterReasons"),
            f.str("posterURL"), f.str("previewURL"), f.int("noteCount") ?: 0, f.dbl("autoPublishAt"), f.str("format"),
            f.str("event"), f.str("call"), f.dbl("duration") ?: 0.0,
            f.obj("school")?.let { Pair(it.str("id"), it.str("name")) }, f.arr("notes").map(::plain), f.int("views"), f.dbl("hours"),
        )

        private fun parseCall(c: JsonObject): FilmCall = FilmCall(
            c.str("id") ?: "", c.str("title") ?: "", c.str("rules") ?: "", c.dbl("deadline") ?: 0.0, c.str("status") ?: "",
            ArrayList(c.strs("jury")), c.int("juryWeight") ?: 0, c.int("films") ?: 0, c.bool("myJury") ?: false, c.str("depotLink"),
            // The call page reads each laureate as (film id, title, distinction); a blank title is the film's own.
            @Suppress("UNCHECKED_CAST")
            (ArrayList<Any>(c.objs("laureates").map { Triple(it.str("video") ?: "", it.str("title") ?: "", it.str("label") ?: "") })
                as ArrayList<HashMap<String, Any>>),
        )

        private fun parsePendingInvite(i: JsonObject, code: String): PendingInvite {
            val school = i.obj("ecole") ?: i.obj("school") ?: i
            return PendingInvite(i.str("id") ?: code, school.str("id") ?: i.str("schoolID") ?: "", school.str("name") ?: i.str("schoolName") ?: "",
                school.str("logoURL") ?: i.str("logoURL"), role(i.str("role")), i.bool("viaDomain") ?: false)
        }

        private fun parseStats(j: JsonObject): ModuleStats =
            ModuleStats(j.int("views") ?: 0, j.dbl("hours") ?: 0.0, j.dbl("ratingAverage"), j.int("ratingCount") ?: 0,
                j.int("followers") ?: 0, j.int("films") ?: 0, ArrayList(j.arr("daily").map(::plain)),
                ArrayList(j.objs("perFilm").map { FilmStat(it.str("id") ?: "", it.str("title") ?: "", it.int("views") ?: 0, it.dbl("hours") ?: 0.0, it.dbl("rating"), it.int("ratingCount") ?: 0) }))

        private fun parseNominee(n: JsonObject): PrizeNominee =
            PrizeNominee(n.str("video") ?: "", n.str("title") ?: "", n.str("posterURL") ?: n.str("posterUrl"), n.str("school"))

        private fun parsePerson(p: JsonObject): ModulePerson =
            ModulePerson(p.str("id") ?: "", p.str("name") ?: "", p.str("bio") ?: "", p.str("photoURL"), p.int("tmdbID"))

        private fun parseProfile(p: JsonObject): PublicProfile {
            val avatar = p.obj("avatar")?.let { a ->
                @Suppress("UNCHECKED_CAST")
                runCatching { json.decodeFromJsonElement(app.modul0.lib.Avatar.`$serializer`.INSTANCE as KSerializer<app.modul0.lib.Avatar>, a) }.getOrNull()
            }
            return PublicProfile(p.str("id") ?: "", p.str("name") ?: "", avatar, p.dbl("createdAt") ?: 0.0, p.int("followers"), p.int("posts"), p.str("relation"))
        }

        private fun parseHistoryPost(p: JsonObject): HistoryPost = HistoryPost(
            p.str("id") ?: "", p.str("item") ?: "", p.str("title") ?: "", p.str("image"), p.int("year"), p.str("kind") ?: "film",
            p.dbl("watchedAt") ?: 0.0, p.str("caption") ?: "", p.int("likes") ?: 0, p.bool("liked") ?: false, p.int("comments") ?: 0,
            p.int("score"), p.dbl("ratedAt"), p.obj("profile")?.let(::parseProfile), p.int("mine"), p.dbl("average"), p.int("count") ?: 0,
            p.str("module"), p.bool("published") ?: false, p.strs("images"), p.str("filter"),
        )

        @Suppress("UNCHECKED_CAST")
        private fun parseManifest(element: JsonElement): ModuleManifest? = runCatching {
            json.decodeFromJsonElement(ModuleManifest.`$serializer`.INSTANCE as KSerializer<ModuleManifest>, element)
        }.getOrNull()

        @Suppress("UNCHECKED_CAST")
        private fun parseRow(element: JsonElement): DirectoryRow? = runCatching {
            json.decodeFromJsonElement(DirectoryRow.`$serializer`.INSTANCE as KSerializer<DirectoryRow>, element)
        }.getOrNull()

        // ------------------------------------------------------------ statics used by callers

        /** Reads the image at [uri], scaled down so that its longer side stays under 2048 pixels. */
        @JvmStatic
        fun loadBitmap(resolver: ContentResolver, uri: Uri): Bitmap? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds); it } ?: return null  // the bounds pass gives no bitmap
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            return resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }

        /** Sends image [data] ([length] bytes) with PUT to [path] (posters, frames, photos), blocking. */
        @JvmStatic
        fun uploadVideo(path: String, data: ByteArray, length: Int): JsonObject =
            sendBytes(path, "PUT", if (length == data.size) data else data.copyOf(length), "image/jpeg", requireSession(), 60.0)

        /** Sends image [bytes] with PUT to [path] (école logo and banner), blocking. */
        @JvmStatic
        fun uploadImage(path: String, bytes: ByteArray?): JsonObject {
            val data = bytes ?: throw ApiException("Image illisible.", null)
            return sendBytes(path, "PUT", data, "image/jpeg", requireSession(), 60.0)
        }

        suspend fun request(path: String, method: String = "GET", body: Any? = null, timeout: Double = 20.0): JsonObject =
            FOUR.request(path, method, body, timeout)

        suspend fun request(path: String, method: String, body: Any?, preview: Boolean): JsonObject = FOUR.request(path, method, body, preview)

        suspend fun sendRequest(path: String, method: String, body: Any?, token: String?): JsonObject = FOUR.sendRequest(path, method, body, token)

        @JvmStatic
        suspend fun sendRequestWithPreview(path: String, method: String, body: Any?, preview: Boolean): JsonObject =
            send(path, method, body, sessionToken(), 20.0, preview)

        suspend fun fetch(path: String, method: String = "GET"): JsonObject = send(path, method, null, requireSession())

        suspend fun postRequest(endpoint: String, method: String, body: Any?): JsonObject = send(endpoint, method, body, requireSession())

        suspend fun listFilms(ecoleId: String, status: String): List<SchoolFilm> = FOUR.listFilms(ecoleId, status)

        suspend fun getEcole(id: String): SchoolModule = FOUR.getEcole(id)

        /** Joins the école of invitation [code]; returns it with the new role. */
        suspend fun joinSchool(code: String): SchoolModule = FOUR.joinSchool(null, code, null)

        suspend fun listInvitations(ecoleId: String): List<ModuleInvite> = FOUR.listInvitations(ecoleId)

        suspend fun loadCreator(): CreatorStatus? = THREE.loadCreator()

        suspend fun getMembers(ecoleId: String): List<ModuleMember> = FOUR.fetchMembers(ecoleId)

        suspend fun createEcole(name: String, type: String, address: String, formData: Map<String, Any?>, description: String, isPublic: Boolean): SchoolModule =
            FOUR.createEcole(name, type, address, formData, description, isPublic)

        suspend fun createRequestRole(ecoleId: String, role: MemberRole): Pair<String, String?> = FOUR.createRequestRole(ecoleId, role)

        /** Which sign-in methods the back end offers. */
        @JvmStatic
        suspend fun getAuthProviders(): AuthProviders {
            val j = send("/v1/auth/providers", "GET", null, null)
            return AuthProviders(j.bool("email") ?: false, j.bool("emailCode") ?: false, j.bool("phone") ?: false,
                j.bool("google") ?: false, j.bool("apple") ?: false)
        }

        /** Call for films [callId] and the films submitted to it. */
        @JvmStatic
        suspend fun getCallFilms(callId: String): Pair<FilmCall, List<SchoolFilm>> {
            val j = send("/v1/appels/${enc(callId)}", "GET", null, sessionToken())
            return parseCall(j.obj("appel") ?: j) to j.objs("films").map(::parseSchoolFilm)
        }

        /** The ranking of the films of call [callId]: each film's jury and public notes (out of 10) with their counts. */
        @JvmStatic
        suspend fun fetchRanking(callId: String): List<RankedFilm> =
            send("/v1/appels/${enc(callId)}/classement", "GET", null, requireSession()).objs("films").map { f ->
                RankedFilm(f.str("id") ?: "", f.str("title") ?: "", f.dbl("jury"), f.int("juryCount") ?: 0, f.dbl("public"),
                    f.int("publicCount") ?: 0, f.dbl("score"))
            }

        /** The films the account submitted to écoles. */
        @JvmStatic
        suspend fun getMyFilms(): List<SchoolFilm> = send("/v1/ecoles/mes-films", "GET", null, requireSession()).objs("films").map(::parseSchoolFilm)

        /** The card of film [id] (title, poster, école, première date, link, text) for the première banner. */
        @JvmStatic
        suspend fun loadMovieCard(id: String): PremiereCard {
            val j = send("/v1/ecoles/films/${enc(id)}/premiere", "GET", null, sessionToken()).let { it.obj("premiere") ?: it }
            return PremiereCard(j.dbl("premiereAt"), j.str("title") ?: "", j.str("posterURL"), j.str("school"), j.str("dateText"),
                j.str("link"), j.str("text"))
        }

        suspend fun getHistory(profileId: String, credentials: String?): PublicHistory? = FIVE.getHistory(profileId, credentials)

        /** Adds a note on page [page] of source [source] at position [index]. */
        @JvmStatic
        suspend fun postNote(source: String, page: String, index: Int): JsonObject =
            send("/v1/notes", "POST", mapOf("source" to source, "page" to page, "index" to index, "profile" to currentProfileId()), requireSession())

        /** Publishes a module share [code] with its [payload]; returns the short share code, if the server gives one. */
        @JvmStatic
        suspend fun publishShare(code: String, payload: Any?): String? =
            runCatching { send("/v1/shares", "POST", mapOf("code" to code, "payload" to payload), sessionToken()).str("code") }.getOrNull()

        /** Reports [seconds] watched of back-end video [mediaId] at [quality] ("4K", "1080p"). */
        @JvmStatic
        suspend fun reportPlayback(seconds: Double, mediaId: String, quality: String) {
            send("/v1/videos/${enc(mediaId)}/watch", "POST", mapOf("seconds" to seconds, "quality" to quality, "profile" to currentProfileId()), sessionToken())
        }

        /** A directory tab: its modules and rows. */
        @JvmStatic
        suspend fun fetchModules(sort: String): Pair<List<ModuleManifest>, List<DirectoryRow>> {
            val j = send("/v1/modules/directory?sort=${enc(sort)}", "GET", null, sessionToken())
            return j.arr("modules").mapNotNull(::parseManifest) to j.arr("rows").mapNotNull(::parseRow)
        }

        /** Row [rowId] of tab [sort] in full: its modules and the updated row. */
        @JvmStatic
        suspend fun listModules(listId: Int, sort: String, rowId: String): Pair<List<ModuleManifest>, DirectoryRow?> {
            val j = send("/v1/modules/directory/${enc(rowId)}?sort=${enc(sort)}&rank=$listId", "GET", null, sessionToken())
            return j.arr("modules").mapNotNull(::parseManifest) to j["row"]?.let(::parseRow)
        }

        /** [template] with its `{query}` placeholder filled (appended as `q=` when there is none). */
        @JvmStatic
        fun buildSearchUrl(template: String, query: String): String {
            val q = enc(query)
            return when {
                template.contains("{query}") -> template.replace("{query}", q)
                template.contains('?') -> "$template&q=$q"
                else -> "$template?q=$q"
            }
        }

        /**
         * A JSON catalogue (a list of media, or an object with `items`/`results`/`data`) as media of module
         * [moduleId]; entries that do not read as media are skipped, unless [strict] where one bad entry fails all.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun parseMediaList(text: String?, moduleId: String, strict: Boolean): List<MediaItem> {
            val root = runCatching { json.parseToJsonElement(text ?: "") }.getOrNull() ?: return emptyList()
            val list = when (root) {
                is JsonArray -> root
                is JsonObject -> (root["items"] ?: root["results"] ?: root["data"]) as? JsonArray ?: JsonArray(emptyList())
                else -> JsonArray(emptyList())
            }
            val serializer = MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>
            return list.mapNotNull { e ->
                val o = e as? JsonObject ?: return@mapNotNull null
                val withModule = JsonObject(o + ("moduleID" to JsonPrimitive(moduleId)))
                val item = runCatching { json.decodeFromJsonElement(serializer, withModule) }
                if (strict) item.getOrThrow() else item.getOrNull()
            }
        }

        /** A story as the back end sends it. */
        @JvmStatic
        fun parseStory(element: JsonElement): Story {
            val s = element as? JsonObject ?: throw ApiException("Story illisible.", null)
            val music = s.obj("music")?.let { m ->
                val title = m.str("title")
                val url = m.str("url")
                if (title == null || url == null) null else StoryMusic(title, m.str("artist") ?: "", m.str("license") ?: "", url, m.str("cover"),
                    m.dbl("duration") ?: 0.0, m.dbl("start") ?: 0.0, m.dbl("length") ?: 15.0, m.dbl("film"), m.str("page"), m.dbl("volume"),
                    m.bool("library") ?: false, m.bool("featured") ?: false, m.str("attribution"))
            }
            return Story(s.str("id") ?: "", s.str("kind") ?: "photo", s.str("ref"), s.str("module"), s.str("title") ?: "", s.str("image"),
                s.str("caption") ?: "", s.dbl("createdAt") ?: 0.0, s.str("link"), music,
                ArrayList(s.arr("stickers").mapNotNull { (it as? JsonObject)?.let(app.sync.StoryApi::sticker) }), ArrayList(s.arr("hotspots").mapNotNull { (it as? JsonObject)?.let(app.sync.StoryApi::sticker) }))
        }
    }
}

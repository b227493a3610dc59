package app.modul0.lib.store

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.modul0.lib.Account
import app.modul0.lib.Avatar
import app.modul0.lib.Clip
import app.modul0.lib.DownloadSettings
import app.modul0.lib.Episode
import app.modul0.lib.Library
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.ModuleSettings
import app.modul0.lib.Preferences
import app.modul0.lib.Profile
import app.modul0.lib.ProgressRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.security.MessageDigest

/** The stored accounts, as accounts.json holds them. */
@Suppress("UNCHECKED_CAST")
val accountSerializer: KSerializer<List<Account>> =
    ListSerializer(Account.`$serializer`.INSTANCE as KSerializer<Account>)

/**
 * The app's store (the first build's `AppStore`): the accounts with their profiles and each profile's library (my
 * list, progress, liked and saved titles, module settings, preferences), the installed module instances and
 * manifests, the catalogue each module loaded, and the community data. The accounts live in
 * filesDir/FilmSpine/accounts.json and the module instances in filesDir/FilmSpine/modules.json, written atomically
 * through a .tmp file; the signed-in account and profile ids live in the "modul0" preferences. Every change goes
 * through [setAccounts] or [setInstances], which update the Compose state first and then write the file, so
 * screens recompose and a restart reads back what was shown. [activate] (re)reads everything, as the start does.
 */
object LibraryStore {
    private const val PREFS = "modul0"
    private const val KEY_PROFILE = "currentProfileID"
    private const val KEY_USER = "currentUserID"
    private const val ACCOUNTS_FILE = "accounts.json"
    private const val MODULES_FILE = "modules.json"
    private const val COMMUNITY_FILE = "community.json"
    private const val KEY_GIFTS_SEEN = "giftsNotifiedAt"

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false; isLenient = true }

    @Suppress("UNCHECKED_CAST")
    private val instancesSerializer: KSerializer<List<ModuleInstance>> =
        ListSerializer(ModuleInstance.`$serializer`.INSTANCE as KSerializer<ModuleInstance>)

    @Suppress("UNCHECKED_CAST")
    private val communitySerializer: KSerializer<CommunityData> =
        CommunityData.`$serializer`.INSTANCE as KSerializer<CommunityData>

    @Suppress("UNCHECKED_CAST")
    private val payloadSerializer: KSerializer<`AppStore$CloudPayload`> =
        `AppStore$CloudPayload`.`$serializer`.INSTANCE as KSerializer<`AppStore$CloudPayload`>

    /** The application context: the running application's unless set (tests set it). */
    @JvmStatic
    var appContext: Context? = null
        get() = field ?: runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        }.getOrNull()

    // ---- state (Compose snapshot state, read by composables) ----

    @JvmField val accountState: MutableState<List<Account>> = mutableStateOf(emptyList())
    @JvmField val currentAccountFlow: MutableState<String?> = mutableStateOf(null)
    @JvmField val selectedProfile: MutableState<String?> = mutableStateOf(null)
    @JvmField val instanceState: MutableState<List<ModuleInstance>> = mutableStateOf(emptyList())
    @JvmField val manifestState: MutableState<List<ModuleManifest>> = mutableStateOf(emptyList())
    @JvmField val moduleItemsState: MutableState<Map<String, List<MediaItem>>> = mutableStateOf(emptyMap())
    @JvmField val communityFlow: MutableState<CommunityData?> = mutableStateOf(null)
    @JvmField val community: MutableState<CommunityData?> = communityFlow
    @JvmField val communityCache: MutableState<CommunityData?> = communityFlow
    @JvmField val rankingsState: MutableState<Rankings?> = mutableStateOf(Rankings(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null))
    @JvmField val searchResults: MutableState<Pair<String, List<MediaItem>>?> = mutableStateOf(null)
    @JvmField val notices: MutableState<List<String>> = mutableStateOf(emptyList())
    @JvmField val errorFlow: MutableState<String?> = mutableStateOf(null)
    @JvmField val clockCache: MutableState<Int> = mutableStateOf(0)
    @JvmField val refreshing: MutableState<Set<String>> = mutableStateOf(emptySet())

    /** Bumped on every change of the library of the current profile, for observers that only need "changed". */
    @JvmField val countsFlow: MutableState<Int> = mutableStateOf(0)

    /** Set while the new-profile form is open; StateAction3 2 (create the profile) closes it. */
    @JvmField val accountFlow3: MutableState<Boolean> = mutableStateOf(false)

    /** Last payload uploaded per account id (AccountSyncCoroutine skips an unchanged one). */
    @JvmField val accountJsons: MutableMap<String, String> = LinkedHashMap()

    @JvmField val mutex: Mutex = Mutex()
    @JvmField var isForeground: Boolean = false
    @JvmField var lastPosition: Double = 0.0
    @JvmField var lastSaveTime: Long = 0L
    @JvmField var loading: Boolean = false
    @JvmField var syncing: Boolean = false
    @JvmField var cacheStore: Any? = null

    /** True once [activate] has read the stored state. */
    @JvmStatic var isLoaded: Boolean = false
        private set

    @JvmStatic val instance: LibraryStore get() = this

    private fun prefs(): SharedPreferences? = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun dir(): File? = appContext?.let { File(it.filesDir, "FilmSpine").apply { mkdirs() } }

    // ---- loading and saving ----

    /** Reads the stored accounts, the signed-in ids and the module instances (the start of the app). */
    @JvmStatic
    fun activate() {
        val accounts = readFile(ACCOUNTS_FILE, accountSerializer) ?: emptyList()
        accountState.value = accounts
        val prefs = prefs()
        currentAccountFlow.value = prefs?.getString(KEY_USER, null)?.takeIf { id -> accounts.any { it.id == id } }
        selectedProfile.value = prefs?.getString(KEY_PROFILE, null)
        instanceState.value = readFile(MODULES_FILE, instancesSerializer) ?: emptyList()
        communityFlow.value = readFile(COMMUNITY_FILE, communitySerializer) ?: emptyCommunity()
        isLoaded = true
        countsFlow.value++
    }

    /** Reads the stored state once, if [activate] has not run yet. */
    @JvmStatic
    fun ensureLoaded() {
        if (!isLoaded) activate()
    }

    private fun <T> readFile(name: String, serializer: KSerializer<T>): T? = try {
        dir()?.let { File(it, name) }?.takeIf { it.exists() }?.let { json.decodeFromString(serializer, it.readText()) }
    } catch (e: Exception) {
        // A file that no longer reads is kept aside (name.bad), so that the next write does not lose it.
        runCatching { dir()?.let { File(it, name).copyTo(File(it, "$name.bad"), overwrite = true) } }
        null
    }

    private fun <T> writeFile(name: String, serializer: KSerializer<T>, value: T) {
        val dir = dir() ?: return
        val file = File(dir, name)
        val tmp = File(dir, "$name.tmp")
        tmp.writeText(json.encodeToString(serializer, value))
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }

    /** Writes the accounts and the signed-in ids now. */
    @JvmStatic
    fun persist() {
        synchronized(app.api.CacheStore.pendingWrites) { app.api.CacheStore.pendingWrites.remove(ACCOUNTS_FILE) } // an upload's deferred write of older accounts (AccountSyncCoroutine) would overwrite these
        writeFile(ACCOUNTS_FILE, accountSerializer, accountState.value)
        prefs()?.edit()?.putString(KEY_USER, currentAccountFlow.value)?.putString(KEY_PROFILE, selectedProfile.value)?.apply()
        lastSaveTime = System.currentTimeMillis()
    }

    @JvmStatic fun saveAccounts() = persist()

    /**
     * Marks the account as changed, writes it and launches its cloud upload (app.sync.AccountSyncCoroutine, PUT
     * /v1/auth/data), which first waits [SAVE_DELAY] so that one upload carries a burst of changes; the uploads a
     * burst launches after it find the payload already sent and skip. A failed upload calls this again.
     */
    @JvmStatic
    fun scheduleSave() {
        syncing = true
        persist()
        scope.launch { app.sync.AccountSyncCoroutine(SAVE_DELAY) }
    }

    /** The wait before an upload [scheduleSave] launches, as the app's other deferred saves (availability.json). */
    private const val SAVE_DELAY = 1500L

    @JvmStatic
    fun setAccounts(accounts: List<Account>) {
        ensureLoaded()
        accountState.value = accounts.toList()
        if (currentAccountFlow.value != null && accounts.none { it.id == currentAccountFlow.value }) {
            currentAccountFlow.value = accounts.firstOrNull()?.id
        }
        countsFlow.value++
        persist()
    }

    @JvmStatic
    fun setInstances(instances: List<ModuleInstance>) {
        instanceState.value = instances.toList()
        writeFile(MODULES_FILE, instancesSerializer, instanceState.value)
    }

    @JvmStatic
    fun setCurrentUserID(id: String?) {
        currentAccountFlow.value = id
        if (id == null) selectedProfile.value = null
        persist()
    }

    /** « Changer de profil » (AppActionRunner 19, its only caller): leaves the current profile, so the PROFILE tab shows the picker. */
    @JvmStatic
    fun setLoading(value: Boolean) {
        if (value) switchProfile(null)
    }

    // ---- accounts ----

    @JvmStatic val accounts: List<Account> get() = ensureLoaded().let { accountState.value }

    @JvmStatic
    val currentAccount: Account?
        @JvmName("currentAccountValue") get() = accounts.firstOrNull { it.id == currentAccountFlow.value }

    @JvmStatic fun currentAccount(): Account? = currentAccount
    @JvmStatic fun getCurrentAccount(): Account? = currentAccount
    @JvmStatic fun getAccount(): Account? = currentAccount
    @JvmStatic fun getAccount(id: String): Account? = accounts.firstOrNull { it.id == id }
    @JvmStatic fun getUserId(): String? = currentAccount?.id
    @JvmStatic fun getCurrentAccountId(): String? = currentAccount?.id
    @JvmStatic fun currentUserId(): String? = currentAccount?.id
    @JvmStatic fun isLoggedIn(): Boolean = currentAccount != null
    @JvmStatic fun isSignedIn(): Boolean = currentAccount?.cloudSession != null
    @JvmStatic fun sessionKey(): String? = currentAccount?.cloudSession

    @JvmStatic
    fun findAccountByProfileId(profileId: String): Account? =
        accounts.firstOrNull { account -> account.allProfiles().any { it.id == profileId } }

    /** Replaces the current account by [mutation] of it; [notify] schedules its cloud upload. */
    @JvmStatic
    fun updateAccount(mutation: (Account) -> Account, notify: Boolean) {
        val current = currentAccount ?: return
        val updated = mutation(current)
        setAccounts(accounts.map { if (it.id == current.id) updated else it })
        if (notify) scheduleSave()
    }

    /**
     * Reads the cloud copy of account [accountId] (GET /v1/auth/data with its session) and takes it when it is newer
     * than the last upload and nothing local waits to be uploaded, or always when [force]: name, avatar, library and
     * profiles. Nothing happens for an account without a cloud session.
     */
    @JvmStatic
    suspend fun updateAccount(accountId: String, force: Boolean) {
        val account = getAccount(accountId) ?: return
        val session = account.cloudSession ?: return
        val answer = app.api.ContentRepository.send("/v1/auth/data", "GET", null, session)
        val updatedAt = (answer["updatedAt"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.toDoubleOrNull() ?: return
        if (!force && (syncing || updatedAt <= (account.cloudSyncedAt ?: 0.0))) return
        val data = answer["data"] as? kotlinx.serialization.json.JsonObject ?: return
        val payload = json.decodeFromJsonElement(payloadSerializer, data)
        val current = getAccount(accountId) ?: return
        val updated = Account(current.id, payload.username ?: current.username, current.email, current.passwordHash, current.salt,
            payload.avatar ?: current.avatar, current.createdAt, payload.library ?: current.library,
            (payload.extraProfiles as List<Profile>?) ?: current.extraProfiles, current.cloudId, current.cloudSession, current.phone,
            updatedAt)
        // As AccountSyncCoroutine records an upload, so the data just read is not sent back.
        accountJsons[accountId] = buildCloudPayload(updated).toString()
        setAccounts(accounts.map { if (it.id == accountId) updated else it })
    }

    /**
     * Creates a local account ([name], [email], [password] repeated in [confirm]) and signs it in. Throws
     * IllegalArgumentException with the message to show when the name is blank, the passwords differ or the e-mail
     * is already used on this device.
     */
    @JvmStatic
    fun register(name: String, email: String?, password: String?, confirm: String?): Account {
        ensureLoaded()
        val username = name.trim()
        require(username.isNotEmpty()) { "Choisis un nom." }
        require(confirm == null || password == confirm) { "Les mots de passe ne correspondent pas." }
        val mail = email?.trim()?.takeIf { it.isNotEmpty() }
        require(mail == null || accounts.none { it.email.equals(mail, ignoreCase = true) }) { "Cette adresse est déjà utilisée." }
        val salt = randomId()
        val account = Account(randomId(), username, mail, password?.takeIf { it.isNotEmpty() }?.let { hashPassword(it, salt) }, salt,
            defaultAvatar(), System.currentTimeMillis().toDouble(), Library(), emptyList(), null, null, null, null)
        setAccounts(accounts + account)
        signInAs(account)
        return account
    }

    /** Signs in the stored account whose e-mail or name is [login] and whose password is [password]. */
    @JvmStatic
    fun signIn(login: String, password: String): Account {
        ensureLoaded()
        val key = login.trim()
        val account = accounts.firstOrNull { it.email.equals(key, ignoreCase = true) || it.username.equals(key, ignoreCase = true) }
            ?.takeIf { it.passwordHash == null || it.passwordHash == hashPassword(password, it.salt.orEmpty()) }
            ?: throw IllegalArgumentException("Identifiant ou mot de passe incorrect.")
        signInAs(account)
        return account
    }

    /** [signIn] for Java callers that pass a continuation; it answers at once. */
    @JvmStatic
    fun signIn(login: String?, password: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        signIn(login.orEmpty(), password.orEmpty())

    private fun signInAs(account: Account) {
        currentAccountFlow.value = account.id
        selectedProfile.value = account.id
        persist()
    }

    /**
     * Takes the account of a cloud session (`userID`, `session`, `email`, `name`, `phone`): the stored account of that
     * cloud user gets the new session, or a new account is made for it; it becomes the current one.
     */
    @JvmStatic
    fun restoreSession(session: app.api.CloudSession) {
        ensureLoaded()
        val existing = accounts.firstOrNull { it.cloudId == session.userID || it.id == session.userID }
        val account = if (existing != null) {
            existing.with(cloudId = session.userID, cloudSession = session.session,
                email = session.email ?: existing.email, phone = session.phone ?: existing.phone)
        } else {
            Account(session.userID, session.name ?: "Moi", session.email, null, null, defaultAvatar(),
                System.currentTimeMillis().toDouble(), Library(), emptyList(), session.userID, session.session, session.phone, null)
        }
        setAccounts(if (existing != null) accounts.map { if (it.id == existing.id) account else it } else accounts + account)
        currentAccountFlow.value = account.id
        if (account.allProfiles().none { it.id == selectedProfile.value }) selectedProfile.value = account.id
        persist()
    }

    /** Deletes the current account, on the server and from this device. */
    @JvmStatic
    fun deleteAccount() {
        val current = currentAccount ?: return
        accountJsons.remove(current.id)
        app.screens.AppActionRunner(14).invoke()  // the first commit's removal: on the server too (LogoutAction, DELETE /v1/auth/me), then here
    }

    @JvmStatic
    fun changePassword(old: String, new: String): Boolean {
        val account = currentAccount ?: return false
        if (account.passwordHash != null && account.passwordHash != hashPassword(old, account.salt.orEmpty())) return false
        val salt = randomId()
        updateAccount({ it.with(passwordHash = hashPassword(new, salt), salt = salt) }, true)
        return true
    }

    /** SHA-256 of salt and password, in hex. */
    @JvmStatic
    fun hashPassword(password: String, salt: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The synced part of [account] (AppStore.CloudPayload) as the JSON object PUT /v1/auth/data carries: AccountSyncCoroutine
     * sends it as the body's data and keeps its text to skip an unchanged upload.
     */
    @JvmStatic
    fun buildCloudPayload(account: Account): kotlinx.serialization.json.JsonObject =
        json.encodeToJsonElement(payloadSerializer, `AppStore$CloudPayload`(account.id, account.username, account.avatar,
            account.createdAt, account.library, account.extraProfiles?.let { ArrayList(it) })) as kotlinx.serialization.json.JsonObject

    @JvmStatic
    fun cloudPayloadJson(account: Account): String = buildCloudPayload(account).toString()

    // ---- profiles ----

    private fun Account.allProfiles(): List<Profile> =
        listOf(Profile(id, username, avatar, library)) + (extraProfiles ?: emptyList())

    @JvmStatic fun getProfiles(): List<Profile> = currentAccount?.allProfiles() ?: emptyList()

    @JvmStatic
    fun getCurrentProfile(): Profile? {
        return getProfiles().firstOrNull { it.id == selectedProfile.value }
    }

    @JvmStatic fun currentProfile(): Profile? = getCurrentProfile()
    @JvmStatic val currentProfile: Profile? @JvmName("currentProfileValue") get() = getCurrentProfile()
    @JvmStatic fun getCurrentProfileId(): String? = getCurrentProfile()?.id
    @JvmStatic fun profile(): Profile? = getCurrentProfile()
    @JvmStatic fun getProfile(): Profile? = getCurrentProfile()
    @JvmStatic fun activeProfileId(): String? = getCurrentProfile()?.id
    @JvmStatic fun selectedProfileId(): String? = getCurrentProfile()?.id
    @JvmStatic val currentProfileId: String? @JvmName("currentProfileIdValue") get() = getCurrentProfile()?.id
    @JvmStatic fun findProfile(id: String): Profile? = accounts.flatMap { it.allProfiles() }.firstOrNull { it.id == id }

    @JvmStatic
    fun switchProfile(profile: Profile?) {
        selectedProfile.value = profile?.id
        countsFlow.value++
        persist()
    }

    /** Whether another profile of the account already has that name (case-insensitive). */
    @JvmStatic
    fun isProfileNameTaken(name: String, exceptId: String?): Boolean =
        getProfiles().any { it.id != exceptId && it.name.trim().equals(name.trim(), ignoreCase = true) }

    /** Adds a profile to the current account (at most 5 in all, name not taken). */
    @JvmStatic
    fun addProfile(name: String, avatar: Avatar?): Profile? {
        val account = currentAccount ?: return null
        val trimmed = name.trim()
        if (trimmed.isEmpty() || account.allProfiles().size >= 5 || isProfileNameTaken(trimmed, null)) return null
        val profile = Profile(randomId(), trimmed, avatar ?: defaultAvatar(), Library())
        updateAccount({ it.with(extraProfiles = (it.extraProfiles ?: emptyList()) + profile) }, true)
        return profile
    }

    /** Renames profile [id] and gives it [avatar]; the account's own profile renames the account. */
    @JvmStatic
    fun createProfile(id: String, name: String, avatar: Avatar) {
        updateAccount({ account ->
            if (account.id == id) account.with(username = name, avatar = avatar)
            else account.with(extraProfiles = (account.extraProfiles ?: emptyList()).map {
                if (it.id == id) Profile(it.id, name, avatar, it.library) else it
            })
        }, true)
    }

    /** Removes the extra profiles [remove] accepts (the account's own profile stays). */
    @JvmStatic
    fun removeProfiles(remove: (Profile) -> Boolean, notify: Boolean) {
        updateAccount({ it.with(extraProfiles = (it.extraProfiles ?: emptyList()).filterNot(remove)) }, notify)
        if (getProfiles().none { it.id == selectedProfile.value }) switchProfile(null)
    }

    // ---- the library of the current profile ----

    @JvmStatic fun getLibrary(): Library = getCurrentProfile()?.library ?: Library()
    @JvmStatic fun library(): Library = getLibrary()
    @JvmStatic val library: Library @JvmName("libraryValue") get() = getLibrary()
    @JvmStatic fun current(): Library = getLibrary()
    @JvmStatic fun snapshot(): Library = getLibrary()
    @JvmStatic val libraryFlow: MutableState<Int> get() = countsFlow
    @JvmStatic fun getPreferences(): Preferences = getLibrary().preferences ?: Preferences()
    @JvmStatic fun preferences(): Preferences = getPreferences()
    @JvmStatic fun settings(): Preferences = getPreferences()

    /** Replaces the current profile's library by [transform] of it; [ratings] marks it for the cloud upload. */
    @JvmStatic
    fun updateProfile(transform: (Library) -> Library, ratings: Boolean) {
        val profile = getCurrentProfile() ?: return
        updateAccount({ account ->
            if (account.id == profile.id) account.with(library = transform(account.library))
            else account.with(extraProfiles = (account.extraProfiles ?: emptyList()).map {
                if (it.id == profile.id) Profile(it.id, it.name, it.avatar, transform(it.library)) else it
            })
        }, true)
        if (ratings) countsFlow.value++
    }

    @JvmStatic fun update(transform: (Library) -> Library, ratings: Boolean) = updateProfile(transform, ratings)

    /** Changes the current profile's preferences (the settings screen). */
    @JvmStatic
    fun updatePreferences(transform: (Preferences) -> Preferences) =
        updateProfile({ it.with(preferences = transform(it.preferences ?: Preferences())) }, false)

    @JvmStatic
    fun updateDownloadSettings(transform: (DownloadSettings) -> DownloadSettings) =
        updateProfile({ it.with(downloadSettings = transform(it.downloadSettings ?: DownloadSettings())) }, false)

    /** Keeps [item] in the library's saved media, so it shows even when its module has not loaded. */
    @JvmStatic
    fun rememberMedia(item: MediaItem, library: Library): Library =
        library.with(savedMedia = (library.savedMedia as Map<String, MediaItem>? ?: emptyMap()) + (item.id to item))

    /** Adds [weight] to the affinity of each of [genres]. */
    @JvmStatic
    fun addGenreWeights(library: Library, genres: List<String>?, weight: Double?): Library {
        val affinity = LinkedHashMap(library.genreAffinity as Map<String, Double>? ?: emptyMap())
        for (genre in genres ?: emptyList()) affinity[genre] = (affinity[genre] ?: 0.0) + (weight ?: 0.0)
        return library.with(genreAffinity = affinity)
    }

    @JvmStatic fun myListIds(): List<String> = getLibrary().myList as List<String>? ?: emptyList()

    @JvmStatic
    fun isSaved(item: MediaItem?): Boolean = item != null && myListIds().contains(item.id)

    @JvmStatic
    fun isSaved(clip: Clip?): Boolean = clip != null && (getLibrary().sharedClipIDs as List<String>? ?: emptyList()).contains(clip.clipId)

    /** Puts [item] at the top of "Ma liste" (remembered, genres +1) or takes it out. */
    @JvmStatic
    fun addToWatchlist(item: MediaItem) = updateProfile({ library ->
        val ids = library.myList as List<String>? ?: emptyList()
        if (ids.contains(item.id)) library.with(myList = ids - item.id)
        else addGenreWeights(rememberMedia(item, library.with(myList = listOf(item.id) + ids)), item.genres, 1.0).also { app.screens.Seance.trackEvent("list.added") }
    }, false)

    @JvmStatic
    fun removeFromWatchlist(id: String) = updateProfile({ it.with(myList = (it.myList as List<String>? ?: emptyList()) - id) }, false)

    /** Forgets the saved copy of title [id] (the library's saved media, see [rememberMedia]). */
    @JvmStatic
    fun clearStoredItem(id: String) = updateProfile({ library ->
        library.with(savedMedia = (library.savedMedia as Map<String, MediaItem>? ?: emptyMap()) - id)
    }, false)

    /** The titles of "Ma liste", newest first. */
    @JvmStatic
    fun getWatchlist(): List<MediaItem> = myListIds().mapNotNull { findMediaItem(it) }

    /** Whether [id] is hidden: a module the profile turned off (its switch: [getHiddenModuleIDs]) or an item marked "hidden:". */
    @JvmStatic fun isHidden(id: String?): Boolean = id != null && (id in getHiddenModuleIDs() || (getLibrary().homeNotices as Map<String, Any?>? ?: emptyMap())["hidden:$id"] == true)

    // ---- progress ----

    @JvmStatic fun getProgressMap(): Map<String, ProgressRecord> = getLibrary().progress as Map<String, ProgressRecord>? ?: emptyMap()
    @JvmStatic fun getProgress(): Collection<ProgressRecord> = getProgressMap().values
    @JvmStatic fun getProfileProgress(): Collection<ProgressRecord> = getProgress()
    @JvmStatic fun progressFor(item: MediaItem): ProgressRecord? = getProgressMap()[item.id]
    @JvmStatic fun progressOf(item: MediaItem): ProgressRecord? = progressFor(item)
    @JvmStatic fun episodeKey(episode: Episode, item: MediaItem): String = "${item.id}#${episode.episodeId}"

    @JvmStatic
    fun getProgressRecord(episode: Episode, item: MediaItem): ProgressRecord? =
        (getLibrary().episodeProgress as Map<String, ProgressRecord>? ?: emptyMap())[episodeKey(episode, item)]

    /** The most recent record of [item], its own or one of its episodes'. */
    @JvmStatic
    fun getLatestProgress(item: MediaItem): ProgressRecord? {
        val episodes = (getLibrary().episodeProgress as Map<String, ProgressRecord>? ?: emptyMap()).values.filter { it.mediaID == item.id }
        return (listOfNotNull(progressFor(item)) + episodes).maxByOrNull { it.updatedAt }
    }

    /** Saves the position of [item] (or of its [episode]). */
    @JvmStatic
    fun saveProgress(item: MediaItem, episode: Episode?, position: Double, duration: Double) =
        updateProfile({ library -> app.sync.WatchProgressUpdate(item, episode, position, duration, false, false).invoke(library) as Library }, false)

    @JvmStatic fun getRecentItems(): List<MediaItem> = getProgress().sortedByDescending { it.updatedAt }.mapNotNull { findMediaItem(it.mediaID) }

    // ---- module instances, manifests and their catalogues ----

    @JvmStatic val instancesList: List<ModuleInstance> get() = ensureLoaded().let { instanceState.value }
    @JvmStatic fun getInstances(): List<ModuleInstance> = instancesList
    @JvmStatic fun instances(): List<ModuleInstance> = instancesList
    @JvmStatic val instances: List<ModuleInstance> @JvmName("instancesValue") get() = instancesList
    @JvmStatic fun getAllModules(): List<ModuleInstance> = instancesList
    @JvmStatic fun moduleInstances(): List<ModuleInstance> = instancesList
    @JvmStatic fun findInstanceById(id: String?): ModuleInstance? = instancesList.firstOrNull { it.id == id }
    @JvmStatic fun instanceById(id: String?): ModuleInstance? = findInstanceById(id)
    @JvmStatic fun findInstance(id: String?): ModuleInstance? = findInstanceById(id)
    @Suppress("UNCHECKED_CAST") @JvmStatic fun getUrlTemplate(id: String?): app.catalog.StreamResolver? = findInstanceById(id)?.takeIf { it.typeId == "url-template" }?.let { app.catalog.StreamResolver(it.id, it.configuration as Map<String, app.api.ScalarValue?>) }?.takeIf { it.servers.isNotEmpty() }

    /** Whether the instance is shown: not disabled by the current profile and not another profile's own. */
    @JvmStatic
    fun isVisible(instanceId: String): Boolean =
        !(getLibrary().disabledModuleIDs as List<String>? ?: emptyList()).contains(instanceId) &&
            findInstanceById(instanceId)?.let { !belongsToOtherProfile(it) } ?: false

    @JvmStatic fun isEnabled(instanceId: String): Boolean = isVisible(instanceId)

    @JvmStatic
    fun belongsToOtherProfile(instance: ModuleInstance): Boolean =
        (instance.profileId ?: instance.addedBy).let { it != null && it != getCurrentProfile()?.id }

    @JvmStatic val unhiddenModules: List<ModuleInstance> @JvmName("unhiddenModulesValue") get() = getUnhiddenModules()
    @JvmStatic fun getUnhiddenModules(): List<ModuleInstance> = instancesList.filter { isVisible(it.id) }
    @JvmStatic fun getHiddenModuleIDs(): List<String> = getLibrary().disabledModuleIDs as List<String>? ?: emptyList()

    @JvmStatic
    fun setHiddenModuleIDs(ids: List<String>) = updateProfile({ it.with(disabledModuleIDs = ids.distinct()) }, false)

    @JvmStatic
    fun updateModuleVisibility(instanceId: String, visible: Boolean) =
        setHiddenModuleIDs(if (visible) getHiddenModuleIDs() - instanceId else getHiddenModuleIDs() + instanceId)

    /** The module's playback settings; the defaults while none are stored (ManifestAction 5-10 copy them, the settings page reads them). */
    @JvmStatic fun getModuleSettings(instanceId: String): ModuleSettings =
        (getLibrary().moduleSettings as Map<String, ModuleSettings>? ?: emptyMap())[instanceId] ?: ModuleSettings(0, null, false, false, null, null, false)
    @JvmStatic fun settingsFor(instanceId: String): ModuleSettings = getModuleSettings(instanceId)
    @JvmStatic fun sourceSettings(instanceId: String): ModuleSettings = getModuleSettings(instanceId)

    @JvmStatic
    fun setModuleSettings(instanceId: String, settings: ModuleSettings) = updateProfile({
        it.with(moduleSettings = (it.moduleSettings as Map<String, ModuleSettings>? ?: emptyMap()) + (instanceId to settings))
    }, false)

    /**
     * Adds an instance, or replaces it where it stands, and writes modules.json; under the lock of [instanceState], as a
     * refresh ([syncInstance]) saves from a background thread.
     */
    @JvmStatic
    fun saveInstance(instance: ModuleInstance) = synchronized(instanceState) {
        setInstances(if (findInstanceById(instance.id) == null) instancesList + instance else instancesList.map { if (it.id == instance.id) instance else it })
    }

    /** « Actualiser le catalogue » (ModuleSaveTask): the refresh of instance [instanceId] ([syncInstance]). */
    @JvmStatic
    suspend fun saveInstance(instanceId: String) = syncInstance(instanceId)

    @JvmStatic
    fun removeModuleInstance(id: String) {
        synchronized(instanceState) { setInstances(instancesList.filter { it.id != id }) }
        synchronized(moduleItemsState) { moduleItemsState.value = moduleItemsState.value - id }
    }

    /** « Retirer de mes modules » (ManifestActions 3): the module added from [manifest] leaves this device's modules and the profile's (ManifestAction 0). */
    @JvmStatic fun removeModuleInstance(manifest: ModuleManifest) {
        (findInstanceById(manifest.id)?.takeIf { !belongsToOtherProfile(it) } ?: findInstanceForManifest(manifest))?.let { removeModuleInstance(it.id) }
        @Suppress("UNCHECKED_CAST") updateProfile(app.sync.ManifestAction(manifest, 0) as (Library) -> Library, false)
    }

    /**
     * The directory ids of the modules deleted from this device (Prefs "deletedModuleIDs", read by StartupLoader 1):
     * their stored manifests are no longer listed.
     */
    @Suppress("UNCHECKED_CAST")
    private val deletedModuleIDs: MutableSet<String> by lazy { app.catalog.StartupLoader(1)() as MutableSet<String> }

    /** Deletes instance [id] on this device (« Supprimer », « Supprimer pour tout le monde »), its published manifest too. */
    @JvmStatic fun removeModuleLocally(id: String) {
        findInstanceById(id)?.publicId?.let { deletedModuleIDs.add(it); app.api.Prefs.put(deletedModuleIDs.joinToString(","), "deletedModuleIDs") }
        removeModuleInstance(id)
    }

    @JvmStatic fun getManifests(): List<ModuleManifest> = manifestState.value.filter { it.id !in deletedModuleIDs }
    @JvmStatic fun manifests(): List<ModuleManifest> = getManifests()
    @JvmStatic fun allManifests(): List<ModuleManifest> = getManifests()
    @JvmStatic fun findManifest(id: String?): ModuleManifest? = getManifests().firstOrNull { it.id == id }
    @JvmStatic fun manifestFor(id: String?): ModuleManifest? = findManifest(id)

    @JvmStatic
    fun setManifests(manifests: List<ModuleManifest>) {
        manifestState.value = manifests.distinctBy { it.id }
    }

    @JvmStatic
    fun isInstalled(manifest: ModuleManifest): Boolean =
        (getLibrary().installedModuleIDs as List<String>? ?: emptyList()).contains(manifest.id) ||
            instancesList.any { !belongsToOtherProfile(it) && (it.id == manifest.id || it.officialKey == manifest.id || it.publicId == manifest.id) }

    /** A manifest's switch (its card, ActionTask): shown or hidden as an instance's (disabledModuleIDs, which the card reads). */
    @JvmStatic
    fun setModuleEnabled(manifest: ModuleManifest, enabled: Boolean) = updateModuleVisibility(manifest.id, enabled)

    /** The items module instance [instanceId] last loaded. */
    @JvmStatic fun getModuleItems(instanceId: String?): List<MediaItem> = moduleItemsState.value[instanceId] ?: emptyList()
    @JvmStatic fun moduleItems(instanceId: String?): List<MediaItem> = getModuleItems(instanceId)
    @JvmStatic fun videosOf(instanceId: String?): List<MediaItem> = getModuleItems(instanceId)

    /** Under the lock of [moduleItemsState]: a module's refresh ends on a background thread, the start's on the main one. */
    @JvmStatic
    fun setModuleItems(instanceId: String, items: List<MediaItem>) = synchronized(moduleItemsState) {
        moduleItemsState.value = moduleItemsState.value + (instanceId to items.toList())
    }

    /** Every item of the visible modules, then the saved ones, each id once. */
    @JvmStatic
    fun getCatalog(): List<MediaItem> = (unhiddenModules.flatMap { getModuleItems(it.id) } +
        (getLibrary().savedMedia as Map<String, MediaItem>? ?: emptyMap()).values).distinctBy { it.id }

    @JvmStatic fun allItems(): List<MediaItem> = getCatalog()
    @JvmStatic fun getTotalCount(): Int = unreadCount() // the unread activity: the first commit reads getTotalCount() > 0 before the counts (ScreenLambda2)

    /** The signed-in side of the store as the screens read it: the accounts and the catalogue, read now. */
    class SyncClient(@JvmField val accounts: List<Account>, @JvmField val items: List<MediaItem>) {
        /** The catalogue's copy of [item]: the same id, or the same title of the same kind by its TMDB or IMDb id. */
        fun lookup(item: MediaItem): MediaItem? = items.firstOrNull { it.id == item.id }
            ?: items.firstOrNull { it.kind == item.kind && ((item.tmdbID != null && it.tmdbID == item.tmdbID) ||
                (!item.imdbID.isNullOrEmpty() && it.imdbID == item.imdbID)) }
    }

    @JvmStatic val syncClient: SyncClient get() = SyncClient(accounts, getCatalog())

    /** [items] with one title per work: the same film from several sources merged into one ([app.api.MediaGrouper]), in first-seen order. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun dedupe(items: List<MediaItem>): ArrayList<MediaItem> = ArrayList(app.api.MediaGrouper(items.distinctBy { it.id }).result as List<MediaItem>)
    @JvmStatic fun deduplicateItems(items: List<MediaItem>): List<MediaItem> = dedupe(items)

    @JvmStatic
    fun findMediaItem(id: String?): MediaItem? {
        if (id == null) return null
        moduleItemsState.value.values.forEach { list -> list.firstOrNull { it.id == id }?.let { return it } }
        for (account in accounts) for (profile in account.allProfiles()) {
            (profile.library.savedMedia as Map<String, MediaItem>?)?.get(id)?.let { return it }
        }
        return null
    }

    @JvmStatic fun findMediaItem(record: ProgressRecord?): MediaItem? = findMediaItem(record?.mediaID)
    @JvmStatic fun findItem(id: String?): MediaItem? = findMediaItem(id)
    @JvmStatic fun findItem(record: ProgressRecord?): MediaItem? = findMediaItem(record?.mediaID)
    @JvmStatic fun itemsForIds(ids: Collection<String>): List<MediaItem> = ids.mapNotNull { findMediaItem(it) }
    /** A built-in module's films name its manifest's id, which another profile's copy holds: the current profile's copy names it as official key. */
    @JvmStatic fun isItemAvailable(item: MediaItem): Boolean = item.moduleID == null || isVisible(item.moduleID) || instancesList.any { it.officialKey == item.moduleID && isVisible(it.id) }

    /**
     * [item] refreshed through its module (a url-template series gets its episodes that some server has; this throws
     * when none can be read), then kept in place of the old copy ([keepMediaItem]). Returns the refreshed copy.
     */
    @JvmStatic
    suspend fun replaceMediaItem(item: MediaItem): MediaItem {
        val fresh = getUrlTemplate(item.moduleID)?.enrichItem(item) ?: item
        keepMediaItem(fresh)
        return fresh
    }

    /** Replaces [item] wherever it is kept: in its module's catalogue and in the saved media. */
    @JvmStatic
    fun keepMediaItem(item: MediaItem) {
        synchronized(moduleItemsState) { moduleItemsState.value = moduleItemsState.value.mapValues { (_, list) -> list.map { if (it.id == item.id) item else it } } }
        if ((getLibrary().savedMedia as Map<String, MediaItem>? ?: emptyMap()).containsKey(item.id)) {
            updateProfile({ rememberMedia(item, it) }, false)
        }
    }

    @JvmStatic fun storeMediaItems(items: List<MediaItem>) = items.forEach { keepMediaItem(it) }

    private fun matches(item: MediaItem, q: String): Boolean =
        item.title.lowercase().contains(q) || (item.actors ?: emptyList()).any { it.lowercase().contains(q) } ||
            (item.genres ?: emptyList()).any { it.lowercase().contains(q) }

    /**
     * The local search: titles of the catalogue (of module [moduleId] when given) whose title, actors or genres
     * contain [query], as (series, the rest).
     */
    @JvmStatic
    fun searchLocal(query: String, moduleId: String?): Pair<List<MediaItem>, List<MediaItem>> {
        val q = query.trim().lowercase()
        if (q.isEmpty()) return emptyList<MediaItem>() to emptyList()
        val found = getCatalog().filter { (moduleId.isNullOrEmpty() || it.moduleID == moduleId) && matches(it, q) }
        searchResults.value = query to found
        return found.partition { it.kind == app.modul0.lib.MediaKind.SERIES }
    }

    /** Every title of the catalogue (of module [moduleId] when given) that matches [query]. */
    @JvmStatic
    fun searchMedia(query: String, moduleId: String?, seriesOnly: Boolean): List<MediaItem> =
        searchLocal(query, moduleId).let { (series, rest) -> if (seriesOnly) series else series + rest }

    /** [searchMedia] for Java callers that pass their continuation first; it answers at once. */
    @JvmStatic
    fun searchMedia(continuation: kotlin.coroutines.Continuation<Any?>, query: String?, moduleId: String?, seriesOnly: Boolean): Any? =
        searchMedia(query.orEmpty(), moduleId, seriesOnly)

    /** [items] of [kind] ("film", "series", "youtube"; empty: all) whose title, actors or genres contain [query]. */
    @JvmStatic
    fun filterMediaByQuery(kind: String?, query: String, items: List<MediaItem>): List<MediaItem> {
        val q = query.trim().lowercase()
        return items.filter { item ->
            (kind.isNullOrEmpty() || item.kind?.name.equals(kind, ignoreCase = true) || (kind == "film" && item.kind == app.modul0.lib.MediaKind.FILM)) &&
                (q.isEmpty() || matches(item, q))
        }
    }

    /**
     * Reloads now the catalogue of the module instance made from [manifest] with [catalogLoader] and stores its items
     * (read back with [getModuleItems]); records the time or the error on the instance, and throws that error.
     */
    @JvmStatic
    suspend fun refreshChannelCatalog(manifest: ModuleManifest) {
        val instance = findInstanceForManifest(manifest) ?: throw IllegalStateException("Module « ${manifest.name} » non installé.")
        val loader = catalogLoader ?: throw IllegalStateException("Catalogue indisponible.")
        val now = System.currentTimeMillis().toDouble()
        val items = try {
            loader(instance)
        } catch (e: Exception) {
            saveRefresh(instance.id, now, e.message ?: e.toString())
            throw e
        }
        setModuleItems(instance.id, items)
        setModuleItems(manifest.id, items) // and under the manifest's id, the page's count (one's published module keeps its local id)
        saveRefresh(instance.id, now, null)
    }

    /** Reloads the catalogue of every visible module. */
    @JvmStatic fun refreshLibrary() = unhiddenModules.forEach { refreshInstance(it.id) }

    // ---- community and rankings ----

    @JvmStatic fun communityData(): CommunityData? = communityFlow.value
    /** The community data as stored (an empty one before the first read or download). */
    @JvmStatic val communityData: CommunityData @JvmName("communityDataValue") get() = ensureLoaded().let { communityFlow.value ?: emptyCommunity() }
    @JvmStatic fun getCommunityData(): CommunityData? = communityFlow.value
    /** Writes the community data (published modules, directory, clips, ...) to filesDir/FilmSpine/community.json. */
    @JvmStatic
    fun saveCommunity() {
        communityFlow.value?.let { writeFile(COMMUNITY_FILE, communitySerializer, it) }
        countsFlow.value++
    }

    private fun emptyCommunity(): CommunityData =
        CommunityData(emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), emptyList<Any>(), emptyMap<Any, Any>(), null)

    /**
     * Reloads the community data from the back end (GET /v1/community: the published modules, the module directory,
     * the catalogues of remote modules, the community's categories of titles and the titles found through them) and
     * stores it; what the answer leaves out, and the clips ([refreshClips]), stay as they were. Failures reach the
     * caller.
     */
    @JvmStatic
    suspend fun refreshCommunity() {
        val answer = app.api.ContentRepository.request("/v1/community", "GET", null)
        val fresh = json.decodeFromJsonElement(communitySerializer, answer)
        synchronized(communityFlow) {
            val old = communityFlow.value ?: emptyCommunity()
            communityFlow.value = CommunityData(
                if ("publishedModules" in answer) fresh.publishedModules else old.publishedModules,
                old.clips,
                if ("remoteCatalogs" in answer) fresh.remoteCatalogs else old.remoteCatalogs,
                if ("directory" in answer) fresh.directory else old.directory,
                if ("itemCategories" in answer) fresh.itemCategories else old.itemCategories,
                if ("discoveredItems" in answer) fresh.discoveredItems else old.discoveredItems)
            saveCommunity()
        }
    }

    /**
     * Reloads the Flex clips (GET /v1/clips) into the community data, keeping the local clips not uploaded yet (no
     * server id) in front, and the local id and owner token of those it holds (what the profile's likes and saves are
     * keyed on), and stores it. Failures reach the caller.
     */
    @JvmStatic
    suspend fun refreshClips() {
        val rows = app.api.ContentRepository.parseClips(app.api.ContentRepository.request("/v1/clips", "GET", null))
        synchronized(communityFlow) {
            val old = communityFlow.value ?: emptyCommunity()
            val fromServer = keepLocalIds(old, toClips(rows, mapClipsToMedia(rows)))
            val pending = old.clips.filterIsInstance<Clip>().filter { it.remoteId == null }
            communityFlow.value = CommunityData(old.publishedModules, pending + fromServer, old.remoteCatalogs, old.directory,
                old.itemCategories, old.discoveredItems)
            saveCommunity()
        }
    }

    /** The titles the server clips [rows] are cut from, by id, as this device knows them. */
    @JvmStatic
    fun mapClipsToMedia(rows: List<*>): Map<String, MediaItem> =
        rows.filterIsInstance<app.api.Clip2>().mapNotNull { it.item }.distinct().mapNotNull { findMediaItem(it) }.associateBy { it.id }

    /** The server clips [rows] as the app keeps clips, their episode found in the title of [media] they are cut from. */
    @JvmStatic
    fun toClips(rows: List<*>, media: Map<String, MediaItem>): List<Clip> = rows.filterIsInstance<app.api.Clip2>().map { row ->
        val episodeId = row.season?.let { season ->
            media[row.item]?.episodes?.firstOrNull { it.season == season && it.episodeNumber == row.episode }?.episodeId
        }
        Clip(row.id, row.module ?: media[row.item]?.moduleID ?: "", row.item ?: "", episodeId, row.authorId, row.authorName,
            row.authorAvatar, row.caption ?: "", row.start, row.duration, row.likes, row.createdAt, false, row.framing,
            row.hashtags, row.id, null, row.comments, row.module, row.music, row.openAt, row.isTeaser, row.teaserLaunches,
            null, null, row.cover, row.coverTime, row.visibility, row.archived, row.pinned, row.pinnedAt, row.mentions, row.via)
    }

    /**
     * Polls the gifts the signed-in creator received (GET /v1/wallet/received) and tells the user of those newer than the
     * last one told ("giftsNotifiedAt" in the "modul0" preferences). Only for an adult with a cloud session, as gifts
     * show only then.
     */
    @JvmStatic
    suspend fun notifyGifts() {
        if (currentAccount?.cloudSession == null || !isUpdateAvailable()) return
        val answer = app.api.ContentRepository.request("/v1/wallet/received?limit=40", "GET", null)
        val prefs = prefs()
        val seen = prefs?.getString(KEY_GIFTS_SEEN, null)?.toDoubleOrNull()
        var newest = seen ?: 0.0
        val texts = ArrayList<String>()
        for (gift in (answer["gifts"] as? kotlinx.serialization.json.JsonArray).orEmpty()) {
            val o = gift as? kotlinx.serialization.json.JsonObject ?: continue
            val at = o.num("createdAt") ?: continue
            if (at > newest) newest = at
            // The first poll only records where the list stands, so old gifts are not announced.
            if (seen == null || at <= seen || o.text("thanked") == "true") continue
            val from = (o["from"] as? kotlinx.serialization.json.JsonObject)?.text("name") ?: "Quelqu'un"
            val title = (o["video"] as? kotlinx.serialization.json.JsonObject)?.text("title")
            texts.add(if (title != null) "🎁 $from t'a envoyé un soutien pour « $title »" else "🎁 $from t'a envoyé un soutien")
        }
        if (texts.isNotEmpty()) notices.value = notices.value + texts
        if (seen == null || newest > seen) prefs?.edit()?.putString(KEY_GIFTS_SEEN, newest.toString())?.apply()
    }

    /** The current profile's unseen activity per kind ("followers", "likes", "comments", ...), see [refreshNotifications]. */
    @JvmField val notificationCountsState: MutableState<Map<String, Int>> = mutableStateOf(emptyMap())
    /** [notificationCountsState] under the first commit's name: ScreenDisposeEffects 1 empties it (an empty map) once the bell's page is left. */
    @JvmField val notifications: MutableState<Map<String, Int>> = notificationCountsState

    /**
     * Counts the current profile's activity (GET /v1/activity: its lists of followers, likes, comments, mentions,
     * gifts, ...) newer than the moment the notifications were last seen ("bellSeenAt" in the "modul0" preferences,
     * epoch milliseconds like the entries' createdAt; without it, the last day counts as unseen). Gifts count only
     * for an adult, as they show only then.
     */
    @JvmStatic
    suspend fun refreshNotifications() {
        val profile = getCurrentProfile() ?: run { notificationCountsState.value = emptyMap(); return }
        val seenAt = prefs()?.getString("bellSeenAt", null)?.toDoubleOrNull() ?: (System.currentTimeMillis() - 86_400_000.0)
        val activity = app.api.ContentRepository.fetchActivity(0.0, 30, profile.id) ?: return
        val counts = LinkedHashMap<String, Int>()
        for ((kind, entries) in activity) {
            if (kind == "gifts" && !isUpdateAvailable()) continue
            val n = (entries as? kotlinx.serialization.json.JsonArray)?.count { entry ->
                ((entry as? kotlinx.serialization.json.JsonObject)?.num("createdAt") ?: 0.0) > seenAt
            } ?: 0
            if (n > 0) counts[kind] = n
        }
        if (getCurrentProfile()?.id == profile.id) notificationCountsState.value = counts
    }

    @JvmStatic fun notificationCounts(): Map<String, Int> = notificationCountsState.value
    @JvmStatic fun unreadCount(): Int = notificationCountsState.value.values.sum()
    @JvmStatic fun notificationBadgeCount(): Int = unreadCount()

    private fun kotlinx.serialization.json.JsonObject.text(key: String): String? =
        (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.content

    private fun kotlinx.serialization.json.JsonObject.num(key: String): Double? = text(key)?.toDoubleOrNull()
    @JvmStatic fun getRankings(): Rankings? = rankingsState.value
    @JvmStatic fun rankings(): Rankings? = rankingsState.value
    @JvmStatic fun setRankings(rankings: Rankings?) { rankingsState.value = rankings }
    @JvmStatic fun setCommunity(data: CommunityData?) { communityFlow.value = data }

    // ---- age and account flags ----

    /** Birth date certified and at least 18 years ago. */
    @JvmStatic
    fun isAdult(): Boolean {
        val birth = getLibrary().birthDate ?: return false
        val years = (System.currentTimeMillis() / 1000.0 - birth) / (365.25 * 24 * 3600)
        return years >= 18
    }

    @JvmStatic fun isOldEnoughForFlex(): Boolean = getAgeLimit()?.let { it >= 13 } ?: false

    @JvmStatic
    fun getAgeLimit(): Int? {
        val birth = getLibrary().birthDate ?: return null
        return ((System.currentTimeMillis() / 1000.0 - birth) / (365.25 * 24 * 3600)).toInt()
    }

    /** The current profile's age in years (fractional), null when no birth date is recorded. */
    @JvmStatic
    fun age(): Double? = getLibrary().birthDate?.let { (System.currentTimeMillis() / 1000.0 - it) / (365.25 * 24 * 3600) }


    /** Records the birth date (day, month, year) in the current profile's library; false for a date in the future. */
    @JvmStatic
    fun certifyBirthDate(day: Int, month: Int, year: Int): Boolean {
        val date = java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis / 1000.0
        if (date > System.currentTimeMillis() / 1000.0) return false
        updateProfile({ it.with(birthDate = date) }, false)
        return true
    }

    @JvmStatic fun languageTag(): String = getPreferences().audioLanguage ?: "fr"
    @JvmStatic fun isLibraryReady(): Boolean = isLoaded
    /**
     * The adult gate under the name its callers use: texts take their plain key instead of an age variant, and
     * gifts show, only for an adult.
     */
    @JvmStatic fun isUpdateAvailable(): Boolean = isAdult()

    // The clip action bar's gates (ClipActionsLambda) under its names. Its « Commentaires » button reads the
    // adult gate as PlayerLayout's comments side pane does (the same inlined LibraryStore/StoryApi reads before it),
    // and its « Soutenir » gift button the one that shows gifts and support (isUpdateAvailable).
    @JvmStatic fun isCommentsEnabled(): Boolean = isAdult()
    @JvmStatic fun isGiftingEnabled(): Boolean = isUpdateAvailable()

    // ---- titles and modules as the screens ask for them ----

    /** The stored version of [item] (its module's current copy, else the saved one), or [item] itself. */
    @JvmStatic fun resolveMediaItem(item: MediaItem): MediaItem = findMediaItem(item.id) ?: item
    @JvmStatic fun canonical(item: MediaItem): MediaItem = resolveMediaItem(item)
    @JvmStatic fun canonicalItem(item: MediaItem): MediaItem = resolveMediaItem(item)
    @JvmStatic fun rootItem(item: MediaItem): MediaItem = resolveMediaItem(item)

    /** The catalogue address of module [moduleId]: its manifest's, else its instance's "url" setting. */
    @JvmStatic
    fun getModuleUrl(moduleId: String?): String? =
        findManifest(moduleId)?.catalogURL ?: findInstanceById(moduleId)?.configuration?.get("url")?.let { (it as? app.api.ScalarValue)?.asString() ?: it.toString() }

    /** "public", "unlisted" or "private": how a module instance is shared. */
    @JvmStatic
    fun getVisibility(instance: ModuleInstance): String =
        instance.visibility ?: if (instance.unlisted == true) "unlisted" else if (instance.publicId != null) "public" else "private"

    /**
     * How many times [instance], once published, was added: the add count the community directory lists for its public
     * id (its manifest's downloadCount), or null when it is not listed (ScrollSectionLambda: the owner's « ajouté N fois »).
     */
    @JvmStatic fun getCount(instance: ModuleInstance): Int? =
        instance.publicId?.let { id -> communityData.directory.firstOrNull { it.id == id }?.downloadCount?.toInt() }

    @JvmStatic fun visibility(instance: ModuleInstance): String = getVisibility(instance)
    @JvmStatic fun visibilityOf(instance: ModuleInstance): String = getVisibility(instance)
    @JvmStatic fun isListed(instance: ModuleInstance): Boolean = instance.publicId != null && getVisibility(instance) == "public"

    /** Whether the current account published [instance] (it holds its publish token). */
    @JvmStatic fun ownsListing(instance: ModuleInstance): Boolean = instance.publishToken != null
    @JvmStatic fun isModuleAvailable(instance: ModuleInstance): Boolean = ownsListing(instance)

    /** Installs [manifest]: a module instance made from it, and its id in the profile's installed modules. */
    @JvmStatic
    fun installModule(manifest: ModuleManifest): ModuleInstance {
        instancesList.firstOrNull { it.id == manifest.id && !belongsToOtherProfile(it) }?.let { setModuleEnabled(manifest, true); return it }
        // A built-in module (MediaCatalog.publicDomainTags) leaves the profile's removed built-ins; its films are loaded at once.
        val builtin = app.api.MediaCatalog.publicDomainTags.contains(manifest.id)
        // The publisher's module code (publishInstance's manifest, read back as blueprintText) gives its type and configuration.
        val blueprint = blueprintOf(manifest)
        // Another profile's copy keeps the manifest's id: this one gets its own, its official key naming the manifest.
        val instance = ModuleInstance(if (findInstanceById(manifest.id) == null) manifest.id else randomId(), blueprint?.typeID ?: manifest.providerTypeID ?: "json", manifest.name, manifest.summary,
            manifest.iconSymbol, manifest.colorIndex, manifest.iconStyle, blueprint?.configuration ?: emptyMap<String, Any>(), System.currentTimeMillis() / 1000.0,
            null, null, manifest.officialKey ?: manifest.id.takeIf { builtin }, manifest.publicID, null, null, null, manifest.updatedAt, null, null, null, null, null,
            manifest.visibility, "store", getCurrentProfile()?.id, manifest.author)
        saveInstance(instance)
        setModuleEnabled(manifest, true)
        @Suppress("UNCHECKED_CAST") if (builtin) updateProfile(app.sync.ManifestAction(manifest, 3) as (Library) -> Library, false)
        if (blueprint != null || builtin) refreshInstance(instance.id)
        return instance
    }

    /**
     * Installs the module published on the back end under [publicId] (GET /v1/modules/<id>: its manifest, as the
     * directory lists it); the module instance made from it. [app.api.ApiException] with the server's message when
     * there is no such module.
     */
    @JvmStatic
    suspend fun readSlotStateAsync(publicId: String): ModuleInstance {
        require(publicId.isNotBlank()) { "Indique l'identifiant du module." }
        val manifest = publishedManifest(publicId)
        return installModule(manifest).also { app.api.moduleDownload(manifest.publicID ?: publicId, null) }
    }

    /** The publisher's module code of [manifest] (publishInstance's manifest, read back as blueprintText): its type and configuration. */
    private fun blueprintOf(manifest: ModuleManifest) =
        manifest.blueprint ?: manifest.blueprintText?.let { runCatching { app.catalog.ModuleCodec.parseBlueprint(app.catalog.ModuleCodec.unpack(it)) }.getOrNull() }

    /**
     * Instance [instanceId], added from a listing and neither changed by the person (customized) nor theirs, takes the
     * listing's new version (its type, name, summary, icon and configuration; ManifestAction 2 its updatedAt). Whether it
     * took one.
     */
    @JvmStatic
    suspend fun takeListingVersion(instanceId: String): Boolean {
        val instance = findInstanceById(instanceId)?.takeIf { it.publicId != null && it.customized != true && !ownsListing(it) } ?: return false
        val manifest = runCatching { publishedManifest(instance.publicId!!) }.getOrNull()
            ?.takeIf { it.updatedAt != instance.directoryUpdatedAt } ?: return false
        val blueprint = blueprintOf(manifest) ?: return false
        synchronized(instanceState) {
            findInstanceById(instanceId)?.let { saveInstance(app.sync.ManifestAction(manifest, 2).invoke(ModuleInstance.copy(it, blueprint.typeID,
                manifest.name, manifest.summary, manifest.iconSymbol, 0, null, blueprint.configuration, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0x3FFFF61)) as ModuleInstance) }
        }
        updateModuleState(manifest)
        return true
    }

    /** The manifest of the module published on the back end under [publicId] (GET /v1/modules/<id>), as the directory lists it. */
    suspend fun publishedManifest(publicId: String): ModuleManifest =
        app.api.ContentRepository.send("/v1/modules/" + app.api.ContentRepository.enc(publicId), "GET").let { json.decodeFromJsonElement(manifestSerializer, it["module"] ?: it) }

    @Suppress("UNCHECKED_CAST")
    private val manifestSerializer: KSerializer<ModuleManifest> =
        ModuleManifest.`$serializer`.INSTANCE as KSerializer<ModuleManifest>

    /** [installModule] for Java callers that pass a continuation; it answers at once. */
    @JvmStatic
    fun installModule(manifest: ModuleManifest, continuation: kotlin.coroutines.Continuation<Any?>): Any? = installModule(manifest)

    /** Adult content allowed: a certified adult whose profile did not turn it off. */
    @JvmStatic fun isPremium(): Boolean = isAdult() && getLibrary().showsAdultContent != false
    @JvmStatic val isPremium: Boolean @JvmName("isPremiumValue") get() = isPremium()

    @JvmStatic fun followedIds(): Set<String> = hintIds("follow:")
    @JvmStatic fun followingIds(): Set<String> = followedIds()
    @JvmStatic fun followedItems(): Set<String> = followedIds()
    @JvmStatic val blockedProfiles: Map<String, Any?> @JvmName("blockedProfilesValue") get() = blockedProfiles()

    @JvmStatic fun blockedProfiles(): Map<String, Any?> = hints().filterKeys { it.startsWith("blocked:") }.mapKeys { it.key.removePrefix("blocked:") }

    @JvmStatic
    fun setFollowing(profileId: String, following: Boolean) = updateProfile({ library ->
        val hints = LinkedHashMap(library.hints as Map<String, Any?>? ?: emptyMap())
        if (following) hints["follow:$profileId"] = true else hints.remove("follow:$profileId")
        library.with(hints = hints)
    }, false)

    private fun hints(): Map<String, Any?> = getLibrary().hints as Map<String, Any?>? ?: emptyMap()
    private fun hintIds(prefix: String): Set<String> = hints().filter { it.key.startsWith(prefix) && it.value == true }.keys.map { it.removePrefix(prefix) }.toSet()

    /** The instance made from [manifest]: same id, or the same public listing or official key. */
    @JvmStatic
    fun findInstanceForManifest(manifest: ModuleManifest?): ModuleInstance? = manifest?.let { m ->
        instancesList.firstOrNull { !belongsToOtherProfile(it) && (it.id == m.id || it.officialKey == m.id || (m.publicID != null && it.publicId == m.publicID) || (m.officialKey != null && it.officialKey == m.officialKey)) }
    }

    @JvmStatic fun instanceForManifest(manifest: ModuleManifest?): ModuleInstance? = findInstanceForManifest(manifest)
    @JvmStatic fun knownManifests(): List<ModuleManifest> = (getManifests() + communityData.directory).distinctBy { it.id }
    @JvmStatic fun availableManifests(): List<ModuleManifest> = getManifests().filter { findInstanceForManifest(it) == null }
    @JvmStatic fun getPublishedManifests(): List<ModuleManifest> =
        getManifests().filter { m -> instancesList.any { it.publishToken != null && it.publicId != null && it.publicId == m.publicID } }

    /**
     * In the profile's modules: installed, or with an instance made from it (the module page's « Mon module » section,
     * ModulePageContent, which hands that instance, one's own or the copy added, to PublishSections).
     */
    @JvmStatic
    fun isPending(manifest: ModuleManifest): Boolean =
        (getLibrary().installedModuleIDs as List<String>? ?: emptyList()).contains(manifest.id) || findInstanceForManifest(manifest) != null

    @JvmStatic fun isWithdrawn(manifest: ModuleManifest): Boolean = manifest.visibility == "withdrawn"
    @JvmStatic fun isPublished(instance: ModuleInstance): Boolean = instance.publicId != null
    // added from a published manifest (installModule(manifest)) or a shared code (origin "share"), not made here
    @JvmStatic fun isImported(instance: ModuleInstance): Boolean = instance.origin == "store" || instance.origin == "share"
    @JvmStatic fun referenceIdOf(instance: ModuleInstance): String? = instance.publicId ?: instance.officialKey
    @JvmStatic fun isExcludedFromProfile(instance: ModuleInstance): Boolean = belongsToOtherProfile(instance)
    @JvmStatic fun isVisibleToCurrentProfile(profileId: String?): Boolean = profileId == null || profileId == getCurrentProfile()?.id

    /** The current profile's rating of module [manifest], null when it has not rated it. */
    @JvmStatic
    fun getModuleWeight(manifest: ModuleManifest?): Double? =
        manifest?.let { (getLibrary().moduleRatings as Map<String, Number>? ?: emptyMap())[it.id]?.toDouble() }

    /**
     * Reports [manifest]: remembered in the profile so it is not proposed again, its stored manifest's report count
     * raised (ItemMapper 7) and the report sent to the back end (sendModuleRequest "report", this device), in the background.
     */
    @JvmStatic
    fun reportModule(manifest: ModuleManifest?) {
        val id = manifest?.id ?: return
        updateProfile({ it.with(reportedModuleIDs = ((it.reportedModuleIDs as List<String>? ?: emptyList()) + id).distinct()) }, false)
        findManifest(id)?.let { updateModuleState(app.catalog.ItemMapper(7).b(it) as ModuleManifest) }
        scope.launch { runCatching { app.api.ApiClient2.THREE.sendModuleRequest(id, "report", mapOf("device" to app.api.ContentRepository.deviceId()), false) } }
    }

    /** Sets how instance [instanceId] is shared ("public", "unlisted", "private"). */
    @JvmStatic
    fun setModuleVisibility(instanceId: String, visibility: String, unlisted: Boolean) {
        val instance = findInstanceById(instanceId) ?: return
        saveInstance(instance.withVisibility(visibility, unlisted))
    }

    /** Adds the non-blank [ids] to the profile's school modules. */
    @JvmStatic
    fun addNonBlankIds(ids: List<String?>) = updateProfile({ library ->
        library.with(schoolModuleIDs = ((library.schoolModuleIDs as List<String>? ?: emptyList()) + ids.filterNotNull().filter { it.isNotBlank() }).distinct())
    }, false)

    /** Tells the user a module was added, removed, ... : "Module « name » ajouté". */
    @JvmStatic
    fun showModuleNotification(name: String, action: String) {
        notices.value = notices.value + "Module « $name » $action"
    }

    @JvmStatic suspend fun updateInstance(instanceId: String) = syncInstance(instanceId)

    /**
     * A module's save (the expert page's « Enregistrer », StoreSyncLambda 2), reloaded ([syncInstance]): one added from a
     * listing becomes the person's own version (customized: its creator's new versions no longer replace it); with
     * [publish], the owner's published module publishes it as its listing's new version ([publishInstance]). Null, or the
     * error text.
     */
    @JvmStatic
    suspend fun updateInstance(instanceId: String, publish: Boolean): String? {
        val instance = findInstanceById(instanceId) ?: return null
        if (instance.publicId != null && !ownsListing(instance)) synchronized(instanceState) {
            findInstanceById(instanceId)?.let { saveInstance(ModuleInstance.copy(it, null, null, null, null, 0, null, null, null, null, null,
                null, null, null, true, null, null, null, null, null, null, 0x3FDFFFF)) }
        }
        syncInstance(instanceId)
        return if (publish && ownsListing(instance) && instance.publicId != null) publishInstance(instanceId, true) else null
    }

    /** Replaces the stored manifest of the same id by [manifest] (or adds it). */
    @JvmStatic
    fun updateModuleState(manifest: ModuleManifest) = setManifests(getManifests().map { if (it.id == manifest.id) manifest else it } +
        listOfNotNull(manifest.takeIf { m -> getManifests().none { it.id == m.id } }))

    @JvmStatic fun instanceLabel(instance: ModuleInstance): String = instance.name

    /** The catalogue, newest additions first. */
    // As the first commit's readers take them (PickRowContent, ScreenDisposeEffects 1, ActionRunner4): notifications that open the title
    @JvmStatic fun getNewReleases(): List<app.api.AppNotification> = getCatalog().sortedByDescending { it.addedAt }
        .map { app.api.AppNotification(it.id, app.api.NewMediaEvent(it), it.title, it.synopsis ?: "", it.addedAt, it.imageURL) }

    // ---- clips ----

    /** Brings the community data up to date: the published modules and directory, then the clips. */
    @JvmStatic
    suspend fun syncCommunity() {
        refreshCommunity()
        refreshClips()
    }

    /**
     * Reloads the current profile's own clips (archived and private ones included, GET with its token) into the
     * community data, in place of the uploaded clips of that author stored before (keeping their local id and token).
     */
    @JvmStatic
    suspend fun refreshProfileClips() {
        val profile = getCurrentProfile() ?: return
        val rows = app.api.ContentRepository.fetchMyClips(profile.id, app.sync.AppRepository.sessionToken(this, profile.id)) ?: return
        synchronized(communityFlow) {
            val old = communityFlow.value ?: emptyCommunity()
            val mine = keepLocalIds(old, toClips(rows, mapClipsToMedia(rows)))
            remoteClips.value = profile.id to mine
            val others = old.clips.filterIsInstance<Clip>().filter { it.authorId != profile.id || it.remoteId == null }
            communityFlow.value = CommunityData(old.publishedModules, others + mine, old.remoteCatalogs, old.directory,
                old.itemCategories, old.discoveredItems)
            saveCommunity()
        }
    }

    /** The clips of a profile as last read from the server ([refreshProfileClips]), with the profile's id. */
    @JvmField val remoteClips: MutableState<Pair<String, List<Clip>>?> = mutableStateOf(null)
    @JvmField val yourPinned: MutableState<Pair<String, List<Clip>>?> = remoteClips

    /** Puts [clip] in place of the stored clip of the same id (or in front when there is none) and stores it. */
    private fun replaceClip(clip: Clip) = synchronized(communityFlow) {  // uploads end on background threads, each writing its clip
        val old = communityFlow.value ?: emptyCommunity()
        val clips = old.clips.filterIsInstance<Clip>()
        val updated = if (clips.any { it.clipId == clip.clipId }) clips.map { if (it.clipId == clip.clipId) clip else it } else listOf(clip) + clips
        communityFlow.value = CommunityData(old.publishedModules, updated, old.remoteCatalogs, old.directory, old.itemCategories,
            old.discoveredItems)
        saveCommunity()
    }

    /**
     * The current profile stops being mentioned in [clip]: removed on the server (DELETE of its mention), then from the
     * stored clip. The clip as it now stands.
     */
    @JvmStatic
    suspend fun removeClipMention(clip: Clip): Clip {
        val profile = getCurrentProfile() ?: throw app.api.ApiException("Choisis un profil.")
        clip.remoteId?.let { remoteId ->
            app.api.ContentRepository.send("/v1/clips/${app.api.ContentRepository.enc(remoteId)}/mentions/" +
                app.api.ContentRepository.enc(profile.id), "DELETE", null, app.sync.AppRepository.sessionToken(this, profile.id))
        }
        val mentions = (clip.mentions ?: emptyList<Any>()).filterIsInstance<app.modul0.lib.ClipMention>().filter { it.id != profile.id }
        val updated = clip.with(mentions = mentions)
        replaceClip(updated)
        return updated
    }

    /**
     * Applies the Flex edits [changes] (caption, visibility, archived, pinned, cover time, ...) to [clip] on the server,
     * with its author's current session (else the clip's owner token), and stores the clip as the server returns it (keeping its local id and token).
     */
    @JvmStatic
    suspend fun updateFlex(clip: Clip?, changes: Map<String, Any?>): Clip {
        val current = clip ?: throw app.api.ApiException("Ce Flex n'existe plus.")
        val remoteId = current.remoteId ?: throw app.api.ApiException("Ce Flex n'est pas encore publié.")
        val row = app.api.ContentRepository.updateClip(remoteId, changes,
            app.sync.AppRepository.sessionToken(this, current.authorId) ?: current.ownerToken)
            ?: throw app.api.ApiException("Le Flex n'a pas pu être modifié.")
        val fresh = toClips(listOf(row), mapClipsToMedia(listOf(row))).single()
        val updated = Clip(current.clipId, fresh.moduleId, fresh.mediaId, fresh.episodeId ?: current.episodeId, fresh.authorId,
            fresh.authorName, fresh.authorAvatar, fresh.caption, fresh.start, fresh.duration, fresh.likes, fresh.createdAt,
            current.isOfficial, fresh.framing, fresh.hashtags, remoteId, current.ownerToken, fresh.comments, fresh.sourceModule,
            fresh.music, fresh.openAt, fresh.isTeaser, fresh.teaserLaunches, current.onlyMe, current.withLink, fresh.cover,
            fresh.coverTime, fresh.visibility, fresh.archived, fresh.pinned, fresh.pinnedAt, fresh.mentions, fresh.via)
        replaceClip(updated)
        return updated
    }

    /** [clips] from the server with the local id and owner token of those [old] already holds (what likes and saves are keyed on). */
    private fun keepLocalIds(old: CommunityData, clips: List<Clip>): List<Clip> {
        val held = old.clips.filterIsInstance<Clip>().filter { it.remoteId != null }.associateBy { it.remoteId }
        return clips.map { c -> held[c.remoteId]?.let { c.with(clipId = it.clipId, ownerToken = it.ownerToken) } ?: c }
    }

    private fun Clip.with(mentions: List<*>? = this.mentions, clipId: String? = this.clipId, ownerToken: String? = this.ownerToken) = Clip(clipId, moduleId, mediaId, episodeId, authorId, authorName,
        authorAvatar, caption, start, duration, likes, createdAt, isOfficial, framing, hashtags, remoteId, ownerToken, comments,
        sourceModule, music, openAt, isTeaser, teaserLaunches, onlyMe, withLink, cover, coverTime, visibility, archived, pinned,
        pinnedAt, mentions, via)

    /** The community's copy of [clip] (same id or same server id). */
    @JvmStatic
    fun findClip(clip: Clip): Clip? = (communityFlow.value?.clips ?: emptyList<Any>()).filterIsInstance<Clip>()
        .firstOrNull { it.clipId == clip.clipId || (clip.remoteId != null && it.remoteId == clip.remoteId) }

    /**
     * The community's clips the Flex feed can show: not archived, public (or the current profile's own), by an author
     * the profile has not blocked, and not from a module the profile has hidden.
     */
    @JvmStatic
    fun getBrowsableClips(): ArrayList<Clip> {
        val me = getCurrentProfile()?.id
        val blocked = blockedProfiles()
        return ArrayList((communityFlow.value?.clips ?: emptyList<Any>()).filterIsInstance<Clip>().filter { c ->
            c.archived != true && c.authorId !in blocked && (c.authorId == me || (c.visibility ?: "public") == "public") &&
                findInstanceById(c.moduleId)?.let { isVisible(it.id) } != false
        })
    }

    /** The current profile's reaction to [clip]: true liked, false disliked, null none. */
    @JvmStatic
    fun getClipStatus(clip: Clip): Boolean? = (getLibrary().clipReactions as Map<String, Boolean>? ?: emptyMap())[clip.clipId]

    @JvmStatic
    fun setClipLiked(clip: Clip, liked: Boolean?) = updateProfile({ library ->
        val reactions = LinkedHashMap(library.clipReactions as Map<String, Boolean>? ?: emptyMap())
        if (liked == null) reactions.remove(clip.clipId) else reactions[clip.clipId] = liked
        library.with(clipReactions = reactions)
    }, false)

    @JvmStatic fun setLiked(clip: Clip, liked: Boolean?) = setClipLiked(clip, liked)

    /** Ids of the clips made on this device whose upload runs (they show as pending). */
    @JvmField val pendingIds: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /**
     * Publishes [clip], made on this device from [item] ([episode]) and already in the community data: creates it on
     * the back end in the current profile's name with the profiles it [mentions], uploads its cover [thumbnail],
     * stores it with its server id and owner token, and rates the title [rating] out of 10 when the author gave
     * one. The clip leaves [pendingIds] either way; failures reach the caller. (The name is the one its caller,
     * SaveClipJob, uses; [shareTarget] is the sharing the author chose, sent along.)
     */
    @JvmStatic
    suspend fun setClipLiked(clip: Clip, item: MediaItem, episode: Episode?, shareTarget: String?, mentions: List<String>,
                             thumbnail: ByteArray?, rating: Double?) {
        try {
            val (profile, token) = app.sync.StoryApi.requireProfileCredentials(this)
            val fields = linkedMapOf<String, Any?>(
                "profile" to profile, "token" to token, "item" to item.id, "module" to item.moduleID, "title" to item.title,
                "image" to item.imageURL, "season" to episode?.season, "episode" to episode?.episodeNumber,
                "caption" to clip.caption, "start" to clip.start, "duration" to clip.duration,
                "framing" to clip.framing?.let { json.encodeToJsonElement(framingSerializer, it) },
                "music" to clip.music?.let { json.encodeToJsonElement(musicSerializer, it) },
                "hashtags" to clip.hashtags, "visibility" to clip.visibility, "mentions" to mentions, "share" to shareTarget)
            val row = app.api.ContentRepository.createClip(fields) ?: throw app.api.ApiException("Le Flex n'a pas pu être publié.")
            val cover = thumbnail?.let { runCatching { app.api.ContentRepository.uploadClipCover(row.id, it, clip.coverTime, token) }.getOrNull() }
            replaceClip(Clip(clip.clipId, clip.moduleId, clip.mediaId, clip.episodeId, clip.authorId, clip.authorName, clip.authorAvatar,
                clip.caption, clip.start, clip.duration, row.likes, row.createdAt.takeIf { it > 0 } ?: clip.createdAt, clip.isOfficial,
                clip.framing, clip.hashtags, row.id, token, row.comments, clip.sourceModule, clip.music, clip.openAt, clip.isTeaser,
                clip.teaserLaunches, clip.onlyMe, clip.withLink, cover ?: row.cover ?: clip.cover, clip.coverTime,
                row.visibility ?: clip.visibility, clip.archived, clip.pinned, clip.pinnedAt, row.mentions ?: clip.mentions, clip.via))
            if (rating != null) runCatching { app.sync.StoryApi.rateMediaItem(item, episode, Math.round(rating).toInt()) }
        } finally {
            pendingIds.remove(clip.clipId)
            countsFlow.value++
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val framingSerializer: KSerializer<app.modul0.lib.Framing> =
        app.modul0.lib.Framing.`$serializer`.INSTANCE as KSerializer<app.modul0.lib.Framing>

    @Suppress("UNCHECKED_CAST")
    private val musicSerializer: KSerializer<app.modul0.lib.StoryMusic> =
        app.modul0.lib.StoryMusic.`$serializer`.INSTANCE as KSerializer<app.modul0.lib.StoryMusic>

    // ---- refresh ----

    /** The instances being reloaded ([refreshInstance]); the home's logo and the module screens show it. */
    @JvmStatic fun refreshingIds(): Set<String> = refreshing.value

    /**
     * The catalog layer's loader of a module instance's items: its engine's load (app.catalog.StreamResolver: the
     * titles of its catalogue sources, then those of its servers), the same as the test of its settings; a built-in
     * module's films are MediaCatalog.lazyItems' under its official key (its manifest's id).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    var catalogLoader: (suspend (ModuleInstance) -> List<MediaItem>)? =
        { (app.api.MediaCatalog.lazyItems.value as Map<String, List<MediaItem>>)[it.officialKey ?: it.id] ?: app.catalog.StreamResolver(it.id, it.configuration as Map<String, app.api.ScalarValue?>).validateParams() }

    /**
     * Reloads in the background the catalogue of module instance [instanceId] when it shows a channel's uploads
     * ("Mes vidéos", whose videos come as they are sent: the app's return to the foreground), as [refreshInstance].
     */
    @JvmStatic
    fun refreshUploads(instanceId: String) {
        if (findInstanceById(instanceId)?.let { uploadSources(it) }.isNullOrEmpty()) return
        refreshInstance(instanceId)
    }

    /** Reloads in the background the catalogue of module instance [instanceId] ([syncInstance]), marked refreshing meanwhile. */
    @JvmStatic
    fun refreshInstance(instanceId: String, takeListing: Boolean = true) {
        synchronized(refreshing) {
            if (instanceId in refreshing.value) return
            refreshing.value = refreshing.value + instanceId
        }
        scope.launch {
            try { syncInstance(instanceId, takeListing) } finally { synchronized(refreshing) { refreshing.value = refreshing.value - instanceId } }
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ---- helpers ----

    @JvmStatic
    fun randomId(): String = java.util.UUID.randomUUID().toString()

    private fun defaultAvatar(): Avatar = Avatar(0, "🙂", "circle", null, null, null, null, null)

    private fun Account.with(
        username: String = this.username, email: String? = this.email, passwordHash: String? = this.passwordHash,
        salt: String? = this.salt, avatar: Avatar = this.avatar, library: Library = this.library,
        extraProfiles: List<Profile>? = this.extraProfiles, cloudId: String? = this.cloudId,
        cloudSession: String? = this.cloudSession, phone: String? = this.phone,
    ) = Account(id, username, email, passwordHash, salt, avatar, createdAt, library, extraProfiles, cloudId, cloudSession, phone, cloudSyncedAt)

    private fun ModuleInstance.withRefresh(at: Double, error: String?) = ModuleInstance(id, typeId, name, summary, iconSymbol,
        colorIndex, iconStyle, configuration, createdAt, at, error, officialKey, publicId, publishToken, publishError, signature,
        directoryUpdatedAt, customized, draft, profileId, unlisted, rightsAcceptedAt, visibility, origin, addedBy, author)

    private fun ModuleInstance.withVisibility(visibility: String, unlisted: Boolean?) = ModuleInstance(id, typeId, name, summary,
        iconSymbol, colorIndex, iconStyle, configuration, createdAt, lastRefresh, lastError, officialKey, publicId, publishToken,
        publishError, signature, directoryUpdatedAt, customized, draft, profileId, unlisted, rightsAcceptedAt, visibility, origin,
        addedBy, author)

    /** A copy of the library with the given fields replaced (the Java class has no Kotlin copy). */
    @JvmStatic
    fun Library.with(
        progress: Map<*, *>? = this.progress, episodeProgress: Map<*, *>? = this.episodeProgress,
        myList: List<*>? = this.myList, clipReactions: Map<*, *>? = this.clipReactions, sharedClipIDs: List<*>? = this.sharedClipIDs,
        genreAffinity: Map<*, *>? = this.genreAffinity,
        installedModuleIDs: List<*>? = this.installedModuleIDs, disabledModuleIDs: List<*>? = this.disabledModuleIDs,
        moduleSettings: Map<*, *>? = this.moduleSettings, downloadSettings: DownloadSettings? = this.downloadSettings,
        preferences: Preferences? = this.preferences, birthDate: Double? = this.birthDate, savedMedia: Map<*, *>? = this.savedMedia,
        reportedModuleIDs: List<*>? = this.reportedModuleIDs, schoolModuleIDs: List<*>? = this.schoolModuleIDs,
        hints: Map<*, *>? = this.hints, homeNotices: Map<*, *>? = this.homeNotices,
    ) = Library(progress, episodeProgress, myList, likedMedia, clipReactions, sharedClipIDs, clipViews, commentedClipIDs,
        genreAffinity, installedModuleIDs, removedPreinstalledModuleIDs, disabledModuleIDs, moduleSettings, moduleRatings,
        moduleScores, reportedModuleIDs, readNotificationIDs, downloadSettings, preferences, birthDate, countryCode,
        showsAdultContent, profileToken, savedMedia, titleLanguages, homeNotices, hints, sharedModuleIDs, schoolModuleIDs)

    // ---- members the out-of-build callers use (session 4, store) ----

    /**
     * [updateAccount] under the name DelayedStoreCall and StoreToggleContinuation use: reads the cloud copy of account
     * [accountId] (the current account when null) and takes it as [updateAccount] decides.
     */
    @JvmStatic
    suspend fun refreshAccount(accountId: String?, force: Boolean) {
        updateAccount(accountId ?: currentAccount?.id ?: return, force)
    }

    /**
     * Reloads now the catalogue of module instance [instanceId] with [catalogLoader], stores its items and records the
     * time or the error on the instance (a failed load keeps the items it had).
     */
    @JvmStatic
    suspend fun syncInstance(instanceId: String, takeListing: Boolean = true) {
        if (takeListing) takeListingVersion(instanceId)
        val instance = findInstanceById(instanceId) ?: return
        val loader = catalogLoader ?: return
        val now = System.currentTimeMillis().toDouble()  // lastRefresh is in ms (LanguageChangeHandler's interval)
        val result = runCatching { loader(instance) }
        result.getOrNull()?.let { setModuleItems(instanceId, it) }
        saveRefresh(instanceId, now, result.exceptionOrNull()?.message)
    }

    /** Writes a refresh (ms, error) on the instance as it now stands (published or edited meanwhile; nothing if removed). */
    private fun saveRefresh(instanceId: String, now: Double, error: String?) = synchronized(instanceState) {
        findInstanceById(instanceId)?.let { saveInstance(it.withRefresh(now, error)) }
    }

    /** Whether instance [instanceId] is available to the current profile (shown, so refreshed). */
    @JvmStatic fun isAvailable(instanceId: String): Boolean = isVisible(instanceId)

    /** A module another profile added for itself: shown locked (with its creator) and not offered to this profile. */
    @JvmStatic fun isLocked(instance: ModuleInstance): Boolean = belongsToOtherProfile(instance)

    /** Who made [instance]: its author, else the profile that added it for itself, else the one that added it. */
    @JvmStatic
    fun creatorName(instance: ModuleInstance): String =
        instance.author ?: instance.profileId?.let { findProfile(it)?.name } ?: instance.addedBy ?: instance.name

    /** The catalogue's titles among TMDB [credits] (same TMDB id and kind), in the credits' order, each once. */
    @JvmStatic
    fun findInLibrary(credits: List<app.api.TMDBListing>): List<MediaItem> {
        val catalog = getCatalog()
        return credits.mapNotNull { listing ->
            val series = listing.kind == "tv"
            catalog.firstOrNull { it.tmdbID == listing.id && (it.kind == app.modul0.lib.MediaKind.SERIES) == series }
        }.distinctBy { it.id }
    }

    /**
     * Adds a module of the user's making from [blueprint], with the source settings [sourceParams] (the blueprint's own
     * configuration when null), as a new instance, stored, its catalogue loaded at once; [publicId] and
     * [publishToken] are those of a module already published from it (null for a new one). With [register] it is the
     * current profile's own module (its "Mes vidéos" channel: shown locked to the account's other profiles).
     */
    @JvmStatic
    suspend fun addModule(blueprint: app.modul0.lib.ModuleBlueprint, sourceParams: Map<*, *>? = null, publicId: String? = null,
                          publishToken: String? = null, register: Boolean = false): ModuleInstance {
        val profileId = getCurrentProfile()?.id
        val instance = ModuleInstance(randomId(), blueprint.typeID, blueprint.name, blueprint.summary, blueprint.iconSymbol,
            blueprint.colorIndex, blueprint.iconStyle, sourceParams ?: blueprint.configuration ?: emptyMap<String, Any>(),
            System.currentTimeMillis() / 1000.0, null, null, null, publicId, publishToken, null, blueprint.signature, null, null,
            null, if (register) profileId else null, null, null, null, null, profileId, null)
        saveInstance(instance)
        syncInstance(instance.id)
        return findInstanceById(instance.id) ?: instance
    }

    /** The "uploads" sources ("Mes vidéos": the videos of a channel sent from the app) of module instance [instance]. */
    @Suppress("UNCHECKED_CAST")
    private fun uploadSources(instance: ModuleInstance): List<app.catalog.CatalogSource> =
        runCatching { app.catalog.parseSources(instance.configuration as Map<String, Any?>) }.getOrDefault(emptyList())
            .filter { it.getKind() == "uploads" }

    /** The first "uploads" source ("Mes vidéos") of module instance [instance], or null when it shows no channel's uploads. */
    @JvmStatic
    fun findUploadsChannel(instance: ModuleInstance): app.catalog.CatalogSource? = uploadSources(instance).firstOrNull()

    /** Reloads the catalogue of every module instance that shows a channel's uploads ("Mes vidéos"). */
    @JvmStatic
    suspend fun syncUploadChannels() {
        for (instance in instancesList.filter { uploadSources(it).isNotEmpty() }) syncInstance(instance.id)
    }

    /**
     * The names of the module instances that show the uploads of channel [channelId] (the upload's message names them),
     * each reloaded first so that a video just sent (or gone) shows so in it.
     */
    @JvmStatic
    suspend fun listChannelInstanceIds(channelId: String): List<String> {
        val ids = ArrayList<String>()
        for (instance in instancesList.filter { i -> uploadSources(i).any { it.getField("channel") == channelId } }) {
            syncInstance(instance.id)
            ids.add(instance.name)
        }
        return ids
    }

    /** [replaceMediaItem] under the name some callers use: [item] kept and refreshed through its module. */
    @JvmStatic suspend fun refreshMediaItem(item: MediaItem): MediaItem = replaceMediaItem(item)

    /**
     * Stores the edited module instance [instance] in place of the one of the same id (SaveModuleJob's update path)
     * and starts reloading its catalogue ([refreshInstance]), the source settings having changed; the instance as stored.
     * (Not suspend: the Java continuations' installModule(null, continuation) must name the manifest form alone.)
     */
    @JvmStatic
    fun installModule(instance: ModuleInstance): ModuleInstance {
        saveInstance(instance)
        refreshInstance(instance.id)
        return findInstanceById(instance.id) ?: instance
    }

    /**
     * Installs [manifest] ([installModule]) and puts it at [position] in the profile's installed modules (their order
     * on the modules screen).
     */
    @JvmStatic
    fun addModule(manifest: ModuleManifest, position: Int): ModuleInstance {
        val instance = installModule(manifest)
        updateProfile({ library ->
            val ids = ((library.installedModuleIDs as List<String>? ?: emptyList()) - manifest.id).toMutableList()
            ids.add(position.coerceIn(0, ids.size), manifest.id)
            library.with(installedModuleIDs = ids)
        }, false)
        return instance
    }

    /** The profiles the current profile follows (their ids). */
    @JvmStatic fun getFollowing(): Set<String> = followedIds()

    /** Sets clockCache, the counter StoreRefresher bumps when the refresh results change, so its readers recompose. */
    @JvmStatic fun setCounter(value: Int) { clockCache.value = value }

    // ---- the Flex screens (ClipComposables) ----

    /** The community's clips as the store holds them. */
    private fun communityClips(): List<Clip> = (communityFlow.value?.clips ?: emptyList<Any>()).filterIsInstance<Clip>()

    /** The module instances installed on this device (the Flex feed reloads when they change). */
    @JvmStatic fun installedModules(): List<ModuleInstance> = instancesList

    /** The current profile's own module instances, by id (suggestions skip them). */
    @JvmStatic fun ownedModules(): Map<String, ModuleInstance> =
        instancesList.filter { !belongsToOtherProfile(it) }.associateBy { it.id }

    /** The profiles the current profile subscribed to (the Flex tabs reload when they change). */
    @JvmStatic fun subscriptions(): Set<String> = followedIds()

    /** The authors of the "following" Flex tab. */
    suspend fun loadFollowedAuthors(): List<String> = followedIds().toList()

    /** Reloads what the back end holds for the current profile (account copy, notifications, own clips). */
    suspend fun refreshProfile() = app.sync.AppRepository.refreshCurrentProfile()

    /** The ids of the clips the current profile saved ([isSaved]). */
    @JvmStatic fun savedClips(): List<String> = getLibrary().sharedClipIDs as List<String>? ?: emptyList()

    /**
     * The clips of Flex tab [tab] ("forYou", "following", "recent"): the community's clips, fetched again from the
     * back end when it answers, that the feed may show ([getBrowsableClips]); "following" shows the clips of
     * [followedAuthors] (as the back end lists them, else those the store holds), a [hashtag] keeps those tagged with it; "forYou" ranks them (AppRepository.rankForYou), the others
     * newest first.
     */
    suspend fun loadClips(tab: String, hashtag: String?, followedAuthors: List<String>?): List<Clip> {
        runCatching { refreshClips() }
        var clips: List<Clip> = getBrowsableClips()
        if (tab == "following") {
            val authors = followedAuthors ?: emptyList()
            val fetched = if (authors.isEmpty()) null else runCatching { app.api.ContentRepository.fetchClipsByAuthors(authors) }.getOrNull()
            val blocked = blockedProfiles()
            clips = if (fetched != null) toClips(fetched, mapClipsToMedia(fetched)).filter { it.archived != true && it.authorId !in blocked }
            else clips.filter { it.authorId in authors }
        }
        if (hashtag != null) clips = clips.filter { (it.hashtags as List<String>?)?.contains(hashtag) == true }
        return if (tab == "forYou") app.sync.AppRepository.rankForYou(clips) else clips.sortedByDescending { it.createdAt }
    }

    /**
     * Modules to suggest in the Flex feed: the published ones of the directory and the known manifests the device has
     * not installed, not withdrawn; none on the "following" tab, which only shows subscriptions.
     */
    suspend fun loadSuggestions(tab: String): List<ModuleSuggestion> {
        if (tab == "following") return emptyList()
        return (getManifests() + communityData.directory).distinctBy { it.id }
            .filter { findInstanceForManifest(it) == null && !isWithdrawn(it) }
            .map { ModuleSuggestion(it) }
    }

    /** Whether the Flex intro still covers the feed: until the profile, old enough for Flex, has closed it once. */
    @JvmStatic fun isFlexIntroShown(): Boolean = isOldEnoughForFlex() && hints()["flexIntroSeen"] != true

    /** Closes the Flex intro for good on this profile. */
    @JvmStatic
    fun dismissFlexIntro() = updateProfile({ library ->
        val hints = LinkedHashMap(library.hints as Map<String, Any?>? ?: emptyMap())
        hints["flexIntroSeen"] = true
        library.with(hints = hints)
    }, false)

    /** The unread notifications waiting for the current profile, by kind ([refreshNotifications]). */
    @JvmStatic fun pendingNotices(): Map<String, Int> = notificationCounts()
    @JvmStatic fun pendingNoticeCount(): Int = unreadCount()

    /** The media item [mediaId] of a clip, fetched again from its module when it has one. */
    suspend fun loadMediaItem(mediaId: String?): MediaItem? {
        val item = findMediaItem(mediaId) ?: return null
        return runCatching { replaceMediaItem(item) }.getOrDefault(item)
    }

    /** The other clips of the same film or series as [clip], most liked first. */
    suspend fun loadRelatedClips(clip: Clip): List<Clip> =
        getBrowsableClips().filter { it.mediaId == clip.mediaId && it.clipId != clip.clipId }.sortedByDescending { it.likes }

    /** The clips of the store, as the clip library of the Flex screens. */
    @JvmStatic fun clipLibrary(): ClipLibrary = ClipLibrary(communityClips())

    /** The stored clips of author [profileId], newest first (a profile shown before its own clips load). */
    @JvmStatic fun cachedClips(profileId: String): List<Clip> =
        communityClips().filter { it.authorId == profileId && it.archived != true }.sortedByDescending { it.createdAt }

    /** The media items the current profile hid, by id ([isHidden]). */
    @JvmStatic fun hiddenItems(): Map<String, Any?> =
        (getLibrary().homeNotices as Map<String, Any?>? ?: emptyMap())
            .filter { it.key.startsWith("hidden:") && it.value == true }.mapKeys { it.key.removePrefix("hidden:") }

    /** The clips profile [profileId] (a profile of this device) saved. */
    @JvmStatic fun sharedClips(profileId: String): List<Clip> {
        val ids = findProfile(profileId)?.library?.sharedClipIDs as List<String>? ?: return emptyList()
        val clips = communityClips()
        return ids.mapNotNull { id -> clips.firstOrNull { it.clipId == id } }
    }

    /** The clips profile [profileId] (a profile of this device) liked. */
    @JvmStatic fun likedClips(profileId: String): List<Clip> {
        val reactions = findProfile(profileId)?.library?.clipReactions as Map<String, Boolean>? ?: return emptyList()
        return communityClips().filter { reactions[it.clipId] == true }
    }

    /** The comments of the published clip [clipId]. */
    suspend fun getClipComments(clipId: String): List<app.api.ClipComment> =
        app.api.ContentRepository.fetchComments(clipId) ?: emptyList()

    /** Remembers how many comments clip [clipId] had when the profile last read them. */
    @JvmStatic
    // Kept in the preferences (the library's hints hold only booleans: an Int there broke every save of the accounts)
    fun saveClipComments(clipId: String, count: Int) = app.api.Prefs.put(count, "comments.${getCurrentProfileId()}.$clipId")

    /** The current profile comments [text] on clip [clipId]; the comment as stored. */
    suspend fun postClipComment(clipId: String, text: String): app.api.ClipComment {
        val (profile, token) = app.sync.StoryApi.requireProfileCredentials(this)
        return app.api.ContentRepository.postComment(clipId, profile, text, token)
            ?: throw app.api.ApiException("Le commentaire n'a pas pu être envoyé.")
    }

    /** Deletes comment [commentId] of clip [clipId] (the clip's author or the comment's). */
    suspend fun deleteClipComment(clipId: String, commentId: String) {
        val (profile, token) = app.sync.StoryApi.requireProfileCredentials(this)
        app.api.ContentRepository.send("/v1/clips/${app.api.ContentRepository.enc(clipId)}/comments/" +
            app.api.ContentRepository.enc(commentId), "DELETE", mapOf("profile" to profile, "token" to token))
    }

    /** The follower counts of the profiles the Flex screens have loaded, by profile id. */
    @JvmField val followerCounts: androidx.compose.runtime.snapshots.SnapshotStateMap<String, Int> = androidx.compose.runtime.mutableStateMapOf()

    /** Saves [clip] for the current profile (or forgets it): the ids [isSaved] and [savedClips] read. */
    @JvmStatic
    fun setClipSaved(clip: Clip, saved: Boolean) = updateProfile({ library ->
        val ids = (library.sharedClipIDs as List<String>? ?: emptyList()) - clip.clipId
        library.with(sharedClipIDs = if (saved) listOf(clip.clipId) + ids else ids)
    }, false)

    /** Records that the current profile blocked (or unblocked) [profileId] ([blockedProfiles]: their clips leave the feed). */
    @JvmStatic
    fun setProfileBlocked(profileId: String, blocked: Boolean) = updateProfile({ library ->
        val hints = LinkedHashMap(library.hints as Map<String, Any?>? ?: emptyMap())
        if (blocked) hints["blocked:$profileId"] = true else hints.remove("blocked:$profileId")
        library.with(hints = hints)
    }, false)

    /** The most watched titles (item id to entry); GifSearch offers their names as suggestions. */
    @JvmField val channelFlow: MutableState<Map<String, app.api.TrendingEntry>> = mutableStateOf(emptyMap())

    // fields9:
    /** Sets the profile's hint [key] to true (a card closed for good, as ModuleCallbacks does for "discover.explainer"). */
    @JvmStatic
    fun setHint(key: String) = updateProfile({ library ->
        val hints = LinkedHashMap(library.hints as Map<String, Any?>? ?: emptyMap())
        hints[key] = true
        library.with(hints = hints)
    }, false)

    /**
     * Publishes instance [instanceId] in the directory (ApiClient2.createModule: its name, summary, shareable code --
     * ModuleCodec.toJson leaves the secret fields out --, visibility and icon; its own listing gets it as its new version, PUT).
     * The returned manifest's id becomes the instance's publicId, the returned token its publishToken (what marks it as the account's own listing); with [storeManifest] the manifest is also kept among the stored ones. Null, or the error text.
     */
    @JvmStatic
    suspend fun publishInstance(instanceId: String, storeManifest: Boolean): String? {
        val instance = findInstanceById(instanceId) ?: return "Module introuvable"
        return try {
            val code = kotlinx.serialization.json.Json.parseToJsonElement(app.catalog.ModuleCodec.toJson(instance))
            val visibility = getVisibility(instance).takeIf { it != "private" } ?: "public"
            val (manifest, token) = app.api.ApiClient2.THREE.createModule(instance.name, instance.summary, code, visibility, instance.iconSymbol,
                instance.publicId?.takeIf { ownsListing(instance) }, instance.publishToken)
                ?: return "La publication a échoué"
            val current = findInstanceById(instanceId) ?: instance
            saveInstance(ModuleInstance.copy(
                current, current.typeId, current.name, current.summary, current.iconSymbol, current.colorIndex, current.iconStyle,
                current.configuration, current.lastRefresh, current.lastError, manifest.id, token ?: current.publishToken, null,
                current.directoryUpdatedAt, current.customized, current.profileId, current.unlisted, current.rightsAcceptedAt,
                visibility, current.origin, current.addedBy, 0x40000,
            ))
            if (storeManifest) updateModuleState(manifest)
            null
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
    }

    /** The home plan's registries, tracker and flush job (ActionDispatcher kind 0). */
    @JvmField val homeCache: app.sync.HomePlanCache = app.sync.HomePlanCache()

    private val signedValues = HashMap<String, Pair<String, Any?>>()

    /**
     * The value kept under [key] while it was computed for the same [signature] (a string of what the value
     * depends on, e.g. language, entry count, metadata revision); else [compute]'s result, kept with [signature].
     */
    @JvmStatic
    fun getOrCompute(key: String, signature: String, compute: () -> Any?): Any? {
        synchronized(signedValues) {
            signedValues[key]?.let { (kept, value) -> if (kept == signature) return value }
        }
        val value = compute()
        synchronized(signedValues) { signedValues[key] = signature to value }
        return value
    }

    /**
     * Whether the signed-in account can receive gifts for its videos (a creator): signed in to the cloud and an adult,
     * the same condition under which [notifyGifts] polls the received gifts. The notifications keep unthanked gifts
     * apart for a creator; a module page shows a creator its supporters.
     */
    @JvmStatic fun isCreator(): Boolean = isSignedIn() && isAdult()

    private val homeBuiltOnce = java.util.concurrent.atomic.AtomicBoolean(false)

    /**
     * The value kept under [key] for the catalogue as it stands (the modules' items: a new load makes it computed
     * again), else [compute]'s result (e.g. the work index by media key the home's "searched" row reads).
     */
    @JvmStatic
    fun cached(key: String, compute: () -> Any?): Any? =
        getOrCompute(key, System.identityHashCode(moduleItemsState.value).toString() + "|" +
            unhiddenModules.joinToString(",") { it.id }, compute)

    /**
     * Called when the home screen's all-view rows are built: the first time in the process, brings the community
     * data (the clips of the Flex row among them) up to date in the background ([syncCommunity]); a failure leaves
     * the stored data.
     */
    @JvmStatic
    fun onHomeBuilt() {
        if (!homeBuiltOnce.compareAndSet(false, true)) return
        app.api.AppScope.scope.launch { runCatching { syncCommunity() } }
    }

    // ViewAction 7 (a Flex deleted) drops the references to its server id.
    /** The store's references to Flex on the server, by server id. */
    @JvmField val clipRefsState: MutableState<List<app.api.ClipRef>> = mutableStateOf(emptyList())
    @JvmStatic fun clipRefs(): List<app.api.ClipRef> = clipRefsState.value

    // ModuleStatusLoader (the creator's « dépublier ») and RenameMediaItemTask.
    /**
     * Takes instance [instanceId] out of the directory: its published manifest stays for those who added it but is
     * listed no more (ApiClient2 sendModuleRequest "unlist", with the account's session), and the instance is kept
     * as "unlisted" (ModuleActionLambda then tells its creator it is « dépublié »). Null, or the error text.
     */
    @JvmStatic
    suspend fun unlistModule(instanceId: String): String? {
        val instance = findInstanceById(instanceId) ?: return "Module introuvable"
        return try {
            instance.publicId?.let { app.api.ApiClient2.THREE.sendModuleRequest(it, "unlist", emptyMap<String, Any>(), true) }
            setModuleVisibility(instanceId, "unlisted", true)
            null
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
    }

    /**
     * The current profile puts [item] in category [category] ([on]) or takes it out of it, for everyone
     * (ContentRepository.setCategory, as the category picker's chips do through submitNote).
     */
    @JvmStatic
    suspend fun toggleGenreMembership(item: MediaItem, category: String, on: Boolean) =
        app.api.ContentRepository.setCategory(item.id, category, on)

    // What StoreRefresher (the start's store refresh) keeps. The first commit's store held them under the
    // names its decompiled callers give (countsFlow and errorFlow here are other states of this store).

    /** The in-house ads (GET /v1/ads), from which HomeScreenKt picks each ad row's ad. */
    @JvmField val adsState: MutableState<List<app.modul0.lib.Ad>> = mutableStateOf(emptyList())

    /** The ids of the titles withdrawn from the app (GET /v1/banned); null until read. */
    @JvmField val bannedItems: MutableState<List<String>?> = mutableStateOf(null)

    /** The titles trending in each visible module's catalogue (catalogue address to item ids); null until read. */
    @JvmField val moduleUrlResults: MutableState<Map<String, List<String>>?> = mutableStateOf(null)
    // end

    /** Stores [likes], the server's like count of the clip published as [remoteId] (ProfileScoreUpdate). */
    @JvmStatic
    fun setClipLikes(remoteId: String, likes: Int) {
        communityClips().firstOrNull { it.remoteId == remoteId }?.let { replaceClip(Clip.`copy$default`(it, null, likes, null, null,
            false, null, null, null, null, null, null, null, 1024.inv())) }
    }
    // end

    /** The TMDB metadata of [item] (MetadataEnricher's match, cached), for its title page (MetadataLoader). */
    @JvmStatic
    suspend fun getMetadata(item: MediaItem): app.modul0.lib.TMDBMetadata? = app.modul0.lib.MetadataEnricher.fetchMetadata(item)

    /**
     * The episodes of series [item] as its module gives them (a URL-template module reads them from TMDB, each with
     * its address); null (the page keeps those it shows) for a film, another module or when they cannot be read.
     */
    @JvmStatic
    suspend fun getModuleItems(item: MediaItem): List<app.modul0.lib.Episode>? {
        if (item.kind != app.modul0.lib.MediaKind.SERIES) return null
        val resolver = getUrlTemplate(item.moduleID) ?: return null
        return try { resolver.enrichItem(item).episodes } catch (e: Exception) { null }
    }
    // end
}

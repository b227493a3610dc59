/*
 * Holds the per-profile Séance state as Compose state read by the screens. refresh resets that
 * state whenever the current profile changes and restores it from JSON cached in Prefs. reload,
 * claimRewards and submitPass call the server through CoinWallet, update the wallet, and rewrite
 * the state and cache. trackEvent and dismissRewards do their network work in appScope, so callers
 * do not wait. Most calls need a linked profile and a signed-in online account, checked through
 * isLoggedIn.
 */
package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiException
import app.api.Prefs
import app.api.StringResources
import app.api.appScope
import app.api.getObject as optObject
import app.api.getObjectList as optObjects
import app.api.getStringValue as optString
import app.api.TextUtils2.parseJson
import app.api.toJsonString
import app.api.TextUtils2.encodeUriComponent as urlEncode
import app.mascot.DebugLogger
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/** État partagé de La Séance : cache courant et récompenses. */
object Seance {
    /**
     * Null means there is no data for the current profile. refresh fills it from the disk cache,
     * and reload or claimRewards replace it with server data.
     */
    private val _state = mutableStateOf<SeanceData?>(null)
    @JvmStatic val state: SeanceData? get() = _state.value
    /**
     * This is the profile for which the per-profile fields were last reset. refresh compares
     * against it to tell whether the profile changed.
     */
    private var cachedProfile: String? = null
    private const val CACHE_KEY_BASE = "seance.cache."
    /**
     * Stays 0 until a reload succeeds, then holds the epoch milliseconds of that sync. A profile
     * change sets it back to 0.
     */
    var lastSyncTime = 0L
    private const val EVENT_SEEN_KEY = "seance.event."

    fun refresh() {
        val pid = getProfileId()
        // If the profile is unchanged (null to null included), nothing is cleared, so rewards and
        // the error message survive repeated calls.
        if (pid == cachedProfile) return
        cachedProfile = pid
        lastSyncTime = 0
        rewards.value = emptyList()
        _error.value = null
        hasPendingRewards.value = false
        // A missing entry, bad JSON or a non-object root gives null, because the cast failure is
        // caught by runCatching.
        val cached = pid?.let { id ->
            Prefs.getString(CACHE_KEY_BASE + id)?.let { json ->
                runCatching { parseProfile(parseJson(json) as JsonObject) }.getOrNull()
            }
        }
        _state.value = cached
        coins.value = _state.value?.claimable ?: 0
    }

    // Sauf pour "list.added", un événement dont la clé existe déjà n'est pas renvoyé.
    fun trackEvent(name: String) {
        val profileId = getProfileId() ?: return
        if (!isLoggedIn()) return
        // For example, name "open" with profile "p1" gives "seance.event.open.p1". Only the
        // presence of a stored value is checked, never its content.
        val key = "$EVENT_SEEN_KEY$name.$profileId"
        if (name != "list.added" && Prefs.getString(key) != null) return
        // The sender gets the key along with the profile and name, and runs in appScope so the
        // caller returns at once.
        appScope.launch { SessionEventSender(profileId, name, key)() }
    }

    // Exige un compte en ligne connecté et un profil lié.
    fun isLoggedIn(): Boolean =
        LibraryStore.getCurrentAccount()?.cloudSession != null && getProfileId() != null

    val rewards = mutableStateOf<List<SeanceNews>>(emptyList())
    val hasPendingRewards = mutableStateOf(false)

    val coins = mutableStateOf(0)
    private val _loading = mutableStateOf(false)
    val loading: Boolean get() = _loading.value

    private val _error = mutableStateOf<String?>(null)
    @JvmField val errorMessage: androidx.compose.runtime.MutableState<String?> = _error // the error line (HomeComposables2)

    fun getProfileId(): String? = LibraryStore.getCurrentProfile()?.id

    /** Ajoute à la liste affichée les récompenses qui n'y sont pas encore. */
    fun updateStamps(fresh: List<SeanceNews>) {
        if (fresh.isEmpty()) return
        val has18 = fresh.find { it.id == "stamp-reward:lampe-ouvreuse" }
        if (has18 != null) DebugLogger.log("P18")
        val has18b = fresh.find { it.id == "stamp-reward:ticket-dore" }
        if (has18b != null) DebugLogger.log("P18b")
        // Deduplication is only against ids already shown. For example, shown [a, b] plus fresh
        // [b, c] gives [a, b, c].
        val existing = rewards.value.map { it.id }.toSet()
        rewards.value = rewards.value + fresh.filter { it.id !in existing }
    }

    /** Retire les récompenses traitées de l'écran et de l'état courant. */
    @JvmStatic fun dismissRewards(ids: List<String>) {
        val profile = getProfileId() ?: return
        if (ids.isEmpty() || !isLoggedIn()) return
        rewards.value = rewards.value.filter { it.id !in ids }
        // The pending flag clears only once no reward remains on screen.
        if (rewards.value.isEmpty()) hasPendingRewards.value = false
        _state.value = _state.value?.let {
            it.copy(news = it.news.filter { item -> (item as SeanceNews).id !in ids })
        }
        // The local state is updated first, and the server is told afterwards in the background.
        appScope.launch { markSeen(profile, ids) }
    }

    fun setLoading(value: Boolean) { _loading.value = value }

    // Paie le Pass de la saison courante avec des coins.
    suspend fun submitPass(): String {
        // Both checks fail before any request, when there is no profile or no season loaded.
        val profile = getProfileId()
            ?: throw ApiException("Connecte-toi à ton compte en ligne pour utiliser tes 0 coins.", null)
        val season = state?.season
            ?: throw ApiException(StringResources.translate("seance.error"), null)
        val body = mapOf(
            "profile" to profile, "season" to season.id, "expected" to (season.pass?.coins ?: 0), "v" to 2)
        val response = CoinWallet.requestApi("/v1/seance/pass", "POST", body)
        // The wallet is applied from the response before reload, so the pass read just after
        // reflects the server's post-purchase state.
        CoinWallet.applyWalletJson(response)
        reload()
        val pass = state?.season?.pass
        // Pass en mode démo : message dédié au lieu de la confirmation.
        return if (pass?.demo == true) StringResources.translate("season.owner.demo") else StringResources.translate("season.sheet.done")
    }

    // Réclame les récompenses choisies (ou toutes si all) ; renvoie les objets obtenus
    // et les lignes des récompenses réclamées et en attente.
    suspend fun claimRewards(ids: List<String>, all: Boolean): ClaimResult {
        val profile = getProfileId() ?: throw ApiException(StringResources.translate("seance.signin"), null)
        // With all set, the ids list is not sent.
        val body = if (all)
            mapOf("profile" to profile, "all" to true)
        else
            mapOf("profile" to profile, "ids" to ids)
        val response = CoinWallet.requestApi("/v1/seance/claim", "POST", body)
        CoinWallet.applyWalletJson(response)
        response.optObject("hub")?.let {
            val data = parseProfile(it)
            _state.value = data           // réception immédiate, sans attendre le prochain reload
            coins.value = data.claimable
            // The cache uses the same key as reload, so refresh finds this data on the next
            // profile switch or start.
            Prefs.put(it.toJsonString(), CACHE_KEY_BASE + profile)
        } ?: reload()
        // Entries without "item" are skipped. A missing "itemName" falls back to the item, so
        // {"item":"x"} gives x to x.
        val claimed = response.optObjects("claimed").mapNotNull { entry ->
            entry.optString("item")?.let { item ->
                val name = entry.optString("itemName") ?: item
                item to name
            }
        }
        // Lignes des récompenses réclamées puis en attente, sans doublon.
        val anchors = response.optObjects("claimed").mapNotNull {
            it.optString("line")?.ifBlank { null }
        } + response.optObjects("pending").mapNotNull {
            it.optString("line")?.ifBlank { null }
        }
        // distinct keeps the first occurrence, so a line both claimed and pending stays in its
        // claimed position.
        return ClaimResult(ArrayList(claimed), anchors.distinct())
    }

    suspend fun reload(syncRewards: Boolean = false) {
        // refresh runs first, so a profile switch clears the old profile's state before the
        // request.
        refresh()
        val pid = getProfileId() ?: return
        if (!isLoggedIn()) { _state.value = null; return }  // sans compte en ligne connecté : aucune requête
        setLoading(true)
        try {
            val response = CoinWallet.requestApi(
                "/v1/seance?profile=${urlEncode(pid)}&v=2"
            )
            // A profile switch during the request drops the response, and finally still clears
            // loading.
            if (getProfileId() != pid) return
            val data = parseProfile(response)
            _state.value = data
            _error.value = null
            lastSyncTime = System.currentTimeMillis()
            coins.value = data.claimable
            Prefs.put(response.toJsonString(), CACHE_KEY_BASE + pid)  // miroir disque pour le prochain démarrage
            // The screen's reward list is fed only when asked, from the news items that are
            // SeanceNews.
            if (syncRewards) updateStamps(data.news.filterIsInstance<SeanceNews>())
        } catch (e: Exception) {
            // The previous state stays as it was. Non-API errors, or API errors without a message,
            // show the generic translated text.
            val msg = (e as? ApiException)?.message ?: StringResources.translate("seance.error")
            _error.value = msg
        } finally {
            setLoading(false)
        }
    }
}

package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.Prefs
import app.api.TextUtils2 as TextUtils
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

/**
 * Préférences de notifications push. Les états ci-dessous s'hydratent depuis le
 * cache local, puis [syncPushPrefs] les réécrit avec les valeurs serveur.
 *
 * Réglages : `cesoir` et `nouveautes`, tous deux activés par défaut.
 */
object PushPreferences {
    /**
     * A missing cached value counts as enabled, so both toggles start on until the server says
     * otherwise.
     */
    val cesoirFlow = mutableStateOf(Prefs.getBoolean("cesoir.notif") ?: true)
    @JvmField val nouveautesFlow = mutableStateOf(Prefs.getBoolean("nouveautes.notif") ?: true)

    /**
     * Lit les préférences sur le serveur (`POST /v1/push/prefs`) et met à jour les
     * états et le cache local. Best-effort : toute erreur est ignorée.
     */
    suspend fun syncPushPrefs() {
        // Without a profile or a token the states and cache keep their cached values.
        val profile = ApiClient2.currentProfileId() ?: return
        val token = AppRepository.getToken(LibraryStore, profile) ?: return
        runCatching {
            // A failed cast of the response is also swallowed by runCatching.
            val doc = ApiClient2.request("/v1/push/prefs", "POST", mapOf("profile" to profile, "token" to token)) as L6.z_2
            val prefs = TextUtils.getObject(doc, "prefs")
            // cesoir changes only when the server sends it, whereas a missing nouveautes resets to
            // true.
            prefs?.let { TextUtils.getBoolean(it, "cesoir") }?.let {
                cesoirFlow.value = it
                Prefs.put(it, "cesoir.notif")
            }
            val newsl = prefs?.let { TextUtils.getBoolean(it, "nouveautes") } ?: true
            nouveautesFlow.value = newsl
            Prefs.put(newsl, "nouveautes.notif")
        }
    }
}

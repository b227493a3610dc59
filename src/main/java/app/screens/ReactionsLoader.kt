package app.screens

import app.modul0.lib.store.LibraryStore.currentProfileId
import app.api.TextUtils2
import app.api.ContentRepository.request
import kotlinx.serialization.json.JsonObject
import app.api.TextUtils2.urlEncode

// ReactionsLoader.kt — chargement des réactions de la scène.
object ReactionsLoader {
    /// Charge les réactions (rejeu + moments + compteur) du média, pour le
    /// profil courant. Silencieux en cas d'erreur ; ignore la réponse stale si
    /// l'utilisateur a changé de scène entre-temps.
    suspend fun load(itemId: String) {
        // Without a current profile, the profile parameter is left out of the query.
        val profileQuery = currentProfileId?.let { "&profile=${urlEncode(it)}" } ?: ""
        // A network failure and a null response both return quietly and keep the previous
        // reactions.
        val response = ((try {
            request("/v1/reactions?item=${urlEncode(itemId)}$profileQuery", "GET", null)
        } catch (_: Throwable) {
            null
        }) ?: return)
        // La fiche a changé d'item pendant l'appel réseau : on ignore la
        // réponse stale (sinon les signaux de l'ancien item s'afficheraient).
        if (ReactionStore.currentItemId.value != itemId) return
        // t defaults to 0 and kind to "coeur". followed and mine are set only when explicitly
        // true. Sorted by ascending t.
        ReactionStore.replays.value = TextUtils2.getArray(response, "replay").map { r -> r as JsonObject; ReplayEvent(TextUtils2.getDouble(r, "t") ?: 0.0, TextUtils2.getStringValue(r, "kind") ?: "coeur", TextUtils2.getBoolean(r, "followed") == true, TextUtils2.getBoolean(r, "mine") == true, false) }.sortedBy { it.time }
        // Kept in response order. A missing strength becomes 0.3.
        ReactionStore.moments.value = TextUtils2.getArray(response, "moments").map { m -> m as JsonObject; Moment(TextUtils2.getDouble(m, "t") ?: 0.0, TextUtils2.getStringValue(m, "kind") ?: "coeur", (TextUtils2.getDouble(m, "strength") ?: 0.3).toFloat()) }
        // Pics distingués : force fixée à 1.
        ReactionStore.peaks.value = TextUtils2.getArray(response, "peaks").map { p -> p as JsonObject; Moment(TextUtils2.getDouble(p, "t") ?: 0.0, TextUtils2.getStringValue(p, "kind") ?: "coeur", 1f) }
        // The response total is stored in selectedReaction.
        ReactionStore.selectedReaction.value = TextUtils2.getInteger(response, "total")
    }
}

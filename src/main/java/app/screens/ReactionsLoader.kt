package app.screens

import app.data.currentProfileId
import app.data.getArray
import app.data.getBoolean
import app.data.getDouble
import app.data.getInteger
import app.data.getStringValue
import app.data.request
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
            request("/v1/reactions?item=${urlEncode(itemId)}$profileQuery")
        } catch (_: Throwable) {
            null
        }) ?: return)
        // La fiche a changé d'item pendant l'appel réseau : on ignore la
        // réponse stale (sinon les signaux de l'ancien item s'afficheraient).
        if (ReactionStore.currentItemId.value != itemId) return
        // t defaults to 0 and kind to "coeur". followed and mine are set only when explicitly
        // true. Sorted by ascending t.
        ReactionStore.replays.value = response.getArray("replay").map { r -> Replay(t = r.getDouble("t") ?: 0.0, kind = r.getStringValue("kind") ?: "coeur", followed = r.getBoolean("followed") == true, mine = r.getBoolean("mine") == true, scrubbing = false) }.sortedBy { it.t }
        // Kept in response order. A missing strength becomes 0.3.
        ReactionStore.moments.value = response.getArray("moments").map { m -> Moment(t = m.getDouble("t") ?: 0.0, kind = m.getStringValue("kind") ?: "coeur", strength = (m.getDouble("strength") ?: 0.3).toFloat()) }
        // Pics distingués : force fixée à 1.
        ReactionStore.peaks.value = response.getArray("peaks").map { p -> Moment(t = p.getDouble("t") ?: 0.0, kind = p.getStringValue("kind") ?: "coeur", strength = 1f) }
        // The response total is stored in selectedReaction.
        ReactionStore.selectedReaction.value = response.getInteger("total")
    }
}

package app.screens

import androidx.compose.runtime.MutableState
import app.api.StringResources

/**
 * Réclame la séance pour [moduleId] ; [force] est transmis à [Seance.claimRewards].
 * Le résultat n'est publié dans [result] que s'il contient des éléments ou des
 * lignes ; en cas d'échec, le message va dans [error]. [loading] repasse à false
 * dans tous les cas.
 */
class SeanceLoadAction(
    private val moduleId: List<String>,
    private val force: Boolean,
    private val result: MutableState<ClaimResult?>,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Success does not clear an earlier error message.
        runCatching { Seance.claimRewards(moduleId, force) }.onSuccess { claim ->
            // Un résultat vide ne remplace pas celui déjà affiché.
            if (claim.items.isNotEmpty() || claim.lines.isNotEmpty()) result.value = claim
        }.onFailure { e ->
            error.value = e.message ?: StringResources.getStringForAge("seance.error")
        }
        // runCatching catches every Throwable, so loading is always reset afterwards.
        loading.value = false
    }
}

package app.screens

import app.api.ContentRepository
import app.mascot.MascotLook
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay

// WalletLookRequest.kt — appel réseau PUT /v1/wallet/look.
//
// Effet de bord silencieux : succès comme échec, rien n'est remonté.
object WalletLookRequest {
    /// Après une seconde, envoie le `source` au backend pour le profil courant.
    /// Sort tôt si aucun identifiant profil n'est disponible.
    suspend fun run(source: MascotLook) {
        // The profile is read only after the one-second wait.
        delay(1_000)
        val profileId = LibraryStore.getCurrentProfile()?.id ?: return
        // Every Throwable raised by the send is dropped, and nothing reaches the caller.
        try {
            ContentRepository.send(
                "/v1/wallet/look?profile=$profileId",
                "PUT",
                mapOf("look" to toParams(source))
            )
        } catch (_: Throwable) {
            // Échec ignoré.
        }
    }
}

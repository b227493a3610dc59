package app.screens

import androidx.compose.runtime.MutableState
import app.data.HistoryEntry
import app.modul0.lib.store.LibraryStore
import app.sync.saveMediaItem

// SettingsSaver.kt — enregistrement de la fiche.
object SettingsSaver {
    /// Envoie `settings` au backend pour le média `mediaId`, puis recale la
    /// fiche locale sur la réponse serveur. `onSaved` n'est appelé qu'en cas
    /// de succès, et seulement si `ratingTouched`. En cas d'échec, remonte le
    /// message dans `errorMessage`.
    suspend fun save(mediaId: Int, ratingTouched: Boolean, onSaved: (HistoryEntry) -> Unit, settings: MutableState<HistoryEntry>, errorMessage: MutableState<String?>) {
        try {
            // N'envoie `false` que si la note a été retouchée et que `isLoading`
            // est renseigné ; sinon rien (null).
            val score = if (ratingTouched && settings.value.isLoading != null) false else null
            val (serverEntry, serverScore, resolvedGenre) = LibraryStore.saveMediaItem(settings.value, mediaId, score)
            // With a touched rating, isFavorite and isLoading come from the server entry, and a
            // null entry gives isFavorite false. Otherwise only needsResolverFit does.
            settings.value = if (ratingTouched) settings.value.copy(rating = serverScore, genre = resolvedGenre, isFavorite = serverEntry?.isResolved ?: false, isLoading = serverEntry?.genre) else settings.value.copy(rating = serverScore, genre = resolvedGenre, needsResolverFit = serverEntry?.genre)
            if (ratingTouched) onSaved(settings.value)
        } catch (error: Exception) {
            // A failed save leaves settings unchanged and skips onSaved. toString is used when the
            // exception has no message.
            errorMessage.value = error.message ?: error.toString()
        }
    }
}

package app.modul0.lib.store

import app.api.ContentRepository
import app.modul0.lib.Clip

/** Clips opened on their own, by id (a shared clip link: ActionBar.ClipResultContent). */
object ClipStore {
    /**
     * The clip [clipId] from the server (GET /v1/clips/{id}) as the app keeps clips, its episode found in the title it is
     * cut from when this device knows that title. Throws when the clip cannot be read.
     */
    suspend fun load(clipId: String): Clip {
        val row = ContentRepository.fetchClip(clipId)
            ?: throw IllegalStateException("Cet extrait est introuvable ou le serveur ne répond pas.")
        val rows = listOf(row)
        return LibraryStore.toClips(rows, LibraryStore.mapClipsToMedia(rows)).first()
    }
}

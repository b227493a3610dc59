/*
 * Saves the current note through the story API and writes the returned score, average and likes
 * back into the note state. An edit also takes the returned published flag, sets a status message
 * when noteId is present, and hands the note to sink. A new note stops after the state update.
 * Failures go to the error state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.HistoryPost
import app.modul0.lib.store.LibraryStore
import app.sync.StoryApi

private class SaveNote(
    private val isEdit: Boolean,
    private val isPublic: Boolean,
    private val store: LibraryStore,
    private val noteId: Int?,
    private val sink: (HistoryPost) -> Unit,
    private val note: MutableState<HistoryPost>,
    private val message: MutableState<String?>,
    private val error: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            // A new note, or a private edit with no score yet, sends null. Any other edit sends
            // false: a public edit sends false, and so does a private edit that already has a
            // score.
            val markPublished =
                if (!isEdit || (!isPublic && note.value.score == null)) null
                else false
            val (noted, average, likes) = StoryApi.saveMediaItem(
                store,
                note.value,
                noteId,
                markPublished,
            )
            val noteOut = noted?.score

            if (!isEdit) {
                note.value = note.value.copy(
                    score = noteOut,
                    average = average,
                    likes = likes,
                )
                return
            }

            note.value = note.value.copy(
                score = noteOut,
                average = average,
                likes = likes,
                published = noted?.published ?: false,
            )
            if (noteId != null) {
                // Chooses the text from the privacy setting and the published flag just stored in
                // the state.
                message.value = when {
                    !isPublic && note.value.published ->
                        "Note enregistrée sur ton fil."
                    !isPublic ->
                        "Note enregistrée (archivée : visible par toi seul)."
                    note.value.published ->
                        "Note mise à jour."
                    else ->
                        "Note enregistrée. Publie-la pour qu'elle parte sur ton feed et dans Flex."
                }
            }
            sink(note.value)
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
    }
}

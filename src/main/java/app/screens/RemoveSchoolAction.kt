/*
 * Sends one deletion through AppRepository against LibraryStore, and changes the shared list only
 * after that call returns, so a failed delete leaves the list as it was.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ClipComment
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

/**
 * Deletes [school] and drops it from [schools]; failures are reported in [errorMessage].
 */
class RemoveSchoolAction(
    private val schoolId: String,
    private val school: ClipComment,
    private val schools: MutableState<List<ClipComment>?>,
    private val errorMessage: MutableState<String>
) {
    suspend fun run() {
        try {
            AppRepository.deleteComment(LibraryStore, schoolId, school)
            val current = schools.value
            // A null list stays null; entries are matched by id, so every entry sharing the
            // deleted id is removed.
            schools.value = current?.filterNot { it.id == school.id }
        } catch (e: Exception) {
            // Uses toString when the exception has no message.
            errorMessage.value = e.message ?: e.toString()
        }
    }
}

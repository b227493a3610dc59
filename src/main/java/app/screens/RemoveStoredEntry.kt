/*
 * Deletes the comment through AppRepository and, only if that succeeds, removes items with its id
 * from the list.
 */
package app.screens

import app.api.ClipComment
import app.sync.AppRepository

suspend fun removeStoredEntry(
    itemId: String,
    item: ClipComment,
    listState: Q.X_2<List<ClipComment>?>,
    errorState: Q.X_2<String?>
) {
    try {
        AppRepository.removeEntry(itemId, item)
        // A null list stays null.
        listState.value = listState.value?.filter { it.id != item.id }
    } catch (e: Exception) {
        // Falls back to toString when there is no message.
        errorState.value = e.message ?: e.toString()
    }
}

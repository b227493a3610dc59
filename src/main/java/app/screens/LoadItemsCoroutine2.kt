/*
 * Posts the input as a comment, appends it to the shown list and clears the input, then scrolls to
 * the end; any failure goes to error, and isLoading is cleared either way.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.api.ClipComment
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.coroutines.delay

suspend fun loadItemsCoroutine2(
    id: String,
    listState: LazyListState,
    input: MutableState<String>,
    content: MutableState<List<ClipComment>?>,
    error: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    try {
        val comment = AppRepository.addComment(LibraryStore, id, input.value)
        content.value = (content.value ?: emptyList()) + comment
        input.value = ""
        delay(100L)
        // With three comments this scrolls to index 2; maxOf keeps the index at 0 or above.
        listState.animateScrollToItem(maxOf((content.value?.size ?: 1) - 1, 0))
    } catch (e: Exception) { error.value = e.message ?: e.toString() }
    isLoading.value = false
}

package app.screens

import app.api.Grid
import app.sync.StoryApi
import androidx.compose.runtime.MutableState

private suspend fun LoadMemberCount(
    forceRefresh: Boolean,
    data: MutableState<Grid>,
) {
    // Any fetch failure leaves the grid unchanged and reports nothing.
    val n = try {
        val dest = data.value
        val source = dest.id

        StoryApi.fetchFeed(source, forceRefresh)
    } catch (ex: Exception) {
        return
    }

    try {
        // Re-read so the copy keeps changes made during the fetch.
        val dest = data.value
        data.value = dest.copy(count = n)
    } catch (ex: Exception) {
        return
    }
    return
}

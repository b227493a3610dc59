/*
 * Loads the module's films with status "publie"; the list is stored only on success, so a failure
 * keeps the previous value.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule

class LoadPublishedListTask(private val videoId: SchoolModule, private val videos: MutableState<List<app.api.SchoolFilm>?>) {
    suspend fun run() {
        runCatching { ApiClient2.FOUR.listFilms(videoId.id, "publie") }
            .onSuccess { videos.value = it }
    }
}

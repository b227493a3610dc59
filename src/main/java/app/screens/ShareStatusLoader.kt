/*
 * Fetches the rating for an item or episode under the current account key and copies it into
 * Compose states, while a null result leaves every state untouched.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import app.sync.StoryApi

class ShareStatusLoader(private val item: MediaItem, private val episode: Episode?, private val shareCountState: MutableState<Int?>, private val flagState: MutableState<Boolean>, private val ratioState: MutableState<Double?>, private val rankState: MutableState<Int>) {
    suspend fun run() {
        val itemKey = StoryApi.buildItemKey(episode, item)
        val accountKey = AppRepository.accountKey(LibraryStore)
        val result = ApiClient2.FIVE.loadRating(itemKey, accountKey) ?: return
        val rating = result.first
        // A null rating nulls the share count and clears the flag, yet ratio and rank are still
        // written from the second and third parts.
        shareCountState.value = rating?.score
        flagState.value = rating?.published ?: false
        ratioState.value = result.second
        rankState.value = result.third.toInt()
    }
}

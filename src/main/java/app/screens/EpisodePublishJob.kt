/*
 * Publishes a story built from the episode and media, using the current title, the description and
 * a copy of the player list. Callbacks run only on success. On failure the exception message, or
 * its text, goes to errorState instead.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.sync.StoryApi

internal suspend fun EpisodePublishJob(
    media: MediaItem,
    episode: Episode?,
    playerState: SnapshotStateList<*>,
    onSuccess: () -> Unit,
    onFinish: () -> Unit,
    titleState: MutableState<String>,
    descriptionState: MutableState<String>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val params = StoryApi.buildItemParams(episode, media)
        StoryApi.publishStoryWithImages(
            params,
            titleState.value,
            playerState.toList(),
            descriptionState.value,
        )
        onSuccess()
        onFinish()
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
    // Loading is cleared after both success and failure.
    loadingState.value = false
}

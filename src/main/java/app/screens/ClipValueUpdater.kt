/*
 * Sends the key as the clip's caption through StoryApi, then stores its trimmed form in
 * valueState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore
import app.sync.StoryApi

internal suspend fun ClipValueUpdater(key: String, clip: Clip, valueState: MutableState<String?>) {
    StoryApi.updateClipCaption(LibraryStore, clip, key)
    valueState.value = key.trim()
}

/*
 * Passes LibraryStore and the posts state to loadPhotoStories and suspends until it returns.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore
import app.screens.ClipComposables.loadPhotoStories

suspend fun storeSyncTask3(
    first: Boolean,
    postsAdapter: String,
    posts: MutableState<List<Any?>>
) {
    loadPhotoStories(LibraryStore, posts)
}

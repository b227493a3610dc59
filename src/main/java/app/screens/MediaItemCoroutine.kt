/*
 * Asks AppRepository to refresh the item through LibraryStore, passing a ValueLambda built from 28
 * and the given state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

suspend fun mediaItemCoroutine(item: MediaItem, scope: MutableState<Any?>) =
    AppRepository.refreshMediaItem(LibraryStore, item, ValueLambda(28, scope))

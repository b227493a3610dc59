/*
 * Suspends until the store reports a login, re-checking whenever the snapshot state read inside
 * changes, then returns true.
 */
package app.screens

import androidx.compose.runtime.snapshotFlow
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.flow.first

internal suspend fun storeInitTask(): Boolean =
    snapshotFlow { LibraryStore.isLoggedIn() }.first { isLoggedIn -> isLoggedIn }

/*
 * Refreshes one row's details in DirectoryCache, only when both keys are given and the row has a
 * cursor.
 */
package app.screens

import app.modul0.lib.DirectoryRow
import app.sync.DirectoryCache

suspend fun directoryRowCoroutine(directoryKey: String?, rowSlug: String?, row: DirectoryRow?) {
    if (directoryKey == null || rowSlug == null || row?.cursor == null) return
    DirectoryCache.refreshRowDetails(directoryKey, rowSlug)
}

package app.screens

import app.modul0.lib.DirectoryRow
import app.sync.DirectoryCache

internal class DirectoryRowSaveTask(
    private val directoryName: String,
    private val directoryRow: DirectoryRow
) {
    suspend fun run() {
        // Only the row's name is passed to the cache, not the whole row.
        DirectoryCache.refreshRowDetails(directoryName, directoryRow.name)
    }
}

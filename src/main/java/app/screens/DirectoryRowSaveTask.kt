package app.screens

import app.modul0.lib.DirectoryRow
import app.sync.DirectoryCache
import kotlinx.coroutines.CoroutineScope

/** The next page of row [directoryRow] of directory tab [directoryName], fetched once its cursor is known. */
internal class DirectoryRowSaveTask(
    private val directoryName: String,
    private val directoryRow: DirectoryRow,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DirectoryCache.refreshRowDetails(directoryName, directoryRow.key)
    }
}

/*
 * Removes the given entry from the list after 3.6 seconds.
 */
package app.screens

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

suspend fun expireEntryCoroutine(entries: MutableList<Pair<Long, Offset>>, entry: Pair<Long, Offset>) {
    delay(3600L)
    entries.remove(entry)
}

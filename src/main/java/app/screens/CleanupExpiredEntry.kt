/*
 * Removes one pair from a snapshot list 3.6 seconds after starting, and can run either directly or
 * as a coroutine-scope block.
 */
package app.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

class CleanupExpiredEntry(
    private val list: SnapshotStateList<Any?>,
    private val entry: Pair<*, *>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        delay(3600L)
        list.remove(entry)
    }
}

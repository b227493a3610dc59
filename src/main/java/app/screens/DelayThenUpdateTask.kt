/*
 * Waits four seconds, then calls Seance.reload with false.
 */
package app.screens

import kotlinx.coroutines.delay

class DelayThenUpdateTask {
    suspend fun run() {
        delay(4000L)
        Seance.reload(false)
    }
}

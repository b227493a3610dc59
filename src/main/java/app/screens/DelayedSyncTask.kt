/*
 * Waits 5000 ms, then calls ShareHelper.clear(); cancellation during the wait skips the clear.
 */
package app.screens

import kotlinx.coroutines.delay

class DelayedSyncTask {
    suspend fun run() {
        delay(5000)
        ShareHelper.clear()
    }
}

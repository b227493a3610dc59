/*
 * Spawns ten sparks on the tracker after half a second, then deactivates it 2.6 seconds later.
 */
package app.screens

import app.mascot.MascotRenderer
import kotlinx.coroutines.delay

class DelayedRefresher(private val tracker: MascotRenderer) {
    suspend fun run() {
        delay(500)
        runCatching { MascotRenderer.spawnSparksRandom(tracker, 10) }
        delay(2600)
        tracker.active = false
    }
}

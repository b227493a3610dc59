/*
 * After 800 ms, disables DebugLogger, reloads the "T0" list and saves it back if it loaded, then
 * runs StartupLoader(17).
 */
package app.screens

import app.catalog.StartupLoader
import app.mascot.DebugLogger
import kotlinx.coroutines.delay

internal suspend fun resetTags() {
    delay(800L)
    DebugLogger.setEnabled(false)
    val loaded = DebugLogger.loadList("T0", true)
    if (loaded != null) DebugLogger.saveList("T0", loaded)
    StartupLoader(17).invoke()
}

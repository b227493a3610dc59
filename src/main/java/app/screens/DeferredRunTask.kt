/*
 * Refreshes ClipCache once when this suspend function is called.
 */
package app.screens

private suspend fun deferredRunTask() {
    ClipCache.refresh()
}

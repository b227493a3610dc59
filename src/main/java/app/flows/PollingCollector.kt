/*
 * Waits for the first matching item and reports its position to the repository. It then
 * re-dispatches Main until that item is no longer enabled, and marks the repository finished.
 */
package app.flows

import app.media.awaitFirstMatch

internal class PollingCollector(private val repository: CatalogItemRow) {
    suspend operator fun ActionDispatcher.invoke() {
        val active = awaitFirstMatch()
        repository.onDown(active.position)
        val loaded = dispatch(ActionMode.Main)
        var snapshot = loaded

        // Keep waiting while the first item is still enabled.
        while (snapshot.items.any { it.id == active.id && it.enabled }) {
            snapshot = dispatch(ActionMode.Main)
        }
        repository.markFinished()
    }
}

/*
 * Runs eight store jobs concurrently in the given scope, then publishes module URL results, ads
 * state and any changed banned-item map as their results arrive.
 */
package app.sync

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Starts the store refresh jobs in parallel, then awaits them one after another and stores their results. */
class StoreRefresher(private val scope: CoroutineScope) {

    suspend operator fun invoke() {
        // Hidden modules and modules without a URL are skipped.
        val urls = LibraryStore.unhiddenModules.mapNotNull { LibraryStore.getModuleUrl(it.id) }
        val storePersist = scope.async { ListPersistCoroutine.run(ArrayList<Any?>(urls)) }
        val counts = scope.async { DefaultSourceRunner().run() }
        val restoreSaved = scope.async { StoreRestoreTask().run() }
        val loadFromCache = scope.async { StoreSetupOne.run() }
        val refresh = scope.async { SourceCheckRunner().run() }
        val loadAccountState = scope.async { StoreSetupFour.run() }
        val detailsBatch = scope.async { StoreSetupThree.run() }
        val launchAxlMigration = scope.async { StoreSetupTwo.run() }
        // All jobs are already running, so this await order only sets when results are published.
        LibraryStore.moduleUrlResults.value = storePersist.await()
        launchAxlMigration.await()
        // A null result is stored as an empty list.
        LibraryStore.adsState.value = counts.await() ?: emptyList()
        val snapshot = refresh.await()
        // A null snapshot leaves the banned items untouched.
        if (snapshot != null) {
            val errors = LibraryStore.bannedItems
            // Only a changed map is stored, and only then is the counter bumped.
            if (snapshot != errors.value) {
                errors.value = snapshot
                LibraryStore.setCounter(LibraryStore.clockCache.value + 1)
            }
        }
        // These are awaited only so that invoke returns after these jobs finish.
        restoreSaved.await()
        loadFromCache.await()
        loadAccountState.await()
        detailsBatch.await()
    }
}

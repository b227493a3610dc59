package app.sync

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Starts the store refresh jobs in parallel, then awaits them one after another and stores their results. */
class StoreRefresher(private val scope: CoroutineScope) {

    suspend operator fun invoke() {
        // Modules without a URL are dropped from the list.
        val urls = LibraryStore.unhiddenModules.mapNotNull { LibraryStore.getModuleUrl(it.id) }
        val storePersist = scope.async { ListPersistCoroutine(urls)() }
        val counts = scope.async { DefaultSourceRunner()() }
        val restoreSaved = scope.async { StoreRestoreTask()() }
        val loadFromCache = scope.async { StoreSetupOne()() }
        val refresh = scope.async { SourceCheckRunner()() }
        val loadAccountState = scope.async { StoreSetupFour()() }
        val detailsBatch = scope.async { StoreSetupThree()() }
        val launchAxlMigration = scope.async { StoreSetupTwo()() }
        // All eight jobs are already running, so these awaits only order when results are stored.
        LibraryStore.moduleUrlResults.value = storePersist.await()
        launchAxlMigration.await()
        LibraryStore.countsFlow.value = counts.await()
        // A null snapshot leaves errorFlow and the counter untouched.
        val snapshot = refresh.await()
        if (snapshot != null) {
            val errors = LibraryStore.errorFlow
            // Only a changed map is stored, and only then is the counter bumped.
            if (snapshot != errors.value) {
                errors.value = snapshot
                LibraryStore.setCounter(LibraryStore.clockCache.value + 1)
            }
        }
        // These results are unused; they are awaited only so this call returns after them.
        restoreSaved.await()
        loadFromCache.await()
        loadAccountState.await()
        detailsBatch.await()
    }
}

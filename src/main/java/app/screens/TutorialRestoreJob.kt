/*
 * Runs a startup sequence with fixed waits. It restores modules listed in the "tutorialRestore"
 * preference, resets DebugLogger, waits for two init tasks under time limits, and then fires
 * DebugLogger triggers based on earlier triggers and on the size of the "resume" home row.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import app.api.Prefs
import app.mascot.DebugLogger
import app.sync.AppRepository
import app.sync.AllViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class TutorialRestoreJob {

    suspend fun run() {
        val toRestore = Prefs.getString("tutorialRestore")
        if (toRestore != null) {
            // Empty entries from stray commas, as in "a,,b", are dropped.
            val ids = toRestore.split(",").filter { it.isNotEmpty() }
            for (id in ids) {
                // Installed modules are only made visible again; otherwise the matching manifest,
                // if any, is enabled. Ids with neither are skipped.
                val installed = LibraryStore.getInstances().any { it.id == id }
                if (installed) {
                    LibraryStore.updateModuleVisibility(id, true)
                } else {
                    LibraryStore.getManifests().firstOrNull { it.id == id }?.let {
                        LibraryStore.setModuleEnabled(it, true)
                    }
                }
            }
            // Runs once all ids are handled, so the list is applied at most once per stored value.
            Prefs.put(null, "tutorialRestore")
        }
        // Clears the logger's queue and display state and disables it before the init tasks run.
        DebugLogger.queue.clear()
        DebugLogger.setEnabled(false)
        DebugLogger.position = 0
        DebugLogger.isShowing = false
        DebugLogger.notifyChanged()
        delay(600L)

        // Each task is limited separately, and a timeout only ends that task's wait, so the
        // sequence goes on; the worst case is 20 s plus 15 s.
        withTimeoutOrNull(20_000L) { collectFlowTask() }
        withTimeoutOrNull(15_000L) { storeInitTask() }
        delay(1200L)
        DebugLogger.trigger("T0")
        delay(1500L)

        // P2 fires only when T0 is set and P1 has not been set.
        if (DebugLogger.isTriggered("T0") && !DebugLogger.isTriggered("P1")) {
            DebugLogger.trigger("P2")
        }

        // An absent "resume" section gives an empty list.
        val recent = (app.sync.HomeRowsBuilder(AllViewState, 1).a() as List<app.sync.HomeSection>).firstOrNull { it.id == "resume" }?.items.orEmpty()

        // P17 fires when the resume row holds at least five items.
        if (recent.size >= 5) {
            DebugLogger.trigger("P17")
        }
    }
}

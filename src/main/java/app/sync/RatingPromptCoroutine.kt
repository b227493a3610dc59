/*
 * After a 600 ms wait, decides whether to ask for a rating of the item's module. If so, it updates
 * the profile, stores today's date and publishes the manifest through ThemeLocals. Early returns
 * check, in this order: a playback target, a missing manifest, the T0 flag, two UI states, a
 * module weight, an earlier ask, the daily cooldown and the count of started works.
 */
package app.sync

import app.api.Prefs
import app.mascot.DebugLogger
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.screens.StateHolders
import app.screens.ThemeLocals
import app.screens.WrappedStatusRepository
import java.time.LocalDate
import kotlinx.coroutines.delay

object RatingPromptCoroutine {
    suspend fun run(item: MediaItem) {
            delay(600)
            // The target is checked only after the delay, so a target set during the wait still
            // stops the prompt.
            if (PlaybackController.getTarget() != null) return
            val moduleId = item.moduleID
            val manifest = LibraryStore.findManifest(moduleId) ?: return
            if (!DebugLogger.isEnabled("T0")) return
            if (StateHolders.falseState.value == true) return
            if (WrappedStatusRepository.previewState.value) return
            if (LibraryStore.getModuleWeight(manifest) != null) return
            // Déjà noté → on ne redemande plus.
            if (LibraryStore.snapshot().hints?.get("ratingAsked:${manifest.id}") == true) return
            // Cooldown quotidien.
            if (Prefs.getString2("ratingAskedDay") == LocalDate.now().toString()) return
            // ≥ 3 œuvres entamées (position ≥ 5 min) appartenant à ce module.
            val startedInModule = LibraryStore.snapshot().records.values
                .filter { it.completed || it.position >= 5 * 60.0 }
                .mapNotNull { LibraryStore.findMediaItem(it.mediaID) }
                .filter { it.moduleID == moduleId }
                .map { it.id }
                .toSet()
            // Works are counted by distinct item id. For example, two records for one item plus
            // one record for another give a count of 2, so the prompt is not shown.
            if (startedInModule.size < 3) return

            // Conditions remplies, lance la demande de note.
            LibraryStore.updateProfile(ManifestAction(manifest, 12, false) as (app.modul0.lib.Library) -> app.modul0.lib.Library, ratings = false)
            Prefs.put(LocalDate.now().toString(), "ratingAskedDay")
            ThemeLocals.localsProvider.value = manifest
    }
}

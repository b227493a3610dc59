/*
 * Schedules a save, then waits for a DurationWaiter on the receiver and a further 1.5 s. If
 * playback has a target, it resets Seance.lastSyncTime and stops; otherwise it reloads Seance and
 * raises hasPendingRewards at most once per day per profile.
 */
package app.screens

import app.modul0.lib.store.LibraryStore

internal suspend fun Double.newsDayCheck() {
    LibraryStore.scheduleSave()
    // withTimeout throws if the waiter is still running after 120 s, so none of the steps below
    // run.
    kotlinx.coroutines.withTimeout(120_000L) { DurationWaiter(this@newsDayCheck).run() }
    kotlinx.coroutines.delay(1500L)
    if (app.sync.PlaybackController.getTarget() != null) {
        Seance.lastSyncTime = 0
        return
    } else Seance.reload(true)
    val todayStr = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.FRANCE).format(java.util.Date())
    val key = "seance.newsDay." + Seance.getProfileId()
    if (app.api.FeatureFlags.isSeasonPass() && Seance.rewards.value.any { it.kind != "stamp-reward" }) {
        if (app.api.Prefs.getString2(key) != todayStr) {
            app.api.Prefs.put(todayStr, key)
            Seance.hasPendingRewards.value = true
        }
    }
}

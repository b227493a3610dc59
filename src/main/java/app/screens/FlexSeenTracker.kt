/*
 * Reports how long the previous clip was shown, using the one-slot lastView array. It then stores
 * the new clip with its start time. After three seconds it adds the clip id to a per-profile set
 * in Prefs and fires flex.viewed5 once five distinct ids are stored.
 */
package app.screens

import app.modul0.lib.Clip
import app.modul0.lib.Profile
import app.modul0.lib.store.LibraryStore
import app.api.Prefs
import kotlinx.coroutines.delay

internal suspend fun FlexSeenTracker(clip: Clip?, onDuration: ((Clip, Double) -> Unit)?, lastView: Array<Pair<Clip, Long>?>) {
    val previous: Pair<Clip, Long>? = lastView[0]
    if (previous != null) {
        // Seconds as a fraction, e.g. 4500 ms since the start gives 4.5.
        if (onDuration != null) onDuration.invoke(previous.first, (System.currentTimeMillis() - previous.second) / 1000.0)
    }
    lastView[0] = if (clip != null) Pair(clip, System.currentTimeMillis()) else null
    if (clip == null) return
    delay(3000)
    val clipId: String = clip.clipId
    val profile: Profile = LibraryStore.getCurrentProfile() ?: return
    val profileId: String = profile.id ?: return
    val key: String = "seance.flexSeen.$profileId"
    // counting stops once the five-views event is recorded for this profile
    if (Prefs.getString2("seance.event.flex.viewed5.$profileId") != null) return
    // Ids are kept as one comma-joined string; the empty piece from a missing value is dropped.
    val seen: MutableSet<String> = (Prefs.getString2(key) ?: "").split(",").filter { it.isNotEmpty() }.toMutableSet()
    // A clip already in the set is neither saved nor counted again.
    if (!seen.add(clipId)) return
    Prefs.put(seen.joinToString(","), key)
    if (seen.size >= 5) Seance.trackEvent("flex.viewed5")
}

/*
 * Sends a like, or an unlike when enabled is false or null, for the clip as the profile, and
 * stores any returned like count.
 */
package app.sync

import app.modul0.lib.Profile
import app.modul0.lib.store.LibraryStore
import app.api.ContentRepository

internal class ProfileScoreUpdate(
    private val moduleId: String,
    private val enabled: Boolean?,
    private val profile: Profile,
    private val title: String,
) {
    suspend operator fun invoke() {
        val wantLike = enabled == true
        val newCount =
            ContentRepository.likeClip(moduleId, profile.id, title, wantLike)
        if (newCount != null) {
            LibraryStore.setClipLikes(moduleId, newCount)
        }
    }
}

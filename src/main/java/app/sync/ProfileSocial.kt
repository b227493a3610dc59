package app.sync

import app.api.ApiException
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.lib.store.LibraryStore.with

/**
 * Reads the profiles the current profile follows from the back end and records them as its follows (the "follow:"
 * hints of its library), replacing the ones recorded before. Nothing changes when the list cannot be read.
 */
suspend fun LibraryStore.refreshFollowing() {
    val profile = getCurrentProfile() ?: return
    val following = ContentRepository.fetchProfiles(profile.id, "following") ?: return
    updateProfile({ library ->
        @Suppress("UNCHECKED_CAST")
        val hints = LinkedHashMap((library.hints as Map<String, Any?>? ?: emptyMap()).filterKeys { !it.startsWith("follow:") })
        following.forEach { hints["follow:${it.id}"] = true }
        library.with(hints = hints)
    }, false)
}

/** Reports profile [profileId] to the moderators, in the name of the current profile. */
suspend fun reportProfile(profileId: String) {
    val reporter = LibraryStore.getCurrentProfile() ?: throw ApiException("Choisis un profil pour signaler.")
    ContentRepository.send("/v1/reports", "POST", mapOf("profile" to profileId, "reason" to "profile", "reporter" to reporter.id,
        "device" to ContentRepository.deviceId()), AppRepository.sessionToken(LibraryStore, reporter.id))
}

/**
 * The current profile follows (or stops following) profile [profileId] on the back end and records it in its library;
 * the followed profile's follower count as the server now gives it (null when the answer has none), kept in followerCounts.
 */
suspend fun LibraryStore.loadCount(profileId: String, follow: Boolean): Int? {
    val me = getCurrentProfile() ?: throw ApiException("Choisis un profil.")
    val answer = ContentRepository.send("/v1/profiles/${ContentRepository.enc(profileId)}/follow", if (follow) "POST" else "DELETE",
        mapOf("profile" to me.id), AppRepository.sessionToken(this, me.id))
    val followed = with(ContentRepository) { answer.bool("followed") } ?: follow
    setFollowing(profileId, followed)
    return with(ContentRepository) { answer.int("followers") }?.also { followerCounts[profileId] = it }
}

/*
 * Invoking this removes the given user as a follower of the profile through the content
 * repository, using the supplied token. The scope and the completion argument are not used.
 */
package app.screens

import app.api.ContentRepository
import app.modul0.lib.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ProfileSaver(
    private val profile: Profile,
    private val userState: Person,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContentRepository.removeFollower(profile.id, userState.id, token)
    }
}

package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import kotlinx.coroutines.CoroutineScope

/**
 * ActionBar.FollowListSection's load (its effect keyed on the profile and the list): the profiles in list [kind]
 * ("followers" or "following") of profile [profileId], read from the server into [items]. [items] stays null while
 * loading (the page shows its spinner); a list that cannot be read shows as empty.
 */
class EpisodeRef(
    private val profileId: String,
    private val kind: String,
    private val items: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        items.value = ContentRepository.fetchProfiles(profileId, kind) ?: emptyList<Any?>()
    }
}

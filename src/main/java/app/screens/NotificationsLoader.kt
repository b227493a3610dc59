package app.screens

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import L6.z_2

/**
 * The notifications screen's load, run again when the current profile changes (NotificationsKt.NotificationsScreen's
 * LaunchedEffect): the profile's activity feed (GET /v1/activity, ProfileLoader2) into [feed], then [loaded] set.
 */
class NotificationsLoader(
    private val feed: MutableState<z_2?>,
    private val loaded: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProfileLoader2(feed, loaded)
    }
}

package app.screens

import androidx.compose.runtime.MutableState
import app.api.PublicProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [toggleFlagTask] as the coroutine block ActionTask launches (the contact, whether it is a favourite now,
 * the updating flag, the completion the Java caller passes).
 */
class ToggleFlagTask(
    private val contact: PublicProfile,
    private val currentlyFavorite: Boolean,
    private val updating: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleFlagTask(contact, currentlyFavorite, updating)
}

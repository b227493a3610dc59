package app.screens

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The home screen's effects (HomeScreenKt), built like coroutine lambdas (captures, completion).

/** The header's effect, keyed on the current profile: counts that profile's unread notifications again. */
class EffectLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LibraryStore.refreshNotifications()
}

/**
 * The home screen's effect keyed on whether an account is signed in and on the current profile: brings the
 * community data (published modules, directory, clips) up to date for them.
 */
class SyncMessageEffect(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { LibraryStore.syncCommunity() }
    }
}

/**
 * CountsSummary's effect on a new [summary] of unread counts: shows the popup for [label] once per summary
 * ([CacheFlagToggler]).
 */
class CountsTextEffect(
    private val visible: Boolean,
    private val summary: String,
    private val label: String,
    private val popupState: MutableTransitionState<Boolean>,
    private val popupShown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CacheFlagToggler(visible, summary, label, popupState, popupShown)
}

package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * After a "pas ce soir" swipe on the "Ce soir" screen (ViewAction 5): the skipped pick is now in
 * the day's exclusion list, so the picks are loaded again for the chosen duration and mood.
 */
class TonightPicksReload(
    private val durationState: MutableState<String>,
    private val moodState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TonightRepo.loadPicks(durationState.value, moodState.value)
    }
}

package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The "Ce soir" screen's effect, keyed on the chosen duration and mood: saves both choices and
 * loads the picks for them (SaveMood in SaveMood.kt). Remembered once, it reads the two states
 * each time it runs.
 */
class SaveMood(
    private val durationState: MutableState<String>,
    private val moodState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveChoices(durationState, moodState)
    }
}

private suspend fun saveChoices(durationState: MutableState<String>, moodState: MutableState<String>) =
    SaveMood(durationState, moodState)

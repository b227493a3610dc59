/*
 * Drives a timed page. It resets both progress values, then adds 0.01 to progress every 50 ms
 * while not paused and without an error, and moves to the next page once progress reaches 1.
 * Sessions of kind "seance" stop right after the reset and never advance.
 */
package app.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.Story
import kotlinx.coroutines.delay

suspend fun progressLoopCoroutine(session: Story?, progress: MutableFloatState, secondaryProgress: MutableFloatState, paused: MutableState<Boolean>, errorMessage: MutableState<String?>, steps: List<Any?>, onFinished: () -> Unit, onStartA: MutableIntState, onStartB: MutableIntState) {
    progress.floatValue = 0f
    secondaryProgress.floatValue = 0f
    if (session?.kind == "seance") return

    if (progress.floatValue >= 1f) {
        ComposeSections.advanceToNextPage(steps, onFinished, onStartA, onStartB)
    } else {
        // At 0.01 per tick, about 100 ticks of 50 ms, roughly 5 seconds, fill the bar; time spent
        // paused or in error does not count.
        val tickMs = 50L
        while (true) {
            delay(tickMs)
            // Pause ou erreur de lecture → la progression reste figée.
            if (!paused.value && errorMessage.value == null) {
                progress.floatValue += 0.01f
            }
            // The loop ends only when progress reaches 1, so a pause or error that never clears
            // keeps the coroutine waiting until it is cancelled.
            if (progress.floatValue >= 1f) break
        }
        ComposeSections.advanceToNextPage(steps, onFinished, onStartA, onStartB)
    }
}

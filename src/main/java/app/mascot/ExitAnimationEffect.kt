package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A poster let go away from Zéro ([PaintCache.drawDensityBox]'s effect, keyed on the exit event): the screen
 * throws the card off for 400 ms from the release; then the event is cleared, which removes the card.
 */
class ExitAnimationEffect(
    @JvmField val exitState: MutableState<TitledDuration?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val exit = exitState.value ?: return
        awaitAfterRelease(exit, EXIT_MS)
        if (exitState.value === exit) exitState.value = null
    }

    private companion object {
        /** The screen's ease-out of the thrown card. */
        const val EXIT_MS = 400L
    }
}

/** Waits until [ms] after the release that [event] records (its endMillis is the System.nanoTime() of the release, MascotteInteractionJob). */
internal suspend fun awaitAfterRelease(event: TitledDuration, ms: Long) =
    delay((ms - (System.nanoTime() - event.endMillis) / 1_000_000).coerceAtLeast(0L))

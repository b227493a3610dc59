package app.screens

import app.mascot.MascotRenderer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * StoryComponents' LaunchedEffect(Unit) over the mascot [renderer]: [DelayedRefresher]'s burst of sparks, then the
 * renderer stops. [completion] is the launch's own (unused).
 */
class SparkBurstEffect(
    private val renderer: MascotRenderer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedRefresher(renderer).run()
}

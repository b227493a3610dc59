package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The notifications screen's effect keyed on whether a gift waits for thanks: with [pendingId] (the first unthanked
 * gift's entry), the mascot's gift scene (delayedEventCoroutine: "P13" for an account that sees gifts).
 */
class GiftBadgeEffect(
    private val pendingId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedEventCoroutine(pendingId)
    }
}

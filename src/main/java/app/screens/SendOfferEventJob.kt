package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [sendOfferEventCoroutine] as the coroutine block AdPromptState launches: reports what became of the
 * intermission offer ([trigger] "ad" or "count"; [action] "shown" or the way it was dismissed).
 */
class SendOfferEventCoroutine(
    private val trigger: String,
    private val action: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendOfferEventCoroutine(trigger, action)
}

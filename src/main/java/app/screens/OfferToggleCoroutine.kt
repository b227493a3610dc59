package app.screens

import kotlinx.coroutines.CoroutineScope

/**
 * The entracte offer switch (StateSetterLambda, after the choice is kept under "entracte.offer"): sends the new
 * choice to the back end through OfferEntracteToggler, launched on the app's scope.
 */
class OfferToggleCoroutine(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OfferEntracteToggler(enabled)
}

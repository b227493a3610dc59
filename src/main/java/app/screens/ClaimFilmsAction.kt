/*
 * Claims an atelier entry for a number of films. In debug mode it only adds the entry id to the
 * owned items locally; otherwise it POSTs the film count to the wallet claim endpoint. On success
 * it applies any returned wallet JSON, dismisses the pending state, resets the renderer and
 * finishes the claim with a single-entry cart. On failure it stores the exception message, or a
 * fallback, in resultState.
 */
package app.screens

import app.mascot.PendingEntry as Setting
import app.screens.AtelierEntry as CatalogEntry

suspend fun ClaimFilmsAction(
    request: CatalogEntry,
    filmCount: Int,
    screen: app.mascot.MascotRenderer,
    claimState: androidx.compose.runtime.MutableState<Any?>,
    errorState: androidx.compose.runtime.MutableState<Any?>,
    options: Q.c0_2,
    resultState: androidx.compose.runtime.MutableState<Any?>,
    flag: Boolean,
    context: android.content.Context,
    scope: kotlinx.coroutines.CoroutineScope,
    progressState: androidx.compose.runtime.MutableState<Any?>,
    successState: androidx.compose.runtime.MutableState<Any?>,
    busyState: androidx.compose.runtime.MutableState<Any?>,
    messageState: androidx.compose.runtime.MutableState<Any?>
) {
    val entryId = request.entryId
    val result = kotlin.runCatching {
        if (ComposeSections.debugMode) {
            CoinWallet.ownedItemsState.value = CoinWallet.ownedItemIds() + entryId
            // The debug path yields null, so no wallet JSON is applied below.
            null
        } else {
            CoinWallet.requestWithDefaults("/v1/wallet/atelier/claim", "POST", mapOf("films" to filmCount)) as L6.z_2?
        }
    }
    if (!result.isFailure) {
        val clientResponse = result.getOrNull()
        if (clientResponse != null) CoinWallet.applyWalletJson(clientResponse)
        dismissPending(screen, claimState, errorState, options, resultState, true)
        screen.reset()
        val cart = Cart(android.support.v4.media.session.b_2.Q(entryId), 0, 0, null)
        finishClaim(
            flag, screen, context, scope, progressState, successState,
            busyState, claimState, errorState, resultState, messageState, request, cart, true
        )
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        // The message is wrapped in a PendingEntry before it goes into the result holder.
        resultState.value = Setting(exception.message ?: "Le serveur ne répond pas. Réessaie.")
    }
}

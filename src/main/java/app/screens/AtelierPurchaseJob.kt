/*
 * Buys the cart's atelier items and then drives the purchase dialog's UI states through to the
 * claim step. In debug mode the purchase is applied directly to CoinWallet. Otherwise it is posted
 * to the wallet buy endpoint, and the returned wallet JSON is applied. On any failure the function
 * clears loading, shows a message, stores a retry time in retryStatus and returns early. On
 * success it sets successFlag, then doneFlag while clearing busyFlag, and finally calls
 * finishClaim with restored false.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.mascot.MascotRenderer as ProfileRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun purchaseAtelierItem(
    cart: Cart,
    backoff: PurchaseBackoff,
    source: AtelierEntry,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    fastRetry: Boolean,
    retryStatus: MutableState<PurchaseBackoff?>,
    successFlag: MutableState<Boolean>,
    doneFlag: MutableState<Boolean>,
    busyFlag: MutableState<Boolean>,
    confirm: Boolean,
    repository: ProfileRepository,
    appContext: Context,
    scope: CoroutineScope,
    itemsState: MutableState<*>,
    priceState: MutableState<*>,
    balanceState: MutableState<*>,
    selectedState: MutableState<*>,
    retryState: MutableState<*>,
    walletState: MutableState<*>,
    historyState: MutableState<*>
) {
    val items = cart.items
    val coins = cart.coins
    try {
        if (ComposeSections.debugMode) {
            // Purchase applied locally, without a server call
            delay(650L)
            // The cart's items are joined onto the ids already owned, and the result replaces the
            // owned-items state.
            val updated = CoinWallet.ownedItemIds() + items
            CoinWallet.ownedItems.value = updated
            // Coins are deducted locally only when the user is not the wallet owner.
            if (!CoinWallet.isWalletOwner()) {
                CoinWallet.coinBalance.intValue -= coins
            }
        } else {
            val paid = CoinWallet.requestWithDefaults(
                "/v1/wallet/atelier/buy",
                "POST",
                if (cart.bundle != null) {
                    mapOf("collection" to cart.bundle.id, "expected" to coins)
                } else {
                    mapOf("items" to items, "expected" to coins)
                }
            ) as L6.z_2
            CoinWallet.applyWalletJson(paid)
        }
    } catch (exception: Exception) {
        val failureMessage = when {
            // The exception's own message is shown only for an ApiException that is not an
            // IOException and has a non-null code; anything else gets the generic "nothing was
            // charged" text.
            exception is ApiException && exception !is IOException && exception.code != null -> exception.message
            else -> "Le serveur ne répond pas. Rien n'a été débité. Réessaie."
        }
        loading.value = false
        errorMessage.value = failureMessage
        // The retry time comes from nowWithDelay, chosen by fastRetry, and is stored on a copy of
        // the backoff.
        retryStatus.value = backoff.copy(retryAt = nowWithDelay(fastRetry))
        return
    }

    loading.value = false
    successFlag.value = true
    // The two pauses stage the UI: success shows for 320 ms before done, then 260 ms more before
    // finishClaim runs.
    delay(320L)
    doneFlag.value = true
    busyFlag.value = false
    delay(260L)
    finishClaim(
        confirm = confirm,
        repository = repository,
        appContext = appContext,
        scope = scope,
        itemsState = itemsState,
        priceState = priceState,
        balanceState = balanceState,
        selectedState = selectedState,
        retryState = retryState,
        walletState = walletState,
        historyState = historyState,
        source = source,
        cart = cart,
        restored = false
    )
}

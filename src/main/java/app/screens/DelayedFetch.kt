/*
 * Refreshes the wallet and then the catalog, then fetches a look and publishes it only if one came
 * back and no user value is set.
 */
package app.screens

import app.mascot.MascotLook as ChampLookApiData
import app.mascot.PendingEntry as Setting
import androidx.compose.runtime.MutableState

class DelayedFetch(
    private val userFlow: MutableState<Setting?>,
    private val messageFlow: MutableState<ChampLookApiData?>,
) {
    suspend operator fun invoke() {
        CoinWallet.refreshWallet()
        CoinWallet.refreshCatalog()
        val look = ContentLoader.fetchWalletLook()
        if (look != null && userFlow.value == null) {
            messageFlow.value = look
        }
    }
}

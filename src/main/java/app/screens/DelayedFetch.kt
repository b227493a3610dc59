package app.screens

import app.model.ChampLookApiData
import androidx.compose.runtime.MutableState

class DelayedFetch(
    private val userFlow: MutableState<Setting?>,
    private val messageFlow: MutableState<ChampLookApiData?>,
) {
    suspend operator fun invoke() {
        // Wallet and catalog refresh in order before the look is fetched.
        CoinWallet.refreshWallet()
        CoinWallet.refreshCatalog()
        val look = ProviderRegistry.tertiary.fetchWalletLook()
        if (look != null && userFlow.value == null) {
            messageFlow.value = look
        }
    }
}

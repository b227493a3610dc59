package app.screens

/**
 * No error reaches the caller, because every Throwable is caught before the reset.
 */
internal suspend fun OfferEntracteToggler(enabled: Boolean) {
    try {
        CoinWallet.requestApi("/v1/offer/entracte", "PATCH", mapOf("enabled" to enabled))
    } catch (h: Throwable) {
        // failures are ignored; the state below is reset either way
    }
    AdPromptState.reset()
}

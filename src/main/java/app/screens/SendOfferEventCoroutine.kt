package app.screens

import app.modul0.lib.store.LibraryStore

suspend fun sendOfferEventCoroutine(trigger: String, action: String) {
    // Failures are ignored; the offer state is reset in every case.
    runCatching {
        // Without a current profile, an empty string is sent as the profile id.
        val profileLogId = LibraryStore.getCurrentProfile()?.id.orEmpty()
        val extras = mapOf(
            "profile" to profileLogId,
            "trigger" to trigger,
            "action" to action,
        )
        CoinWallet.requestApi("/v1/offer/entracte", method = "POST", body = extras)
    }
    AdPromptState.reset()
}

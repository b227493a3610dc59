package app.screens

import app.modul0.lib.store.LibraryStore
import app.api.TextUtils2
import kotlinx.coroutines.CoroutineScope

internal class `OfferFetchLambda` : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val profile = LibraryStore.getCurrentProfile()
            // With no profile the request still goes out, with an empty profile value.
            val id = profile?.id ?: ""
            val resp = CoinWallet.requestApi(
                "/v1/offer/entracte?profile=${TextUtils2.urlEncode(id)}"
            )
            ShareHelper.config = resp
        } catch (ex: Throwable) {
            ShareHelper.config = null
        }
    }
}

/*
 * Fetches an offer preview for the current profile and stores it in AdPromptState.previewList,
 * which is set to null when anything in the request fails.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import app.api.TextUtils2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Both constructor parameters are ignored.
 */
internal class `OfferFetchLambda`(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val profile = LibraryStore.getCurrentProfile()
            // Without a profile, the request is still sent with an empty id.
            val id = profile?.id ?: ""
            val resp = CoinWallet.requestApi(
                "/v1/offer/entracte?profile=${TextUtils2.urlEncode(id)}"
            )
            AdPromptState.previewList = resp
        } catch (ex: Throwable) {
            AdPromptState.previewList = null
        }
    }
}

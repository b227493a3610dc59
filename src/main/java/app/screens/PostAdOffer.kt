/*
 * Posts the offer id as "kind" to /v1/offer/ad; the response and any failure are discarded.
 */
package app.screens

suspend fun postAdOffer(
    offerId: String
) {
    runCatching {
        CoinWallet.requestApi(
            path = "/v1/offer/ad",
            method = "POST",
            body = mapOf("kind" to offerId)
        )
    }
}

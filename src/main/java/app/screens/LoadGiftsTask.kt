/*
 * Requests received gifts (limit 40) from the wallet API, parses each object and publishes the
 * list; any exception stores its message and empties the list.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2

suspend fun loadGiftsTask(gifts: MutableState<List<ReceivedGift>>, error: MutableState<String?>) {
    try {
        val response = CoinWallet.requestApi("/v1/wallet/received?limit=40")
        val giftObjects = TextUtils2.getObjectList(response, "gifts")
        val parsedGifts = ArrayList<ReceivedGift>()
        val iterator = giftObjects.iterator()
        while (iterator.hasNext()) {
            val giftObject = iterator.next()
            val gift = parseReceivedGift(giftObject)
            // Objects that parseReceivedGift cannot turn into a gift are skipped.
            if (gift != null) parsedGifts.add(gift)
        }
        gifts.`value` = parsedGifts
    } catch (e: Exception) {
        error.`value` = e.message
        gifts.`value` = emptyList()
    }
}

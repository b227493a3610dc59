@file:JvmName("GiftsKt")
@file:JvmMultifileClass

package app.screens

import app.api.boolean
import app.api.double
import app.api.obj
import app.api.string
import kotlinx.serialization.json.JsonObject

/**
 * One gift of the received list (GET /v1/wallet/received: its "gifts", and the "gifts" of the activity feed): its id,
 * the gift's id and name (the thanks entries name it "giftName", else "gift"), the time it was sent ("createdAt", epoch
 * milliseconds), the video it supports ("video": title, poster), the sender ("from": name, avatar), whether it was
 * thanked, and the thanks sent ("thanks": its message, as POST /v1/wallet/thank answers). Null without an id.
 */
fun parseReceivedGift(json: JsonObject): ReceivedGift? {
    val id = json.string("id") ?: return null
    val video = json.obj("video")
    val from = json.obj("from")
    return ReceivedGift(
        id,
        json.string("giftID") ?: json.string("gift") ?: "",
        json.string("giftName") ?: json.string("gift") ?: "",
        json.double("createdAt") ?: 0.0,
        video?.string("title"),
        video?.string("poster"),
        from?.string("name") ?: "Quelqu'un",
        from?.obj("avatar"),
        json.boolean("thanked") ?: false,
        json.obj("thanks")?.string("message"),
    )
}

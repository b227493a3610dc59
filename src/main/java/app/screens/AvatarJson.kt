package app.screens

import app.api.TextUtils2
import app.modul0.lib.Avatar
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** Reads the "avatar" object of a user in the notifications feed (NotificationsKt.parseUser). */
object AvatarJson {
    /** The avatar the object describes, absent fields at their defaults; the default avatar without an object. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromJson(json: JsonObject?): Avatar =
        json?.let {
            runCatching { TextUtils2.jsonParser.decodeFromJsonElement(Avatar.`$serializer`.INSTANCE as KSerializer<Avatar>, it) }.getOrNull()
        } ?: Avatar(null, 0, null, null, null, null, 255)
}

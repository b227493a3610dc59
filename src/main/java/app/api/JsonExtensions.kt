@file:JvmName("JsonExtensions")

package app.api

import kotlinx.serialization.json.JsonObject

// TextUtils2's JSON lookups were extension functions (their parameter checks still name the
// receiver "<this>"); the first commit holds them as Java statics, which Kotlin cannot call with a
// receiver. These give Kotlin callers (`json.getStringValue("id")`, imported from app.api) the
// receiver form; each one is the TextUtils2 static, so both forms read JSON the same way.

fun JsonObject.getStringValue(key: String): String? = TextUtils2.getStringValue(this, key)

fun JsonObject.getStringList(key: String): List<String> = TextUtils2.getStringList(this, key)

fun JsonObject.getObject(key: String): JsonObject? = TextUtils2.getObject(this, key)

fun JsonObject.getObjectList(key: String): List<JsonObject> = TextUtils2.getObjectList(this, key)

fun JsonObject.getInteger(key: String): Int? = TextUtils2.getInteger(this, key)

fun JsonObject.getBoolean(key: String): Boolean? = TextUtils2.getBoolean(this, key)

/** Any value TextUtils2.toJsonElement accepts (maps, lists, strings, numbers, JSON elements) as JSON text. */
fun Any?.toJsonString(): String = TextUtils2.toJsonString(this)

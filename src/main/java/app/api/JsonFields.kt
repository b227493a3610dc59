package app.api

import kotlinx.serialization.json.JsonObject

// The JSON field readers of TextUtils2 as the extensions Kotlin callers use (`json.integer("balance")`):
// same rules (a missing key or a value of another kind gives null, lists skip the other elements).

fun JsonObject.string(key: String): String? = TextUtils2.getStringValue(this, key)

fun JsonObject.stringList(key: String): List<String> = TextUtils2.getStringList(this, key)

fun JsonObject.double(key: String): Double? = TextUtils2.getDouble(this, key)

fun JsonObject.integer(key: String): Int? = TextUtils2.getInteger(this, key)

fun JsonObject.boolean(key: String): Boolean? = TextUtils2.getBoolean(this, key)

fun JsonObject.obj(key: String): JsonObject? = TextUtils2.getObject(this, key)

fun JsonObject.objList(key: String): List<JsonObject> = TextUtils2.getObjectList(this, key)

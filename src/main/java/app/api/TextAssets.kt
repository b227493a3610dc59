package app.api

import app.modul0.Modul0Application
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The strings of a bundled JSON text asset, as [StringResources] loads them (ValueSupplier variants 25 and
 * 26 of the shrunk build): the primitive values of its "textes" object by key, or, with [rootFallback], of
 * the root object when there is no "textes" object. Values that are not primitives, or are null, are left out;
 * a missing or unreadable asset gives an empty map.
 */
object TextAssets {

    @JvmStatic
    fun load(asset: String, rootFallback: Boolean): Map<String, String> {
        val root = readJson(asset)
        val textes = root?.get("textes") as? JsonObject ?: (if (rootFallback) root else null) ?: return emptyMap()
        return textes.entries.mapNotNull { (key, value) -> (value as? JsonPrimitive)?.contentOrNull?.let { key to it } }.toMap()
    }

    /** The bundled [asset] as a JSON object, or null when it is missing, unreadable or not a JSON object. */
    @JvmStatic
    fun readJson(asset: String): JsonObject? {
        val text = try {
            Modul0Application.instance.assets.open(asset).bufferedReader().use { it.readText() }
        } catch (e: Throwable) {
            null
        }
        return text?.let { TextUtils2.parseJson(it) } as? JsonObject
    }
}

package app.mascot

import app.api.Prefs
import app.api.TextUtils2
import app.screens.WalletLookRequest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The saved look of Zéro. Split from [MascotShareHelpers] (whose loadMascotLook/saveMascotLook
 * callers call these) so the UI kit compiles while Prefs and the wallet request are still out.
 */
object MascotLookStore {
    private const val LOOK_KEY = "mascotLook"

    /** The look saved on this device, or the default look when none is saved or it is unreadable. */
    @JvmStatic
    fun loadMascotLook(): MascotLook {
        val raw = Prefs.getString(LOOK_KEY) ?: return MascotLook()
        return try {
            val json = JSONObject(raw)
            val default = MascotLook()
            val accessories = json.optJSONArray("accessories")
                ?.let { array -> (0 until array.length()).map { array.getString(it) }.toSet() }
                ?: default.accessories
            MascotLook(
                json.optString("eyes", default.eyes),
                json.optString("mouth", default.mouth),
                accessories,
                json.optString("color").ifEmpty { null },
                json.optString("decor").ifEmpty { null },
                json.optBoolean("confetti", false),
                json.optString("gesture").ifEmpty { null },
            )
        } catch (e: Exception) {
            MascotLook()
        }
    }

    /** Saves the look on this device; with [sync], also sends it to the wallet of the current profile. */
    @JvmStatic
    fun saveMascotLook(look: MascotLook, sync: Boolean) {
        val json = JSONObject()
            .put("eyes", look.eyes)
            .put("mouth", look.mouth)
            .put("accessories", JSONArray(look.accessories.map { it.toString() }))
            .put("confetti", look.confetti)
        look.color?.let { json.put("color", it) }
        look.decor?.let { json.put("decor", it) }
        look.gesture?.let { json.put("gesture", it) }
        Prefs.put(json.toString(), LOOK_KEY)
        if (sync) TextUtils2.config.launch { WalletLookRequest.run(look) }
    }
}

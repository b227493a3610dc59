package app.mascot

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import app.api.Prefs
import app.api.TextUtils2
import app.screens.WalletLookRequest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** Shared helpers of the screens: the saved look of Zéro, the screen orientation. */
object MascotShareHelpers {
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

    /** The orientation outside the player: portrait on phones, free on screens at least 600dp wide. */
    @JvmStatic
    fun getTabletOrientation(context: Context): Int =
        if (context.resources.configuration.smallestScreenWidthDp >= 600) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /** Requests [orientation] for [activity], only when it differs from the current request. */
    @JvmStatic
    fun lockOrientation(activity: Activity, orientation: Int) {
        if (activity.requestedOrientation != orientation) activity.requestedOrientation = orientation
    }
}

/*
 * Gathers loosely related helpers: builders of JSON signal objects that describe an ad view, its
 * asset views, clicks, the screen, the lock screen and scroll containment; a parser of ISO-8601
 * style durations into packed longs; small integer converters; and app helpers for API requests,
 * avatars, story music, audience parameters and playability checks. The signal builders send every
 * pixel value through r4.r_2.f.a and branch on values that r4.s_2.d.c.a returns for u7 keys.
 * rectToJson and layoutType serve both adViewSignals and assetViewSignals. Duration parsing runs
 * parseIsoDuration, then parseDurationComponent, then toDuration, and falls back to
 * millisToDuration or toRawDuration when a value is too large for nanosecond form.
 */
@file:JvmName("ModuleUtilsKt")
@file:JvmMultifileClass
package app.modul0.helpers

import app.modul0.Modul0Application
import app.modul0.lib.Avatar
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleInstance
import app.modul0.lib.StoryMusic
import app.modul0.lib.providers.ServerUtils
import app.catalog.Server
import app.modul0.lib.store.LibraryStore as AccountStore
import android.app.KeyguardManager
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.gms.internal.ads.Bt
import com.google.android.gms.internal.ads.Lt
import com.google.android.gms.internal.ads.Mt
import com.google.android.gms.internal.ads.Xp
import com.google.android.gms.internal.ads.sp
import com.google.android.gms.internal.ads.u7
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import kotlin.math.roundToLong
import org.json.JSONException
import org.json.JSONObject
import app.sync.HomeSection
import sections.SectionStyle
import app.api.ApiException
import app.modul0.lib.MediaKind
import shared.bool
import shared.double
import shared.encodeJson
import shared.firstMatch
import shared.httpRequest
import shared.integer
import shared.parseJson
import shared.streamKey
import shared.string
import sources.SourceCatalog

/**
 * Used by millisToDuration to scale milliseconds into nanoseconds before packing, so 5 ms becomes
 * 5,000,000 ns.
 */
private const val NANOS_IN_MILLI = 1000000L

// Durations are kept as raw longs: the value shifted left by one, low bit set when it is in milliseconds.
fun toDuration(value: Long, unit: v6.c_2): Long {
    // The bound below is given in nanoseconds and converted into the caller's unit, so a value is
    // compared against the limit in its own unit.
    val sourceUnit = v6.c_2.NANOSECONDS
    val maxInUnit = unit.t.convert(4611686018426999999L, sourceUnit.t)
    // When the value is within range, it is stored as nanoseconds with a clear low bit. For
    // example, 2 in the MILLISECONDS unit gives 2,000,000 ns, which packs to 4,000,000.
    if (-maxInUnit <= value && value <= maxInUnit) {
        return sourceUnit.t.convert(value, unit.t) shl 1
    }
    // When the value is out of range, it is converted to milliseconds, clamped, and tagged with
    // the low bit, so a huge value saturates instead of overflowing.
    return toRawDuration(
        v6.c_2.MILLISECONDS.t.convert(value, unit.t).coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

/**
 * Differs from withHighlight only in the last boolean passed to androidx.compose.foundation.f_2.
 */
fun withBorder(modifier: c0.o_2, state: app.modul0.helpers.H0_2): c0.o_2 =
    c0.a_2.b(modifier, androidx.compose.foundation.f_2(state, false, null, true, true))

fun overlayLayoutParams(): WindowManager.LayoutParams {
    // The type and flags given to the constructor are replaced on the next lines; only the width,
    // height and format stay as given here.
    val params = WindowManager.LayoutParams(-2, -2, 0, 0, -2)
    // The flags are whatever r4.s_2.d.c.a returns for u7.b8, cast to Int, so that value must be an
    // Int or the cast throws.
    params.flags = r4.s_2.d.c.a(u7.b8) as Int
    params.type = 2
    params.gravity = 8388659
    return params
}

/**
 * Always returns a non-null object, even though the return type allows null. When building the
 * point fails, the result may have no click_point.
 */
fun clickSignals(assetId: String?, context: Context, startPoint: Point, point: Point): JSONObject? {
    var clickPoint: JSONObject? = null
    val signals = JSONObject()
    try {
        val pointJson = JSONObject()
        try {
            val converter = r4.r_2.f.a
            pointJson.put("x", converter.h(context, point.x))
            pointJson.put("y", converter.h(context, point.y))
            pointJson.put("start_x", converter.h(context, startPoint.x))
            pointJson.put("start_y", converter.h(context, startPoint.y))
            // Assigned only after all four puts succeed, so a half-filled point is never attached.
            clickPoint = pointJson
        } catch (e: JSONException) {
            v4.i_2.g("Error occurred while putting signals into JSON object.", e)
        }
        // With org.json, putting a null value removes the key, so a failed point or a null assetId
        // leaves that field out rather than writing null.
        signals.put("click_point", clickPoint)
        signals.put("asset_id", assetId)
    } catch (e: Exception) {
        v4.i_2.g("Error occurred while grabbing click signals.", e)
    }
    return signals
}

fun assetViewSignals(
    context: Context,
    assetViews: Map<String, WeakReference<View>>?,
    clickableAssets: Map<String, *>?,
    adView: View?,
    scaleType: ImageView.ScaleType?
): JSONObject {
    val signals = JSONObject()
    // If either the map or the ad view is null, the result is an empty object.
    if (assetViews != null && adView != null) {
        val adLocation = IntArray(2)
        adView.getLocationOnScreen(adLocation)
        for ((key, reference) in assetViews) {
            // Entries whose view has already been collected are skipped silently.
            val assetView = reference.get() ?: continue
            val assetLocation = IntArray(2)
            assetView.getLocationOnScreen(assetLocation)
            val asset = JSONObject()
            val frame = JSONObject()
            try {
                val converter = r4.r_2.f.a
                frame.put("width", converter.h(context, assetView.measuredWidth))
                frame.put("height", converter.h(context, assetView.measuredHeight))
                // Positions are stored relative to the ad view's on-screen origin. For example, an
                // asset at screen x 150 inside an ad at x 100 gives x 50 before conversion.
                frame.put("x", converter.h(context, assetLocation[0] - adLocation[0]))
                frame.put("y", converter.h(context, assetLocation[1] - adLocation[1]))
                frame.put("relative_to", "ad_view")
                asset.put("frame", frame)
                val rect = Rect()
                val visibleBounds: JSONObject
                if (assetView.getLocalVisibleRect(rect)) {
                    visibleBounds = rectToJson(context, rect)
                } else {
                    visibleBounds = JSONObject()
                    visibleBounds.put("width", 0)
                    visibleBounds.put("height", 0)
                    visibleBounds.put("x", converter.h(context, assetLocation[0] - adLocation[0]))
                    visibleBounds.put("y", converter.h(context, assetLocation[1] - adLocation[1]))
                    visibleBounds.put("relative_to", "ad_view")
                }
                asset.put("visible_bounds", visibleBounds)
                // Only the asset keyed "3010" gets the matrix, layout-type, view-path and
                // scale-type extras, each behind its own u7 key.
                if (key == "3010") {
                    val flags = r4.s_2.d.c
                    if (flags.a(u7.W7) as Boolean) {
                        asset.put("mediaview_graphics_matrix", assetView.matrix.toShortString())
                    }
                    if (flags.a(u7.X7_2) as Boolean) {
                        val layoutParams = assetView.layoutParams
                        // The minus one maps wrap-content (-2) to 3, match-parent (-1) to 2, and
                        // any fixed size to 1.
                        asset.put("view_width_layout_type", layoutType(layoutParams.width) - 1)
                        asset.put("view_height_layout_type", layoutType(layoutParams.height) - 1)
                    }
                    if (flags.a(u7.Y7) as Boolean) {
                        val path = ArrayList<Int>()
                        path.add(assetView.id)
                        var parent = assetView.parent
                        // Walks up while the parent is a View, so the path lists ids from the
                        // asset up to the last View ancestor, for example "12/7/1".
                        while (parent is View) {
                            path.add(parent.id)
                            parent = parent.parent
                        }
                        asset.put("view_path", TextUtils.join("/", path))
                    }
                    if (scaleType != null) {
                        asset.put("mediaview_scale_type", scaleType.ordinal)
                    }
                }
                if (assetView is TextView) {
                    asset.put("text_color", assetView.currentTextColor)
                    asset.put("font_size", assetView.textSize.toDouble())
                    asset.put("text", assetView.text)
                }
                // An asset counts as clickable only when it is listed in clickableAssets and its
                // view is clickable too.
                val isClickable = clickableAssets != null && clickableAssets.containsKey(key) && assetView.isClickable
                asset.put("is_clickable", isClickable)
                signals.put(key, asset)
            } catch (e: JSONException) {
                v4.i_2.i("Unable to get asset views information")
            }
        }
    }
    return signals
}

fun lockScreenSignals(context: Context?, view: View?): JSONObject {
    val signals = JSONObject()
    if (view != null) {
        try {
            // The service name "keyguard" matches Context.KEYGUARD_SERVICE. A missing context or a
            // missing manager both report false.
            signals.put("can_show_on_lock_screen", u4.F_2.E(view))
            var isLocked = false
            if (context != null) {
                val manager = context.getSystemService("keyguard") as? KeyguardManager
                if (manager != null && manager.isKeyguardLocked) {
                    isLocked = true
                }
            }
            signals.put("is_keyguard_locked", isLocked)
        } catch (e: JSONException) {
            v4.i_2.i("Unable to get lock screen information")
        }
    }
    return signals
}

fun screenSignals(context: Context): JSONObject? {
    val signals = JSONObject()
    // Uses the default display's metrics, so the result covers the whole display rather than the
    // app's window.
    val windowManager = context.getSystemService("window") as WindowManager
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return try {
        val converter = r4.r_2.f.a
        signals.put("width", converter.h(context, metrics.widthPixels))
        signals.put("height", converter.h(context, metrics.heightPixels))
        signals
    } catch (e: JSONException) {
        // Null is returned only when a put fails.
        null
    }
}

fun scrollViewSignals(view: View?): JSONObject {
    val signals = JSONObject()
    if (view != null) {
        try {
            // One branch checks for any ScrollView ancestor. The other counts the view as scrolled
            // content only when an AdapterView ancestor reports a position for it.
            if (r4.s_2.d.c.a(u7.V7) as Boolean) {
                var parent = view.parent
                while (parent != null && parent !is ScrollView) {
                    parent = parent.parent
                }
                signals.put("contained_in_scroll_view", parent != null)
            } else {
                var parent = view.parent
                while (parent != null && parent !is AdapterView<*>) {
                    parent = parent.parent
                }
                // -1 here stands for no AdapterView ancestor, which is also the INVALID_POSITION
                // value getPositionForView returns for a view it does not hold.
                val position = if (parent == null) -1 else (parent as AdapterView<*>).getPositionForView(view)
                signals.put("contained_in_scroll_view", position != -1)
            }
        } catch (e: Exception) {
            // The signal is optional; failures leave it out.
        }
    }
    return signals
}

fun adViewSignals(context: Context, view: View?): JSONObject {
    val signals = JSONObject()
    if (view != null) {
        try {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Starts at the view's own measured size and shrinks it to the smallest width and
            // height among all ViewGroup ancestors. For example, a 300x250 view in a 320x200
            // parent gives 300x200.
            val maxVisible = intArrayOf(view.measuredWidth, view.measuredHeight)
            var parent = view.parent
            while (parent is ViewGroup) {
                maxVisible[0] = minOf(parent.measuredWidth, maxVisible[0])
                maxVisible[1] = minOf(parent.measuredHeight, maxVisible[1])
                parent = parent.parent
            }
            val converter = r4.r_2.f.a
            val frame = JSONObject()
            frame.put("width", converter.h(context, view.measuredWidth))
            frame.put("height", converter.h(context, view.measuredHeight))
            frame.put("x", converter.h(context, location[0]))
            frame.put("y", converter.h(context, location[1]))
            frame.put("maximum_visible_width", converter.h(context, maxVisible[0]))
            frame.put("maximum_visible_height", converter.h(context, maxVisible[1]))
            frame.put("relative_to", "window")
            signals.put("frame", frame)
            val rect = Rect()
            val visibleBounds: JSONObject
            if (view.getGlobalVisibleRect(rect)) {
                visibleBounds = rectToJson(context, rect)
            } else {
                visibleBounds = JSONObject()
                visibleBounds.put("width", 0)
                visibleBounds.put("height", 0)
                visibleBounds.put("x", converter.h(context, location[0]))
                visibleBounds.put("y", converter.h(context, location[1]))
                visibleBounds.put("relative_to", "window")
            }
            signals.put("visible_bounds", visibleBounds)
        } catch (e: Exception) {
            v4.i_2.i("Unable to get native ad view bounding box")
        }
        val parent = view.parent
        var templateName = ""
        if (parent != null) {
            try {
                // Looks up getTemplateTypeName on the parent by reflection. Parents without that
                // method yield an empty name, which maps to type 0.
                templateName = parent.javaClass.getMethod("getTemplateTypeName").invoke(parent) as String
            } catch (e: NoSuchMethodException) {
                templateName = ""
            } catch (e: SecurityException) {
                v4.i_2.g("Cannot access method getTemplateTypeName: ", e)
                templateName = ""
            } catch (e: IllegalAccessException) {
                v4.i_2.g("Cannot access method getTemplateTypeName: ", e)
                templateName = ""
            } catch (e: InvocationTargetException) {
                v4.i_2.g("Cannot access method getTemplateTypeName: ", e)
                templateName = ""
            }
        }
        try {
            val templateType = when (templateName) {
                "small_template" -> 1
                "medium_template" -> 2
                else -> 0
            }
            signals.put("native_template_type", templateType)
        } catch (e: JSONException) {
            v4.i_2.g("Could not log native template signal to JSON", e)
        }
        if (r4.s_2.d.c.a(u7.X7_2) as Boolean) {
            try {
                val layoutParams = view.layoutParams
                signals.put("view_width_layout_type", layoutType(layoutParams.width) - 1)
                signals.put("view_height_layout_type", layoutType(layoutParams.height) - 1)
            } catch (e: Exception) {
                u4.B_2.m("Unable to get native ad view layout types")
            }
        }
    }
    return signals
}

fun isEnabledForApp(context: Context?, adConfig: Xp): Boolean {
    // When adConfig.N is false, the result is false before any other check.
    if (!adConfig.N) {
        return false
    }
    val flags = r4.s_2.d.c
    // When u7.Z7 reads true, the answer is the u7.c8 value alone and the package list is ignored.
    if (flags.a(u7.Z7) as Boolean) {
        return flags.a(u7.c8) as Boolean
    }
    val packages = flags.a(u7.a8_2) as String
    // Splits the u7.a8_2 string on ';' and returns true on the first part equal to this app's
    // package name. An empty string or a null context gives false.
    if (packages.isNotEmpty() && context != null) {
        val packageName = context.packageName
        val splitter = sp.d(Bt(';'))
        val parts = (splitter.u as Mt).i(splitter, packages) as Lt
        while (parts.hasNext()) {
            if ((parts.next() as String) == packageName) {
                return true
            }
        }
    }
    return false
}

fun isVersionAllowed(version: Int): Boolean {
    val flags = r4.s_2.d.c
    if (flags.a(u7.A3) as Boolean) {
        // The result is false only when u7.A3 is true, u7.B3 is false and the version is above the
        // threshold; every other combination allows it.
        if (!(flags.a(u7.B3) as Boolean) && version > 15299999) {
            return false
        }
    }
    return true
}

@Throws(JSONException::class)
fun rectToJson(context: Context, rect: Rect): JSONObject {
    val json = JSONObject()
    val converter = r4.r_2.f.a
    json.put("width", converter.h(context, rect.right - rect.left))
    json.put("height", converter.h(context, rect.bottom - rect.top))
    json.put("x", converter.h(context, rect.left))
    json.put("y", converter.h(context, rect.top))
    // Sizes come from the rect's edges, so a rect from left 10 to right 60 gives width 50 before
    // conversion.
    json.put("relative_to", "self")
    return json
}

/**
 * Checks the Android layout-param constants: -2 is wrap-content and -1 is match-parent. Callers
 * subtract one from the result.
 */
fun layoutType(size: Int): Int = when (size) {
    -2 -> 4
    -1 -> 3
    else -> 2
}

fun parseIsoDuration(string: String): Long {
    val length: Int = string.length
    if (length == 0)
        throw IllegalArgumentException("The string is empty")

    val sign: Char = string[0]
    // An optional leading sign is skipped. Only '-' makes the result negative, and the sign is
    // applied once, at the end.
    var index: Int = if (sign == '+' || sign == '-') 1 else 0
    val isNegative = index > 0 && string.startsWith('-')
    if (length <= index)
        throw IllegalArgumentException("No components")

    // Accepts only day components before 'T' and only hour, minute and second components after it.
    // Months, years and weeks throw.
    if (string[index] != 'P') throw IllegalArgumentException()
    index++
    if (index == length) throw IllegalArgumentException()

    var result = 0L
    var previousUnit: v6.c_2? = null
    var isTimeComponent = false

    while (index < length) {
        if (string[index] == 'T') {
            // A second 'T', or a 'T' at the very end, is rejected.
            if (isTimeComponent || ++index == length) throw IllegalArgumentException()
            isTimeComponent = true
        } else {
            var unitStart = index
            while (unitStart < string.length) {
                val char = string[unitStart]
                // Collects digits, signs and dots as the number, then the next character must be
                // the unit letter. For "PT1.5S" that gives "1.5", with 'S' at index 5.
                if (char in '0'..'9' || "+-.".contains(char)) {
                    unitStart++
                } else break
            }
            val numericPart = string.substring(index, unitStart)
            if (numericPart.isEmpty()) throw IllegalArgumentException()
            val unitIndex = index + numericPart.length
            require(unitIndex in string.indices, { "Missing unit for value $numericPart" })
            val unitChar = string[unitIndex]
            index = unitIndex + 1
            val unit = when {
                isTimeComponent -> when (unitChar) {
                    'H' -> v6.c_2.HOURS
                    'M' -> v6.c_2.MINUTES
                    'S' -> v6.c_2.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                }
                unitChar == 'D' -> v6.c_2.DAYS
                else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            // Each unit must compare lower than the one before it, so "PT1M2H" and a repeated unit
            // both fail.
            require(previousUnit == null || previousUnit > unit, { "Unexpected order of duration components" })
            val dotIndex = numericPart.indexOf('.')
            // Only seconds may have a fraction, and only after at least one digit. ".5S" takes the
            // other branch, where toLong rejects the dot.
            if (unit == v6.c_2.SECONDS && dotIndex > 0) {
                val wholePart = numericPart.substring(0, dotIndex)
                val duration = v6.a_2.e(result, toDuration(parseDurationComponent(wholePart), unit))
                val fractionalPart = numericPart.substring(dotIndex)
                val fraction = fractionalPart.toDouble()
                val fractionalDurationNanos = app.modul0.helpers.I0_2.b(fraction, unit, v6.c_2.NANOSECONDS)
                require(!fractionalDurationNanos.isNaN()) { "Duration value cannot be NaN." }
                val roundedNanos = fractionalDurationNanos.roundToLong()
                // The fraction is kept as nanoseconds when small enough; otherwise it is
                // recomputed in milliseconds and packed through millisToDuration.
                val nanoDuration = if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L)
                    roundedNanos shl 1
                else
                    millisToDuration(app.modul0.helpers.I0_2.b(fraction, unit, v6.c_2.MILLISECONDS).roundToLong())
                result = v6.a_2.e(duration, nanoDuration)
            } else {
                result = v6.a_2.e(result, toDuration(parseDurationComponent(numericPart), unit))
            }
            previousUnit = unit
        }
    }
    // Negates the magnitude while keeping the unit bit. A raw 7 (3 ms) becomes -6 + 1 = -5, which
    // still shifts back to -3 with the millisecond bit set.
    return if (isNegative) ((-(result shr 1)) shl 1) + (result.toInt() and 1) else result
}

fun parseAvatar(raw: L6.z_2?): Avatar {
    // A null input gives the defaults. Otherwise each missing field falls back to its default,
    // except imageURL, style and credit, which stay null.
    raw ?: return Avatar()
    val defaults = Avatar()
    return Avatar(
        emoji = raw.string("emoji") ?: defaults.emoji,
        colorIndex = raw.integer("colorIndex")?.toInt() ?: defaults.colorIndex,
        shape = raw.string("shape") ?: defaults.shape,
        imageURL = raw.string("imageURL"),
        style = raw.string("style"),
        credit = raw.string("credit"),
    )
}

/**
 * Expects an int count, then for each entry a UTF string read as a Uri followed by a boolean.
 * Entries equal to an earlier one collapse in the set, and insertion order is kept.
 */
fun deserializeUris(data: ByteArray): LinkedHashSet<k3.b_2> {
    val triggers = LinkedHashSet<k3.b_2>()
    // An empty array returns an empty set without opening a stream.
    if (data.isEmpty()) return triggers
    ByteArrayInputStream(data).use { bais ->
        try {
            ObjectInputStream(bais).use { ois ->
                val count = ois.readInt()
                repeat(count) {
                    val uri = Uri.parse(ois.readUTF())
                    val isLocal = ois.readBoolean()
                    triggers.add(k3.b_2(isLocal, uri))
                }
            }
        } catch (e: IOException) {
            // On a read failure the stack trace is printed and the entries read so far are
            // returned.
            e.printStackTrace()
        }
    }
    return triggers
}

fun toRawDuration(millis: Long): Long {
    // Packs milliseconds with the low bit set: 3 ms becomes 7.
    return (millis shl 1) + 1L
}

/**
 * Values up to about 4.6e12 ms fit as nanoseconds with a clear low bit, so 5 ms becomes
 * 10,000,000. Larger values are clamped and packed as milliseconds.
 */
fun millisToDuration(l: Long): Long = if (-4611686018426L <= l && l < 4611686018427L) (l * NANOS_IN_MILLI) shl 1
else toRawDuration(l.coerceIn(-4611686018427387903L, 4611686018427387903L))

fun getAudienceParams(): Map<String, Any> {
    // AccountStore is LibraryStore under an import alias. With no age, both this function and
    // getAudienceQuery fall back to the minor audience.
    val age = AccountStore.age()
    return if (age != null) {
        mapOf("age" to age.toInt())
    } else mapOf("audience" to "minor")
}

fun getAudienceQuery(): String {
    val age = AccountStore.age()
    return age?.let { "age=${it.toInt()}" } ?: "audience=minor"
}

fun withHighlight(modifier: c0.o_2, state: app.modul0.helpers.H0_2): c0.o_2 =
    c0.a_2.b(modifier, androidx.compose.foundation.f_2(state, false, null, true, false))

/**
 * These converters shift 0-based codes to 1-based ones and throw on any code outside the table.
 */
fun intToBackoffPolicy(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
}

fun intToNetworkType(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    else -> {
        // Code 5 maps to 6 only when SDK_INT is 30 or higher; on older versions it throws like any
        // unknown code.
        if (Build.VERSION.SDK_INT < 30 || value != 5) {
            throw IllegalArgumentException("Could not convert $value to NetworkType")
        }
        6
    }
}

fun intToOutOfQuotaPolicy(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
}

fun intToState(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> 6
    else -> throw IllegalArgumentException("Could not convert $value to State")
}

fun ModuleInstance.hasPlayableSource(): Boolean {
    val c = configuration

    // A non-blank pasted header value alone makes the module playable.
    val pastedURL = c["headerValue"]?.text ?: ""
    if (pastedURL.trim().isNotEmpty()) return true

    val usable = SourceCatalog.extract(c).any { src ->
        if (src.key == "uploads") {
            // An uploads source counts only when its visibility is something other than "public".
            src.attribute("visibility") != "public"
        } else {
            // Other sources count when the catalog entry plays directly, when their URL is
            // playable, or when they carry a headerValue attribute.
            val catalog = SourceCatalog.candidate(src.key)
            catalog?.playsDirectly == true ||
                    (src.url.isNotEmpty() && SourceCatalog.isPlayableURL(src.url)) ||
                    src.attribute("headerValue").isNotEmpty()
        }
    }
    if (usable) return true

    // Last resort: a server counts when any of its base URL or templates, with "{base}" replaced
    // by the base URL, is playable.
    return ServerUtils.parseServers(c, false).filterIsInstance<Server>().any { endpoint ->
        listOf(endpoint.baseUrl, endpoint.movieTemplate, endpoint.seriesTemplate).any { s ->
            s.isNotEmpty() && SourceCatalog.isPlayableURL(s.replace("{base}", endpoint.baseUrl))
        }
    }
}

fun parseDurationComponent(value: String): Long {
    val length = value.length
    val start = if (length > 0 && "+-".contains(value[0])) 1 else 0
    // More than 16 digits after an optional sign saturates to Long.MIN_VALUE or Long.MAX_VALUE
    // instead of overflowing, so "12345678901234567" gives MAX_VALUE. A mix of digits and dots
    // falls through to toLong.
    if (length - start > 16) {
        val allDigits = (start..value.lastIndex).all { value[it] in '0'..'9' }
        if (allDigits) {
            return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
        }
    }
    // A leading '+' is dropped before toLong, and a leading '-' is left for toLong to read.
    return (if (value.startsWith("+")) value.drop(1) else value).toLong()
}

fun rememberModuleState(composer: Q.p_2): app.modul0.helpers.H0_2 {
    val changed = composer.e(0)
    // Reuses the factory cached in the composer, unless composer.e(0) reports a change or the slot
    // equals Q.l_2.a. In that case a new B0_2(0) is created and stored with g0 before use.
    var factory = composer.M()
    if (changed || factory === Q.l_2.a) {
        factory = app.modul0.helpers.B0_2(0)
        composer.g0(factory)
    }
    return r5.b_2.G(arrayOf<Any>(), app.modul0.helpers.H0_2.Saver, factory as l6.a_2, composer, 0, 4) as app.modul0.helpers.H0_2
}

fun showsSeeAll(section: HomeSection): Boolean {
    val style = section.style
    if (style != SectionStyle.RANKED && style != SectionStyle.CONTINUE_WATCHING) {
        val id = section.id
        // Ranked and continue-watching sections never qualify, and neither do the ids "resume" and
        // "top". Otherwise the larger of items and entries must reach 6, so 5 items with 7 entries
        // qualify.
        if (id != "resume" && id != "top" && maxOf(section.items.size, section.entries.size) >= 6) {
            return true
        }
    }
    return false
}

suspend fun sendApiRequest(endpoint: String, method: String = "GET", body: Any? = null, authToken: String? = null, timeout: Double = 20.0, sessionToken: String? = null): Any {
    val headers = mutableMapOf<String, String>("Content-Type" to "application/json")
    // The bearer and session headers are added only when their tokens are given; the JSON content
    // type is always sent.
    if (authToken != null) headers["Authorization"] = "Bearer $authToken"
    if (sessionToken != null) headers["X-Modul0-Session"] = sessionToken
    val url = "$MODULES_BASE_URL$endpoint"
    val bodyJson = body?.let { encodeJson(it) }
    val response = httpRequest(url, method, headers, timeout, bodyJson)
    val json = parseJson(response.body) as? L6.z_2
    return when {
        // Any status outside 2xx throws ApiException with the server's "error" string, or a French
        // fallback that includes the status code.
        response.status !in 200..299 -> {
            val errMsg = json?.string("error") ?: "Le serveur a répondu avec une erreur (${response.status})."
            throw ApiException(errMsg, response.status)
        }
        else -> json ?: L6.z_2(emptyMap())
    }
}

/**
 * The first present id wins: official, then public share, then built-in. Ids starting with
 * "local." give null, so sourceUUID null with pubShareID "x" gives "public:x".
 */
fun identity(sourceUUID: String?, pubShareID: String?, id: String): String? =
    sourceUUID?.let { "official:$it" }
        ?: pubShareID?.let { "public:$it" }
        ?: if (id.startsWith("local.")) null else "builtin:$id"

/**
 * q.i_2.e maps the state first, and results 0 to 5 pass through unchanged; anything else throws
 * C6.x_2.
 */
fun stateToInt(state: Int): Int = when (q.i_2.e(state)) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    5 -> 5
    else -> throw C6.x_2(0)
}

fun parseStoryMusic(obj: L6.z_2): StoryMusic? {
    // Title and url are required, and a missing one returns null. Artist and licence default to
    // empty, the start to 0, and the length to 15.
    val title = obj.string("title") ?: return null
    val url = obj.string("url") ?: return null
    val artist = obj.string("artist") ?: ""
    val licence = obj.string("license") ?: ""
    val cover = obj.string("cover")
    return StoryMusic(
        title,
        artist,
        licence,
        url,
        cover,
        obj.double("duration") ?: 0.0,
        obj.double("start") ?: 0.0,
        obj.double("length") ?: 15.0,
        obj.double("film"),
        obj.string("page"),
        obj.double("volume"),
        obj.string("library") == "modul0",
        obj.bool("featured") == true,
        obj.string("attribution")
    )
}

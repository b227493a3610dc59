@file:JvmName("Rest20SectionsKt")

package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import kotlinx.serialization.json.JsonObject
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Placeable
import app.modul0.lib.Framing
import app.modul0.lib.Preferences
import app.modul0.lib.store.LibraryStore
import kotlin.math.roundToInt

/*
 * Start-web pieces found nowhere else in the tree, each written from its callers.
 */

/**
 * The creator's earnings (the « Revenus » tab on open: DualStateSync; UpdatePayout after a bank account change, the
 * withdrawal tasks after a payout): loads the earnings JSON (GET /v1/creator/payout: balance, payable, minimum,
 * stripe {verified, pending}, bank {name, iban}, history [{month, views, amount, status}]) into [earningsState]; a
 * failure leaves it as it was and puts its message in [errorState].
 */
suspend fun loadEarnings(earningsState: MutableState<in JsonObject?>, errorState: MutableState<in String?>) {
    try {
        earningsState.value = ApiClient2.THREE.getJson("/v1/creator/payout")
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
}

/**
 * One-argument callbacks R8 merged into one class: kind 4 turns audio description on or off, kind 5 the news of the
 * user's modules (notifications), both in the profile's preferences (PreferenceToggleContent); kind 25 is the empty
 * builder DeferredModuleAction hands to buildSerialDescriptor (it adds nothing).
 */
class ScreenCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> LibraryStore.updatePreferences {
                Preferences(it.filmTokStartsMuted, it.notificationsEnabled, it.audioLanguage, it.subtitleLanguage, value as Boolean)
            }
            5 -> LibraryStore.updatePreferences {
                Preferences(it.filmTokStartsMuted, value as Boolean, it.audioLanguage, it.subtitleLanguage, it.audioDescription)
            }
            25 -> Unit
        }
    }
}

/** What ScreenDisposeEffects' default kind clears when its effect leaves the composition. */
object ActiveState {
    @JvmField var state: Any? = null
}

/**
 * FixedWidthLayout's placement: [placeable] at the left, moved down by [ratio] of the room left between its
 * height and the layout's [height] (0.0 top, 1.0 bottom).
 */
class OffsetLayout(private val placeable: Placeable, private val height: Int, private val ratio: Double) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, ((height - placeable.height) * ratio).roundToInt()) }
    }
}

/**
 * A swatch of the colour picker (ColorPickerUi.ColorPicker): hands its colour ([swatch], a packed Color) on as
 * "#RRGGBB", the form ColorPickerUi.toHexString gives (that file is not in the build yet, so the format is here).
 */
class SwatchClick(private val swatch: Long, private val onChange: (String) -> Unit) : () -> Unit {
    override fun invoke() = onChange("#%06X".format(Color(swatch.toULong()).toArgb() and 0xFFFFFF))
}

/**
 * The text field setters R8 merged into one class. Kind 2, the colour picker's hex field: the typed text is kept in
 * [text], and handed to [onChange] once it is a colour (# and six hex digits, as the swatches give it); the other
 * kinds (IbanFormContent's fields) keep the text as typed.
 */
class TextChangeLambda(private val kind: Int, private val text: MutableState<String>, private val onChange: ((String) -> Unit)?) :
    (String) -> Unit {
    constructor(kind: Int, text: MutableState<String>) : this(kind, text, null)

    override fun invoke(value: String) {
        text.value = value
        if (kind == 2 && hexColour.matches(value)) onChange?.invoke(value)
    }

    private companion object {
        val hexColour = Regex("#[0-9A-Fa-f]{6}")
    }
}

/**
 * Kind 0: the orientation selector of the clip editor (CreatorPanelContent): the picked orientation goes into
 * [framing]; picking one by hand ends the preset mode ([expanded]) that dims the selector when presets are [allowed].
 * Kind 1: the expert page's « Brouillon » section (SharePageContent; [allowed]: the module's videos are still being
 * sent, [expanded]: the publish dialog's mode).
 */
class FramingTextHandler(
    private val allowed: Boolean,
    private val expanded: MutableState<*>,
    private val framing: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind == 1) return draftSection(arg as app.mascot.ContentCollector, allowed, expanded)
        if (allowed) (expanded as MutableState<Boolean>).value = false
        val f = framing.value as Framing
        (framing as MutableState<Framing>).value = Framing(arg as String, f.zoom, f.centerX, f.centerY, f.label, f.filmMuted)
    }
}

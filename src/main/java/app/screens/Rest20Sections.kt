@file:JvmName("Rest20SectionsKt")

package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.CreatorStatus
import androidx.compose.ui.layout.Placeable
import app.modul0.lib.Preferences
import app.modul0.lib.store.LibraryStore
import kotlin.math.roundToInt

/*
 * rest20: start-web pieces found nowhere else in the tree, each written from its callers.
 */

/**
 * The creator space's earnings (UpdatePayout after a payout change, the withdrawal tasks after a withdrawal):
 * reloads the creator status (GET /v1/creator) into [statusState], whose programme the « earnings » tab shows
 * (CreatorScreen reads `program` from it); a failure leaves it as it was and puts its message in [errorState].
 */
suspend fun loadEarnings(statusState: MutableState<in CreatorStatus?>, errorState: MutableState<in String?>) {
    try {
        statusState.value = ApiClient2.THREE.loadCreator()
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
}

/**
 * The settings toggles whose callback R8 merged into one class (PreferenceToggleContent): kind 4 turns audio
 * description on or off, kind 5 the news of the user's modules (notifications), both in the profile's preferences.
 */
class ScreenCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val on = value as Boolean
        when (kind) {
            4 -> LibraryStore.updatePreferences {
                Preferences(it.filmTokStartsMuted, it.notificationsEnabled, it.audioLanguage, it.subtitleLanguage, on)
            }
            5 -> LibraryStore.updatePreferences {
                Preferences(it.filmTokStartsMuted, on, it.audioLanguage, it.subtitleLanguage, it.audioDescription)
            }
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

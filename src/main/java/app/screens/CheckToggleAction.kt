package app.screens

import androidx.compose.runtime.MutableState
import app.api.VideoDetails

/**
 * The no-argument tap handlers that only touch one state holder, one class for several screens (R8 merged them);
 * [kind] says which:
 * - 0 (the fundraiser consent row) and 18 (the upload form's « Générique » header): flip the Boolean;
 * - 12 (the gift offer's "not enough coins" result) and 17 (the credit person editor's cancel): clear the state;
 * - 13 / 14 (the upload form's « Une vidéo » / « Un film » cards): set the draft's kind to "youtube" / "film".
 */
class CheckToggleAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 18 -> state.value = !(state.value as Boolean)
            12, 17 -> state.value = null
            13 -> state.value = withKind(state.value as VideoDetails, "youtube")
            14 -> state.value = withKind(state.value as VideoDetails, "film")
        }
    }

    private fun withKind(details: VideoDetails, kind: String): VideoDetails =
        // Mask: every field kept but the kind (bit 2), as TextFieldUpdater's single-field edits.
        VideoDetails.`copy$default`(details, null, null, kind, null, 0, 0, null, null, null, null, null, false, 262139)
}

package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.modul0.lib.Profile
import app.modul0.lib.store.LibraryStore

/**
 * A tap on a profile of the profile grid (GiftScreenLambda kind 4): [profile] becomes the current one; while the
 * grid is in its editing mode ([editing], the pencil over each avatar) it is not picked but handed to the profile
 * sheet ([sheet], the one « Ajouter un profil » opens), which then edits it ([profileToEdit]; picking it would close
 * the grid, shown only while no profile is current).
 */
class ClickAction(
    private val profile: Profile,
    private val editing: MutableState<Boolean>,
    private val sheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!editing.value) return LibraryStore.switchProfile(profile)
        profileToEdit.value = profile
        sheet.value = true
    }

    companion object {
        /** The profile the grid's sheet edits, tapped in the editing mode. */
        @JvmField val profileToEdit: MutableState<Profile?> = mutableStateOf(null)
    }
}

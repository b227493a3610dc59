package app.mascot

import androidx.compose.runtime.MutableState
import app.modul0.lib.Profile
import app.modul0.lib.store.LibraryStore

/**
 * A tap on a profile of the profile grid (GiftScreenLambda kind 4): [profile] becomes the current one; while the
 * grid is in its editing mode ([editing], the pencil over each avatar) the profile sheet ([sheet], the one « Ajouter
 * un profil » opens) then opens on it [judgement: the grid hands over nothing else to edit it with].
 */
class ClickAction(
    private val profile: Profile,
    private val editing: MutableState<Boolean>,
    private val sheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        LibraryStore.switchProfile(profile)
        if (editing.value) sheet.value = true
    }
}

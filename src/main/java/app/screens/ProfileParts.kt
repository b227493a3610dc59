package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.api.AppScope
import app.mascot.ActionButton
import app.mascot.ButtonStyle
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController
import app.sync.mediaKey
import app.sync.reportProfile
import kotlinx.coroutines.launch

/*
 * Pieces of the profile pages that their Java screens call and that no file of the tree holds.
 */

/**
 * Shows the title a history post is about ([key]: its media key, as mediaKey gives it) when one of the modules
 * offers it; false when none does (ProfileActions 10 then asks for such a module).
 */
fun openByMediaKey(key: String): Boolean {
    val item = LibraryStore.getCatalog().firstOrNull { mediaKey(it) == key || it.id == key } ?: return false
    PlaybackController.showMedia(item)
    return true
}

/**
 * Reports profile [profileId] ([name] as its page shows it) from its page's menu (ProfileShareAction 1), in the
 * background; the thanks or the error shows as a message.
 */
fun reportProfileInBackground(profileId: String, name: String?) {
    AppScope.launch {
        val message = try {
            reportProfile(profileId)
            "Merci, ce profil a été signalé. Tu peux aussi le bloquer."
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
        PlaybackController.showMessage(message)
    }
}

/** The button under a profile's actions that opens La Séance (ProfileScreen2, while the séance is on). */
@Composable
fun SeanceButton(onClick: () -> Unit) {
    ActionButton(ComposeSections.text("seance.open", "La Séance"), Modifier.fillMaxWidth(), ButtonStyle.ACCENT, outlined = true, onClick = onClick)
}

package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ProfileScreen2's « Bloquer @handle » (another profile's more menu): the current profile blocks [handle] at once
 * (LibraryStore.setProfileBlocked: their clips leave the feed, the settings' blocked list shows them) and on the server
 * (PUT /v1/profiles/<me>/blocks/<handle>, as the settings' « Débloquer » sends the DELETE), in [scope]. The notice
 * under the action rows ([notice]) says so, or gives the failure's message.
 */
class BlockProfileAction(
    private val scope: CoroutineScope,
    private val notice: MutableState<String?>,
    private val handle: String,
) : () -> Unit {
    override fun invoke() {
        LibraryStore.setProfileBlocked(handle, true)
        notice.value = "Profil bloqué."
        val me = LibraryStore.currentProfile()?.id ?: return
        scope.launch {
            try {
                ContentRepository.setBlocked(me, handle, true)
            } catch (e: Exception) {
                notice.value = e.message ?: e.toString()
            }
        }
    }
}

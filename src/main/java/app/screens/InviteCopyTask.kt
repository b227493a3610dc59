package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.DepositLink
import app.api.SchoolModule
import app.sync.PlaybackController
import kotlin.coroutines.cancellation.CancellationException

// Crée un lien de dépôt, le copie, puis recharge la liste des liens non révoqués.

internal suspend fun inviteCopyTask(
    m0: SchoolModule,
    context: Context,
    invites: MutableState<List<DepositLink>>,
    inviteError: MutableState<String?>,
) {
    try {
        val label = ComposeSections.resolveLocalizedString(
            "deposit.title", "Déposer un film pour {module}", "module" to m0.name,
        )
        val url = ApiClient2.FOUR.createDepotLink(m0.id, label, null)
        ComposeSections.copyToClipboard(context, url)
        PlaybackController.showMessage(ComposeSections.resolveLocalizedString("invite.copied", "Copié."))
        // If this listing fails, the link is already copied, yet inviteError is still set.
        val refreshed = ApiClient2.FOUR.listDepots(m0.id)
        // A null revoked counts as active, so only an explicit true is hidden.
        invites.value = refreshed.filter { it.revoked != true }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Falls back to toString when the exception has no message.
        inviteError.value = e.message ?: e.toString()
    }
}

/** The coroutine ActionTask2 (kind 9, "copy a deposit link") launches around [inviteCopyTask] (an R8 suspend lambda: the trailing completion is unused). */
class InviteCopyTask(
    private val module: SchoolModule,
    private val context: Context,
    private val invites: MutableState<List<DepositLink>>,
    private val inviteError: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = inviteCopyTask(module, context, invites, inviteError)
}

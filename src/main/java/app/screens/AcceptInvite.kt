/*
 * Joins a school from a pending invite, then removes the invite from the pending list, merges the
 * joined module, adds its id to the library store, shows a translated welcome message and opens
 * the school screen. AcceptInviteTask wraps the function so it can be launched as a coroutine
 * block. Any exception puts its message, or the exception's text when it has none, into the error
 * state instead.
 */
package app.screens

import app.api.ApiClient2
import app.api.PendingInvite
import app.api.SkipTimesRepository
import app.api.StringResources
import app.modul0.lib.store.LibraryStore
import app.mascot.ScreenStack
import app.sync.PlaybackController
import androidx.compose.runtime.MutableState

private suspend fun AcceptInvite(
    invite: PendingInvite,
    navigate: ScreenStack,
    entityId: MutableState<String?>,
) {
    val refCode = invite
    val nextScreens = navigate
    val forYou = entityId
    try {
        // The invite's school ID is sent as the domain only when viaDomain is set; otherwise the
        // domain is null and only the code identifies the invite.
        val module = ApiClient2.FOUR.joinSchool(slug = null, code = refCode.id, domain = refCode.schoolID.takeIf { refCode.viaDomain })
        // This runs only after the join call returns, so a failed join leaves the invite pending.
        SkipTimesRepository.pendingSkipTimesFlow.value =
            SkipTimesRepository.pendingSkipTimesFlow.value - refCode
        SkipTimesRepository.mergeModule(module)
        val microId = LibraryStore
        microId.addNonBlankIds(android.support.v4.media.session.b_2.Q(module.id))
        PlaybackController.showMessage(
            StringResources.translate("invite.joined", "Bienvenue dans {module}.", Pair("module", module.name))
        )
        nextScreens.pushScreen(FundingSectionLambda(module, 2))
    } catch (ex: Exception) {
        forYou.value = ex.message ?: ex.toString()
    }
    return
}

/** Accepting a pending school invite (ViewAction 27): joins, then opens the school; an error is shown. */
class AcceptInviteTask(
    private val invite: PendingInvite,
    private val navigate: ScreenStack,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = AcceptInvite(invite, navigate, error)
}

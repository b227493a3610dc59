/*
 * Joins a module from the entered invite code, records it in SkipTimesRepository and LibraryStore,
 * shows a welcome message, then swaps the current screen for the module's screen. The scope
 * overload forwards to the suspend invoke, so launching this as a coroutine block runs the same
 * steps. An ordinary failure puts its message in error, and busy is reset after success or such a
 * failure.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import app.api.ApiClient2
import app.api.SkipTimesRepository
import app.mascot.ScreenStack
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController

/**
 * Rejoint un module via un code d'invitation, affiche un message de bienvenue puis
 * remplace l'écran courant par celui du module rejoint.
 */
class JoinInviteAction(
    private val nav: ScreenStack,
    private val code: MutableState<String>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** ActionTask2 10 (busy already set) launches it as a coroutine block. */
    constructor(
        nav: ScreenStack, code: MutableState<String>, error: MutableState<String?>, busy: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(nav, code, error, busy)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val module = ApiClient2.joinSchool(code.value)
            SkipTimesRepository.mergeModule(module)
            LibraryStore.addNonBlankIds(listOf(module.id))
            PlaybackController.showMessage(ComposeSections.localizedFormat("invite.joined", "Bienvenue dans {module}.", "module" to module.name))
            // Popping first makes the module screen replace the current one.
            nav.popScreen()
            nav.pushScreen(FundingSectionLambda(module, 2))
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of shown as an error, so busy is left unchanged.
            throw e
        } catch (e: Exception) { error.value = e.message ?: e.toString() }
        busy.value = false
    }
}

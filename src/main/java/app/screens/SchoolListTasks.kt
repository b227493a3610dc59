package app.screens

import androidx.compose.runtime.MutableState
import app.api.DepositLink
import app.api.ModuleInvite
import app.api.SchoolModule
import app.modul0.lib.ModuleManifest
import kotlinx.coroutines.CoroutineScope

// Coroutines launched by ViewAction's click handlers; each runs a first-commit task body.

/** "Retirer l'invitation" (ViewAction 13): deletes the invitation and drops it from the list. */
class DeleteInvitationTask(
    private val invitation: ModuleInvite,
    private val school: SchoolModule,
    private val invitations: MutableState<List<ModuleInvite>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteInvitation(invitation, school, invitations)
}

/** Closing a deposit link (ViewAction 14): deletes it and drops it from the list. */
class DeleteDepotTask(
    private val depot: DepositLink,
    private val school: SchoolModule,
    private val depots: MutableState<List<DepositLink>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteDepotAction(depot, school, depots)
}

/** Updating a channel's catalogue (ViewAction 25): status text, then busy cleared. */
class UpdateCatalogueJob(
    private val manifest: ModuleManifest,
    private val status: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateCatalogueTask(manifest, status, busy)
}

package app.screens

import app.api.ApiClient2
import app.api.ModuleInvite
import app.api.SchoolModule
import Q.MutableState

suspend fun deleteInvitation(invitation: ModuleInvite, school: SchoolModule, invitationsState: MutableState<List<ModuleInvite>>) {
    // A failed DELETE is swallowed; the invitation leaves the list only when the DELETE succeeds.
    runCatching { ApiClient2.FOUR.sendRequest("/v1/ecoles/${school.id}/invitations/${invitation.id}", "DELETE", null) }
        .onSuccess { invitationsState.value = invitationsState.value - invitation }
}

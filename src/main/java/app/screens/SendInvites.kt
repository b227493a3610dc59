/*
 * Sends up to 200 invitations for a school module with the selected role. It shows a localized
 * count plus any skipped entries, clears the input, and reloads the pending invitation list.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.MemberRole
import app.api.SchoolModule

internal class SendInvites(
    private val profile: SchoolModule,
    private val inviteIds: ArrayList<String>,
    private val sessionState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val inputState: MutableState<Any?>,
    private val invitesState: MutableState<Any?>
) {
    suspend fun invoke() {
        // take(200) keeps the first 200 ids, and any ids beyond that are not sent.
        val result = ApiClient2.FOUR.inviteMembers(
            profile.id,
            inviteIds.take(200),
            sessionState.value as MemberRole
        )
        val sent = result.first as Int
        val skipped = result.second as List<*>
        // Exactly one sent invitation uses the singular text. Counts such as 0 or 5 use the plural
        // text, with the count passed as n.
        val message = if (sent == 1) {
            ComposeSections.formatLocalizedString("invite.sent.one", "Invitation envoyée.")
        } else {
            ComposeSections.formatLocalizedString(
                "invite.sent.many",
                "{n} invitations envoyées.",
                Pair("n", sent)
            )
        }
        val details = if (skipped.isNotEmpty()) {
            "\n" + skipped.joinToString("\n")
        } else {
            ""
        }
        messageState.value = message + details
        inputState.value = ""
        val invites = ApiClient2.FOUR.listInvitations(profile.id)
        // Only invitations that are neither revoked nor accepted are kept.
        invitesState.value = invites.filter { !it.revoked && it.acceptedAt == null }
    }
}

/*
 * Cuts a pasted invite link down to its last path segment before any query, joins the school with
 * it, and stores the pending invite or a localized expired-code message; an empty result does
 * nothing.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.PendingInvite

internal suspend fun joinClassByCode(code: String, resultState: MutableState<PendingInvite?>, errorState: MutableState<String?>) {
    val clean = code.replace("/rejoindre/", "").substringBefore("?").substringAfterLast('/')
    if (clean.isNotEmpty()) {
        // A thrown call is swallowed, leaving both states unchanged.
        runCatching { ApiClient2.FOUR.joinSchool(clean) }.onSuccess { res ->
            val (pi, ok, _) = res
            if (ok) resultState.value = pi
            else errorState.value = ComposeSections.resolveLocalizedString("invite.error.codeExpired", "Ce code a expiré. Demande-en un nouveau à ton école.")
        }
    }
}

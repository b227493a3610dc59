/*
 * Two actions on a school use the same API client. One PUTs a normalized email domain with a role,
 * and the other requests a code for a role. Both report through messageState.
 */
package app.screens

import app.api.ApiClient2
import app.api.MemberRole
import app.api.SchoolModule
import Q.MutableState

suspend fun openDomain(school: SchoolModule, domainState: MutableState<String?>, roleState: MutableState<MemberRole>, messageState: MutableState<String?>) {
    val api = ApiClient2.FOUR
    run {
        // For example, " @Exemple.FR" becomes "exemple.fr".
        val domain = domainState.value?.trim()?.removePrefix("@")?.lowercase()
        api.sendRequest("/v1/ecoles/${school.id}/domaine", "PUT", mapOf("domain" to domain, "role" to roleState.value.id))
        // The message reads the raw state value with only "@" removed, not the normalized domain
        // sent above.
        messageState.value = "C'est ouvert : les adresses @${domainState.value!!.removePrefix("@")} entrent seules."
    }
}
suspend fun requestOpenCode(school: SchoolModule, roleState: MutableState<MemberRole>, messageState: MutableState<String?>) {
    val api = ApiClient2.FOUR
    messageState.value = api.requestCode(school.id, roleState.value)
}

package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2

private suspend fun inviteFamilies(
    campaign: Campaign,
    emailsState: MutableState<String>,
    childNameState: MutableState<String>,
    messageState: MutableState<String>,
    status: MutableState<String?>,
    sendingFlag: MutableState<Boolean>
) {
    status.value = try {
        val response = CoinWallet.requestWithDefaults(
            "/v1/campaigns/${campaign.id}/invite",
            "POST",
            mapOf(
                "emails" to emailsState.value,
                "childName" to childNameState.value.trim(),
                "message" to messageState.value.trim(),
                "video" to (campaign.video ?: ""),
                "familiesConsent" to true
            )
        ) as L6.z_2
        // A missing "sent" counts as 0. The plural "s" is added only above 1, so 0 reads
        // "famille".
        val count = TextUtils2.getInteger(response, "sent") ?: 0
        "Envoyé à $count famille" + (if (count > 1) "s" else "") + "."
    } catch (error: Exception) {
        // Status becomes null when the exception has no message.
        error.message
    }
    sendingFlag.value = false
}

/**
 * SetFlagAndLaunch 1's launch of [inviteFamilies] (the families' dialog, « Envoyer aux familles »): the
 * addresses, the film or pupil's name and the school's note; R8's completion is unused.
 */
class InviteFamiliesJob(
    private val campaign: Campaign,
    private val emails: MutableState<String>,
    private val childName: MutableState<String>,
    private val message: MutableState<String>,
    private val status: MutableState<String?>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = inviteFamilies(campaign, emails, childName, message, status, sending)
}

/**
 * SetFlagAndLaunch 0, the same dialog's preview: the e-mail the families get, its subject (« Regarde »
 * and the name typed, as the dialog's hint says) and its body (the school's note, then the campaign's link), into
 * [preview]; [previewing] cleared after. Written here from the dialog [judgement]: no call of the back end asks for it.
 */
class InvitePreviewCoroutine(
    private val campaign: Campaign,
    private val childName: MutableState<String>,
    private val message: MutableState<String>,
    private val preview: MutableState<Pair<String, String>?>,
    private val status: MutableState<String?>,
    private val previewing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        status.value = null
        preview.value = Pair("Regarde " + childName.value.trim(),
            listOf(message.value.trim(), campaign.shareUrl()).filter { it.isNotEmpty() }.joinToString("\n\n"))
        previewing.value = false
    }
}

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

/*
 * Posts a new campaign built from the form states, then reports success or stores the error
 * message.
 */
package app.screens

import androidx.compose.runtime.MutableState

internal suspend fun CreateCampaign(
    goal: Int?,
    tiers: java.util.ArrayList<Any?>,
    onSuccess: () -> Unit,
    titleState: MutableState<String>,
    schoolState: MutableState<String>,
    videoState: MutableState<String?>,
    errorState: MutableState<String?>,
    doneState: MutableState<Boolean>
) {
    try {
        // Title and school are trimmed, while the goal, video and tiers are sent as given.
        CoinWallet.requestWithDefaults(
            endpoint = "/v1/campaigns",
            method = "POST",
            body = mapOf(
                "title" to titleState.value.trim(),
                "school" to schoolState.value.trim(),
                "goal" to goal,
                "video" to videoState.value,
                "tiers" to tiers,
            )
        )
        // This runs only if the request returned without throwing.
        onSuccess()
    } catch (e: Exception) {
        errorState.value = e.message
    }
    // This is reached after both success and failure, so the done flag is always reset.
    doneState.value = false
}

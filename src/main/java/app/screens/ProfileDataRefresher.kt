/*
 * Acts as a suspend lambda over a CoroutineScope, so it can be launched directly, though the scope
 * itself is ignored. Each invocation makes one sendGift call with the captured profile values, the
 * context and seven state flows. A thrown Exception is caught and its message is stored in
 * statusFlow, which becomes null if the exception has no message.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Runs [sendGift] with the captured values and shows its error message in [statusFlow].
 */
internal class ProfileDataRefresher(
    private val repository: GiftItem,
    private val profileId: String,
    private val profileKey: String?,
    private val profileToken: String?,
    private val retryCount: Int,
    private val appContext: Context,
    private val statusFlow: MutableState<String?>,
    private val firstFlow: MutableState<Boolean>,
    private val secondFlow: MutableState<Boolean>,
    private val thirdFlow: MutableState<Boolean>,
    private val fourthFlow: MutableState<Boolean>,
    private val fifthFlow: MutableState<Boolean>,
    private val sixthFlow: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            // The repository is first in the constructor but is passed as the last argument here.
            sendGift(
                profileId,
                profileKey,
                profileToken,
                retryCount,
                appContext,
                statusFlow,
                firstFlow,
                secondFlow,
                thirdFlow,
                fourthFlow,
                fifthFlow,
                sixthFlow,
                repository,
            )
        } catch (error: Exception) {
            statusFlow.value = error.message
        }
    }
}

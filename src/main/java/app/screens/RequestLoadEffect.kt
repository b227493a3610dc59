package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.CreatorRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The publish screen's LaunchedEffect(signedIn) (PublishScreens.publishScreen): once signed in, reads the account's creator
 * status (GET /v1/creator): [approved] as the status says (ChannelPage then shows « C'est accepté ! »), [request] its
 * creator request, if any; [checked] turns true once the answer is in (ChannelPage shows a spinner until then).
 * [completion] is the launch's own (unused).
 */
class RequestLoadEffect(
    private val signedIn: Boolean,
    private val approved: MutableState<Boolean>,
    private val request: MutableState<CreatorRequest?>,
    private val checked: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!signedIn) return
        val status = try {
            ApiClient2.THREE.loadCreator()
        } catch (e: Exception) {
            null
        }
        approved.value = status?.approved == true
        request.value = status?.request
        checked.value = true
    }
}

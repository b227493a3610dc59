package app.screens

import androidx.compose.runtime.MutableState
import app.catalog.StreamResolver
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope

/** Runs the module test of [response]: its catalogue (or the failure) goes to [stateHolder], then [stateHolder2] clears. */
class FetchResultState(
    private val response: StreamResolver,
    private val stateHolder: MutableState<Result<List<MediaItem>>?>,
    private val stateHolder2: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            Result.success(response.validateParams())
        } catch (e: Exception) {
            Result.failure(e)
        }
        stateHolder.value = result
        // The busy flag clears only after the result is stored.
        stateHolder2.value = false
    }
}

/*
 * Clears the previous stats and then requests the stats for the current index and the module id.
 * Any failure writes its message into the error state, or the exception's string form when the
 * message is null.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.ModuleStats
import app.api.SchoolModule
import kotlinx.coroutines.CoroutineScope

/**
 * Nollställer [resultState] och hämtar sedan statistiken för sidan i
 * [indexState]; vid fel hamnar meddelandet i [errorState].
 */
internal class IndexedFetcher(
    private val settingsSource: SchoolModule,
    private val resultState: MutableState<ModuleStats?>,
    private val indexState: MutableState<Number>,
    private val errorState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first leaves the result null while the request runs and after it fails.
        resultState.value = null
        try {
            resultState.value = ApiClient2.FOUR.getEcoleStats(
                indexState.value.toInt(),
                settingsSource.id
            )
        } catch (error: Exception) {
            errorState.value = error.message ?: error.toString()
        }
    }
}

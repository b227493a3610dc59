/*
 * Loads the members page for the module's id into the success state. Any other failure stores its
 * message, or its string form when the message is null, as the error.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.ModuleStats
import app.api.SchoolModule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Hämtar sidan för [settingsSource] till [successState];
 * vid fel hamnar meddelandet i [errorState].
 */
internal class SettingsLoadTask(
    private val settingsSource: SchoolModule,
    private val successState: MutableState<Pair<Int, ModuleStats>?>,
    private val errorState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            successState.value = ApiClient2.FOUR.getMembersPage(settingsSource.id)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            errorState.value = error.message ?: error.toString()
        }
    }
}

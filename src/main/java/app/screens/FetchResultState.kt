/*
 * Runs validateParams on the resolver, stores the outcome as a success or failure Result, then
 * clears the flag.
 */
package app.screens

import app.catalog.StreamResolver
import java.io.Serializable

suspend fun fetchResultState(
    response: StreamResolver,
    stateHolder: Q.X_2<Result<List<app.modul0.lib.MediaItem>>?>,
    stateHolder2: Q.X_2<Boolean>
) {
    val result = try {
        Result.success(response.validateParams())
    } catch (e: Exception) {
        Result.failure(e)
    }
    stateHolder.value = result
    stateHolder2.value = false
}

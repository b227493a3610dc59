/*
 * Loads the films in the "a-valider" and "verification" statuses of one school module and joins
 * them in that order; a failure stores its message and clears the list.
 */
package app.screens

import app.api.ApiClient2
import app.api.SchoolModule
import androidx.compose.runtime.MutableState

class ValidationLoader(
    private val store: SchoolModule,
    private val inputFlow: MutableState<List<Any?>>,
    private val errorFlow: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            val waiting = ApiClient2.FOUR.listFilms(store.id, "a-valider")
            // This call runs only after the first succeeds.
            val verification = ApiClient2.FOUR.listFilms(store.id, "verification")
            inputFlow.value = waiting + verification
        } catch (e: Exception) {
            errorFlow.value = e.message ?: e.toString()
            inputFlow.value = emptyList()
        }
    }
}

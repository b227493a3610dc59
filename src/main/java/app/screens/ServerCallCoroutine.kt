/*
 * Runs block. An IOException becomes a fixed retry message, and any other exception becomes its
 * own message, which may be null. Loading is cleared afterwards on both paths.
 */
package app.screens

import androidx.compose.runtime.MutableState
import java.io.IOException

suspend fun serverCall(
    block: suspend () -> Unit,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    try {
        block()
    } catch (it: Exception) {
        error.value = (if (it is IOException) {
            "Le serveur ne répond pas. Rien n'a été débité. Réessaie."
        } else {
            it.message
        })
    }
    loading.value = false
}

package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule

/** Charge la liste de l'onglet ; en cas d'erreur, message dans errorOut et liste vide. */
internal suspend fun loadListTask3(
    ecole: SchoolModule,
    listOut: MutableState<List<Any?>>,
    errorOut: MutableState<String?>,
) {
    try {
        // ApiClient2.FOUR is only reached here; any Exception leaves an empty list.
        val list = ApiClient2.FOUR.loadCalls(ecole.id)
        listOut.value = list
    } catch (e: Exception) {
        // Falls back to toString() so an exception without a message still shows non-null error
        // text.
        errorOut.value = e.message ?: e.toString()
        listOut.value = emptyList()
    }
}

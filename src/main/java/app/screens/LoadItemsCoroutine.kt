/*
 * Fetches a film call and its item list for the given id into two states, and the ranking too when
 * user is true; any exception's message, or its text when that is null, goes into error.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.FilmCall

suspend fun loadItems(
    onShowDetail: String,
    user: Boolean,
    itemsState: MutableState<FilmCall?>,
    itemState: MutableState<List<Any>?>,
    filmcall: MutableState<List<Any>>,
    error: MutableState<String>,
) {
    try {
        val result = ApiClient2.getCallFilms(onShowDetail)
        itemsState.value = result.first
        itemState.value = result.second
        // If fetchRanking throws, itemsState and itemState keep the values already set above.
        if (user) {
            filmcall.value = ApiClient2.fetchRanking(onShowDetail)
        }
    } catch (it: Exception) {
        error.value = (it.message ?: it.toString())
    }
}

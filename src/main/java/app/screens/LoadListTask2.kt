/*
 * Stores the list fetched for a school id in the state, replacing a null result with an empty
 * list.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2

suspend fun loadListTask2(schoolId: String, result: MutableState<List<Any>>) {
    val fresh = ApiClient2.FIVE.getComments(schoolId)
    result.value = fresh.orEmpty()
}

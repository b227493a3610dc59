/*
 * Loads the member list for the given school and replaces members with it; on failure the previous
 * list stays as it was.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule
import kotlinx.coroutines.CoroutineScope

class ListLoader2(val school: SchoolModule, val members: MutableState<List<Any>>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      runCatching { ApiClient2.getMembers(school.id) }
         .onSuccess { members.value = it }
   }
}

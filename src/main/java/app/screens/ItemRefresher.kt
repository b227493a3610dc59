/*
 * Reloads a school by id and publishes it to itemFlow, using the fallback role when the server
 * gives none, then merges the new module into SkipTimesRepository.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.MemberRole
import app.api.SchoolModule
import app.api.SkipTimesRepository
import kotlinx.coroutines.CoroutineScope

class ItemRefresher(val itemId: String, val fallbackItem: MemberRole, val itemFlow: MutableState<SchoolModule?>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // A failure is swallowed, and itemFlow keeps its old value.
      runCatching { ApiClient2.getEcole(itemId) }
         .onSuccess { school ->
            itemFlow.value = SchoolModule.withRole(school, school.role ?: fallbackItem)
            SkipTimesRepository.mergeModule(itemFlow.value!!)
         }
   }
}

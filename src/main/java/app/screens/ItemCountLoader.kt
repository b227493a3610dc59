/*
 * Fetches a count from LibraryStore and folds it into the profile summary held in email, reports a
 * failure through orders and clears topping afterwards.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ProfileSummary
import app.modul0.lib.store.LibraryStore
import app.sync.loadCount
import kotlinx.coroutines.CoroutineScope

class ItemCountLoader(val copy: String, val triplet: Boolean, val email: MutableState<ProfileSummary?>, val orders: MutableState<String?>, val topping: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      try {
         // The flag passed here is the inverse of triplet, and the same inverted value becomes
         // isFollowing below.
         val count = LibraryStore.loadCount(copy, !triplet)
         val current = email.value
         email.value = if (current != null) {
            // keep the server count when there is one, otherwise the one already shown
            current.copy(followers = count ?: email.value!!.followers, isFollowing = !triplet)
         } else {
            null
         }
      } catch (e: Exception) {
         orders.value = e.message ?: e.toString()
      }

      // Reached after a success and after a caught exception alike.
      topping.value = false
   }
}

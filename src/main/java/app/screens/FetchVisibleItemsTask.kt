/*
 * Lists the profile's deposit links and publishes only those not revoked.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.DepositLink
import app.api.SchoolModule

class FetchVisibleItemsTask(
    private val profile: SchoolModule,
    private val itemsState: MutableState<List<DepositLink>>
) {
    suspend fun run() {
        val list = try {
            ApiClient2.FOUR.listDepots(profile.id)
        } catch (e: Throwable) {
            // Any Throwable, cancellation included, returns early and keeps the current list.
            return
        }
        itemsState.value = list.filter { !it.revoked }
    }

}

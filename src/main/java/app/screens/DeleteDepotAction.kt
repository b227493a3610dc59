package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.DepositLink
import app.api.SchoolModule

suspend fun deleteDepotAction(depot: DepositLink, school: SchoolModule, depotList: MutableState<List<DepositLink>>) {
    // Request errors are ignored; the depot is removed locally either way.
    runCatching { ApiClient2.FOUR.request("/v1/ecoles/${school.id}/depot" + "s" + "/${depot.id}", method = "DELETE") }
    depotList.value = depotList.value - depot
}

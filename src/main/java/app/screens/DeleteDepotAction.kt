package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.DepositLink
import app.api.SchoolModule

suspend fun deleteDepotAction(depot: DepositLink, school: SchoolModule, depotList: MutableState<List<DepositLink>>) {
    // The depot is removed locally only when the request succeeds.
    runCatching { ApiClient2.FOUR.request("/v1/ecoles/${school.id}/depot" + "s" + "/${depot.id}", method = "DELETE") }
        .onSuccess { depotList.value = depotList.value - depot }
}

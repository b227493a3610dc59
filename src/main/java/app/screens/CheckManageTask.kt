package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule

/** Vérifie côté serveur si on peut gérer les membres ; résultat dans resultOut. */
internal suspend fun checkManageTask(
    ecole: SchoolModule,
    resultOut: MutableState<Any?>,
) {
    val role = ecole.role ?: return
    // The server is asked only when a role exists and cannot manage; otherwise resultOut is left
    // unchanged.
    if (role.canManage) return

    resultOut.value = try {
        ApiClient2.FOUR.getMembersPage(ecole.id)
    } catch (_: Throwable) {
        // Any failure stores null, replacing whatever result was there before.
        null
    }
}

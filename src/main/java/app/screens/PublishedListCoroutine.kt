/*
 * Loads a module's film list into items. Modules whose role can manage get the "programme" and
 * "publie" lists concatenated. Others get "tous", or "publie" when that call throws.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule

suspend fun publishedList(
    module: SchoolModule,
    items: MutableState<List<Any>>,
    errorState: MutableState<String>,
) {
    try {
        // isLoadingIcon holds the module's role and role holds its id; a null role takes the else
        // branch.
        val isLoadingIcon = module.role
        val role = module.id
        items.value = if (isLoadingIcon != null && isLoadingIcon.canManage) {
            ApiClient2.listFilms(role, "programme") + ApiClient2.listFilms(role, "publie")
        } else {
            // Falls back to the published films when the full list fails.
            runCatching {
                ApiClient2.listFilms(role, "tous")
            }.getOrElse {
                ApiClient2.listFilms(role, "publie")
            }
        }
    } catch (it: Exception) {
        errorState.value = it.message ?: it.toString()
        items.value = emptyList()
    }
}

/*
 * Searches the Iconify API for icon names matching the query and its English translation, merging
 * the results into iconResults while driving the loading and error states.
 */
package app.mascot

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.HttpResponse
import app.api.TextUtils2
import app.api.Translator
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

suspend fun searchIcons(
    queryInput: MutableState<String>,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    iconResults: MutableState<List<String>>
) {
    // A blank query falls back to "film" and runs at once, while a typed one waits 350 ms before
    // touching any state.
    val query = queryInput.value.trim().ifEmpty { "film" }
    if (queryInput.value.isNotBlank()) {
        delay(350)
    }
    loading.value = true
    errorMessage.value = null

    // Cherche aussi avec la traduction anglaise de la requête
    val queries = buildList {
        add(query.lowercase())
        // A failed translation is dropped, leaving only the original term.
        val translated = try {
            Translator.translateText(query, "fr", "en")
        } catch (_: Throwable) { null }
        translated?.trim()?.lowercase()?.let { add(it) }
    }.distinct()

    val allIcons = mutableListOf<String>()
    var requestFailed = false
    for (term in queries) {
        val resp: HttpResponse? = try {
            val encoded = TextUtils2.urlEncode(term)
            val url = "https://api.iconify.design/search?query=$encoded&limit=120&prefixes=tabler,lucide,mdi,ph,material-symbols,ri,iconoir,bi,mingcute,solar,game-icons"
            ApiClient.sendRequest(url = url, timeoutSeconds = 15.0)
        } catch (_: Throwable) {
            // A failed request marks the search as failed, but the loop still queries the
            // remaining terms.
            requestFailed = true
            null
        }
        val json = resp?.let { TextUtils2.parseJson(it.text) } as? JsonObject
        val iconsArray = json?.get("icons") as? JsonArray
        val icons = iconsArray?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()
        allIcons.addAll(icons)
    }
    // Icons returned for both terms appear once, in the order first found.
    iconResults.value = allIcons.distinct()
    loading.value = false
    // An error shows only when nothing was found, so a partial network failure that still has
    // results stays silent.
    if (iconResults.value.isEmpty()) {
        errorMessage.value = if (requestFailed) {
            "Erreur réseau : impossible de rechercher des icônes pour « $query »."
        } else {
            "Aucune icône trouvée pour « $query »."
        }
    }
}

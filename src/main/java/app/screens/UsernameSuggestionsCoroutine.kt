/*
 * Builds up to three username suggestions in two passes. Local variants are shown at once. After a
 * 300 ms pause, server suggestions are placed ahead of the local ones and deduplicated. Every
 * candidate must pass the profile filter.
 */
package app.screens

import app.api.ContentRepository
import app.modul0.lib.Profile
import app.sync.ProfileFilterAction
import Q.MutableState
import kotlinx.coroutines.delay
import java.util.Calendar

suspend fun loadUsernameSuggestions(enabled: Boolean, profile: Profile?, suggestionsState: MutableState<List<String>>, nameState: MutableState<String>) {
    if (!enabled) {
        suggestionsState.value = emptyList()
    } else {
        val profileNames = nameState.value.trim()
        val filterAction = ProfileFilterAction(profile, 1)
        val lowercaseUsername = profileNames.lowercase()
        val parts = lowercaseUsername.split(Regex(pattern = "\\s+"))
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // For the name "Ana Lee" in year Y, the candidates are "Ana Lee 2", "Ana Lee_",
        // "ana.lee.Y", "Ana Lee 3" and "Ana Lee_0".
        val localSuggestions = listOf("$profileNames 2", "${profileNames}_", "${parts.joinToString(".")}.${currentYear}", "$profileNames 3", "${profileNames}_0").filter {
            suggestion ->
            filterAction.invoke(suggestion) as Boolean
        }
        suggestionsState.value = localSuggestions.take(3)
        delay(300L)
        val uniqueSuggestions = mutableListOf<String>()
        val seenNormalized = mutableSetOf<String?>()
        ((ContentRepository.checkNameAvailable(profileNames, profile?.id)?.second ?: emptyList()) + localSuggestions).forEach {
            suggestion ->
            if (filterAction.invoke(suggestion) as Boolean) {
                val lowerCase = suggestion.lowercase()
                // Compare suggestions case-insensitively and ignoring spaces
                val normalized = lowerCase.filterNot { Character.isSpaceChar(it) }
                // add returns false for a normalized form already seen, so the first spelling
                // wins. Server suggestions come first, so they beat matching local ones.
                if (seenNormalized.add(normalized)) {
                    uniqueSuggestions.add(suggestion)
                }
            }
        }

        suggestionsState.value = uniqueSuggestions.take(3)
    }
}

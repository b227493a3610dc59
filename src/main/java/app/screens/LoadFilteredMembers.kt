package app.screens

import app.api.ApiClient2
import app.api.ModulePerson
import app.api.TmdbPersonHit
import app.api.VideoCredit
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun LoadFilteredMembers(
    input: VideoCredit,
    refCode: String,
    outcome: MutableState<List<ModulePerson>>,
    p1: MutableState<List<TmdbPersonHit>>,
    lastLogin: MutableState<Boolean>,
) {
    val loginInput = input
    val code = refCode
    val targetRef = outcome
    // No search when a selection is already set or the query is too short
    if (loginInput.person != null || code.length < 2) {
        targetRef.value = emptyList()
        p1.value = emptyList()
        lastLogin.value = false
        return
    }

    // Debounce step: if the caller cancels this coroutine on each keystroke, only a query held for
    // 350 ms reaches the server.
    delay(350)
    lastLogin.value = true
    val listOf2 = ApiClient2.MODE_9.searchPeople(code)
    val cur = listOf2
    val tmdbArrayList = ArrayList<Int>()
    for (item3 in cur) {
        val tmdbId = item3.tmdbId
        if (tmdbId != null) {
            tmdbArrayList.add(tmdbId)
        }
    }
    // Only hits with a tmdbId join the set; people without one never hide a cast hit.
    val set = tmdbArrayList.toSet()
    val udindexOfFirst = cur
    targetRef.value = udindexOfFirst
    val listOf = ApiClient2.MODE_9.searchCast(code)
    val shot = listOf
    // Hide hits that are already known people
    val cs = shot.filter { noteshot -> noteshot.personId !in set }
    p1.value = cs
    lastLogin.value = false
    return
}

/**
 * The credit editor's person search, as BitmapLoader2 launches it (keyed on the typed name): [LoadFilteredMembers]
 * into the app's people and the TMDb cast hits (the trailing completion is null there).
 */
class SearchProfiles(
    private val input: VideoCredit,
    private val refCode: String,
    private val outcome: MutableState<List<ModulePerson>>,
    private val p1: MutableState<List<TmdbPersonHit>>,
    private val lastLogin: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadFilteredMembers(input, refCode, outcome, p1, lastLogin)
}

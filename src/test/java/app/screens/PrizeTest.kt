package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.PrizeNominee
import app.api.SkipTimesRepository
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 80 (the public prize): a vote for a nominee, as ViewAction 11 casts it, against the back end's prize (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class PrizeTest {
    private fun signIn(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "bobine"))
    }

    @Test
    fun job80_aVoteForANomineeIsTheOneTheServerKeeps() = runBlocking {
        signIn("Roux")
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
        val call = ApiClient2.FOUR.createAppel(school.id, "Courts de juin", "", System.currentTimeMillis() / 1000.0 + 86400, emptyList())
        ApiClient2.FOUR.submitLaureates(call.id, listOf("v-ecume" to "Grand prix", "v-phare" to "Prix du jury"))
        signIn("Jules")
        SkipTimesRepository.loadSegments()
        val prize = SkipTimesRepository.mediaType.value!!
        val nominee = prize.nominees.filterIsInstance<PrizeNominee>().first { it.video == "v-phare" }
        val voted = mutableStateOf<String?>(null)
        VoteCoroutine(prize, nominee, voted, null).invoke(this)
        SkipTimesRepository.loadSegments()
        assertEquals(listOf("v-phare", "v-phare"), listOf(voted.value, SkipTimesRepository.mediaType.value!!.myVote))
    }
}

package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.MemberRole
import app.api.SkipTimesRepository
import app.mascot.ScreenStack
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 77 (join a school): the code of an invitation link, on the join screen, makes a member with the link's role. */
@RunWith(RobolectricTestRunner::class)
class JoinSchoolTest {
    private fun signIn(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "tableau-noir"))
    }

    @Test
    fun job77_anInvitationLinksCodeJoinsWithItsRoleAndOpensTheSchool() = runBlocking {
        signIn("Roux")
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
        val link = ApiClient2.FOUR.createRequestRole(school.id, MemberRole.CONTRIBUTOR).second!!
        signIn("Jules")
        val stack = ScreenStack().apply { pushScreen { _: Any?, _: Any? -> } } // the join screen
        val joinScreen = stack.screens.single()
        val error = mutableStateOf<String?>(null)
        val busy = mutableStateOf(true)

        JoinInviteAction(stack, mutableStateOf("ZZ" + inviteCode(link)), error, busy)() // a mistyped code
        assertTrue(error.value!!.isNotEmpty())
        assertEquals(listOf(false, true), listOf(busy.value, stack.screens.single() === joinScreen))

        error.value = null
        JoinInviteAction(stack, mutableStateOf(inviteCode(link)), error, busy)()
        assertNull(error.value)
        assertTrue(stack.screens.single() is FundingSectionLambda) // the school's page in place of the join screen
        assertEquals(MemberRole.CONTRIBUTOR, SkipTimesRepository.skipTimes.single { it.id == school.id }.role)
        assertTrue(school.id in LibraryStore.getLibrary().schoolModuleIDs)
    }
}

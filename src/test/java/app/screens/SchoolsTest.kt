package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.DepositLink
import app.api.MemberRole
import app.api.SchoolModule
import app.mascot.ScreenStack
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** Jobs 76, 78 and 79 (schools): what a school's owner does with it, against the back end's écoles (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SchoolsTest {
    private fun signIn(name: String, email: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register(name, email, "tableau-noir"))
    }

    private fun school(): SchoolModule = runBlocking {
        signIn("Mme Roux", "roux.${System.nanoTime()}@lumiere.fr")
        ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
    }

    @Test
    fun job76_aSchoolMadeFromTheWizardIsTheServersAndOpensToItsDomain() = runBlocking {
        signIn("Mme Roux", "roux.${System.nanoTime()}@lumiere.fr")
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.school",
            "type École Lumière=École du Port", "type Atelier cinéma=Courts et animation", "tap Créer mon école", "wait 1500"))
            session.run(step)
        val school = ApiClient2.FOUR.fetchByKind().first.single()
        val now = Calendar.getInstance()
        val start = now.get(Calendar.YEAR) - if (now.get(Calendar.MONTH) >= Calendar.SEPTEMBER) 0 else 1
        assertEquals(listOf("École du Port", "Courts et animation", mapOf("annee" to listOf("$start-${start + 1}"))),
            listOf(school.name, school.summary, school.categories))
        assertTrue(session.texts().containsAll(listOf("École du Port", "Courts et animation")))  // the new école's header
        val message = mutableStateOf<String?>(null)
        openDomain(school, mutableStateOf<String?>("@Lumiere.FR"), mutableStateOf(MemberRole.CONTRIBUTOR), message)
        assertEquals("C'est ouvert : les adresses @Lumiere.FR entrent seules.", message.value)
        signIn("Jules", "jules@lumiere.fr")
        assertEquals(MemberRole.CONTRIBUTOR, ApiClient2.FOUR.joinSchool(null, null, "lumiere.fr").role)
    }

    @Test
    fun job78_aDeletedDepositLinkLeavesTheListHereAndOnTheServer() = runBlocking {
        val school = school()
        ApiClient2.FOUR.createDepotLink(school.id, "Courts de juin", null)
        ApiClient2.FOUR.createDepotLink(school.id, "Courts de juillet", null)
        val depots = mutableStateOf<List<DepositLink>>(ApiClient2.FOUR.listDepots(school.id))
        deleteDepotAction(depots.value.first(), school, depots)
        assertEquals(listOf("Courts de juillet"), depots.value.map { it.label })
        assertEquals(listOf("Courts de juillet"), ApiClient2.FOUR.listDepots(school.id).map { it.label })
    }

    @Test
    fun job79_aCallForFilmsOpensOnlyWithADeadlineToCome() = runBlocking {
        val school = school()
        val stack = ScreenStack().apply { pushScreen { _: Any?, _: Any? -> } }
        val error = mutableStateOf<String?>(null)
        val busy = mutableStateOf(true)
        fun submit(deadline: Double) = runBlocking {
            SubmitReviewTask(school, stack, mutableStateOf(" Prix du court "), mutableStateOf("10 minutes au plus."),
                mutableStateOf(deadline), mutableStateOf(setOf("jury-1")), error, busy).run()
        }
        val now = System.currentTimeMillis() / 1000.0
        submit(now - 3600)
        assertEquals(Triple("La date limite est déjà passée.", false, 1), Triple(error.value, busy.value, stack.screens.size))
        submit(now + 30 * 86400)
        assertEquals(0, stack.screens.size)
        assertEquals(listOf("Prix du court" to listOf("jury-1")), ApiClient2.FOUR.loadCalls(school.id).map { it.title to it.jury })
    }
}

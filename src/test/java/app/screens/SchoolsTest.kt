package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.ContentRepository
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
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog

/** Jobs 76, 78 and 79 (schools): what a school's owner does with it from the start, against the back end's écoles (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SchoolsTest {
    private fun school(): SchoolModule = runBlocking {
        Session.signIn("Mme Roux", "roux.${System.nanoTime()}@lumiere.fr")
        ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
    }

    @Test
    fun job76_aSchoolMadeFromTheWizardIsTheServersAndItsPageSavesItsSettings() = runBlocking {
        Session.signIn("Mme Roux", "roux.${System.nanoTime()}@lumiere.fr")
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.school",
            "type École Lumière=École du Port", "type Atelier cinéma=Courts et animation", "tap Créer mon école", "wait 1500"))
            session.run(step)
        lateinit var school: SchoolModule
        session.expect { school = runBlocking { ApiClient2.FOUR.fetchByKind() }.first.single() }
        val now = Calendar.getInstance()
        val start = now.get(Calendar.YEAR) - if (now.get(Calendar.MONTH) >= Calendar.SEPTEMBER) 0 else 1
        assertEquals(listOf("École du Port", "Courts et animation", mapOf("annee" to listOf("$start-${start + 1}"))),
            listOf(school.name, school.summary, school.categories))
        session.expect { assertTrue(session.texts().containsAll(listOf("École du Port", "Courts et animation"))) }  // the new école's header
        // Its card under « Mes créations » opens its page; its settings are saved on the server (PATCH /v1/ecoles/<id>).
        for (step in listOf("back", "back", "wait 300", "tap École du Port", "wait 1500", "tap Réglages", "tap Privé",
            "tap Après 7 jours", "tap Enregistrer", "wait 1000"))
            session.run(step)
        session.expect { assertTrue(session.texts().containsAll(listOf("C'est enregistré.", "Formule gratuite"))) }  // the owner's section: its plan
        val saved = ApiClient2.getEcole(school.id)
        assertEquals(listOf("private", 7, "École du Port"), listOf(saved.visibility, saved.autoPublishDays, saved.name))
        val message = mutableStateOf<String?>(null)
        openDomain(school, mutableStateOf<String?>("@Lumiere.FR"), mutableStateOf(MemberRole.CONTRIBUTOR), message)
        assertEquals("C'est ouvert : les adresses @Lumiere.FR entrent seules.", message.value)
        // Jules, of that domain, finds it under the modules tab's « Invitations » (GET mes-ecoles) and joins it from there
        // (ViewAction 27 -> AcceptInvite: POST rejoindre {domain: its id}); its page opens.
        Session.signIn("Jules", "jules.${System.nanoTime()}@lumiere.fr")
        val pupil = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 800")) pupil.run(step)
        pupil.expect { assertTrue(pupil.texts().toString(), pupil.texts().containsAll(listOf("INVITATIONS", "École du Port", "Invitation", "Touche une invitation pour la rejoindre."))) }
        for (step in listOf("tap École du Port", "wait 1500")) pupil.run(step)
        pupil.expect { assertEquals(MemberRole.CONTRIBUTOR, runBlocking { ApiClient2.FOUR.fetchByKind() }.first.single().role) }
        pupil.expect { assertTrue(pupil.texts().toString(), "Touche une invitation pour la rejoindre." !in pupil.texts()) }
        // Jules leaves it from its page (DeleteSchoolTask: his membership only); the page closes.
        for (step in listOf("tap Équipe", "wait 800")) pupil.run(step)
        pupil.expect { assertTrue(pupil.texts().toString(), pupil.texts().containsAll(listOf("Mme Roux", "Jules"))) }  // the team, read only
        for (step in listOf("tap Films", "wait 500", "tap Quitter l'école", "wait 1000")) pupil.run(step)
        pupil.expect { assertEquals(emptyList<Any>(), runBlocking { ApiClient2.FOUR.fetchByKind() }.first) }
        pupil.expect { assertTrue(pupil.shows("modules.create") && "Quitter l'école" !in pupil.texts()) }
    }

    @Test
    fun job78_theTeamTabInvitesByEmailRevokesAndRemovesAMember() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val owner = ApiClient2.auth.register("Mme Roux", "roux.${System.nanoTime()}@lumiere.fr", "tableau-noir")
        LibraryStore.restoreSession(owner)
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
        val link = ApiClient2.FOUR.createRequestRole(school.id, MemberRole.CONTRIBUTOR).second!!
        Session.signIn("Jules", "jules.${System.nanoTime()}@lumiere.fr")
        ApiClient2.FOUR.joinSchool(null, inviteCode(link), null)
        LibraryStore.restoreSession(owner)
        val session = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Lumière", "wait 1500", "tap Équipe", "wait 800",
            "type Adresses e-mail, séparées par des virgules=lina@lumiere.fr", "tap Envoyer les invitations", "wait 800"))
            session.run(step)
        session.expect { assertEquals(listOf(null, "lina@lumiere.fr"), runBlocking { ApiClient2.FOUR.listInvitations(school.id) }.map { it.email }) } // the link, the e-mail
        session.expect { assertTrue(session.texts().containsAll(listOf("Invitations en attente", "Lien d'invitation", "lina@lumiere.fr", "Jules"))) }
        for (step in listOf("tap Retirer", "wait 500", "tap Retirer", "wait 500", "top Élève", "tap Enseignant·e", "wait 800")) session.run(step)
        session.expect { assertEquals(emptyList<Any>(), runBlocking { ApiClient2.FOUR.listInvitations(school.id) }) }  // both revoked; Jules made a teacher from his role's menu
        session.expect { assertEquals(listOf(MemberRole.OWNER, MemberRole.MANAGER), runBlocking { ApiClient2.FOUR.fetchMembers(school.id) }.map { it.role }) }
        session.expect { assertEquals(session.texts().toString(), 2, session.texts().count { it == "Enseignant·e" }) }  // his row shows it, beside the invitation's chip
        for (step in listOf("top Enseignant·e", "tap Retirer de l'équipe", "tap Retirer de l'équipe : Jules", "wait 800")) session.run(step)  // then removed
        session.expect { assertEquals(listOf("Mme Roux"), runBlocking { ApiClient2.FOUR.fetchMembers(school.id) }.map { it.name }) }
        session.expect { assertTrue("Jules" !in session.texts()) }
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.startsWith("1 membres") }) }  // the header counts the members left
        // The invitation page (showInviteDialog: InviteStoryScreen 0) from the tab: a link for a contributor, pending there.
        for (step in listOf("tap Code, lien ou domaine", "wait 800", "tap Par lien", "tap Créer un lien", "wait 800")) session.run(step)
        session.expect { assertEquals(listOf(MemberRole.CONTRIBUTOR), runBlocking { ApiClient2.FOUR.listInvitations(school.id) }.map { it.role }) }
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Copier le lien", "EN ATTENTE", "Lien d'invitation"))) }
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
        submit(System.currentTimeMillis() - 3_600_000.0)  // epoch ms, as the deadline's pickers (FutureTimeListener) give it
        assertEquals(Triple("La date limite est déjà passée.", false, 1), Triple(error.value, busy.value, stack.screens.size))
        // From the start: the calls tab's « Nouvel appel » page (the deadline from its date then time pickers) opens it.
        val session = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Lumière", "wait 1500", "tap Appels à films", "wait 800",
            "tap Nouvel appel", "wait 800", "type Fin d'année 2027=Prix du court", "type Qui peut participer=10 minutes au plus.", "tap Choisir la date"))
            session.run(step)
        for (picker in listOf(DatePickerDialog::class.java, TimePickerDialog::class.java)) { // tomorrow 20:30, as offered
            val dialog = ShadowDialog.getShownDialogs().last { picker.isInstance(it) && it.isShowing } as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Its click's messages wait for the dialog window's next frame (idling the looper alone leaves them): frames until it closes.
            for (i in 0 until 60) if (dialog.isShowing) session.run("wait 16")
        }
        session.run("tap Mme Roux")
        session.expect { assertTrue(session.texts().toString(), "Choisir la date" !in session.texts()) }  // the deadline picked
        for (step in listOf("tap Ouvrir l'appel", "wait 1000")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Ouvrir l'appel" !in session.texts()) }  // the page closed
        lateinit var call: app.api.FilmCall
        session.expect { call = runBlocking { ApiClient2.FOUR.loadCalls(school.id) }.single() }
        assertEquals(listOf("Prix du court", listOf("Mme Roux"), true), listOf(call.title, call.jury, call.isOpen()))  // its jurors by their names
        // A film sent through the call's deposit link (« Copier le lien » of its row; its web form, outside the app) is counted
        // in the call's row and waits in the review tab of the école's page.
        for (step in listOf("back", "wait 300", "tap École Lumière", "wait 1500", "tap Appels à films", "wait 800", "tap Copier le lien", "wait 800")) session.run(step)
        lateinit var link: String
        session.expect { link = session.activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString() }
        ContentRepository.request("/v1/depots/" + link.substringAfterLast('/'), "POST", mapOf("title" to "Écume", "author" to "Lina", "duration" to 420.0))
        for (step in listOf("back", "wait 300", "tap École Lumière", "wait 1500", "tap Appels à films", "wait 800")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Prix du court", "1 films · 1 jurés", "10 minutes au plus."))) }
        for (step in listOf("tap À valider", "wait 800")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("1 à vérifier", "Écume"))) }
        // Accepted from the review queue (its sheet: « Publier »), it is the école's: the queue empties, its statistics count it.
        for (step in listOf("tap Écume", "wait 300", "tap Publier", "wait 1000")) session.run(step)
        session.expect { assertEquals(listOf("publie"), runBlocking { ApiClient2.FOUR.listFilms(school.id, "publie") }.map { it.status }) }
        session.expect { assertTrue(session.texts().toString(), "0 à vérifier" in session.texts() && "Écume" !in session.texts()) }
        for (step in listOf("tap Statistiques", "wait 800")) session.run(step)
        session.expect {
            val texts = session.texts()
            val followers = texts.indexOf("Abonnés")  // the stats' lines: label, value
            assertEquals(texts.toString(), listOf("Films", "1"), texts.subList(followers + 2, followers + 4))
        }
        // Its juror notes it on the call's page (a row of the calls tab): the call's ranking has the note.
        for (step in listOf("tap Appels à films", "wait 800", "tap Prix du court", "wait 1000")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Mme Roux", "100 %"))) }  // the jury card names its juror
        for (step in listOf("tap 8", "wait 800")) session.run(step)
        session.expect { assertEquals(listOf(8.0 to 1), runBlocking { ApiClient2.fetchRanking(call.id) }.map { it.jury to it.juryCount }) }
    }
}

package app.screens

import app.api.ApiClient2
import app.api.MemberRole
import app.api.SkipTimesRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 77 (join a school), from the start: the join link (job 8's deep link) opens the join screen with its code; a
 * mistyped code is refused there, the link's code makes a member with the link's role and opens the école's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class JoinSchoolTest {
    @Test
    fun job77_anInvitationLinksCodeJoinsWithItsRoleAndOpensTheSchool() = runBlocking {
        Session.signIn("Roux")
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "Un atelier", false)
        val code = inviteCode(ApiClient2.FOUR.createRequestRole(school.id, MemberRole.CONTRIBUTOR).second!!)
        Session.signIn("Jules")
        val session = Session.launch("modul0://ecole?rejoindre=$code")
        // The link's invitation looked up (JoinClassByCode) and shown on the join page (FlexScreens kind 3).
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("[$code]", "ÉCOLE LUMIÈRE T'INVITE", "Tu rejoins l'équipe comme élève."))) }
        for (step in listOf("type screen.invite=ZZ$code", "tap Rejoindre")) session.run(step)  // a mistyped code
        session.expect { assertTrue(session.texts().contains("Ce code d'invitation n'existe pas ou n'est plus valable.")) }
        for (step in listOf("type screen.invite=$code", "tap Rejoindre")) session.run(step)
        // The école's page in place of the join screen: its header with the member's role, the tabs of a pupil.
        session.expect {
            assertTrue(session.texts().toString(), session.texts().containsAll(listOf("ÉCOLE LUMIÈRE", "École · Élève", "Un atelier", "Mes films")))
            assertEquals(MemberRole.CONTRIBUTOR, SkipTimesRepository.skipTimes.single { it.id == school.id }.role)
            assertTrue(school.id in LibraryStore.getLibrary().schoolModuleIDs)
        }
    }

    /** A public école's page seen by someone no longer in it (he left it elsewhere): « Suivre » adds its module and follows it. */
    @Test
    fun job77_someoneOutsideAPublicSchoolFollowsIt() = runBlocking {
        Session.signIn("Roux")
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "Un atelier", true)
        val code = inviteCode(ApiClient2.FOUR.requestCode(school.id, MemberRole.CONTRIBUTOR))
        Session.signIn("Jules")
        ApiClient2.FOUR.joinSchool(null, code, null)
        val session = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 800")) session.run(step)
        ApiClient2.request("/v1/ecoles/${school.id}/membres/${LibraryStore.currentAccount()?.id}", "DELETE")
        session.run("tap École Lumière")
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("ÉCOLE LUMIÈRE", "École", "Suivre")) && "Mes films" !in session.texts()) }
        session.run("tap Suivre")
        session.expect { assertTrue(LibraryStore.getInstances().toString(), LibraryStore.getInstances().any { it.name == "École Lumière" && it.iconSymbol == "graduationcap.fill" }) }
    }

    /** A revoked invitation's link opens the join page with the expired-code error and no invitation card. */
    @Test
    fun aRevokedInvitationsLinkSaysTheCodeExpired() = runBlocking {
        Session.signIn("Roux")
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "Un atelier", false)
        val code = inviteCode(ApiClient2.FOUR.createRequestRole(school.id, MemberRole.CONTRIBUTOR).second!!)
        ApiClient2.FOUR.sendRequest("/v1/ecoles/${school.id}/invitations/$code", "DELETE", null)
        Session.signIn("Jules")
        val session = Session.launch("modul0://ecole?rejoindre=$code")
        session.expect {
            assertTrue(session.texts().toString(), "Ce code a expiré. Demande-en un nouveau à ton école." in session.texts())
            assertTrue("ÉCOLE LUMIÈRE T'INVITE" !in session.texts())
        }
    }

    @Test
    fun aClassCodeMadeOnTheTeamTabJoinsAPupil() = runBlocking {
        Session.signIn("Roux")
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "Un atelier", false)
        val owner = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Lumière", "wait 1500", "tap Équipe", "wait 800",
            "tap Code, lien ou domaine", "wait 800", "tap Par code", "tap Créer un code")) owner.run(step)
        lateinit var code: String
        owner.expect { code = owner.texts().firstNotNullOf { Regex("rejoindre/(\\w+)").find(it)?.groupValues?.get(1) } }
        Session.signIn("Jules")
        val pupil = Session.launch("modul0://ecole?rejoindre=$code")
        pupil.run("tap Rejoindre")
        pupil.expect {
            assertTrue(pupil.texts().toString(), pupil.texts().containsAll(listOf("ÉCOLE LUMIÈRE", "École · Élève")))
            assertTrue(school.id in LibraryStore.getLibrary().schoolModuleIDs)
        }
    }

    /** Job 77: a pupil types the class code in MODULES › « Entrer un code »: a wrong one is refused with the back end's reason, the teacher's joins. */
    @Test
    fun job77_aPupilTypesTheClassCodeInModules() = runBlocking {
        Session.signIn("Roux")
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "Un atelier", false)
        val code = Regex("Code : (\\w+)").find(ApiClient2.FOUR.requestCode(school.id, MemberRole.CONTRIBUTOR)!!)!!.groupValues[1]
        Session.signIn("Jules")
        val session = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap Entrer un code", "wait 500", "type screen.invite=ZZ$code", "tap Rejoindre")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("Ce code d'invitation n'existe pas ou n'est plus valable.")) }
        for (step in listOf("type screen.invite=$code", "tap Rejoindre")) session.run(step)
        session.expect {
            assertTrue(session.texts().toString(), session.texts().containsAll(listOf("ÉCOLE LUMIÈRE", "École · Élève")))
            assertTrue(school.id in LibraryStore.getLibrary().schoolModuleIDs)
        }
    }
}

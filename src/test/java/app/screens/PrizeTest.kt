package app.screens

import app.api.ApiClient2
import app.api.ContentRepository
import app.api.MemberRole
import app.api.SkipTimesRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 80 (the public prize): the organiser marks a call's winner on its page, then a pupil votes for it, from the start (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PrizeTest {
    @Test
    fun job80_theOrganiserMarksTheWinnerAndAPupilsVoteIsTheOneTheServerKeeps() = runBlocking {
        val organiser = Session.signIn("Roux")
        val school = ApiClient2.FOUR.createEcole("École Phare", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
        val call = ApiClient2.FOUR.createAppel(school.id, "Courts de juin", "", System.currentTimeMillis() + 86_400_000.0, emptyList())
        val link = ApiClient2.FOUR.createLink(school.id, call.id)
        val sent = ContentRepository.request("/v1/depots/" + link.substringAfterLast('/'), "POST",
            mapOf("title" to "Phare du Nord", "author" to "Lina", "duration" to 420.0))
        val filmId = (sent["film"] as JsonObject)["id"]!!.jsonPrimitive.content
        val invite = ApiClient2.FOUR.createRequestRole(school.id, MemberRole.CONTRIBUTOR).second!!
        // The organiser, from the école's calls tab: the call's page, its film ticked « Lauréat », announced and confirmed.
        val owner = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Phare", "wait 1500", "tap Appels à films", "wait 800",
            "tap Courts de juin", "wait 1000", "tap Lauréat", "tap Annoncer les lauréats", "wait 300", "top Annoncer les lauréats", "wait 1000"))
            owner.run(step)
        owner.expect {
            val named = runBlocking { ApiClient2.getCallFilms(call.id) }.first.laureates
            assertEquals(named.toString(), listOf(filmId), (named as List<*>).map { (it as Triple<*, *, *>).first }) // (film, title, distinction)
        }
        // A pupil of the école votes for it in the public prize shown under the calls (the latest named: the last « Voter »).
        Session.signIn("Jules")
        ApiClient2.FOUR.joinSchool(null, inviteCode(invite), null)
        val pupil = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Phare", "wait 1500", "tap Appels à films", "wait 1000"))
            pupil.run(step)
        pupil.expect { assertTrue(pupil.texts().toString(), pupil.texts().containsAll(listOf("Courts de juin", "Prix du public", "Phare du Nord"))) } // the calls too
        // The vote stays shown once the tab is left and opened again.
        for (step in listOf("top Voter", "wait 1000", "tap Films", "wait 500", "tap Appels à films", "wait 1000")) pupil.run(step)
        pupil.expect { assertTrue(pupil.texts().toString(), "★" in pupil.texts() && "Voter" !in pupil.texts()) }
        pupil.expect {
            runBlocking { SkipTimesRepository.loadSegments() }
            assertEquals(filmId, SkipTimesRepository.mediaType.value!!.myVote)
        }
        // The organiser, who has not voted, is offered his own vote.
        LibraryStore.restoreSession(organiser)
        val other = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Phare", "wait 1500", "tap Appels à films", "wait 1000"))
            other.run(step)
        other.expect { assertTrue(other.texts().toString(), "Voter" in other.texts() && "★" !in other.texts()) }
    }
}

/*
 * Builds a film call end to end against the back end, then checks what its page shows once the
 * laureates are announced. A school, a call, its deposit link and a film sent through that link
 * are created, and the signed-in account rates the film. WinnersBadgeAction then runs with that
 * film selected. The same state holders are passed to CallPageContent, which is rendered in a
 * launched session whose texts are checked. The rating has to come before the announcement, and
 * the action has to finish before the page is composed.
 */
package app.screens

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.ContentRepository
import app.api.FilmCall
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 79 (calls for films): a call's page, once its jury has noted a film and its manager has announced the laureates. */
@RunWith(RobolectricTestRunner::class)
class CallPageTest {
    @Test
    fun job79_theCallPageShowsItsLaureateAndTheJurysNote() = runBlocking {
        Session.signIn("Maud")
        val me = LibraryStore.currentAccount!!.id
        val school = ApiClient2.FOUR.createEcole("École du Port", "ecole", "Brest", emptyMap<String, Any?>(), "", false)
        // The deadline is one day ahead (86,400,000 ms = 24 h), and the list holds only the
        // signed-in account's id, the same id that rates the film below.
        val call = ApiClient2.FOUR.createAppel(school.id, "Courts d'hiver", "", System.currentTimeMillis() + 86_400_000.0, listOf(me))
        // Only the link's last path segment is used below, appended to /v1/depots/ to post the
        // film as the web form would.
        val link = ApiClient2.FOUR.createLink(school.id, call.id)
        // A student sends a film through the call's deposit link (its web form, outside the app).
        val sent = ContentRepository.request("/v1/depots/" + link.substringAfterLast('/'), "POST",
            mapOf("title" to "Écume", "author" to "Lina", "duration" to 420.0))
        // The new film's id sits inside the response's "film" object, and the cast throws if that
        // object is absent.
        val filmId = (sent["film"] as JsonObject)["id"]!!.jsonPrimitive.content
        ApiClient2.FOUR.rateCallFilm(me, filmId, 8)

        val callState = mutableStateOf<FilmCall?>(null)
        val films = mutableStateOf<List<Any>?>(null)
        val scores = mutableStateOf<List<Any>>(emptyList())
        val error = mutableStateOf("")
        val selection = mutableStateOf(setOf(filmId))
        // coroutineScope returns only after any child launched on this scope ends, so error is
        // read after the action has finished.
        coroutineScope { WinnersBadgeAction(call.id, selection, this, true, callState, films, scores, error, null).invoke() }
        assertEquals("", error.value)

        val session = Session.launch(null)
        // The cast lets the test call the composable directly inside a Column, passing its
        // ColumnScope, the current composer and a zero int.
        @Suppress("UNCHECKED_CAST")
        val page = screens.CallPageContent(CoroutineScope(Dispatchers.Main) as kotlinx.coroutines.internal.ContextScope, me, true,
            callState, error, films, scores, selection, mutableStateOf(false)) as (ColumnScope, Composer, Int) -> Unit
        session.activity.setContent { Column { page(this, currentComposer, 0) } }
        session.expect {
            val texts = session.texts()
            assertEquals(texts.toString(), 2, texts.count { it == "Écume" }) // the film's row and its laureate's
            // One rating of 8 reads as "8,0/10 (1)", with a comma decimal and the count in
            // brackets.
            assertTrue(texts.toString(), texts.any { "8,0/10 (1)" in it })
            // Announced: the laureate's « Lauréat » only (no manager's tick), and no hidden-note line for the juror.
            assertEquals(texts.toString(), 1, texts.count { it == "Lauréat" })
            assertTrue(texts.toString(), "Ta note reste cachée jusqu'à l'annonce des lauréats." !in texts)
        }
    }
}

/*
 * Signs in, creates the école through the API, then drives the app with scripted session steps to
 * make a link. The link is read back from the server and compared with the clipboard. A film is
 * posted to it directly through ContentRepository, and the film list and the page's count are
 * checked. The link is closed by tapping the close icon, then the server's list, the page and a
 * second post are checked.
 */
package app.screens

import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiClient2
import app.api.ContentRepository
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
 * Job 78 (deposit links), from the start: the team tab's « Liens de dépôt » page makes a link and copies it; a film sent
 * through it waits among the école's films to review; closed from its card, the link is gone and takes no more films.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DepositLinksTest {
    @Test
    fun job78_aDepositLinkMadeOnItsPageTakesFilmsUntilItIsClosed() = runBlocking {
        Session.signIn("Mme Roux")
        // Made before the session launches, so the later « tap École Lumière » step finds it under
        // the modules tab.
        val school = ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
        val session = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Lumière", "wait 1500", "tap Équipe", "wait 800",
            "tap Liens de dépôt", "wait 800", "tap Créer un lien"))
            session.run(step)
        var link = ""
        session.expect {
            // single() fails unless « Créer un lien » left exactly one link on the server.
            link = runBlocking { ApiClient2.FOUR.listDepots(school.id) }.single().link
            assertEquals(link, session.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
            assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Déposer un film pour École Lumière", "0 films")))
        }
        // A local suspend function, so the same post can be repeated once the link is closed; only
        // the text after the link's last '/' goes into the path.
        suspend fun send() = ContentRepository.request("/v1/depots/" + link.substringAfterLast('/'), "POST", mapOf("title" to "Écume", "author" to "Lina"))
        send()
        assertEquals(listOf("Écume"), ApiClient2.FOUR.listFilms(school.id, "a-valider").map { it.title })
        // Leaving and reopening the page is what makes its count show the film just sent.
        for (step in listOf("back", "wait 300", "tap Équipe", "wait 500", "tap Liens de dépôt")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "1 films" in session.texts()) }
        session.expect {
            val close = session.nodes(merged = false).first { "Fermer le lien" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            // The labelled icon may not carry the click itself, so this climbs its parents to the
            // first one that does; firstNotNullOf throws if none does.
            generateSequence<SemanticsNode>(close) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        }
        session.run("wait 800")
        session.expect {
            assertEquals(emptyList<Any>(), runBlocking { ApiClient2.FOUR.listDepots(school.id) })
            assertTrue(session.texts().toString(), "Déposer un film pour École Lumière" !in session.texts())
        }
        // runCatching keeps the refusal as a value so its message can be compared.
        assertEquals("Lien de dépôt introuvable.", runCatching { send() }.exceptionOrNull()?.message)
    }
}

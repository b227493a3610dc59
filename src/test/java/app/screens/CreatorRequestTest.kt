package app.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.CreatorChannel
import app.api.CreatorStatus
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 72 (become a creator): the settings' « Publier mes films » sends the request, which then waits for the team, once;
 * once the team says yes, the module wizard's « Mes vidéos » leads to « Créer ma chaîne », which makes the channel on the
 * server and opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CreatorRequestTest {
    @Test
    fun aRequestSentFromTheSettingsWaitsForTheTeamThenTheChannelIsMade() {
        val email = "ines.${System.nanoTime()}@modul0.test"
        Session.signIn("Inès", email)
        LibraryStore.certifyBirthDate(14, 7, 1990) // past the profile tab's age gate
        val session = Session.launch(null)
        session.openSettings("Publier mes films")
        for (step in listOf("wait 500", "type Tes films, ton projet=Des courts tournés au lycée.", "type Ville=Lyon", "tap Envoyer ma demande")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Ta demande est envoyée : on te répond vite." in session.texts()) }
        session.run("back")
        session.expect { assertTrue(session.texts().toString(), "En attente" in session.texts()) } // the settings row says so

        val status = runBlocking { fetchCreatorStatus() } as CreatorStatus
        assertEquals("nouvelle" to false, status.request?.status to status.approved)

        HostsServer.start().approveCreator(email)  // the team says yes
        for (step in listOf("back", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "C’EST ACCEPTÉ !" in session.texts()) }
        for (step in listOf("tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=Les courts d'Inès", "tap Créer ma chaîne"))
            session.run(step)
        session.expect {
            val channel = (runBlocking { fetchCreatorStatus() }!!.channels as List<*>).single() as CreatorChannel
            assertEquals("Les courts d'Inès", channel.name)
            assertTrue(session.texts().toString(), "PUBLIER UNE VIDÉO" in session.texts())  // the channel's page
        }
    }

    /** Jobs 72/59: on « Créer ma chaîne » the pencil opens the icon editor (its icon grid read the style from the
     *  loading flag: ClassCastException), whose « Choisir une image… » opens the photo picker (PickVisualMedia, not GetContent). */
    @Test
    fun job72_thePencilOpensTheIconEditorAndItsImagePicker() {
        HostsServer.start().approveCreator(Session.signIn("Lou").email)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000", "tap Créer ma chaîne", "wait 1000"))
            session.run(step)
        session.expect {
            session.nodes(merged = true).first { "Modifier l'icône" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                .config[SemanticsActions.OnClick].action?.invoke()
        }
        session.expect { assertTrue(session.texts().toString(), listOf("ICÔNE DU MODULE", "ICÔNES", "film").all { it in session.texts() }) }  // the editor, its icon grid
        session.run("tap Choisir une image…")
        assertTrue(shadowOf(session.activity).nextStartedActivityForResult != null)
    }
}

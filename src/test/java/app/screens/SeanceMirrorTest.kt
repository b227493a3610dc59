package app.screens

import app.api.ApiClient2
import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 69 (La Séance): the settings' Séance row opens the profile's Séance, its last answer mirrored on disk read
 * back at this start (stubs/hosts has no /v1/seance: the mirror stays what the screen shows).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SeanceMirrorTest {
    @Test
    fun theSettingsSeanceRowShowsTheMirroredSeance() {
        val profile = runBlocking {
            LibraryStore.appContext = RuntimeEnvironment.getApplication()
            LibraryStore.activate()
            LibraryStore.restoreSession(ApiClient2.auth.register("Malo", "malo.${System.nanoTime()}@cine.fr", "bobine"))
            LibraryStore.certifyBirthDate(14, 7, 1990) // past the profile tab's age gate
            LibraryStore.getCurrentProfile()!!.id
        }
        Prefs.put("""{"profile": "$profile", "films": 7, "claimable": 2,
            "rank": {"id": "ouvreur", "name": "Ouvreur", "remaining": 3, "steps": [{"reached": true, "reward": {"item": "lampe"}}, {"reached": false}]},
            "tickets": [{"id": "t1", "name": "Premier film", "got": true, "item": {"item": "ticket-dore", "coins": 5}}],
            "week": {"challenges": [{"id": "c1", "kind": "watch", "title": "Voir 2 films", "progress": 1, "goal": 2}]},
            "season": {"id": "s1", "name": "Saison 1", "points": 40, "pass": {"coins": 300}}}""", "seance.cache.$profile")
        val session = Session.launch(null)
        session.run("wait 1000")
        session.run("tap tab.profile")
        session.run("tap profile.settings")
        session.run("tap La Séance")
        session.run("wait 1500")
        val texts = session.texts()
        assertTrue(texts.toString(), session.shows("seance.screen"))
        assertTrue(texts.toString(), listOf("Ouvreur", "7 films vus", "Voir 2 films", "1/2").all { it in texts })
    }
}

package app.screens

import androidx.compose.ui.semantics.SemanticsActions
import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 23 (title page): a title tapped on a category page opens its page over the shell, with its title and
 * overview and the « Regarder » / « Ma liste » row; « Ma liste » puts it in the profile's list; back closes the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TitlePageTest {
    @Test
    fun job23_aTappedTitleOpensItsPageAndMaListeKeepsIt() {
        val app = RuntimeEnvironment.getApplication()
        LibraryStore.appContext = app
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        LibraryStore.installModule(ModuleInstance(
            "tpl-" + System.nanoTime(), "url-template", "Films du domaine public", "", "film", 2, null,
            mapOf("servers" to TextValue("""[{"name":"A","baseURL":"https://films.example/","movieTemplate":"{base}/movie/{tmdb}"}]"""),
                "availabilityURL" to TextValue("https://exemple.org/check/{tmdb}")),
            0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "local", null, null,
        ))
        // TMDB's film similar to the 1922 Nosferatu (the 2024 one), which the URL-template module does not hold, in the library
        val pack = LibraryStore.installModule(ModuleInstance(
            "pack-" + System.nanoTime(), "json", "Fantastique", "", "film", 2, null, mapOf("url" to TextValue("https://exemple.com/fantastique.json")),
            0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, "public", "local", null, null))
        LibraryStore.setModuleItems(pack.id, ApiClient2.parseMediaList(
            """[{"id": "nosferatu-2024", "title": "Nosferatu (2024)", "kind": "film", "tmdbID": 426063, "genres": ["Fantastique"]}]""", pack.id, true))
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.search", "type search.field=horr", "wait 2000", "tap Horreur", "wait 4000")) session.run(step)
        // job 22: the library's Nosferatu (2024) is listed too, first: horror at TMDB (Categories.mapper, a title's TMDB genres)
        session.expect { assertEquals(2, session.cards("Tous les titres").size) }
        session.cards("Tous les titres").last().config[SemanticsActions.OnClick].action?.invoke()
        session.run("wait 1500")
        val item = PlaybackController.getCurrentMedia()
        session.expect {
            assertTrue(session.shows("title.page"))
            val texts = session.texts()
            assertTrue(texts.toString(), "Nosferatu" in texts)
            assertTrue(texts.toString(), "Regarder" in texts)
            assertTrue(texts.toString(), "Le clerc de notaire Hutter part pour les Carpates vendre une maison au comte Orlok." in texts)
            assertFalse(texts.toString(), texts.any { "n'est dans aucun de tes modules" in it })
            // Its length and credits from TMDB, and TMDB's similar titles this module plays
            assertTrue(texts.toString(), "1922 · 94 min · Non classé" in texts)
            assertTrue(texts.toString(), "Réalisation : " in texts && "F. W. Murnau" in texts && "Max Schreck, " in texts)
        }
        session.expect { assertTrue(session.texts().toString(), "Plus de titres comme Nosferatu" in session.texts()) }
        assertFalse(LibraryStore.isSaved(item))
        session.run("tap Ma liste")
        session.expect { assertTrue(LibraryStore.isSaved(item)) }
        session.run("back")
        session.run("wait 500")
        session.expect { assertFalse(session.shows("title.page")) }
        session.expect { assertEquals(null, PlaybackController.getCurrentMedia()) }
    }

    /**
     * The page's branches: a series of a module the profile does not have says « … n'est dans aucun de tes modules. »
     * and lists its episodes; its category panel's chip gives it that category; a tapped episode is the one the player is asked for.
     */
    @Test
    fun job23_aTitleOfNoShownModuleSaysSoAndItsEpisodesOpen() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val session = Session.launch(null)
        session.run("wait 1500")
        val series = ApiClient2.parseMediaList("""[{"id": "sitcom", "title": "Sitcom", "kind": "series", "genres": ["Comédie"],
            "synopsis": "Une colocation.", "episodes": [
            {"id": "e1", "season": 1, "number": 1, "title": "Pilote", "videoURL": "https://films.example/sitcom/1.mp4"},
            {"id": "e2", "season": 1, "number": 2, "title": "Le voisin", "videoURL": "https://films.example/sitcom/2.mp4"}]}]""",
            "module-absent", true).single()
        PlaybackController.showMedia(series)
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), "« Sitcom » n'est dans aucun de tes modules." in texts)
            assertTrue(texts.toString(), "S1 E1 · Pilote" in texts)
            // Its category panel (CategoryPicker): a chip puts the title in that category for everyone (POST /v1/categories)
            assertTrue(texts.toString(), "Choisis la catégorie de ce titre : elle apparaîtra pour tout le monde." in texts)
        }
        session.run("tap Horreur")
        session.expect {
            val chosen = kotlinx.coroutines.runBlocking { app.api.ContentRepository.lookupCategories(listOf("sitcom")) }
            assertEquals(listOf(LibraryStore.getCurrentProfile()?.id), chosen?.get("sitcom")?.get("Horreur"))
        }
        session.run("tap S1 E2 · Le voisin")
        session.expect { assertEquals("e2", PlaybackController.getTarget()?.episode?.episodeId) }
    }

    /**
     * A film TMDB does not know (the Jellyfin server's Sintel: 404 for its TMDB id) watched from its page, then the page
     * closed: the home's rows built from it (its recommendations) throw nothing out of their coroutines.
     */
    @Test
    @Config(shadows = [app.modul0.player.ClockAudioTrack::class])
    fun job23_aFilmTmdbDoesNotKnowClosesWithNothingThrown() {
        val thrown = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            Session.signIn("Sacha")
            val session = Session.launch(null)
            for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap Serveur Jellyfin", "type wizard.address=http://192.168.1.10:8096",
                    "type wizard.apiKey=0f1e2d3c4b5a69788796a5b4c3d2e1f0", "type wizard.userName=camille", "type wizard.name=Chez Camille", "tap Continuer",
                    "tap Créer le module", "wait 3000", "tap Terminé", "tap tab.search", "type search.field=Sintel", "wait 3000", "tap Sintel", "wait 2000",
                    "top Regarder", "wait 3000")) session.run(step)
            app.modul0.player.PlayerHolder.getPlayer()!!.showEndedControls() // a tap on the video: the controls hid while it played
            for (step in listOf("top Fermer", "wait 500", "back", "wait 500", "tap tab.home", "wait 4000")) session.run(step)
            assertEquals(emptyList<Throwable>(), thrown)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}

package app.screens

import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 22 (category page): « Horreur » picked from the search's suggestions lists the horror titles TMDB's discovery
 * gives (stubs/hosts) that the URL-template module's check address holds: the 1922 Nosferatu (TMDB 653), not the 2024 one;
 * its card (a poster) opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CategoryPageTest {
    @Test
    fun job22_aCategoryListsTheModulesDiscoveredTitles() {
        val app = RuntimeEnvironment.getApplication()
        LibraryStore.appContext = app
        LibraryStore.activate()
        LibraryStore.installModule(ModuleInstance(
            "tpl-" + System.nanoTime(), "url-template", "Films du domaine public", "", "film", 2, null,
            mapOf("servers" to TextValue("""[{"name":"A","baseURL":"https://films.example/","movieTemplate":"{base}/movie/{tmdb}"}]"""),
                "availabilityURL" to TextValue("https://exemple.org/check/{tmdb}")),
            0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "local", null, null,
        ))
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.search", "type search.field=horr", "wait 2000", "tap Horreur")) session.run(step)
        session.expect { assertEquals(1, session.cards("Tous les titres").size) }  // its poster (image.tmdb.org), no title text
        session.run("card Tous les titres")
        session.expect { assertEquals(653, PlaybackController.getCurrentMedia()?.tmdbID) }
    }
}

package app.catalog

import app.api.InternetArchiveSource
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 41 (Internet Archive source): a collection read from the archive.org stand-in of stubs/hosts, and a film made playable. */
@RunWith(RobolectricTestRunner::class)
class ArchiveSourceTest {
    @Test
    fun aCollectionIsReadMostDownloadedFirstUpToItsCeilingAndTheFullFilmIsPlayed() = runBlocking {
        val films = fetchArchive(CatalogSource(mapOf("kind" to "archive", "maxItems" to "3", "genres" to "Muet, Horreur")), "ia.muet")
        assertEquals(listOf("ia-nosferatu_1922", "ia-metropolis_1927", "ia-TheGeneral_1926"), films.map { it.id })
        val nosferatu = films.first()
        assertEquals(listOf("Muet"), nosferatu.genres)
        assertEquals(1922 to 94, nosferatu.year to nosferatu.durationMinutes)
        assertEquals("Le comte Orlok quitte les Carpates pour Wisbourg.\nUn classique de l'expressionnisme.", nosferatu.synopsis)

        // The full film before its HD trailer (over a minute shorter), then by format: H.264, 512 kb MPEG-4, Ogg.
        val playable = InternetArchiveSource.loadPlayable(nosferatu)
        assertEquals("https://archive.org/download/nosferatu_1922/nosferatu.ia.mp4", playable.videoURL)
        assertEquals(listOf("nosferatu_512kb.mp4", "nosferatu.ogv", "nosferatu_trailer.mp4"),
            playable.alternateVideoURLs.map { it.substringAfterLast('/') })
    }

    /**
     * From the start: an archive.org collection made a module in the wizard (« Internet Archive », at most two titles):
     * its most downloaded films, which the home then features (its featured card redrawn without a crash).
     */
    @Test
    fun job41_aCollectionAddedInTheWizardBringsItsFilms() {
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap Internet Archive", "type wizard.address=collection:(silent_films)",
                "type wizard.maxItems=2", "type wizard.name=Muets du dimanche", "tap Continuer", "tap Créer le module")) session.run(step)
        session.expect { assertEquals(listOf("Nosferatu", "Metropolis"), LibraryStore.getModuleItems(LibraryStore.instancesList.single { it.name == "Muets du dimanche" }.id).map { it.title }) }
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> errors += error }
        listOf("tap tab.home", "wait 2000").forEach(session::run)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        session.expect { assertEquals(listOf(true, emptyList<Throwable>()), listOf("NOSFERATU" in session.texts(), errors)) }
    }
}

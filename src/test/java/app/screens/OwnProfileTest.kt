package app.screens

import app.api.ApiClient2
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.AppRepository
import kotlinx.coroutines.runBlocking
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher
import app.sync.mediaKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 53 (own profile, PROFILE tab): the profile's name and its follower count from the back end (stubs/hosts); its
 * history tab lists the films it watched (sent with its cloud copy) and those it rated (the back end's history), newest
 * first, filtered by kind, and shows to its owner even when hidden; « Archivés » keeps the rated ones only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class OwnProfileTest {
    private fun register(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "contre-champ").also { LibraryStore.restoreSession(it) }
    }

    private fun film(id: String, title: String = "L'Écume"): MediaItem = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id":"$id","kind":"film","title":"$title","year":1961,"genres":["Drame"],"imageURL":"https://image.tmdb.org/t/p/w500/$id.jpg"}""")

    /** In the signed-in profile, « L'Écume » watched and rated 8, then « Le Rayon vert » watched and not rated. */
    private fun ecumeRatedThenRayonVertWatched() {
        val rated = film("ecume-${System.nanoTime()}")
        LibraryStore.saveProgress(rated, null, 30.0, 60.0)
        runBlocking { ratingSubmitter(rated, 8) }
        Thread.sleep(5)
        LibraryStore.saveProgress(film("rayon-${System.nanoTime()}", "Le Rayon vert"), null, 30.0, 60.0)
    }

    @Test
    fun job53_theProfileTabShowsTheProfileItsFollowersAndItsHistoryByKind() {
        val eli = register("Eli")
        val eliProfile = LibraryStore.getCurrentProfileId()!!
        runBlocking { ratingSubmitter(film("ecume-${System.nanoTime()}"), 8) }
        register("Theo")
        runBlocking {
            val theo = LibraryStore.getCurrentProfileId()!!
            ContentRepository.followProfile(theo, eliProfile, AppRepository.sessionToken(LibraryStore, theo), true)
            LibraryStore.restoreSession(eli)
        }
        val session = Session.launch(null)
        session.run("wait 1000")
        session.run("tap tab.profile")
        session.expect {
            val texts = session.texts()
            val stats = texts.indexOf("Publications") - 1
            assertEquals(listOf("@ELI", "0", "Publications", "1", "Abonnés", "0", "Abonnements"),
                listOf(texts[texts.indexOf("Publications") - 2]) + texts.subList(stats, stats + 6))
        }

        session.run("tap Historique")
        session.expect { assertTrue("L'Écume" in session.texts()) }
        session.run("tap Vidéos")  // a film is no video
        session.expect { assertFalse("L'Écume" in session.texts()) }
        session.run("tap Films")
        session.expect { assertTrue("L'Écume" in session.texts()) }
    }

    @Test
    fun job53_theHistoryListsTheFilmsWatchedRatedOrNotNewestFirstToItsOwnerEvenHidden() {
        register("Lou")
        ecumeRatedThenRayonVertWatched()
        runBlocking { AppRepository.runStoreAction(LibraryStore, "hidden") }
        val session = Session.launch(null)
        session.run("wait 2000")  // the cloud copy's upload
        session.run("tap tab.profile")
        session.run("wait 2000")
        session.run("tap Historique")
        session.expect {
            val texts = session.texts()
            assertTrue(texts.indexOf("Le Rayon vert") in 0 until texts.indexOf("L'Écume"))
        }
        session.run("tap Archivés")
        session.expect { assertEquals(listOf(true, false), listOf("L'Écume" in session.texts(), "Le Rayon vert" in session.texts())) }
    }

    // Job 53: « Publier sur mon fil » in the history: a film with no rating is refused (the page stays), a rated one is published
    @Test
    fun job53_aHistoryPostShowsPublishedOnlyWhenTheBackEndPublishesIt() {
        register("Nina")
        ecumeRatedThenRayonVertWatched()
        val session = Session.launch(null)
        for (step in listOf("wait 2000", "tap tab.profile", "wait 2000", "tap Historique", "wait 1000", "tap Le Rayon vert", "wait 1500",
            "tap Publier sur mon fil", "wait 1500")) session.run(step)
        session.expect { assertEquals(listOf(true, false), listOf("Publier sur mon fil" in session.texts(), "Retirer du fil" in session.texts())) }
        for (step in listOf("back", "wait 1000", "tap L'Écume", "wait 1500", "tap Publier sur mon fil", "wait 1500")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Retirer du fil" in session.texts()) }
    }

    // A film with no TMDB id of its own, watched, then rated after its lookup (under the TMDB id found: mediaKey), is one entry
    @Test
    fun job53_aFilmRatedUnderTheTmdbIdLookedUpForItIsOneHistoryEntry() {
        register("Noe")
        val caligari = film("caligari-${System.nanoTime()}", "Das Cabinet des Dr. Caligari")
        LibraryStore.saveProgress(caligari, null, 30.0, 60.0)
        assertEquals("tmdb:234", runBlocking { MetadataEnricher.metadata(caligari); mediaKey(caligari) })
        runBlocking { ratingSubmitter(caligari, 8) }
        val session = Session.launch(null)
        listOf("wait 2000", "tap tab.profile", "wait 2000", "tap Historique", "wait 1000").forEach(session::run)
        session.expect { assertEquals(session.texts().toString(), 1, session.texts().count { it == "Das Cabinet des Dr. Caligari" }) }
    }

    // A film with no TMDB id of its own, looked up and watched, not rated (the back end keys it by its id): its page has the stars
    @Test
    fun job53_aWatchedFilmLookedUpAndNotRatedHasTheStarsOnItsHistoryPage() {
        register("Ada")
        val caligari = film("caligari-${System.nanoTime()}", "Das Cabinet des Dr. Caligari")
        assertEquals("tmdb:234", runBlocking { MetadataEnricher.metadata(caligari); mediaKey(caligari) })
        LibraryStore.saveProgress(caligari, null, 30.0, 60.0)
        val session = Session.launch(null)
        listOf("wait 2000", "tap tab.profile", "wait 2000", "tap Historique", "wait 1000", "tap Das Cabinet des Dr. Caligari", "wait 1500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.shows("rating.stars")) }
    }
}

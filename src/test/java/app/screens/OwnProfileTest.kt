package app.screens

import app.api.ApiClient2
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.AppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 53 (own profile, PROFILE tab): the profile's name and its follower count from the back end (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class OwnProfileTest {
    private fun register(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "contre-champ").also { LibraryStore.restoreSession(it) }
    }

    @Test
    fun job53_theProfileTabShowsTheProfileAndItsFollowers() {
        val eli = register("Eli")
        val eliProfile = LibraryStore.getCurrentProfileId()!!
        register("Theo")
        runBlocking {
            val theo = LibraryStore.getCurrentProfileId()!!
            ContentRepository.followProfile(theo, eliProfile, AppRepository.sessionToken(LibraryStore, theo), true)
            LibraryStore.restoreSession(eli)
        }
        val session = Session.launch(null)
        session.run("wait 1000")
        session.run("tap tab.profile")
        session.run("wait 2000")
        val texts = session.texts()
        val stats = texts.indexOf("Publications") - 1
        assertEquals(listOf("@ELI", "0", "Publications", "1", "Abonnés", "0", "Abonnements"),
            listOf(texts[texts.indexOf("Publications") - 2]) + texts.subList(stats, stats + 6))
    }
}

package app.screens

import app.api.ApiClient2
import app.api.ContentRepository
import app.modul0.lib.Avatar
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.coroutines.runBlocking
import app.modul0.start.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 54 (following): profiles follow another (listed from the PROFILE tab, a row opens its profile); the one it removes from its followers leaves the list (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
class FollowersTest {
    private fun register(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "bobine").also { LibraryStore.restoreSession(it) }
    }

    private fun follow(target: String) = runBlocking {
        val me = LibraryStore.getCurrentProfile()!!.id
        ContentRepository.followProfile(me, target, AppRepository.sessionToken(LibraryStore, me), true)
        me
    }

    @Test
    fun job54_aFollowerRemovedByTheProfileLeavesItsFollowers() = runBlocking {
        val ines = register("Ines")
        val inesProfile = LibraryStore.getCurrentProfile()!!
        register("Theo")
        val theo = follow(inesProfile.id)
        app.sync.StoryApi.updateProfile("", listOf("https://theo.example"))  // his public page's link
        register("Zoe")
        follow(inesProfile.id)
        LibraryStore.restoreSession(ines)
        assertEquals(listOf("Zoe", "Theo"), ContentRepository.fetchProfiles(inesProfile.id, "followers")!!.map { it.name })
        // From the start: PROFILE › « Abonnés » lists them, and a follower's row opens its profile.
        LibraryStore.certifyBirthDate(2, 3, 1990)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.profile", "wait 1500", "tap Abonnés")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("@Zoe", "@Theo"))) }
        session.run("tap @Theo")
        session.expect { assertTrue(session.texts().toString(), "@THEO" in session.texts() && "theo.example" in session.texts()) }  // its link (read as the page's ProfileLinks)
        // His page tells since when he is a member: his account's creation, this month (not « janvier 1970 »).
        val since = "Membre depuis " + java.text.SimpleDateFormat("MMMM yyyy", app.api.TextUtils2.frenchLocale).format(java.util.Date())
        session.expect { assertTrue(session.texts().toString(), since in session.texts()) }
        assertTrue(ContentRepository.fetchProfile(theo, null, null)!!.profile.createdAt > System.currentTimeMillis() - 600_000.0)  // the back end's, for a profile not on this device

        val token = AppRepository.sessionToken(LibraryStore, inesProfile.id)!!
        ProfileSaver(inesProfile, Person(theo, "Theo", Avatar(0, "🙂", "circle", null, null, null, null, null)), token).invoke(this)
        assertEquals(listOf("Zoe"), ContentRepository.fetchProfiles(inesProfile.id, "followers")!!.map { it.name })
        assertEquals(emptyList<String>(), ContentRepository.fetchProfiles(theo, "following")!!.map { it.id })
    }

    /** Job 54 from the search: « Suivre » on a profile found by name follows it as its page does: the row says « Suivi » and counts its follower; an unfollow on its page counts it no more. */
    @Test
    fun job54_suivreOnAProfileFoundInTheSearchFollowsIt() = runBlocking {
        register("Capucine")
        val capucine = LibraryStore.getCurrentProfile()!!.id
        register("Basile")
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.search", "tap Profils", "type search.field=capu", "wait 2000", "tap Suivre")) session.run(step)
        session.expect {
            assertTrue(session.texts().toString(), "Suivi" in session.texts() && "1 abonné" in session.texts())
            assertEquals(listOf("Basile"), runBlocking { ContentRepository.fetchProfiles(capucine, "followers") }!!.map { it.name })
        }
        for (step in listOf("tap @Capucine", "wait 2000", "tap profile.follow", "wait 1500")) session.run(step)
        session.expect { assertEquals(listOf("0", "Abonnés"), session.texts().let { it.subList(it.indexOf("Abonnés") - 1, it.indexOf("Abonnés") + 1) }) }
    }
}

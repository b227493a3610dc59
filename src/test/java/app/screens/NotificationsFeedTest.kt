package app.screens

import app.api.ApiClient2
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 19: the activity feed (NotificationsKt.NotificationsScreen, opened by modul0://notifications) and its follower rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class NotificationsFeedTest {
    /** The new followers are listed, newest first; « Suivre en retour » follows one back, ✕ removes the other. */
    @Test
    fun newFollowersAreListedAndAnswered() {
        PlaybackController.selectedEpisode.value = null  // a module page an earlier test's link left open over the shell
        Session.signIn("Nina", "nina.feed@modul0.test")
        val nina = LibraryStore.getCurrentProfile()!!.id
        for (name in listOf("Omar", "Lou")) runBlocking {
            val follower = ApiClient2.auth.register(name, "${name.lowercase()}.feed@modul0.test", "contre-champ").session
            ContentRepository.followProfile("p-$name", nina, follower, true)
        }
        val session = Session.launch("modul0://notifications?type=followers")  // the push's link
        session.expect {
            val rows = session.texts().filter { "abonné(e) à toi" in it }
            assertEquals(session.texts().toString(), listOf("Lou", "Omar"), rows.map { it.substringBefore(' ') })
        }

        session.run("tap Suivre en retour")  // Lou's, the first row
        session.expect { assertTrue("p-Lou" in LibraryStore.getFollowing()) }
        session.expect { assertEquals(listOf("Abonné(e)", "Suivre en retour"), session.texts().filter { it == "Abonné(e)" || it == "Suivre en retour" }) }

        session.run("tap ✕")  // Lou leaves the followers
        session.run("wait 1000")
        session.expect { assertFalse(session.texts().toString(), session.texts().any { it.startsWith("Lou ") }) }
        session.expect {
            val followers = runBlocking { ContentRepository.fetchActivity(0.0, 30, nina) }.toString()
            assertTrue(followers, "p-Omar" in followers && "p-Lou" !in followers)
        }
    }
}

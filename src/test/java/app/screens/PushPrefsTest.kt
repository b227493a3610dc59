package app.screens

import app.api.Prefs
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.player.TestMedia
import app.modul0.start.Session
import app.sync.AppRepository
import app.sync.PlaybackController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 15 (notification preferences): the « Nouveautés de Modul0 » toggle of Paramètres › « Lecture et notifications »
 * is sent to the back end of stubs/hosts, read back and kept on the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PushPrefsTest {
    @Test
    fun theNewsToggleIsSavedOnTheServerAndReadBack() {
        Session.signIn("Lou")
        PushPreferences.nouveautesFlow.value = true  // a new account's (an earlier test's sync may have left it off)
        val session = Session.launch(null)
        session.openSettings("Lecture et notifications", "Nouveautés de Modul0") // on: its upload (ScreenLambda 0) turns it off on the server

        session.expect {
            runBlocking {
                PushPreferences.nouveautesFlow.value = true // another phone: its own copy still says on
                Prefs.put(true, "nouveautes.notif")
                PushPreferences.syncPushPrefs()
            }
            assertEquals(false to true, PushPreferences.nouveautesFlow.value to PushPreferences.cesoirFlow.value)
            assertEquals(false, Prefs.getBoolean("nouveautes.notif"))
        }
    }

    /** Job 15: the « Ce soir » toggle of the same page is sent to the back end and read back. */
    @Test
    fun job15_theCesoirToggleIsSavedOnTheServerAndReadBack() {
        Session.signIn("Noa")
        PushPreferences.cesoirFlow.value = true  // a new account's (an earlier test's sync may have left it off)
        val session = Session.launch(null)
        session.openSettings("Lecture et notifications", "Ce soir") // on: its upload (ScreenLambda 30) turns it off on the server

        session.expect {
            runBlocking {
                PushPreferences.cesoirFlow.value = true // another phone: its own copy still says on
                PushPreferences.syncPushPrefs()
            }
            assertEquals(false to false, PushPreferences.cesoirFlow.value to Prefs.getBoolean("cesoir.notif"))
        }
    }

    /** Job 15: once a profile is signed in, the shell asks for the notification permission (« Activer »). */
    @Test
    fun job15_theNotificationPermissionIsAskedOnceSignedIn() {
        Session.signIn("Mia")
        Prefs.put(null, "notificationAskDone")  // answered in an earlier test of this process
        val session = Session.launch(null)
        session.run("wait 1500")
        session.run("tap Activer")
        val asked = shadowOf(session.activity).lastRequestedPermission?.requestedPermissions.orEmpty().toList()
        assertTrue(asked.toString(), "android.permission.POST_NOTIFICATIONS" in asked)
    }

    /** « Ce soir » turned off on the server (from another phone) shows in the switch after a start. */
    @Test
    fun job15_aSettingChangedOnTheServerShowsInTheSwitchAfterAStart() {
        Session.signIn("Sam")
        val profile = ApiClient2.currentProfileId()!!
        runBlocking { pushPrefsUploadTask(profile, AppRepository.getToken(LibraryStore, profile)!!, false, "cesoir") }
        PushPreferences.cesoirFlow.value = true  // this phone's copy still says on
        Prefs.put(true, "cesoir.notif")
        val session = Session.launch(null)
        session.openSettings("Lecture et notifications")
        session.expect { assertEquals(false to false, PushPreferences.cesoirFlow.value to Prefs.getBoolean("cesoir.notif")) }  // the switch (SlotContent 30) draws cesoirFlow
    }

    /** The prompt sits under the full player (drawn before it), not over its controls. */
    @Test
    fun job15_thePromptSitsUnderThePlayer() {
        Session.signIn("Eli")
        Prefs.put(null, "notificationAskDone")
        val session = Session.launch(null)
        session.run("wait 1500")
        PlaybackController.openMedia(TestMedia.film("prompt", "Le Mécano", 3), null, null)
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), texts.indexOf("Plus tard") in 0 until texts.lastIndexOf("Le Mécano"))
        }
    }
}

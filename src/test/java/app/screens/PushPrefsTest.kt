package app.screens

import app.api.ApiClient2
import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        runBlocking {
            LibraryStore.appContext = RuntimeEnvironment.getApplication()
            LibraryStore.activate()
            LibraryStore.restoreSession(ApiClient2.auth.register("Lou", "lou.${System.nanoTime()}@modul0.test", "travelling-avant"))
        }
        val session = Session.launch(null)
        session.run("wait 1500")
        session.run("tap tab.profile")
        session.run("wait 1500")
        session.run("tap profile.settings")
        session.run("tap Lecture et notifications")
        session.run("tap Nouveautés de Modul0") // on: its upload (ScreenLambda 0) turns it off on the server
        session.run("wait 1000")

        runBlocking {
            PushPreferences.nouveautesFlow.value = true // another phone: its own copy still says on
            Prefs.put(true, "nouveautes.notif")
            PushPreferences.syncPushPrefs()
        }
        assertEquals(false to true, PushPreferences.nouveautesFlow.value to PushPreferences.cesoirFlow.value)
        assertEquals(false, Prefs.getBoolean("nouveautes.notif"))
    }
}

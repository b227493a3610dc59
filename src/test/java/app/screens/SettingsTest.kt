package app.screens

import app.api.ApiClient2
import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 58 (settings): opened from the PROFILE tab; the history's visibility chosen there is kept, notifications turned off show on its row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SettingsTest {
    @Test
    fun job58_settingsFromTheProfileTabKeepTheChoices() {
        runBlocking {
            LibraryStore.appContext = RuntimeEnvironment.getApplication()
            LibraryStore.activate()
            LibraryStore.restoreSession(ApiClient2.auth.register("Eli", "eli.${System.nanoTime()}@cine.fr", "plan-large"))
        }
        val session = Session.launch(null)
        session.run("wait 1500")
        session.run("tap tab.profile")
        session.run("wait 1500")
        session.run("tap profile.settings")
        assertTrue(session.texts().contains("PARAMÈTRES"))
        session.run("tap Moi seul")
        session.run("tap Lecture et notifications")
        session.run("tap Notifications")
        session.run("back")
        assertTrue(session.texts().contains("Notifications coupées"))
        assertEquals("private", Prefs.getString("historyVisibility." + LibraryStore.getCurrentProfileId()))
    }
}

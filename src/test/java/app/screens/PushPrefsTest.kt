package app.screens

import app.api.ApiClient2
import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 15 (notification preferences): the "Nouveautés" toggle sent to the back end of stubs/hosts, read back and kept on the phone. */
@RunWith(RobolectricTestRunner::class)
class PushPrefsTest {
    @Test
    fun theNewsToggleIsSavedOnTheServerAndReadBack() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Lou", "lou.push@modul0.test", "travelling-avant"))
        val profile = ApiClient2.currentProfileId()!!
        pushPrefsUploadTask(profile, AppRepository.resolveToken(LibraryStore, profile)!!, false) // the settings toggle's upload

        PushPreferences.nouveautesFlow.value = true // another phone: its own copy still says on
        Prefs.put(true, "nouveautes.notif")
        PushPreferences.syncPushPrefs()
        assertEquals(false to true, PushPreferences.nouveautesFlow.value to PushPreferences.cesoirFlow.value)
        assertEquals(false, Prefs.getBoolean("nouveautes.notif"))
    }
}

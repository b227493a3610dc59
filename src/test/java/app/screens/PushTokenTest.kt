package app.screens

import app.api.ApiClient2
import app.api.Prefs
import app.api.PushNotifications
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 12 (push messages): the device's token registered with the back end of stubs/hosts for the signed-in profile, once. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @Test
    fun aTokenIsRegisteredOnlyWithASessionAndRememberedPerProfile() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Sam", null, null, null) // a profile on the phone only: no session, nothing sent
        PushNotifications.registerPushToken("jeton-1")
        assertNull(Prefs.getString("pushRegistered"))

        LibraryStore.restoreSession(ApiClient2.auth.register("Sam", "sam.push@modul0.test", "contre-champ"))
        val profile = LibraryStore.getCurrentProfileId()
        PushNotifications.registerPushToken("jeton-1") // sent in the background; the marker is kept once the server accepts it
        for (i in 0 until 100) if (Prefs.getString("pushRegistered") == null) Thread.sleep(50)
        assertEquals("$profile|jeton-1", Prefs.getString("pushRegistered"))
    }
}

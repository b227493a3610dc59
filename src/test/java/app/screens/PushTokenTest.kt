package app.screens

import app.api.ApiClient2
import app.api.Prefs
import app.api.PushNotifications
import app.modul0.lib.PushService
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 12 (push messages): the device's token registered with the back end of stubs/hosts for the signed-in profile, once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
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

    /** A push received while the app runs is shown on the "push" channel; opening it opens its link (the followers' feed). */
    @Test
    fun job12_aPushIsShownAndOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val session = Session.launch(null)
        Robolectric.buildService(PushService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("modul0@fcm")
            .addData("title", "Lou te suit").addData("body", "Suis-la en retour ?").addData("link", "modul0://notifications?type=followers").build())
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("push" to "Lou te suit", shown.channelId to shown.extras.getString(android.app.Notification.EXTRA_TITLE))
        val opened = shadowOf(shown.contentIntent).savedIntent
        session.run("link ${opened.data}")
        assertEquals(session.texts().toString(), true, listOf("NOTIFICATIONS", "Abonnés").all { it in session.texts() })
    }
}

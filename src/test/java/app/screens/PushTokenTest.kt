package app.screens

import android.content.Intent
import app.api.Prefs
import app.modul0.lib.PushService
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 12 (push messages), from the start (Firebase initialised by the manifest's provider): what FCM hands the app's
 * PushService. A push is shown on the "push" channel and opening it opens its link (the followers' feed); a new device
 * token is registered with the back end of stubs/hosts for the signed-in profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PushTokenTest {
    @Test
    fun job12_aPushIsShownAndOpensItsLink_aNewTokenIsRegistered() {
        val app = RuntimeEnvironment.getApplication()
        Session.signIn("Sam", "sam.push@modul0.test")
        Prefs.put(null, "pushRegistered")  // an earlier test's sign-out leaves it empty, which the wait below would take as registered
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val session = Session.launch(null)
        val push = Robolectric.buildService(PushService::class.java).create().get()
        push.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Lou te suit")
            .putExtra("body", "Suis-la en retour ?").putExtra("link", "modul0://notifications?type=followers"))
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("push" to "Lou te suit", shown.channelId to shown.extras.getString(android.app.Notification.EXTRA_TITLE))
        session.run("link ${shadowOf(shown.contentIntent).savedIntent.data}")
        session.expect { assertEquals(session.texts().toString(), true, listOf("NOTIFICATIONS", "Abonnés").all { it in session.texts() }) }

        push.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "jeton-1"))
        for (i in 0 until 100) if (Prefs.getString("pushRegistered") == null) Thread.sleep(50) // kept once the server accepts it
        assertEquals("${LibraryStore.getCurrentProfileId()}|jeton-1", Prefs.getString("pushRegistered"))
    }
}

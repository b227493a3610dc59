package app.screens

import android.content.pm.ApplicationInfo
import app.api.Prefs
import app.api.TextUtils2
import app.mascot.AdConsentManager
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 68 (« Entracte »): after the ad before a creator's video, a signed-in profile the back end finds eligible is
 * offered the deal before the video plays; « never » is recorded (the profile's summary then says it opted out) and
 * the video plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class EntracteOfferTest {
    @Test
    fun job68_theOfferComesBeforeTheVideoAndNeverIsRecorded() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // the test ad unit
        Session.signIn("Inès")
        // A fresh process's ads: an earlier test of the run may have started them (in a build that is not debuggable).
        AdConsentManager.consentRequested = false
        AdConsentManager.adsEnabled.value = false
        AdConsentManager.adSdkInstance = null
        AdConsentManager.consentTimestamp = 0L
        AdPromptState.previewControls = false // shown at most once a process
        AdPromptState.previewList = null // an earlier test's offer summary and balance: this account's come with the start
        Prefs.put(null, "coinBalance")
        val session = Session.launch(null)
        session.run("wait 1500") // consent, ads, and the profile's offer summary
        session.expect { assertTrue(AdPromptState.previewList != null && Prefs.getInt("coinBalance") != null) }
        CoinWallet.coinBalance.intValue = 250 // the offer waits for 200 coins (set once the start has loaded the account's wallet)
        val video = Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
            """{"id": "v-entracte", "title": "Court", "kind": "film", "videoURL": "https://api.example/v1/media/entracte.mp4"}""")
        PlaybackController.setCurrentMedia(null) // what an earlier test played
        PlaybackController.seriesTarget.value = null
        PlaybackController.pendingTarget.value = null
        PlaybackController.openMedia(video, null, null)
        session.expect { assertTrue(session.texts().toString(), session.shows("entracte")) }
        assertNull("played before the answer", PlaybackController.getTarget())

        session.run("tap entracte.never")
        session.run("wait 1000")
        session.expect {
            assertFalse(session.shows("entracte"))
            assertEquals("v-entracte", PlaybackController.getTarget()?.media?.id ?: PlaybackController.getCurrentMedia()?.id)
            assertEquals(true, TextUtils2.getBoolean(AdPromptState.previewList!!, "optOut"))
        }
    }

    /** With the ad consent the start obtains, Paramètres → Compte has the « Publicité » section: its switch turns the offer off for the profile. */
    @Test
    fun job68_theAccountPagesAdsSwitchTurnsTheOfferOff() {
        Session.signIn("Rayan")
        AdConsentManager.consentRequested = false // asked again in this process
        val session = Session.launch(null)
        session.openSettings("Compte") // after the consent asked at the start
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.equals("Publicité", ignoreCase = true) }) }
        session.run("tap " + app.api.StringResources.getStringForAge("settings.ads.offer"))
        session.expect {
            assertEquals(false, app.api.Prefs.getBoolean("entracte.offer"))
            assertEquals(true, TextUtils2.getBoolean(AdPromptState.previewList!!, "optOut"))
        }
    }
}

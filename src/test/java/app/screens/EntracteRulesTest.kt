package app.screens

import android.content.pm.ApplicationInfo
import app.api.Prefs
import app.api.TextUtils2
import app.mascot.AdConsentManager
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 68's rules: a prompt left alone closes by itself once its countdown has run, and the video plays; a profile
 * that turned the offer off in the settings (OfferToggleCoroutine) is not offered it again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class EntracteRulesTest {
    private fun video(id: String) = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id": "v-$id", "title": "Court $id", "kind": "film", "videoURL": "https://api.example/v1/media/$id.mp4"}""")

    private fun target(): String? = PlaybackController.getTarget()?.media?.id ?: PlaybackController.getCurrentMedia()?.id

    @Test
    fun aPromptLeftAloneClosesByItselfAndTheSwitchOffStopsTheOffers() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // the test ad unit
        Session.signIn("Noé")
        // A fresh process's ads: an earlier test of the run may have started them (in a build that is not debuggable).
        AdConsentManager.consentRequested = false
        AdConsentManager.adsEnabled.value = false
        AdConsentManager.adSdkInstance = null
        AdConsentManager.consentTimestamp = 0L
        AdPromptState.previewControls = false
        AdPromptState.previewList = null // an earlier test's offer summary and balance: this account's come with the start
        Prefs.put(null, "coinBalance")
        val session = Session.launch(null)
        session.run("wait 1500")
        session.expect { assertTrue(AdPromptState.previewList != null && Prefs.getInt("coinBalance") != null) }
        CoinWallet.coinBalance.intValue = 250 // the offer waits for 200 coins (set once the start has loaded the account's wallet)
        PlaybackController.openMedia(video("auto"), null, null)
        session.expect { assertTrue(session.shows("entracte")) }
        session.run("wait 20000") // the 6 s countdown (the stand-in's summary gives no autoplaySeconds)
        session.expect {
            assertFalse("still offered after its countdown", session.shows("entracte"))
            assertEquals("v-auto", target())
        }

        runBlocking { OfferToggleCoroutine(false, null).invoke(this) } // the settings switch, off
        session.expect { assertEquals(true, TextUtils2.getBoolean(AdPromptState.previewList!!, "optOut")) } // the summary reloads
        AdConsentManager.consentTimestamp = 0L
        AdPromptState.previewControls = false
        PlaybackController.openMedia(video("off"), null, null)
        session.run("wait 300")
        session.expect {
            assertTrue("no ad", AdConsentManager.consentTimestamp > 0L)
            assertFalse("offered after the switch went off", session.shows("entracte"))
            assertEquals("v-off", target())
        }
    }
}

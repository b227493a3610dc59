package app.mascot

import android.content.pm.ApplicationInfo
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.screens.CoinWallet
import app.sync.PlaybackController
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 67 (ads and consent): the start asks for consent, whose answer starts the ads (the back end's flags, then a
 * video ad loaded); a creator's video (/v1/media/) plays after an interstitial, and another one within 4 minutes
 * plays without one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AdsConsentTest {
    private fun film(id: String, url: String) = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id": "$id", "title": "Film $id", "kind": "film", "videoURL": "$url"}""")

    private fun video(id: String) = film("v-$id", "https://api.example/v1/media/$id.mp4")

    /** Starts the app with a fresh process's ads. */
    private fun start(): Session {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // the test ad unit
        LibraryStore.appContext = app
        LibraryStore.activate()
        // A fresh process's ads: an earlier test of the run may have started them (in a build that is not debuggable).
        AdConsentManager.consentRequested = false
        AdConsentManager.adsEnabled.value = false
        AdConsentManager.adSdkInstance = null
        AdConsentManager.consentTimestamp = 0L
        CoinWallet.adFreeUntil.value = null  // an earlier test may have bought a month without ads
        return Session.launch(null).apply { expect { assertNotNull("no ad loaded after the start's consent", AdConsentManager.adSdkInstance) } }
    }

    private fun target(): String? = PlaybackController.getTarget()?.media?.id ?: PlaybackController.getCurrentMedia()?.id

    @Test
    fun job67_theStartsConsentStartsTheAdsAndAnAdRunsBeforeACreatorsVideoAtMostEvery4Minutes() {
        val session = start()

        PlaybackController.openMedia(video("court1"), null, null)
        session.expect {
            assertTrue("no ad before the creator's video", AdConsentManager.consentTimestamp > 0L)
            assertEquals("v-court1", target())
        }
        val shownAt = AdConsentManager.consentTimestamp

        PlaybackController.openMedia(video("court2"), null, null)
        session.run("wait 500")
        session.expect {
            assertEquals("a second ad within 4 minutes", shownAt, AdConsentManager.consentTimestamp)
            assertEquals("v-court2", target())
        }
    }

    /** The rules: only the back end's videos (/v1/media/) get an ad, an ad-free wallet gets none, and once the 4 minutes have passed the ad loaded again runs. */
    @Test
    fun adsOnlyBeforeTheBackEndsVideosNeverWhenAdFreeAndAgainAfter4Minutes() {
        val session = start()

        PlaybackController.openMedia(film("ia-kid", "https://archive.org/download/kid/kid.mp4"), null, null)
        session.run("wait 300")
        session.expect {
            assertEquals("an ad before a video not of the back end", 0L, AdConsentManager.consentTimestamp)
            assertEquals("ia-kid", target())
        }

        CoinWallet.adFreeUntil.value = System.currentTimeMillis() + 86_400_000.0
        try {
            PlaybackController.openMedia(film("v-free", "https://api.example/v1/media/free.mp4"), null, null)
            session.run("wait 300")
            session.expect {
                assertEquals("an ad for an ad-free wallet", 0L, AdConsentManager.consentTimestamp)
                assertEquals("v-free", target())
            }
        } finally {
            CoinWallet.adFreeUntil.value = null
        }

        val first = AdConsentManager.adSdkInstance
        PlaybackController.openMedia(film("v-one", "https://api.example/v1/media/one.mp4"), null, null)
        session.run("wait 1000") // the next ad loads
        session.expect { assertTrue("no ad", AdConsentManager.consentTimestamp > 0L) }
        AdConsentManager.consentTimestamp -= 240_000 // 4 minutes later
        val before = AdConsentManager.consentTimestamp
        assertNotSame("the shown ad kept", first, AdConsentManager.adSdkInstance)
        PlaybackController.openMedia(film("v-two", "https://api.example/v1/media/two.mp4"), null, null)
        session.expect {
            assertTrue("no ad after 4 minutes", AdConsentManager.consentTimestamp > before)
            assertEquals("v-two", target())
        }
    }
}

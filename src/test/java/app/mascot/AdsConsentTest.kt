package app.mascot

import android.content.pm.ApplicationInfo
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
    private fun video(id: String) = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id": "v-$id", "title": "Court $id", "kind": "film", "videoURL": "https://api.example/v1/media/$id.mp4"}""")

    private fun target(): String? = PlaybackController.getTarget()?.media?.id ?: PlaybackController.getCurrentMedia()?.id

    @Test
    fun job67_theStartsConsentStartsTheAdsAndAnAdRunsBeforeACreatorsVideoAtMostEvery4Minutes() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // the test ad unit
        LibraryStore.appContext = app
        LibraryStore.activate()
        // A fresh process's ads: an earlier test of the run may have started them (in a build that is not debuggable).
        AdConsentManager.consentRequested = false
        AdConsentManager.adsEnabled.value = false
        AdConsentManager.adSdkInstance = null
        AdConsentManager.consentTimestamp = 0L
        val session = Session.launch(null)
        session.run("wait 1500")
        assertNotNull("no ad loaded after the start's consent", AdConsentManager.adSdkInstance)

        PlaybackController.openMedia(video("court1"), null, null)
        session.run("wait 500")
        val shownAt = AdConsentManager.consentTimestamp
        assertTrue("no ad before the creator's video", shownAt > 0L)
        assertEquals("v-court1", target())

        PlaybackController.openMedia(video("court2"), null, null)
        session.run("wait 500")
        assertEquals("a second ad within 4 minutes", shownAt, AdConsentManager.consentTimestamp)
        assertEquals("v-court2", target())
    }
}

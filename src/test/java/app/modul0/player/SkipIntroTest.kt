package app.modul0.player

import android.net.Uri
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleSettings
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 29: an episode played gets its skip segments (the skip-segment stand-ins of stubs/hosts, as SkipSegmentsTest
 * reads them); inside the intro the player offers « Passer l'intro », which jumps to its end. The module's playback settings
 * (ModuleSettings) are read: « Passer l'intro automatiquement » passes it untouched, « Lecture auto de l'épisode suivant » goes on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [ClockAudioTrack::class])  // played at the clock's pace: Robolectric's own plays the episode out at once
class SkipIntroTest {
    @Test
    fun insideTheIntroPasserLIntroJumpsToItsEnd() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Maëlle", null, null, null)
        val session = Session.launch(null)
        val series = Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
            """{"id": "got", "moduleID": "local", "kind": "series", "title": "Le Trône", "genres": ["Drame"], "tmdbID": 1399,
            "imdbID": "tt0944947", "episodes": [{"id": "got-1-2", "season": 1, "number": 2, "title": "La Route royale",
            "videoURL": "${Uri.fromFile(TestMedia.wav(240))}"}, {"id": "got-1-3", "season": 1, "number": 3, "title": "Lord Snow",
            "videoURL": "${Uri.fromFile(TestMedia.wav(240))}"}]}""")
        PlaybackController.openMedia(series, series.episodes.first(), null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.skipSegmentsFlow?.value != null && PlayerHolder.getPlayer()!!.getDuration() > 0 }
        val player = PlayerHolder.getPlayer()!!
        player.exoPlayer.pause()
        player.seekTo(70.0)
        TestMedia.until(session) { "Passer l'intro" in session.texts() }
        session.run("tap Passer l'intro")
        TestMedia.until(session) { player.currentPosition() >= 110.0 }
        assertTrue(player.currentPosition().toString(), player.currentPosition() in 110.0..115.0)
        // With the module's « Passer l'intro automatiquement » on, the intro is passed untouched
        LibraryStore.setModuleSettings("local", ModuleSettings("Auto", true, true, "off", "fr", false))
        player.seekTo(70.0)
        player.onPositionUpdate() // the position tick's (PlaybackProgressJob), at once: the video's own pace plays no part
        assertTrue(player.currentPosition().toString(), player.currentPosition() in 110.0..115.0)
        // and « Lecture auto de l'épisode suivant » (on) starts the next episode at the end of this one
        player.seekTo(238.0)
        player.exoPlayer.play()
        TestMedia.until(session) { player.getCurrentEpisode()?.episodeId == "got-1-3" }
        assertEquals("got-1-3", player.getCurrentEpisode()?.episodeId)
    }
}

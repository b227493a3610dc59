package app.screens

import app.api.ApiClient2
import app.api.Translator
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 28 (translation): episode titles on a series page and lines translated into the device's language by the translation stand-in of stubs/hosts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class TranslateSentenceJobTest {
    @Test
    fun linesAlreadyInTheTargetLanguageKeepTheirTextWithNoSource() = runBlocking {
        // One request for the two lines ("!" is too short to send); detected French is the target: nothing to translate.
        val lines = Translator.translateBatch("fr", listOf("Merci beaucoup.", "!", "Bonjour"))
        assertEquals(listOf("Merci beaucoup.", "!", "Bonjour"), lines.map { it.text })
        assertEquals(listOf("", "", ""), lines.map { it.source })
    }

    /**
     * Job 28 (episode titles), from the start: a series' title page lists its episodes' titles in the device's language
     * (the first commit's EpisodeTitleMapper, through the translation stand-in's phrases).
     */
    @Test
    @Config(qualifiers = "en-w360dp-h740dp-xhdpi")
    fun aSeriesPageShowsItsEpisodeTitlesInTheDeviceLanguage() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val session = Session.launch(null)
        session.run("wait 1500")
        val series = ApiClient2.parseMediaList("""[{"id": "feuilleton", "title": "Feuilleton", "kind": "series", "episodes": [
            {"id": "f1", "season": 1, "number": 1, "title": "Bonjour", "videoURL": "https://films.example/f/1.mp4"},
            {"id": "f2", "season": 1, "number": 2, "title": "Épisode 2 : Le retour", "videoURL": "https://films.example/f/2.mp4"}]}]""",
            "module-absent", true).single()
        PlaybackController.showMedia(series)
        session.expect { assertTrue(session.texts().toString(), "S1 E1 · Hello" in session.texts() && "S1 E2 · Episode 2: The Return" in session.texts()) }
        PlaybackController.setCurrentMedia(null)
    }
}

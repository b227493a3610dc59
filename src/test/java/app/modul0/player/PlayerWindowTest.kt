package app.modul0.player

import android.net.Uri
import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 26 (and 28, the languages panel; 25, the sources): a title opened plays in the full player over the shell; back reduces it to the mini panel, a tap on the panel opens it again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PlayerWindowTest {
    @Test
    @Config(shadows = [ClockAudioTrack::class]) // the film plays at the clock's pace: still playing after the steps
    fun aTitlePlaysFullScreenThenInTheMiniPanel() {
        val session = Session.launch(null)
        PlaybackController.openMedia(TestMedia.film("aurore", "L'Aurore", 600), null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.isPlaying() == true }
        val player = PlayerHolder.getPlayer()!!
        assertEquals("aurore", player.mediaItem.id)
        assertTrue(player.isPlaying())
        assertEquals(false, PlaybackController.isPlayerExpanded()) // full screen
        session.expect { assertTrue(session.texts().toString(), "L'Aurore" in session.texts()) }

        session.run("back")
        session.expect {
            assertEquals(true, PlaybackController.isPlayerExpanded()) // the mini panel
            assertTrue(player === PlayerHolder.getPlayer() && player.isPlaying()) // played on, not paused nor replaced
        }

        session.run("tap L'Aurore")
        session.expect { assertEquals(false, PlaybackController.isPlayerExpanded()) }
    }

    /**
     * Job 28: the full player's « Langues » opens the languages panel (the title's audio); a pick closes it and plays on.
     * The stream's subtitle track is listed under « Sous-titres » (off at first): picking it shows its lines over the
     * video, « Désactivés » hides them again.
     */
    @Test
    fun theLanguagesPanelListsTheAudioAndAPickPlaysOn() {
        val session = Session.launch(null)
        val film = Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
            """{"id": "metropolis", "moduleID": "local", "title": "Metropolis", "kind": "film", "audioLanguages": ["de"],
            "videoURL": "${Uri.fromFile(TestMedia.mkv(600, listOf("ger" to null), LINE))}"}""")
        PlaybackController.openMedia(film, null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.isPlaying() == true }
        val player = PlayerHolder.getPlayer()!!
        session.run("tap Langues")
        session.expect {
            assertTrue(session.shows("player.panel"))
            assertFalse(player.exoPlayer.playWhenReady) // paused under the panel
            assertTrue(session.texts().toString(), "Allemand" in session.texts())
        }
        session.run("tap Allemand")
        session.expect {
            assertFalse(session.shows("player.panel"))
            assertTrue(player.exoPlayer.playWhenReady)
        }

        assertFalse(LINE in session.texts())
        session.run("tap Langues")
        session.expect { assertTrue(session.texts().toString(), "Sous-titres" in session.texts() && "Désactivés" in session.texts()) }
        session.run("tap Français")
        session.expect { assertFalse(session.shows("player.panel")) }
        TestMedia.until(session) { LINE in session.texts() }
        session.expect {
            assertEquals("fr", player.pendingLanguageFlow.value?.code)
            assertTrue(session.texts().toString(), LINE in session.texts())
        }
        player.showEndedControls() // a tap on the video (PlayerViewLambda 3): the controls hid while it played
        session.run("tap Langues")
        session.run("tap Désactivés")
        TestMedia.until(session) { LINE !in session.texts() }
        session.expect { assertFalse(LINE in session.texts()) }
    }

    /**
     * Job 28 (audio description): Paramètres › « Lecture et notifications » › « Audiodescription » on, a title whose stream
     * carries a described track beside the regular one (same language) plays the described one (PlayerEventListener's
     * first track report); the « Langues » panel still lists the language once.
     */
    @Test
    fun theAudioDescriptionSettingPlaysTheDescribedTrack() {
        Session.signIn("Inès")
        val session = Session.launch(null)
        session.openSettings("Lecture et notifications", "Audiodescription")
        session.expect { assertEquals(true, LibraryStore.getLibrary().preferences.audioDescription) }

        val film = Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
            """{"id": "jour-de-fete", "moduleID": "local", "title": "Jour de fête", "kind": "film",
            "videoURL": "${Uri.fromFile(TestMedia.mkv(120, listOf("fre" to null, "fre" to "Audiodescription"), null))}"}""")
        PlaybackController.openMedia(film, null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.isPlaying() == true }
        val player = PlayerHolder.getPlayer()!!
        // The audio format playing (ExoPlayer.getAudioFormat; read by reflection: kotlinc reads the compile view's Format badly).
        fun playing(): Any? = (player.exoPlayer as Any).let { it.javaClass.getMethod("getAudioFormat").invoke(it) }?.let { it.javaClass.getField("label").get(it) }
        TestMedia.until(session) { playing() == "Audiodescription" }
        assertEquals("Audiodescription", playing())
        session.run("tap Langues")
        session.expect { assertEquals(session.texts().toString(), 1, session.texts().count { it == "Français" }) }
    }

    private companion object {
        const val LINE = "Il était une fois."
    }

    /**
     * Job 25 (sources): a film two modules hold (the same TMDB id) whose first module's file fails plays from the other
     * (the title's sources: AppRepository.sourcesFor); the player's « Sources » lists both by their modules' names, the failed one « Indisponible ».
     */
    @Test
    fun aFailingFilePlaysTheSameFilmFromAnotherModule() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val films = listOf("muets-a" to "file:///nulle-part/nanouk.mp4", "muets-b" to Uri.fromFile(TestMedia.wav(600)).toString()).map { (id, url) ->
            val module = LibraryStore.installModule(ModuleInstance(
                id, "json", "Fonds " + id.takeLast(1).uppercase(), "", "film", 2, null, mapOf("url" to TextValue("https://exemple.com/$id.json")), 0.0, null, null, null, null,
                null, null, null, null, null, null, LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
            ApiClient2.parseMediaList("""[{"id": "nanouk-$id", "title": "Nanouk", "kind": "film", "tmdbID": 99631, "genres": ["Drame"],
                "videoURL": "$url"}]""", module.id, true).single().also { LibraryStore.setModuleItems(module.id, listOf(it)) }
        }
        val session = Session.launch(null)
        PlaybackController.openMedia(films[0], null, null)
        // The missing file fails on ExoPlayer's loader thread, in real time (slow under load); at the latest, the player's
        // 20 s load timeout (on the clock) moves on to the next source: waited past it.
        TestMedia.until(session, 30) { PlayerHolder.getPlayer()?.currentItem()?.id == films[1].id && PlayerHolder.getPlayer()!!.isPlaying() }
        val player = PlayerHolder.getPlayer()!!
        assertEquals(films[1].id, player.currentItem()?.id)
        assertEquals(listOf(films[0].id, films[1].id), player.getSourceList().map { it.id })
        session.run("top Sources")
        session.expect {
            assertTrue(session.texts().toString(), "Indisponible" in session.texts())
            assertTrue(session.texts().toString(), "Fonds A" in session.texts() && "Fonds B" in session.texts()) // the modules' names, not their ids
        }
    }

    /**
     * Job 26: a title with no playable file (an archive.org item holding only a text) shows archive.org's reason on the
     * error card, whose button opens the Sources panel.
     */
    @Test
    fun job26_aTitleWithNoPlayableFileShowsItsReasonAndTheSources() {
        val session = Session.launch(null)
        val item = Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
            """{"id": "ia-caligari_1920", "moduleID": "ia.muet", "title": "Caligari", "kind": "film", "videoURL": "https://archive.org/details/caligari_1920"}""")
        PlaybackController.openMedia(item, null, null)
        TestMedia.until(session, 30) { session.shows("player.error") }
        session.expect { assertTrue(session.texts().toString(), session.texts().any { "Aucune vidéo lisible dans cet élément d'archive.org." in it }) }
        session.run("top Sources")
        session.expect {
            assertTrue(session.shows("player.panel"))
            assertFalse(session.shows("player.error"))
        }
    }
}

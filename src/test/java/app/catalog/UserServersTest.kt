package app.catalog

import androidx.compose.ui.semantics.getOrNull
import app.api.ApiException
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 42 (Jellyfin) and 40 (PeerTube): a user's servers, at the example addresses the app shows, answered by stubs/hosts. */
@RunWith(RobolectricTestRunner::class)
class UserServersTest {
    private val server = "http://192.168.1.10:8096"
    private val key = "0f1e2d3c4b5a69788796a5b4c3d2e1f0"

    @Test
    fun aJellyfinLibraryIsReadNewestFirstWithASeriesPlayingItsFirstEpisode() = runBlocking {
        val items = JellyfinClient("jf.maison", server, key, " camille ").loadMediaItems()
        assertEquals(listOf("jf-s-mangas", "jf-m-sintel", "jf-m-caligari", "jf-m-nuit"), items.map { it.id })
        val (series, sintel, _, nuit) = items
        assertEquals(listOf("jf-e-1", "jf-e-2"), series.episodes.map { it.episodeId })
        assertEquals("$server/Videos/e-1/stream?Static=true&api_key=$key", series.videoURL)
        assertEquals(14 to "1080p", sintel.durationMinutes to sintel.quality) // ticks truncated to minutes; 1036 px counts as 1080p
        assertEquals(listOf("en", "fr"), sintel.audioLanguages)
        assertEquals(45745 to listOf("Colin Levy"), sintel.tmdbID to sintel.creators)
        assertEquals(115 to "4K", nuit.durationMinutes to nuit.quality)

        val refused = assertThrows(ApiException::class.java) { runBlocking { JellyfinClient("jf", server, "ancienne-clé", "").loadMediaItems() } }
        assertEquals("Clé d'API Jellyfin refusée.", refused.message)
        val unknown = assertThrows(ApiException::class.java) { runBlocking { JellyfinClient("jf", server, key, "Zoé").loadMediaItems() } }
        assertEquals("Utilisateur « Zoé » introuvable sur le serveur.", unknown.message)
    }

    @Test
    fun aPeerTubeInstanceListsItsOwnVideosAndPlaysTheBestStream() = runBlocking {
        val videos = fetchPeerTube(CatalogSource(mapOf("kind" to "peertube", "url" to "https://video.blender.org")), "pt:c0:", "pt")
        // The instance's own videos only (isLocal), newest first; ten minutes or more is a film.
        assertEquals(listOf("pt:c0:pt:a9d0-geometry-nodes-tutorial", "pt:c0:pt:7f1b-charge-making-of", "pt:c0:pt:0c2a8e3c-sprite-fright"), videos.map { it.id })
        val (workshop, charge, sprite) = videos
        assertEquals(listOf("Blender") to "https://video.blender.org/static/thumbnails/charge.jpg", workshop.actors to charge.imageURL)
        assertEquals(listOf(6, 10), listOf(charge.durationMinutes, sprite.durationMinutes))
        assertEquals(listOf("YOUTUBE", "FILM"), listOf(charge.kind.name, sprite.kind.name))
        // A title naming a making-of or a workshop files the video there, before the instance's category.
        assertEquals(listOf(listOf("Tutoriel"), listOf("Coulisses"), listOf("Films")), videos.map { it.genres })

        // The HLS playlist first, then the files, highest resolution first; a file alone; else the embedded player.
        assertEquals(DirectStream("https://video.blender.org/static/streaming-playlists/hls/sprite/master.m3u8",
            listOf("https://video.blender.org/static/sprite-1080.mp4", "https://video.blender.org/static/sprite-720.mp4")), resolvePeerTubePlayback(sprite))
        assertEquals(DirectStream("https://video.blender.org/static/charge-1080.mp4", listOf("https://video.blender.org/download/charge-480.mp4")),
            resolvePeerTubePlayback(charge))
        assertEquals(WebStreamResult("https://video.blender.org/videos/embed/a9d0-geometry-nodes-tutorial?autoplay=1"), resolvePeerTubePlayback(workshop))

        val channel = fetchPeerTube(CatalogSource(mapOf("kind" to "peertube", "url" to "https://video.blender.org/c/ailleurs")), "", "pt")
        assertEquals(listOf("pt:f00d-federated-short"), channel.map { it.id }) // a channel's listing is not limited to local videos
    }

    // Job 36: the wizard's third step shows what reading the source gave: a PeerTube instance's first titles, a dead address's error.
    @Test
    fun job36_theWizardsThirdStepShowsWhatTheSourceReads() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap PeerTube", "type wizard.address=https://video.blender.org",
                "tap Continuer")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("· Charge - Making of", "· Sprite Fright"))) }
        for (step in listOf("tap wizard.back", "type wizard.address=https://peertube.nulle-part.example", "tap Continuer")) session.run(step)
        session.expect {
            assertTrue(session.texts().toString(), "Le serveur du module a répondu avec une erreur (404)." in session.texts())
            assertTrue(session.texts().toString(), session.texts().none { it.startsWith("· ") })
        }
    }

    // Job 42 from the start: a module made in the wizard from the Jellyfin server (address, API key, user) gets its titles.
    @Test
    fun job42_aJellyfinServerAddedInTheWizardBringsItsTitles() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Camille", null, null, null)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap Serveur Jellyfin", "type wizard.address=$server",
                "type wizard.apiKey=$key", "type wizard.userName=camille", "type wizard.name=Chez Camille", "tap Continuer", "tap Créer le module"))
            session.run(step)
        session.expect {
            val module = LibraryStore.instancesList.single { it.name == "Chez Camille" }
            assertEquals(listOf("Courts du dimanche", "Sintel", "Das Cabinet des Dr. Caligari", "La Nuit américaine (copie de travail)"), LibraryStore.getModuleItems(module.id).map { it.title })
        }
    }

    // Job 42: a Jellyfin module (« jamais publiée ») is kept off the directory: its page's Annuaire says why and offers no publishing.
    @Test
    fun job42_aJellyfinModuleIsNotPublished() {
        Session.signIn("Malo")
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap Serveur Jellyfin", "type wizard.address=$server",
                "type wizard.apiKey=$key", "type wizard.name=Ma médiathèque", "tap Continuer", "tap Créer le module", "wait 3000", "tap Terminé",
                "tap Ma médiathèque", "wait 800"))
            session.run(step)
        session.expect {
            assertTrue(session.texts().toString(), "Ce module contient un accès privé (adresse locale, mot de passe, clé) : il ne peut pas être publié." in session.texts())
            assertTrue(session.texts().toString(), session.texts().none { it == "Passer en « Tout le monde »…" || it == "Publier" })
        }
    }

    // Job 40 from the start: « Regarder » on a video of a PeerTube module made in the wizard plays the files its instance
    // lists (resolvePeerTubePlayback), not its embed page as a file.
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun job40_aPeerTubeVideoPlaysTheFilesItsInstanceLists() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap PeerTube", "type wizard.address=https://video.blender.org",
                "type wizard.name=Blender", "tap Continuer", "tap Créer le module", "wait 3000", "tap Terminé", "tap tab.home", "wait 2000",
                "tap Charge - Making of", "wait 1000", "tap Regarder"))
            session.run(step)
        val played = HashSet<String?>()
        for (i in 0 until 30) { played.add(app.modul0.player.PlayerHolder.getPlayer()?.getSourceUrl()); session.run("wait 100") }
        assertEquals(played.toString(), true, "https://video.blender.org/static/charge-1080.mp4" in played)
        assertEquals(played.toString(), false, played.any { it?.contains("/videos/embed/") == true })
    }

    /** Job 24 from the start: « Regarder » on the Jellyfin server's Sintel plays its stream (the position moves), whose French audio can be picked. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [app.modul0.player.ClockAudioTrack::class])
    fun job24_aJellyfinFilmPlaysAndItsFrenchAudioCanBePicked() {
        val session = sintelPlaying()
        val player = app.modul0.player.PlayerHolder.getPlayer()!!
        val start = player.exoPlayer.currentPosition
        session.run("wait 2000")
        assertEquals(true, player.exoPlayer.currentPosition >= start + 1000)
        for (step in listOf("top Langues", "top Français")) session.run(step)
        session.expect {
            assertEquals("fr", player.pendingLanguageFlow.value?.code)
            assertEquals(true, player.isPlaying())
        }
        // The « Qualité » panel lists the languages too, and a tap there picks one.
        for (step in listOf("top Qualité", "top Anglais")) session.run(step)
        session.expect { assertEquals("en", player.requestedSourceFlow.value?.code) }
    }

    /** Job 28: the Jellyfin server's Sintel, its French subtitle picked translated in the « Langues » panel, shows its line in the device's language. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [app.modul0.player.ClockAudioTrack::class])
    fun job28_aJellyfinFilmsFrenchSubtitleIsShownTranslated() {
        val session = sintelPlaying()
        for (step in listOf("top Langues", "top Français (traduits en anglais)")) session.run(step)
        app.modul0.player.TestMedia.until(session) { "The film begins." in session.texts() }
        session.expect { assertTrue(session.texts().toString(), "The film begins." in session.texts() && "Le film commence." !in session.texts()) }
    }

    /** From the start: a module made in the wizard from the Jellyfin server, its Sintel found in the search, « Regarder », until it plays. */
    private fun sintelPlaying(): Session {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap Serveur Jellyfin", "type wizard.address=$server",
                "type wizard.apiKey=$key", "type wizard.userName=camille", "type wizard.name=Chez Camille", "tap Continuer", "tap Créer le module",
                "wait 3000", "tap Terminé", "tap tab.search", "type search.field=Sintel", "wait 3000", "tap Sintel", "wait 2000", "top Regarder"))
            session.run(step)
        app.modul0.player.TestMedia.until(session) { app.modul0.player.PlayerHolder.getPlayer()?.isPlaying() == true }
        return session
    }
}

package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.ContentRepository
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.player.ClipDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.modul0.start.Session
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 47, 46 and 48 (Flex): a passage cut from a film and published (PublishClipJob, as the editor's PublishStory runs
 * it) is stored by the back end (stubs/hosts) and listed in the home's Flex row, which opens it in the clip feed.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class FlexClipsTest {
    @Test
    fun jobs47and46_aPublishedClipReachesTheServerAndTheHomeFlexRow() {
        val (film, remoteId) = publish("Iris")
        assertEquals("L'ombre monte l'escalier", runBlocking { ContentRepository.fetchClip(remoteId) }!!.caption)

        // The home's Flex row (its rows' builder) lists the clip with its title.
        val flexRow = app.sync.RowBuilder.customSection(listOf(film)) { true }
        assertEquals(listOf(remoteId), flexRow?.clips?.map { (it as app.modul0.lib.Clip).remoteId })
        assertEquals(listOf("Nosferatu"), flexRow?.items?.map { it.title })
    }

    /** Jobs 46 and 48: the home's Flex row opens the clip in the vertical feed, where its like is counted by the server and kept on the clip, a comment is posted, another viewer reports its author (Options, then his comment's menu) and blocks him, and its owner archives it (Options › Gérer). */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi")  // tall enough for the home's rows down to the Flex row
    fun jobs46and48_theFlexRowOpensTheClipLikedCommentedReportedByAnotherAndArchivedByItsOwner() {
        val (_, remoteId) = publish("Malo")
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.home")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "@Malo" in session.texts()) }
        session.run("tap @Malo")  // the clip's card in the Flex row
        session.expect { assertTrue(session.texts().toString(), "L'ombre monte l'escalier" in session.texts()) }
        session.run("tap clip.heart")
        session.expect {
            assertEquals(1, runBlocking { ContentRepository.fetchClip(remoteId) }!!.likes)
            assertEquals(1, LibraryStore.clipLibrary().clips.single { it.remoteId == remoteId }.likes)
            // The page shows that count too: the clip the home row handed it (made here) keeps its id when the clips reload.
            val heart = session.nodes(merged = true).single { it.config.getOrNull(SemanticsProperties.TestTag) == "clip.heart.fill" }
            assertEquals(listOf("1"), heart.config[SemanticsProperties.Text].map { it.text })
        }

        // Its comments sheet: a comment posted there reaches the server (opening the sheet once broke the accounts' save).
        for (step in listOf("tap clip.bubble.left", "wait 1000", "type Ajouter un commentaire…=Quelle ombre !", "tap clip.comment.send"))
            session.run(step)
        session.expect {
            assertEquals(listOf("Quelle ombre !"), runBlocking { ContentRepository.fetchComments(remoteId) }!!.map { it.text })
            assertTrue(session.texts().toString(), "Quelle ombre !" in session.texts())
        }

        // Job 48, report: Malo signs out (Paramètres › Se déconnecter); another viewer opens the clip from the home's Flex row; « Options › Signaler @Malo » reaches the back office.
        val malo = author
        val maloId = LibraryStore.getCurrentProfile()!!.id
        for (step in listOf("back", "wait 500")) session.run(step)
        session.openSettings("Se déconnecter")
        Session.signIn("Léo")
        LibraryStore.certifyBirthDate(4, 5, 2001)
        val viewer = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.home", "wait 1000", "tap @Malo", "wait 1000", "tap clip.ellipsis", "wait 800", "tap Signaler @Malo"))
            viewer.run(step)
        viewer.expect {
            val report = app.modul0.stubs.hosts.HostsServer.start().ads().reports().last()
            assertEquals(listOf(maloId, "profile"), listOf("profile", "reason").map { report.optString(it) })
        }
        val reports = app.modul0.stubs.hosts.HostsServer.start().ads().reports()
        // The comments' « Signaler Malo » (the menu of his comment) reports him too, and blocks nobody; « Options › Bloquer @Malo » blocks him, here and on the server.
        viewer.run("tap clip.bubble.left")
        viewer.expect {
            viewer.nodes(merged = false).first { "Signaler ou bloquer" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                .config[SemanticsActions.OnClick].action!!.invoke()  // the menu of his comment
        }
        for (step in listOf("wait 300", "tap Signaler Malo", "wait 1500")) viewer.run(step)
        viewer.expect {
            val after = app.modul0.stubs.hosts.HostsServer.start().ads().reports()
            assertEquals(listOf<Any?>(reports.size + 1, maloId, emptySet<String>()), listOf(after.size, after.last().optString("profile"), LibraryStore.blockedProfiles().keys))
        }
        for (step in listOf("back", "wait 500", "tap @Malo", "wait 1000", "tap clip.ellipsis", "wait 800", "tap Bloquer @Malo")) viewer.run(step)
        val leoId = LibraryStore.getCurrentProfile()!!.id
        viewer.expect { assertEquals(listOf(setOf(maloId), listOf(maloId)), listOf(LibraryStore.blockedProfiles().keys, runBlocking { ContentRepository.fetchBlocks(leoId) })) }
        // Its « Détails » date it on the day it was published (the server's seconds, not milliseconds of 1970).
        viewer.run("tap clip.info.circle")
        val today = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, java.util.Locale.FRANCE).format(java.util.Date())
        viewer.expect { assertTrue(viewer.texts().toString(), "@Malo · $today" in viewer.texts()) }

        // Job 48, manage: its owner, signed in again (a new session), « Options › Gérer » opens the own-Flex sheet (« TON FLEX »); « Archiver » archives it on the server.
        runBlocking { applyTextCoroutine("email", mutableStateOf(malo.email), mutableStateOf("bobine"), false) }
        val owner = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.home", "wait 1000", "tap @Malo", "wait 1000", "tap clip.ellipsis", "wait 800", "tap Gérer", "wait 800",
            "tap Archiver")) owner.run(step)
        owner.expect {
            assertTrue(owner.texts().toString(), "Remettre sur mon profil" in owner.texts())
            assertEquals(true, runBlocking { ContentRepository.fetchClip(remoteId) }!!.archived)
        }
    }

    /** Job 47: a clip published while ACCUEIL is shown is on its Flex row at once (the newest first). */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi")
    fun job47_aClipJustPublishedIsOnTheHomeFlexRowAtOnce() {
        val (film, _) = publish("Iris")
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.home", "wait 1000")) session.run(step)
        publish(film, "Le second plan")
        for (step in listOf("tap tab.home", "wait 1000", "tap @Iris")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Le second plan" in session.texts()) }
    }

    /** Job 48: its owner re-captions a clip in « Options › Gérer › Modifier la légende »: saved on the server, shown on its page. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi")
    fun job48_theOwnerRecaptionsHerClipFromTonFlex() {
        val (_, remoteId) = publish("Lou")
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.home", "wait 1000", "tap @Lou", "wait 1000", "tap clip.ellipsis", "wait 800", "tap Gérer",
            "wait 800", "tap Modifier la légende", "wait 500", "type Légende=L'ombre redescend", "tap Enregistrer")) session.run(step)
        session.expect {
            assertEquals("L'ombre redescend", runBlocking { ContentRepository.fetchClip(remoteId) }!!.caption)
            assertTrue(session.texts().toString(), "L'ombre redescend" in session.texts())
        }
        // Reopened from ACCUEIL's Flex row, the clip has its new caption too.
        for (step in listOf("back", "wait 500", "back", "wait 500", "tap @Lou")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "L'ombre redescend" in session.texts()) }
    }

    /** The account of the last [publish]. */
    private lateinit var author: app.api.CloudSession

    /** Job 69: five clips each seen 3 s in the clip pages the home's Flex row opens stamp the Séance's « Cinq flex vus ». */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi")
    fun job69_fiveClipsSeenInTheFlexPagesStampTheSeance() {
        publish("Nina", "Plan 1", "Plan 2", "Plan 3", "Plan 4", "Plan 5")
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.home", "wait 1000", "tap @Nina", "wait 3500")) session.run(step)
        for (page in 1..4) for (step in listOf("scroll clip.heart=$page", "wait 3500")) session.run(step)
        for (step in listOf("wait 1500", "back", "wait 500")) session.run(step)
        session.openSettings("La Séance")
        session.expect { assertTrue(session.texts().toString(), listOf("Cinq flex vus", "1 / 3").all { it in session.texts() }) }
    }

    /** [name], 24, publishes 8 s from 12 s of Nosferatu (a clip per caption), a title of a module of theirs: the film and the last clip's server id. */
    private fun publish(name: String, vararg captions: String = arrayOf("L'ombre monte l'escalier")): Pair<app.modul0.lib.MediaItem, String> {
        author = Session.signIn(name)
        LibraryStore.certifyBirthDate(4, 5, 2001)
        val module = LibraryStore.installModule(ModuleInstance(
            "flex-" + System.nanoTime(), "json", "Muets", "", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/muets.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            null, null, null, "public", "local", null, null))
        LibraryStore.setModuleItems(module.id, ApiClient2.parseMediaList(
            """[{"id": "nosferatu", "title": "Nosferatu", "kind": "film", "durationMinutes": 94, "genres": ["Horreur"]}]""", module.id, true))
        return publish(LibraryStore.getModuleItems(module.id).single(), *captions)
    }

    /** Clips of 8 s from 12 s of [film] (a clip per caption): the film and the last clip's server id. */
    private fun publish(film: app.modul0.lib.MediaItem, vararg captions: String): Pair<app.modul0.lib.MediaItem, String> {
        // The editor's publish (as PublishStory runs it: no link, no frame): 8 s from 12 s, public.
        for (caption in captions) {
            runBlocking {
                withContext(Dispatchers.Unconfined, PublishClipJob(ClipDraft(film, null, "https://exemple.com/nosferatu.mp4", 0.0, 94 * 60.0, false),
                    caption, null, arrayListOf("muet"), null, null, emptyList<String>(), null, false, 0.0,
                    mutableStateOf(12.0), mutableStateOf(8.0), mutableStateOf("public"), null) as suspend CoroutineScope.() -> Any?)
            }
            for (i in 0 until 50) if (LibraryStore.pendingIds.isNotEmpty()) Thread.sleep(100)  // each upload ends before the next clip, as a person publishes them
        }
        return film to LibraryStore.clipLibrary().clips.last { it.mediaId == film.id }.remoteId!!
    }

    /** Job 46: a clip of a PeerTube module's video plays in the clip page the home's Flex row opens: the file its instance lists, not its embed page; a tap on it pauses it, another plays it. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi", shadows = [app.modul0.player.ClockAudioTrack::class])
    fun job46_aClipOfAPeerTubeVideoPlaysItsFilmInTheClipPage() {
        author = Session.signIn("Dora")
        LibraryStore.certifyBirthDate(4, 5, 2001)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap PeerTube", "type wizard.address=https://video.blender.org",
                "type wizard.name=Blender", "tap Continuer", "tap Créer le module", "wait 3000", "tap Terminé")) session.run(step)
        session.expect { assertTrue(LibraryStore.getCatalog().any { it.title == "Charge - Making of" }) }
        publish(LibraryStore.getCatalog().first { it.title == "Charge - Making of" }, "Le making of")
        for (step in listOf("tap tab.home", "wait 1500", "tap @Dora", "wait 3000")) session.run(step)
        // The clip page's player (its PlayerView's ExoPlayer, read by reflection as the compile view names it otherwise)
        fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        lateinit var player: Any
        session.expect {
            player = views(session.activity.window.decorView).first { it.javaClass.name == "androidx.media3.ui.PlayerView" }.let { it.javaClass.getMethod("getPlayer").invoke(it)!! }
            val item = player.javaClass.getMethod("getCurrentMediaItem").invoke(player)!!
            val uri = item.javaClass.getField("localConfiguration").get(item)!!.let { it.javaClass.getField("uri").get(it).toString() }
            assertTrue(uri, uri.startsWith("https://video.blender.org/") && "/videos/embed/" !in uri)
        }
        fun call(name: String) = player.javaClass.getMethod(name).invoke(player)
        app.modul0.player.TestMedia.until(session) { call("isPlaying") == true }
        assertEquals(true, call("isPlaying"))
        // A finger on the film pauses it (the page's tap: the PlayerView without controls lets it through), another plays it.
        for (step in listOf("tap 150,600", "wait 1000")) session.run(step)
        session.expect { assertEquals(false, call("isPlaying")) }
        for (step in listOf("tap 150,600", "wait 1000")) session.run(step)
        session.expect { assertEquals(true, call("isPlaying")) }
    }

    // Job 47 from the start: « Crée ton clip » under the full player's controls opens the Flex editor on the passage
    // playing; its third step's « Publier le Flex » reaches the back end (stubs/hosts) with the caption typed.
    @Test
    fun job47_thePlayersClipButtonOpensTheEditorWhosePublishReachesTheServer() {
        Session.signIn("Noé")
        LibraryStore.certifyBirthDate(4, 5, 2001)
        val session = Session.launch(null)
        app.sync.PlaybackController.openMedia(app.modul0.player.TestMedia.film("aurore", "L'Aurore", 600), null, null)
        app.modul0.player.TestMedia.until(session) { app.modul0.player.PlayerHolder.getPlayer()?.isPlaying() == true }
        for (step in listOf("tap Crée ton clip", "wait 1000", "tap Suivant", "wait 500", "tap Suivant", "wait 500",
                "type Écris ta légende… #hashtag @pseudo=Le lever du jour", "tap Publier le Flex")) session.run(step)
        session.expect {
            val clip = LibraryStore.clipLibrary().clips.single { it.mediaId == "aurore" }
            assertEquals("Le lever du jour", runBlocking { ContentRepository.fetchClip(clip.remoteId!!) }!!.caption)
        }
    }
}

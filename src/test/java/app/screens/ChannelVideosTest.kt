package app.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiClient2
import app.api.CreatorChannel
import app.api.CreatorSeries
import app.api.CreatorVideo
import app.catalog.CatalogSource
import app.catalog.loadSourceItems
import app.catalog.withSources
import app.api.Prefs
import app.api.TmdbClient
import app.mascot.AdConsentManager
import app.modul0.lib.ModuleInstance
import app.modul0.player.PlayerHolder
import app.modul0.player.TestMedia
import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import android.os.Looper
import app.sync.PlaybackController
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL

/**
 * Job 73 (manage channel videos): a video deleted by its creator leaves the channel's list and series; no one else can delete it;
 * its 4K, still being sent when it is played, is offered once it is in (Quality4kProbe); edited from its row's menu, it
 * gets its new details and the pictures picked as its cover and backdrop (DetailsLoader).
 * Job 37 (source « Mes vidéos »): the videos sent to the channel are the titles of its « uploads » source (stubs/hosts),
 * played where the back end serves what was sent to the upload host: an ad runs before one (job 67), and a minute
 * played is reported as a view of its creator's (jobs 27, 75).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelVideosTest {
    @Test
    fun job73_aDeletedVideoLeavesTheListAndItsSeriesOnlyForItsCreator() = runBlocking {
        val creator = Session.signIn("Nour")
        val channel = ApiClient2.THREE.createChannel("Mes vidéos", "private")
        for (title in listOf("Écume", "Phare")) {
            ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to title, "kind" to "episode", "series" to title))
        }
        val videos = mutableStateOf<List<CreatorVideo>?>(ApiClient2.THREE.listVideos(channel.id).getOrThrow())
        val series = mutableStateOf<List<CreatorSeries>>(emptyList())
        val error = mutableStateOf<String?>(null)
        val ecume = videos.value!!.single { it.title == "Écume" }

        Session.signIn("Léa")
        coroutineScope { DeleteVideoJob(ecume, this, channel.id, videos, series, error, null).invoke(this) }
        assertEquals("Cette vidéo n'est pas à toi.", error.value)

        LibraryStore.restoreSession(creator)
        error.value = null
        coroutineScope { DeleteVideoJob(ecume, this, channel.id, videos, series, error, null).invoke(this) }
        assertNull(error.value)
        assertEquals(listOf("Phare"), videos.value!!.map { it.title })
        assertEquals(listOf("Phare"), series.value.map { it.name })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun job37_theChannelsVideosAreTheTitlesOfItsUploadsSource() {
        Session.signIn("Malo")
        var fields = mapOf("kind" to "uploads")
        val post = { title: String -> runBlocking {
            ApiClient2.THREE.postAuthorized("/v1/channels/${fields["channel"]}/videos", "POST", mapOf("title" to title, "kind" to "film")) } }
        runBlocking { ChannelLoader(CatalogSource(fields), { fields = fields + it }, mutableStateOf(null), mutableStateOf(true), null).invoke(this) }
        post("Marée basse")
        val items = runBlocking { loadSourceItems(CatalogSource(fields), 0, "mes-videos") }
        assertEquals(listOf("Marée basse"), items.map { it.title })
        assertEquals("mes-videos", items.single().moduleID)

        // Its « Mes vidéos » module, loaded a moment ago (the start's refresh leaves it): the app's return to the
        // foreground reloads it (MainActivity.onResume), with the video sent since; the home shows it.
        LibraryStore.saveInstance(ModuleInstance("mes-videos", "url-template", "Mes vidéos", "Mes vidéos", "video", 0, null,
            withSources(listOf(CatalogSource(fields)), emptyMap()), 0.0, System.currentTimeMillis().toDouble(), null, null, null,
            null, null, null, null, null, null, LibraryStore.getCurrentProfileId(), null, null, "private", "local", null, null))
        LibraryStore.setModuleItems("mes-videos", items)
        Prefs.put(3, "catalogFormatVersion")
        Prefs.put(TmdbClient.localeTag(), "tmdbLanguage")
        val tide = post("Grande marée")["id"]!!.jsonPrimitive.content
        upload(tide, TestMedia.wav(30).readBytes())
        // The ads as a debuggable build starts them (its test ad unit), fresh as a new process's (AdsConsentTest).
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        AdConsentManager.consentRequested = false
        AdConsentManager.adsEnabled.value = false
        AdConsentManager.adSdkInstance = null
        AdConsentManager.consentTimestamp = 0L
        val session = Session.launch(null)
        session.run("wait 1500")
        for (i in 1..40) if (LibraryStore.getModuleItems("mes-videos").size < 2) session.run("wait 250")
        session.run("tap tab.home")
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("Grande marée")) }

        // Played from its page: an ad first, then the back end's copy of what was sent (/v1/media/<id>.mp4, as MediaUtils2 reads it).
        for (step in listOf("tap Grande marée", "wait 1000", "top Regarder", "wait 1000")) session.run(step)
        session.expect {
            assertTrue("no ad before the channel's video", AdConsentManager.consentTimestamp > 0L)
            assertEquals("https://api.example/v1/media/$tide.mp4", PlayerHolder.getPlayer()!!.getSourceUrl())
        }
        val player = PlayerHolder.getPlayer()!!
        TestMedia.until(session) { player.getDuration() > 0.0 }
        assertEquals(30.0, player.getDuration(), 0.1)  // the film sent
        // Under Robolectric the sound runs ahead of the clock (its steps count as seeks: WrappedTest): a minute's count, as if played.
        player.playedSeconds = 60.0
        TestMedia.until(session) { player.playedSeconds == 0.0 }  // PlaybackProgressJob reported it
        val stats = runBlocking { ApiClient2.THREE.getJson("/v1/creator/stats?days=1") }
        assertEquals("1", stats["views"]!!.jsonPrimitive.content)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun job73_a4kStillBeingSentIsOfferedOnceItIsIn() {
        Session.signIn("Inès")
        var fields = mapOf("kind" to "uploads")
        runBlocking { ChannelLoader(CatalogSource(fields), { fields = fields + it }, mutableStateOf(null), mutableStateOf(true), null).invoke(this) }
        val id = runBlocking { ApiClient2.THREE.postAuthorized("/v1/channels/${fields["channel"]}/videos", "POST", mapOf("title" to "Houle")) }["id"]!!.jsonPrimitive.content
        upload(id, TestMedia.wav(30).readBytes())
        runBlocking { ApiClient2.THREE.startUhdUpload(id, 1000) }
        val session = Session.launch(null)
        PlaybackController.openMedia(runBlocking { loadSourceItems(CatalogSource(fields), 0, "mes-videos") }.single(), null, null)
        session.expect { PlayerHolder.getPlayer()!! }
        val player = PlayerHolder.getPlayer()!!
        val minute = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); session.run("wait 1000") }
        minute()
        assertNull(player.getQualityMap())  // the 4K is not in yet: the film plays as sent
        upload("$id/uhd", TestMedia.wav(30).readBytes())
        minute()
        session.expect { assertEquals("https://api.example/v1/media/$id/uhd.mp4", player.getQualityMap()!!["4K"]) }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job73_anEditedVideoGetsItsNewSynopsisCoverAndBackdrop() {
        val session = newChannel("Yanis", "Les films de Yanis")
        val channel = (runBlocking { fetchCreatorStatus() }!!.channels as List<*>).single() as CreatorChannel
        runBlocking { ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to "Écume", "kind" to "film")) }
        for (step in listOf("back", "wait 500", "tap Ouvrir mon studio", "wait 1500")) session.run(step)

        // Its row's « … » (« Actions pour « Écume » »), « Modifier »: a synopsis, a picture for each place, « Enregistrer ».
        session.expect {
            val menu = session.nodes(merged = false).single { "Actions pour « Écume »" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            generateSequence(menu) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        for (step in listOf("tap Modifier", "tap Suivant", "type De quoi parle ton film ?=La mer en hiver.", "tap Suivant", "wait 500", "tap À la une")) session.run(step)
        pick(session, 160, 90)
        session.run("tap Dans les rangées")
        pick(session, 320, 180)
        for (step in listOf("wait 500", "tap Enregistrer")) session.run(step)

        session.expect {
            val video = runBlocking { ApiClient2.THREE.listVideos(channel.id).getOrThrow() }.single()
            assertEquals(listOf("Écume", "La mer en hiver."), listOf(video.title, video.summary))
            // Each picture where the back end serves it: the one « à la une » is the poster, the other the backdrop.
            val size = { url: String -> BitmapFactory.decodeStream(URL(url).openStream()).let { it.width to it.height } }
            assertEquals(160 to 90, size(video.posterUrl()))
            assertEquals(320 to 180, size("https://media.example/v1/media/${video.id}/backdrop"))
        }
    }

    /** Job 73: a person's « Ajouter une photo » in the studio's « Profils » opens the picker (its launch sends a
     *  PickVisualMediaRequest, which the GetContent contract threw away as a ClassCastException). */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job73_aPersonsPhotoRowOpensThePicker() {
        val session = newChannel("Awa", "Les films d'Awa")
        runBlocking { ApiClient2.MODE_9.createPerson("Mia Lenoir", "", null) }
        for (step in listOf("back", "wait 500", "tap Ouvrir mon studio", "wait 1500", "tap Profils", "wait 1000", "tap Mia Lenoir", "wait 800",
                "tap Ajouter une photo")) session.run(step)
        assertTrue(shadowOf(session.activity).nextStartedActivityForResult != null)
    }

    /** From a video's menu, « Supprimer définitivement » deletes it: it leaves the studio's list and HOME (its module reloaded). */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun job73_aVideoDeletedFromItsMenuLeavesTheHome() {
        val session = newChannel("Inès", "Les films d'Inès")
        val channel = (runBlocking { fetchCreatorStatus() }!!.channels as List<*>).single() as CreatorChannel
        runBlocking {
            for (title in listOf("Écume", "Phare", "Houle")) ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to title, "kind" to "film"))
            LibraryStore.listChannelInstanceIds(channel.id)  // as a finished upload reloads the modules showing the channel
        }
        session.run("tap tab.home")
        session.expect { assertTrue(session.texts().toString(), "Écume" in session.texts()) }
        for (step in listOf("tap tab.modules", "wait 1000", "tap Actions pour « Écume »", "tap Supprimer définitivement", "tap Supprimer la vidéo",
                "wait 1500", "tap tab.home", "wait 1000")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Écume" !in session.texts() && "Phare" in session.texts()) }
    }

    /** [person], a creator accepted by the back office, makes its channel [name] from the start (the wizard's uploads source). */
    private fun newChannel(person: String, name: String): Session {
        HostsServer.start().approveCreator(Session.signIn(person).email)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000",
                "tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=$name", "tap Créer ma chaîne", "wait 1500")) session.run(step)
        return session
    }

    /** The system's picker answers with a [width] × [height] picture of the phone. */
    private fun pick(session: Session, width: Int, height: Int) {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "${width}x$height.jpg")
        image.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picker = shadowOf(session.activity).nextStartedActivityForResult
        shadowOf(session.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    /** Sends [film] as video [id]'s file to the upload host in one part, as UploadWorker does (PublishVideoTest). */
    private fun upload(id: String, film: ByteArray) {
        fun send(step: String, method: String, body: ByteArray) = (URL("https://uploads.example/v1/videos/$id/$step").openConnection() as HttpURLConnection).run {
            requestMethod = method
            doOutput = true
            setRequestProperty("Authorization", "Bearer ${LibraryStore.sessionKey()}")
            outputStream.use { it.write(body) }
            inputStream.use { String(it.readBytes()) }
        }
        val etag = Json.parseToJsonElement(send("parts/1", "PUT", film)).jsonObject["etag"]!!.jsonPrimitive.content
        send("complete", "POST", """{"parts": [{"partNumber": 1, "etag": "$etag"}]}""".toByteArray())
    }
}

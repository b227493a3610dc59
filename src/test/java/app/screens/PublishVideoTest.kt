package app.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import coil.Coil
import app.api.ApiClient2
import app.api.BitmapCompressor
import app.api.CreatorChannel
import app.api.MemberRole
import app.api.ContentRepository
import app.mascot.ShareRequest
import app.mascot.ShareTargets
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import app.modul0.lib.store.LibraryStore
import app.modul0.lib.UploadWorker
import app.modul0.player.TestMedia
import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Jobs 73/74 (upload a video, publish a film to « my channel »): an approved creator makes its channel from the module
 * wizard's « Mes vidéos », picks a video on the channel's page, fills the four steps (kind, title, cover, who may see
 * it, the rights box) and publishes: the video is created in the channel on the server and its upload runs; a public
 * video of a channel not yet in the directory asks to list it there. Once the upload worker has sent it, it leaves
 * « Envois en cours » and the channel's list shows it with the cover picked; the studio opens again from the publish page. A film sent to an école the creator runs reaches the server with that
 * destination and waits in its review queue.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PublishVideoTest {
    @Test
    fun job74_aFilmPickedOnTheChannelPageIsPublishedThere() {
        val app = RuntimeEnvironment.getApplication()
        val email = Session.signIn("Noé").email
        val school = runBlocking { ApiClient2.FOUR.createEcole("Atelier du Port", "ecole", "Lyon", emptyMap<String, Any?>(), "", false) }
        HostsServer.start().approveCreator(email)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000",
                "tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=Les films de Noé", "tap Créer ma chaîne", "wait 1500",
                "tap PUBLIER UNE VIDÉO")) session.run(step)
        // The system's picker answers with a video of the phone.
        val video = Uri.fromFile(File(app.cacheDir, "aube.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) })
        pick(session, video)
        for (step in listOf("wait 500", "tap Un film", "tap Suivant", "type Le titre de ta vidéo=Aube", "tap Suivant", "wait 500",
                "tap À la une")) session.run(step)
        pick(session, Uri.fromFile(File(app.cacheDir, "aube.jpg").apply { outputStream().use { Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }))
        for (step in listOf("wait 500", "tap Suivant", "tap Tout le monde", "tap Je possède les droits de ce film", "tap Publier", "wait 1500")) session.run(step)

        session.expect { assertTrue(session.texts().toString(), "PUBLIER DANS L’ANNUAIRE" in session.texts()) }  // a public video, a channel not listed
        session.run("tap Annuler")
        session.expect { assertTrue(session.texts().toString(), "Aube" in session.texts()) }  // « Envois en cours »
        val channel = (runBlocking { fetchCreatorStatus() }!!.channels as List<*>).single() as CreatorChannel
        val sent = runBlocking { ApiClient2.THREE.listVideos(channel.id).getOrThrow() }.single()
        assertEquals(listOf("Aube", "film"), listOf(sent.title, sent.kind))

        // WorkManager's turn (under Robolectric it runs nothing): the upload worker sends the parts, as UploadWorkerTest runs it.
        val executor = Executors.newSingleThreadExecutor()
        val done = { SettableFuture.create().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putString("video", sent.id).build(), emptyList<String>(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val work = GlobalScope.async(Dispatchers.IO) { UploadWorker(app, params).doWork() }
        while (!work.isCompleted) session.run("wait 50")
        assertEquals(ListenableWorker.Result.success(), runBlocking { work.await() })
        session.run("wait 2500")
        session.expect { assertTrue(BitmapCompressor.jobs.toString(), BitmapCompressor.jobs.none { it.videoID == sent.id }) }
        // Its message names the channel's module; a film sent without a series makes none.
        session.expect { assertTrue(session.texts().toString(), "TA VIDÉO EST EN LIGNE DANS LES FILMS DE NOÉ ✓" in session.texts() && "SÉRIES" !in session.texts()) }
        session.expect { assertTrue(session.texts().toString(), "Aube" in session.texts()) }  // now in « Vidéos »
        // Its row shows the cover picked (« À la une »), fetched from where the back end serves what was sent.
        val poster = runBlocking { ApiClient2.THREE.listVideos(channel.id).getOrThrow() }.single().posterUrl()
        val shown = { Coil.imageLoader(app).memoryCache!!.keys.any { it.key == poster } }
        TestMedia.until(session) { shown() }
        assertTrue(poster, shown())

        // Back on the publish page, the channel is ready: « Ouvrir mon studio » opens it again, with its video.
        for (step in listOf("back", "wait 500", "tap Ouvrir mon studio", "wait 1500")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("PUBLIER UNE VIDÉO", "Aube"))) }

        // Another film, sent to the école the creator runs rather than to the channel: its destination reaches the server.
        session.run("tap PUBLIER UNE VIDÉO")
        pick(session, Uri.fromFile(File(app.cacheDir, "brume.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }))
        for (step in listOf("wait 500", "tap Un film", "tap Suivant", "type Le titre de ta vidéo=Brume", "tap Suivant", "wait 500",
                "tap Suivant", "tap Atelier du Port", "tap Je possède les droits de ce film", "tap Envoyer le film", "wait 1500")) session.run(step)
        session.expect {
            val videos = runBlocking { ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "GET", null) }["videos"] as JsonArray
            val brume = videos.map { it as JsonObject }.single { it["title"]!!.jsonPrimitive.content == "Brume" }
            assertEquals(school.id, brume["space"]!!.jsonPrimitive.content)
        }
        session.expect { assertEquals(listOf("Brume"), runBlocking { ApiClient2.FOUR.listFilms(school.id, "a-valider") }.map { it.title }) }  // it waits in the école's review queue
    }

    /**
     * Job 74 from an école's page: a pupil's « Déposer mon film » opens the upload form locked to the école, whose onConfirm
     * is the first commit's PublishCallback: the film goes to the école and waits there for its teacher's review.
     */
    @Test
    fun job74_aPupilsFilmSentFromTheSchoolPageWaitsForReview() {
        val app = RuntimeEnvironment.getApplication()
        val teacher = Session.signIn("Roux")
        val school = runBlocking { ApiClient2.FOUR.createEcole("Atelier Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false) }
        val code = inviteCode(runBlocking { ApiClient2.FOUR.createRequestRole(school.id, MemberRole.CONTRIBUTOR) }.second!!)
        Session.signIn("Jules")
        val session = Session.launch("modul0://ecole?rejoindre=$code")
        for (step in listOf("tap Rejoindre", "wait 1500", "tap DANS ATELIER LUMIÈRE")) session.run(step)  // the submit card (« Déposer mon film »)
        pick(session, Uri.fromFile(File(app.cacheDir, "nuit.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }))
        for (step in listOf("wait 500", "tap Un film", "tap Suivant", "type Le titre de ta vidéo=Nuit", "tap Suivant", "wait 500",
                "tap Suivant")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Dans Atelier Lumière" in session.texts() && "Sur ma chaîne" !in session.texts()) }
        for (step in listOf("tap Je possède les droits de ce film", "tap Envoyer le film", "wait 1500")) session.run(step)
        LibraryStore.restoreSession(teacher)
        session.expect { assertEquals(listOf("Nuit"), runBlocking { ApiClient2.FOUR.listFilms(school.id, "a-valider") }.map { it.title }) }
    }

    /**
     * Job 74's première card: a film the école's owner schedules from its review queue (« Programmer », the date then the
     * time offered) stays in the sheet, whose « Carte de la première » (the first commit's ViewAction 12) makes its card
     * from the server's (GET /v1/ecoles/films/<id>/premiere) and opens the share sheet with its story image.
     */
    @Test
    fun job74_aScheduledFilmsPremiereCardIsShared() {
        Session.signIn("Mme Roux")
        val school = runBlocking { ApiClient2.FOUR.createEcole("Atelier Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false) }
        val link = runBlocking { ApiClient2.FOUR.createLink(school.id, null) }
        runBlocking { ContentRepository.request("/v1/depots/" + link.substringAfterLast('/'), "POST", mapOf("title" to "Écume", "author" to "Lina")) }
        val session = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap Atelier Lumière", "wait 1500", "tap À valider", "wait 800",
            "tap Écume", "wait 300", "tap Programmer")) session.run(step)
        for (picker in listOf(DatePickerDialog::class.java, TimePickerDialog::class.java)) { // tomorrow 20:30, as offered
            val dialog = ShadowDialog.getShownDialogs().last { picker.isInstance(it) && it.isShowing } as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            for (i in 0 until 60) if (dialog.isShowing) session.run("wait 16")
        }
        for (step in listOf("wait 1000", "tap Carte de la première", "wait 2000")) session.run(step)
        session.expect {
            val shared = ShareTargets.selectedTarget.value as ShareRequest
            assertEquals(listOf("programme"), runBlocking { ApiClient2.FOUR.listFilms(school.id, "programme") }.map { it.status })
            assertTrue(shared.label, shared.title == "Écume" && shared.label!!.startsWith("Première le ") && shared.file!!.length() > 0)
        }
        ShareTargets.selectedTarget.value = null  // the sheet (the process's) closed before the next test
    }

    /** The system's picker answers with [video]. */
    private fun pick(session: Session, video: Uri) {
        val picker = shadowOf(session.activity).nextStartedActivityForResult
        shadowOf(session.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(video))
    }
}

package app.modul0.lib

import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api.UploadManifests
import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 14 (background video upload): a video saved for upload as the app saves it (its manifest, split into parts)
 * is sent, once the app starts again, by UploadWorker part by part to the upload host over https (answered by stubs/hosts), which joins the
 * parts in order on completion; the manifest then reads completed and the local copy is gone.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
class UploadWorkerTest {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun aSavedVideoIsUploadedInPartsAndItsManifestCompleted() {
        val hosts = HostsServer.start()
        val app = RuntimeEnvironment.getApplication()
        val video = ByteArray(10_000) { (it * 31 % 251).toByte() }
        val file = File(UploadManifests.uploadsDir(app), "job-1.mp4").apply { writeBytes(video) }
        // 4096-byte parts: two whole ones and a last one of 1808 bytes.
        UploadManifests.saveManifest(app, UploadManifest("v42", "atelier", "Ma vidéo", 12.5, 4096, 3, file.absolutePath, "session-camille"))

        // The start resumes the upload left unfinished (MainActivity.onCreate: UploadManifests.enqueueUpload), which WorkManager runs as:
        Session.launch(null)
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("upload-v42").get() as List<*>
        assertEquals(listOf(false), queued.map { (it as WorkInfo).state.isFinished })
        val executor = Executors.newSingleThreadExecutor()
        // As WorkManager's test builder does: progress and foreground updates are accepted and dropped.
        val done = { SettableFuture.create().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putString("video", "v42").build(), emptyList<String>(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        val worker = UploadWorker(app, params)
        // The job ends on the main thread (the app is told the video is online): the test's thread runs it meanwhile.
        val work = GlobalScope.async(Dispatchers.IO) { worker.doWork() }
        while (!work.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(ListenableWorker.Result.success(), runBlocking { work.await() })

        val upload = hosts.uploads().upload("/v1/videos/v42")
        assertArrayEquals(video, upload.file)
        assertEquals(12.5, upload.duration, 0.0)
        val manifest = UploadManifests.loadManifest(app, "v42")!!
        assertTrue(manifest.completed)
        assertEquals(setOf("1", "2", "3"), manifest.etags.keys)
        assertFalse(file.exists())
    }
}

package app.api

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.WorkManager
import app.modul0.lib.UploadManifest
import app.modul0.lib.store.LibraryStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * The creators' upload manager. A video sent to a channel (or, with a channel of the form "ecole:<id>", to a
 * school) goes through three steps: the file is copied into the app's uploads directory (first quarter of the
 * progress), the video is created on the server with its details and artwork, then the parts are sent by
 * [app.modul0.lib.UploadWorker] under WorkManager, from the manifest saved by [UploadManifests], so the upload
 * survives the app being closed. [jobs] holds one [Job] per upload in progress for the creator screen
 * ("Envois en cours"); it follows the manifests while parts go out and drops a job once its upload completed.
 */
object BitmapCompressor {

    /** Uploads in progress, observed by the creator screen. */
    @JvmField
    val jobs: SnapshotStateList<Job> = mutableStateListOf()

    /**
     * Reloads the creator's video list; set by the channel page, called with the upload's channel when an upload
     * completes (by the worker, UploadChannelJob, and when a followed job leaves the list).
     */
    @JvmStatic
    var onReload: ((String) -> Unit)? = null

    private const val PHASE_COPY = "Préparation"
    private const val PHASE_CREATE = "Création"
    private const val PHASE_SEND = "Envoi"
    private const val PHASE_FAILED = "Échec"

    /** Default part size when the server does not give one (8 MB). */
    private const val PART_SIZE = 8 shl 20

    /** Longer side of the artwork sent to the server. */
    private const val MAX_ARTWORK_SIDE = 1920

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var appContext: Context? = null
    private var watching = false

    /**
     * Called when the activity starts: rebuilds the jobs of the uploads left unfinished (MainActivity
     * enqueues their workers again) and follows them.
     */
    @JvmStatic
    fun init(context: Context) {
        val app = context.applicationContext ?: context
        appContext = app
        @Suppress("UNCHECKED_CAST")
        val manifests = UploadManifests.listManifests(app) as List<UploadManifest>
        for (manifest in manifests) {
            if (manifest.completed) continue
            if (jobs.any { it.videoID == manifest.videoID }) continue
            jobs.add(jobOf(manifest))
        }
        watch()
    }

    /**
     * Queues again the worker of every upload whose manifest is still pending (neither completed nor failed), as
     * the activity does at start; a worker already queued for a video is kept.
     */
    @JvmStatic
    fun processPending(context: Context) {
        @Suppress("UNCHECKED_CAST")
        val manifests = UploadManifests.listManifests(context) as List<UploadManifest>
        for (manifest in manifests) {
            if (!manifest.completed && manifest.failed == null) UploadManifests.enqueueUpload(context, manifest.videoID)
        }
    }

    /**
     * Brings the uploads kept on the phone in line with [jobs] after jobs were dismissed: an upload no longer
     * listed loses its queued worker, its copied video and its manifest, so it does not come back at the next
     * start. Completed uploads are left to [watch].
     */
    @JvmStatic
    fun save(context: Context) {
        val app = context.applicationContext ?: context
        // The jobs mirror the uploads on the phone only once init or an upload ran in this process.
        if (appContext == null) return
        val listed = jobs.mapNotNullTo(HashSet()) { it.videoID }
        @Suppress("UNCHECKED_CAST")
        val manifests = UploadManifests.listManifests(app) as List<UploadManifest>
        for (manifest in manifests) {
            if (manifest.completed || manifest.videoID in listed) continue
            WorkManager.getInstance(app).cancelUniqueWork("upload-" + manifest.videoID)
            File(manifest.file).delete()
            UploadManifests.manifestFile(app, manifest.videoID).delete()
        }
    }

    /** Replaces the job [id] (if it is still listed) with what [update] makes of it. */
    @JvmStatic
    fun submit(id: String, update: (Job) -> Job) {
        synchronized(jobs) {
            val index = jobs.indexOfFirst { it.id == id }
            if (index >= 0) jobs[index] = update(jobs[index])
        }
    }

    /**
     * The frame of the video at [uri] shown at [seconds] (the nearest key frame), for covers; null when the
     * video cannot be read.
     */
    @JvmStatic
    fun compress(context: Context, uri: Uri, seconds: Double): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            val micros = (seconds.coerceAtLeast(0.0) * 1_000_000).toLong()
            retriever.getFrameAtTime(micros, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }

    /** [bitmap] as JPEG, scaled down so that its longer side is at most 1920 pixels; null if encoding fails. */
    @JvmStatic
    fun compress(bitmap: Bitmap): ByteArray? {
        val longer = maxOf(bitmap.width, bitmap.height)
        val scaled = if (longer > MAX_ARTWORK_SIDE) {
            val ratio = MAX_ARTWORK_SIDE.toDouble() / longer
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true)
        } else bitmap
        val out = ByteArrayOutputStream()
        return if (scaled.compress(Bitmap.CompressFormat.JPEG, 85, out)) out.toByteArray() else null
    }

    /** Sends the video at [uri] to [channel] with [details], its [poster] and [backdrop] (see the class). */
    @JvmStatic
    fun saveDetails(context: Context, uri: Uri, details: VideoDetails, poster: Bitmap?, channel: String, backdrop: Bitmap?) =
        upload(context, uri, details, poster, channel, backdrop)

    /**
     * Starts the upload of the video at [uri] to [channel] ("ecole:<id>" for a film sent to a school) and returns
     * at once; the job shows its progress and error.
     */
    @JvmStatic
    fun upload(context: Context, uri: Uri, details: VideoDetails, poster: Bitmap?, channel: String, backdrop: Bitmap?) {
        val app = context.applicationContext ?: context
        appContext = app
        val jobId = UUID.randomUUID().toString()
        val title = details.title.trim().ifEmpty { "Vidéo" }
        jobs.add(Job(jobId, title, channel, PHASE_COPY, 0.0, null, null))
        scope.launch { save(app, jobId, uri, details, poster, backdrop, channel) }
    }

    /**
     * The work of upload [jobId] (see the class): copies the video, creates it on the server with its artwork,
     * saves its manifest and hands the parts to the worker; a failure is shown on the job.
     */
    @JvmName("saveImage")
    suspend fun save(context: Context, jobId: String, uri: Uri, details: VideoDetails, poster: Bitmap?, backdrop: Bitmap?, channel: String) {
        val app = context.applicationContext ?: context
        appContext = app
        val title = details.title.trim().ifEmpty { "Vidéo" }
        if (jobs.none { it.id == jobId }) jobs.add(Job(jobId, title, channel, PHASE_COPY, 0.0, null, null))
        try {
            val file = File(UploadManifests.uploadsDir(app), "$jobId.mp4")
            copy(app, uri, file) { fraction -> submit(jobId) { it.with(progress = fraction * 0.25) } }
            val duration = durationOf(file)

            submit(jobId) { it.with(phase = PHASE_CREATE, progress = 0.25) }
            val session = LibraryStore.sessionKey() ?: throw ApiException("Connecte-toi d'abord.", 401)
            val body = LinkedHashMap<String, Any?>(bodyOf(details))
            body["size"] = file.length()
            body["mime"] = app.contentResolver.getType(uri) ?: "video/mp4"
            body["duration"] = duration
            val created = ApiClient2.THREE.postAuthorized("/v1/channels/${enc(channel)}/videos", "POST", body)
            val video = (created["video"] as? JsonObject) ?: created
            val videoId = str(video, "id") ?: str(created, "id") ?: throw ApiException("Envoi refusé par le serveur.", null)
            val partSize = ((created["partSize"] as? JsonPrimitive)?.intOrNull ?: PART_SIZE).coerceAtLeast(1)
            val partCount = ((file.length() + partSize - 1) / partSize).toInt().coerceAtLeast(1)

            // Artwork goes with the details; a failed image does not stop the video.
            withContext(Dispatchers.IO) {
                poster?.let(::compress)?.let { runCatching { ApiClient2.uploadVideo("/v1/videos/${enc(videoId)}/poster", it, it.size) } }
                backdrop?.let(::compress)?.let { runCatching { ApiClient2.uploadVideo("/v1/videos/${enc(videoId)}/backdrop", it, it.size) } }
            }

            val manifest = UploadManifest(videoId, channel, title, duration, partSize, partCount, file.absolutePath, session)
            withContext(Dispatchers.IO) { UploadManifests.saveManifest(app, manifest) }
            UploadManifests.enqueueUpload(app, videoId)
            submit(jobId) { it.with(phase = PHASE_SEND, progress = 0.25, videoID = videoId) }
            watch()
        } catch (e: Exception) {
            runCatching { File(UploadManifests.uploadsDir(app), "$jobId.mp4").delete() }
            submit(jobId) { it.with(phase = PHASE_FAILED, error = e.message ?: e.toString()) }
        }
    }

    /**
     * Follows the manifests of the jobs being sent while any is listed: progress from the parts sent, the
     * worker's error, and removal (with a reload of the list) once the server completed the upload.
     */
    private fun watch() {
        synchronized(this) {
            if (watching) return
            watching = true
        }
        scope.launch {
            try {
                while (jobs.any { it.videoID != null && it.error == null }) {
                    val app = appContext ?: break
                    for (job in jobs.toList()) {
                        val videoId = job.videoID ?: continue
                        if (job.error != null) continue
                        val manifest = withContext(Dispatchers.IO) { UploadManifests.loadManifest(app, videoId) }
                        when {
                            manifest == null || manifest.completed -> {
                                synchronized(jobs) { jobs.removeAll { it.id == job.id } }
                                if (manifest != null) withContext(Dispatchers.IO) { UploadManifests.manifestFile(app, videoId).delete() }
                                withContext(Dispatchers.Main) { onReload?.invoke(job.channel) }
                            }
                            manifest.failed != null -> submit(job.id) { it.with(phase = PHASE_FAILED, error = manifest.failed) }
                            else -> {
                                val sent = manifest.etags.size.toDouble() / manifest.partCount.coerceAtLeast(1)
                                submit(job.id) { it.with(phase = PHASE_SEND, progress = 0.25 + 0.75 * sent.coerceIn(0.0, 1.0)) }
                            }
                        }
                    }
                    delay(2_000)
                }
            } finally {
                synchronized(this@BitmapCompressor) { watching = false }
                if (appContext != null && jobs.any { it.videoID != null && it.error == null }) watch()
            }
        }
    }

    /** The job shown for a manifest found at start. */
    private fun jobOf(manifest: UploadManifest): Job {
        val sent = manifest.etags.size.toDouble() / manifest.partCount.coerceAtLeast(1)
        return Job(
            manifest.videoID, manifest.title, manifest.channel,
            if (manifest.failed != null) PHASE_FAILED else PHASE_SEND,
            0.25 + 0.75 * sent.coerceIn(0.0, 1.0), manifest.failed, manifest.videoID,
        )
    }

    private fun Job.with(phase: String = this.phase, progress: Double = this.progress, error: String? = this.error, videoID: String? = this.videoID) =
        Job(id, title, channel, phase, progress, error, videoID)

    /** Copies the video at [uri] into [target], reporting the fraction copied. */
    private suspend fun copy(context: Context, uri: Uri, target: File, progress: (Double) -> Unit) = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val total = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        val input = resolver.openInputStream(uri) ?: throw ApiException("Vidéo illisible.", null)
        input.use { source ->
            target.outputStream().use { out ->
                val buffer = ByteArray(1 shl 16)
                var copied = 0L
                var reported = 0.0
                while (true) {
                    val n = source.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    copied += n
                    if (total > 0) {
                        val fraction = (copied.toDouble() / total).coerceAtMost(1.0)
                        if (fraction - reported >= 0.01) {
                            reported = fraction
                            progress(fraction)
                        }
                    }
                }
            }
        }
        progress(1.0)
    }

    /** Length of the video file in seconds, 0 when unknown. */
    private fun durationOf(file: File): Double {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000.0
        } catch (e: Exception) {
            0.0
        } finally {
            runCatching { retriever.release() }
        }
    }

    /** The fields of [d] as the video endpoints take them. */
    private fun bodyOf(d: VideoDetails): Map<String, Any?> {
        val isSeries = d.kind == "series"
        return mapOf(
            "title" to d.title.trim(), "summary" to d.summary.trim(), "kind" to d.kind,
            "series" to d.series.trim().takeIf { isSeries && it.isNotEmpty() },
            "season" to d.season.takeIf { isSeries }, "episode" to d.episode.takeIf { isSeries },
            "year" to d.year.trim().toIntOrNull(),
            "genres" to d.genres.split(',').map { it.trim() }.filter { it.isNotEmpty() },
            "credits" to (d.credits ?: emptyList<Any?>()).map { c ->
                (c as? VideoCredit)?.let { mapOf("role" to it.role, "name" to it.name, "person" to it.person) } ?: c
            },
            "releaseDate" to d.releaseDate, "visibility" to d.visibility, "space" to d.space, "rightsAccepted" to d.rightsAccepted,
            "replaces" to d.replaces, "format" to d.format, "technique" to d.technique, "event" to d.event, "call" to d.call,
        )
    }

    private fun str(o: JsonObject, key: String): String? = (o[key] as? JsonPrimitive)?.contentOrNull

    private fun enc(value: String): String = URLEncoder.encode(value, "UTF-8")
}

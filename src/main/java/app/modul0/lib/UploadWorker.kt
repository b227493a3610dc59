package app.modul0.lib

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.api.BitmapCompressor
import app.api.TextUtils2
import app.api.UploadManifests
import app.api.videoUploadJob
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class UploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val channelId = "uploads"

    /**
     * Runs on IO because every step does blocking file and HTTP work. Each manifest is one video
     * upload whose progress survives between runs through UploadManifests.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        videoUploadJob()
    }

    /* An earlier protocol (POST /_zn/uploads/video/init, PUT .../chunk/<uploadId>, POST .../complete), written against
       fields UploadManifest lacks (videoPath, uploadId, partNumber, ...); the manifest's parts go by videoUploadJob.

        val manifests = UploadManifests.listManifests(applicationContext) as List<UploadManifest>
        if (manifests.isEmpty()) {
            return@withContext Result.success()
        }

        for (manifest in manifests) {
            // Stops before starting the next video; progress of earlier videos is already saved.
            if (isStopped) break

            val file = File(manifest.videoPath)
            // A deleted source file cannot be resumed, so its manifest is dropped.
            if (!file.exists()) {
                UploadManifests.remove(applicationContext, manifest.videoID)
                continue
            }

            try {
                // An empty uploadId means init has not succeeded yet. Otherwise the existing
                // server upload is reused and init is skipped.
                var uploadId = manifest.uploadId
                if (uploadId.isEmpty()) {
                    val initPayload = buildJsonObject {
                        put("channel_id", manifest.channelID)
                        put("title", manifest.title)
                        put("mime_type", manifest.mimeType.ifEmpty { "video/mp4" })
                    }.toString().toByteArray(Charsets.UTF_8)

                    val (status, response) = sendRequest(
                        manifest,
                        "POST",
                        "/_zn/uploads/video/init",
                        initPayload,
                        initPayload.size
                    )

                    // A rejected init leaves the manifest untouched, so a later run can try again.
                    if (status !in 200..299) {
                        continue
                    }

                    uploadId = (response?.get("upload_id") as? JsonPrimitive)?.contentOrNull ?: ""
                    if (uploadId.isEmpty()) continue
                    // Saved before any chunk is sent, so an interrupted upload resumes with the
                    // same uploadId.
                    manifest.uploadId = uploadId
                    UploadManifests.saveManifest(applicationContext, manifest)
                }

                // Rounds up: a file of 2.5 chunks gives 3 parts, the last one half a chunk long.
                val chunkCount = ceil(file.length().toDouble() / Constants.UPLOAD_CHUNK_BYTES.toDouble()).toInt()

                // Parts are numbered from 1, and partNumber holds the next part still to send.
                var partNumber = manifest.partNumber.coerceAtLeast(1)
                while (partNumber <= chunkCount && !isStopped) {
                    // Part 3 starts at 2 × UPLOAD_CHUNK_BYTES. The min trims the final part to the
                    // bytes left in the file.
                    val offset = (partNumber.toLong() - 1) * Constants.UPLOAD_CHUNK_BYTES.toLong()
                    val length = kotlin.math.min(Constants.UPLOAD_CHUNK_BYTES.toLong(), file.length() - offset).toInt()

                    // Shows where this part ends, so part 1 of 4 reads 25 %. Clamped so it never
                    // shows 0.
                    val endFraction = (partNumber.toFloat() / chunkCount) * 100f
                    val percent = kotlin.math.round(endFraction).toInt().coerceIn(1, 100)
                    setForeground(buildProgressNotification(manifest, percent))

                    val path = "/_zn/uploads/video/chunk/$uploadId?part_number=$partNumber"
                    val (chunkStatus, _) = uploadChunk(manifest, path, file, offset, length)
                    if (chunkStatus !in 200..299) break

                    // Advanced and saved only after a 2xx response, so a failed part is sent again
                    // rather than skipped.
                    manifest.partNumber = partNumber + 1
                    UploadManifests.saveManifest(applicationContext, manifest)
                    partNumber++
                }

                // Parts remain after a failed chunk or a stop. Completion waits for a later run
                // that resumes at the saved part.
                if (manifest.partNumber <= chunkCount) continue
                // All parts are sent but the worker was stopped, so completion is left for the
                // next run.
                if (isStopped) break

                val completePayload = buildJsonObject {
                    put("upload_id", uploadId)
                    put("duration", manifest.durationSeconds)
                }.toString().toByteArray(Charsets.UTF_8)
                val (completeStatus, _) = sendRequest(
                    manifest,
                    "POST",
                    "/_zn/uploads/video/complete",
                    completePayload,
                    completePayload.size
                )

                if (completeStatus !in 200..299) {
                    continue
                }

                // The manifest is removed only after complete succeeds.
                UploadManifests.remove(applicationContext, manifest.videoID)
            } catch (error: Throwable) {
                // Any exception ends the whole run. The error text is stored with the manifest,
                // and the remaining videos are not tried in this run.
                return@withContext saveManifest(manifest, error.toString())
            }
        }

        Result.success()
    }
    */

    /**
     * Keeps uploadId and partNumber and adds only the error text. Then refreshes PersistentMenu on
     * the main thread and reports failure.
     */
    suspend fun saveManifest(manifest: UploadManifest, failed: String): Result {
        UploadManifests.saveManifest(applicationContext, manifest.copy(failed = failed))
        withContext(Dispatchers.Main) {
            BitmapCompressor.init(applicationContext)
        }
        return Result.failure()
    }

    internal fun buildProgressNotification(manifest: UploadManifest, progress: Int): ForegroundInfo {
        val notifications = applicationContext.getSystemService(NotificationManager::class.java)!!
        if (notifications.getNotificationChannel(channelId) == null) {
            notifications.createNotificationChannel(
                NotificationChannel(channelId, "Envoi de vidéos", NotificationManager.IMPORTANCE_LOW)
            )
        }

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(2131099815)
            .setContentTitle("Envoi de « ${manifest.title} »")
            .setContentText("$progress %")
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setSilent(true)
            .build()

        // Stable per video, so each part updates the same notification instead of adding a new
        // one.
        val notificationId = manifest.videoID.hashCode()
        // The constructor that takes a foreground service type is used only from Android Q.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(notificationId, notification, 1)
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    internal fun sendRequest(manifest: UploadManifest, method: String, path: String, body: ByteArray, requestSize: Int): Pair<Int, JsonObject?> {
        val url = URL("https://uploads.example$path")
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.apply {
                requestMethod = method
                doOutput = method != "GET"
                // Timeouts are in milliseconds: 30 s to connect and 5 min to read.
                connectTimeout = 30_000
                readTimeout = 300_000
                if (method != "GET") {
                    // Streams the body without buffering it. requestSize must equal the number of
                    // bytes written below.
                    setFixedLengthStreamingMode(requestSize)
                }
                setRequestProperty("Authorization", "Bearer ${manifest.session}")
                setRequestProperty("Content-Type", "application/json")
            }

            if (method != "GET") {
                connection.outputStream.use { output ->
                    output.write(body, 0, requestSize)
                }
            }

            val statusCode = connection.responseCode
            // Non-2xx bodies come from errorStream, which may be null; either way a missing body
            // becomes an empty string. A body that is not a JSON object yields null.
            val responseText = (if (statusCode in 200..299) connection.inputStream else connection.errorStream)
                ?.bufferedReader()
                ?.use { it.readText() }
                .orEmpty()
            return statusCode to (TextUtils2.parseJson(responseText) as? JsonObject)
        } finally {
            connection.disconnect()
        }
    }

    internal fun uploadChunk(manifest: UploadManifest, path: String, file: File, offset: Long, length: Int): Pair<Int, JsonObject?> {
        val url = URL("https://uploads.example$path")
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.apply {
                requestMethod = "PUT"
                doOutput = true
                connectTimeout = 30_000
                readTimeout = 300_000
                setFixedLengthStreamingMode(length)
                setRequestProperty("Authorization", "Bearer ${manifest.session}")
                setRequestProperty("Content-Type", "application/octet-stream")
            }

            RandomAccessFile(file, "r").use { raf ->
                raf.seek(offset)
                // Copies in 64 KiB pieces, so a whole chunk is never held in memory.
                val buffer = ByteArray(65536)
                connection.outputStream.use { output ->
                    var remaining = length
                    while (remaining > 0) {
                        val read = raf.read(buffer, 0, buffer.size.coerceAtMost(remaining))
                        // Stops early if the file ends before length bytes have been read.
                        if (read <= 0) break
                        output.write(buffer, 0, read)
                        remaining -= read
                    }
                }
            }

            val statusCode = connection.responseCode
            val responseText = (if (statusCode in 200..299) connection.inputStream else connection.errorStream)
                ?.bufferedReader()
                ?.use { it.readText() }
                .orEmpty()
            return statusCode to (TextUtils2.parseJson(responseText) as? JsonObject)
        } finally {
            connection.disconnect()
        }
    }
}

/*
 * A WorkManager job that uploads one video in parts, so an interrupted upload can pick up where it
 * stopped. It loads the saved manifest for the video id and merges in the part etags the server
 * already reports. It then uploads the missing parts, at most three at a time, and saves each new
 * etag to the manifest under a mutex. When every part has an etag, it posts the ordered part list
 * to the server to finish the upload. On success it marks the manifest completed, deletes the
 * local file and sends a notification.
 */
package app.api

import androidx.work.ListenableWorker.Result
import app.modul0.lib.UploadWorker
import app.modul0.lib.copy
import app.api.TextUtils2 as JsonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

internal suspend fun UploadWorker.videoUploadJob(): Result {
    // Without a video id or a manifest, the job fails instead of retrying, because a retry cannot
    // fix either one.
    val videoId = inputData.getString("video") ?: return Result.failure()
    var manifest = UploadManifests.loadManifest(applicationContext, videoId) ?: return Result.failure()
    // A manifest already marked completed ends the job at once, so running it again after success
    // does nothing.
    if (manifest.completed) {
        return Result.success()
    }
    // La notification de premier plan est facultative : son échec n'arrête pas l'envoi.
    runCatching { setForeground(buildProgressNotification(manifest, 0)) }
    val file = File(manifest.file)
    return try {
        // Etags are keyed by the part number as a string. The upload phase runs only while fewer
        // etags than parts are stored.
        if (manifest.etags.size < manifest.partCount) {
            if (!file.exists()) {
                return reportError(
                    manifest,
                    "Le fichier converti a disparu du téléphone : renvoie la vidéo."
                )
            }
            // If listing the server's parts fails, that failure is ignored and the upload goes on
            // with the local etags only.
            runCatching {
                val (listStatus, listBody) = sendRequest(
                    manifest, "GET", UploadManifests.videoPath(
                        videoId
                    ) + "/parts", ByteArray(0), 0
                )
                if (listStatus in 200..299) {
                    val remote = (if (listBody == null) {
                        emptyMap()
                    } else {
                        JsonUtils.getObjectList(
                            listBody,
                            "parts"
                        ).mapNotNull { p ->
                            val n = JsonUtils.getInteger(p, "partNumber") ?: return@mapNotNull null
                            val tag = JsonUtils.getStringValue(p, "etag") ?: return@mapNotNull null
                            // The part number goes through toInt and then toString, so the keys
                            // match the "3"-style keys used when listing parts to send and when
                            // saving a new etag.
                            n.toInt().toString() to tag
                        }.toMap()
                    })
                    if (remote.isNotEmpty()) {
                        // Map plus lets the server's etag replace the local one for the same part
                        // number.
                        manifest =
                            manifest.copy(etags = manifest.etags + remote)
                        UploadManifests.saveManifest(applicationContext, manifest)
                    }
                }
            }
            // Example: with partCount 5 and etags for parts 1, 2 and 4, the parts to send are 3
            // and 5.
            val todo = (1..manifest.partCount).filter {
                !manifest.etags.containsKey(it.toString())
            }
            var err: String? = null
            var aborted = false
            // Parts finish at the same time, so the mutex makes each copy-and-save of the manifest
            // happen one at a time. Without it, two parts could each add their etag to the same
            // old manifest, and one etag would be lost.
            val mutex = Mutex()
            kotlinx.coroutines.coroutineScope {
                val limit = kotlinx.coroutines.sync.Semaphore(3)
                todo.forEach { part ->
                    if (err != null || aborted) {
                        return@forEach
                    }
                    launch {
                        limit.withPermit {
                            // The check runs again after waiting for a permit, because another
                            // part may have failed meanwhile or the worker may have been stopped.
                            if (err != null || aborted || isStopped) {
                                return@withPermit
                            }
                            var uploaded = uploadPart(part, manifest, file)
                            // A part gets at most three attempts. A 2xx answer or any 4xx except
                            // 429 stops the retries. The waits are 2000 ms and then 4000 ms, so
                            // the 15000 ms cap is never reached.
                            for (attempt in 0 until 2) {
                                val status = uploaded.first
                                if (status in 200..299 || (status in 400..499 && status != 429)) {
                                    break
                                }
                                delay(
                                    minOf(
                                        15000L,
                                        2000L shl attempt
                                    )
                                )
                                uploaded = uploadPart(part, manifest, file)
                            }
                            val (uploadStatus, uploadBody) = uploaded
                            if (uploadStatus == 404) {
                                // Session perdue cote serveur : reprise au prochain essai.
                                aborted = true
                                return@withPermit
                            }
                            // A non-2xx status still left after the retries, including a 5xx,
                            // becomes an error rather than a retry.
                            if (uploadStatus !in 200..299 || uploadBody == null) {
                                err = "Envoi d'un bloc refusé ($uploadStatus)."
                                return@withPermit
                            }
                            val tag = JsonUtils.getStringValue(
                                uploadBody, "etag"
                            ) ?: run {
                                err = "Envoi d'un bloc refusé ($uploadStatus)."
                                return@withPermit
                            }
                            mutex.withLock {
                                manifest = manifest.copy(etags = manifest.etags + (part.toString() to tag))
                                UploadManifests.saveManifest(applicationContext, manifest)
                            }
                        }
                    }
                }
            }
            // A recorded error wins over an abort.
            err?.let { return reportError(manifest, it) }
            if (aborted || manifest.etags.size < manifest.partCount) {
                // Session perdue ou bloc manquant : nouvel essai plus tard.
                return Result.retry()
            }
        }
        // Parts are listed in order from 1 to partCount, each with its stored etag.
        val parts = (1..manifest.partCount).map { n ->
            mapOf("partNumber" to n, "etag" to manifest.etags[n.toString()])
        }
        val bytes = JsonUtils.toJsonString(
            mapOf("parts" to parts, "duration" to manifest.duration)
        ).toByteArray(Charsets.UTF_8)
        val (complStatus, complBody) = sendRequest(
            manifest, "POST", UploadManifests.videoPath(videoId) + "/complete", bytes, bytes.size
        )
        when {
            // The completed flag is saved before the file is deleted and the notification sent. If
            // either of those throws, the retry then ends early at the completed check.
            complStatus in 200..299 -> {
                UploadManifests.saveManifest(
                    applicationContext,
                    manifest.copy(completed = true)
                )
                file.delete()
                withContext(Dispatchers.Main) { notifyUploadStatus(videoId, manifest) }
                Result.success()
            }

            // Any status outside 2xx and 4xx, such as a 5xx, leads to a retry. A 4xx reports the
            // server's "error" text, or a fallback message if there is none.
            complStatus !in 400..499 -> Result.retry()
            else -> reportError(
                manifest,
                complBody?.let { JsonUtils.getStringValue(it, "error") }
                    ?: "Fin d'envoi refusée ($complStatus).")
        }
    } catch (_: Exception) {
        // Any exception, including a network or JSON failure, leads to a retry. The saved etags
        // let the next run skip the parts already sent.
        Result.retry()
    }
}

package app.api

import androidx.work.ListenableWorker.Result
import app.modul0.lib.UploadManifest
import app.modul0.lib.UploadWorker
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject

/*
 * The steps of [videoUploadJob] that work on one part or on the end of an upload, on top of the worker's
 * requests to the upload host.
 */

/**
 * Sends part [part] of [file]: parts are numbered from 1 and hold the manifest's partSize bytes each, the last one
 * the rest of the file. PUT <video>/parts/<n>; the server answers with the part's etag.
 */
internal fun UploadWorker.uploadPart(part: Int, manifest: UploadManifest, file: File): Pair<Int, JsonObject?> {
    val offset = (part - 1).toLong() * manifest.partSize
    val length = minOf(manifest.partSize.toLong(), file.length() - offset).coerceAtLeast(0L).toInt()
    val path = UploadManifests.videoPath(manifest.videoID) + "/parts/" + part
    return uploadChunk(manifest, path, file, offset, length)
}

/** Records [message] as the upload's failure in its manifest (the creator screen shows it) and fails the work. */
internal suspend fun UploadWorker.reportError(manifest: UploadManifest, message: String): Result =
    saveManifest(manifest, message)

/**
 * Tells the app that upload [videoId] is online (on the main thread), as the first commit's UploadChannelJob does:
 * the creator's uploads are read again from the manifests, the channel page's list reloads (BitmapCompressor.onReload,
 * with the upload's channel), and an overlay says the video is online, or also in 4K when this was its 4K version
 * ("<id>~uhd").
 */
internal fun UploadWorker.notifyUploadStatus(videoId: String, manifest: UploadManifest) {
    UploadChannelJob(this, Ref.ObjectRef<UploadManifest>().apply { element = manifest }, videoId, null).o(Unit) // o: its invokeSuspend
}

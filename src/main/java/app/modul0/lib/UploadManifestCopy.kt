package app.modul0.lib

/**
 * This manifest with [etags], [completed] or [failed] replaced (the parts sent, the end of the upload, the
 * worker's error); every other field, createdAt included, is kept, as UploadManifest.copy$default does.
 */
fun UploadManifest.copy(
    etags: Map<*, *> = this.etags,
    completed: Boolean = this.completed,
    failed: String? = this.failed,
): UploadManifest =
    UploadManifest(videoID, channel, title, duration, partSize, partCount, file, session, etags, completed, failed, createdAt)

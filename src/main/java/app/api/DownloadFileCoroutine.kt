/*
 * Copies the body fetched from url into a .part file in the download directory, renames it to part
 * and returns part's length as a Double. Reads go in 256 KiB chunks with a cancellation check
 * before each, and progress fractions go to reportProgress on the main dispatcher.
 */
package app.api

import B4.k_2
import app.modul0.lib.DownloadStore
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun downloadFile(
    url: String,
    file: String,
    part: File,
    id: String,
): Double {
    val client = ApiClient.clientLazy.value
    val request =
        k_2()
            .S(url)
            .s()
    // Responses with a w of 400 or more, or with a null z, throw ApiException before any file is
    // created.
    return client.b(request).e().use { response ->
        if (response.w >= 400) throw ApiException("erreur ${response.w}", null)
        val responseBody = response.z ?: throw ApiException("réponse vide", null)
        // total only scales progress; if it is zero or less, copying still runs but nothing is
        // reported.
        val total = responseBody.c()
        // Data is written to a ".part" file first and renamed once complete.
        val target = File(DownloadStore.getDirectory(), "$file.part")
        responseBody
            .p()
            .L()
            .use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(256 * 1024)
                    var written = 0L
                    var lastReport = 0L
                    while (true) {
                        currentCoroutineContext().ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        // Progress is reported on the main thread at most every 512 KiB.
                        if (total > 0 && written - lastReport > 512 * 1024) {
                            withContext(Dispatchers.Main) { reportProgress(id, written.toDouble() / total) }
                            // Example: full 256 KiB reads pass 512 KiB on the third chunk, so a 1
                            // MiB total reports 0.75.
                            lastReport = written
                        }
                    }
                }
            }
        // renameTo signals failure by returning false, so it is turned into an exception here.
        if (!target.renameTo(part)) throw IOException("renommage impossible vers ${part.path}")
        part.length().toDouble()
    }
}

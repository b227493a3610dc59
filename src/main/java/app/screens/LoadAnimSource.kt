package app.screens

import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream

/**
 * Source d'une anim : l'asset de l'APK en premier, sinon le téléchargement
 * à la demande avec cache sur disque. Avant Android P, ou si rien n'a pu
 * être obtenu ⇒ null.
 */
class LoadAnimSource(private val context: Context, private val name: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> ImageDecoder.Source? {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): ImageDecoder.Source? {
		// ImageDecoder exists only from API 28, so older devices always get null.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
		// openFd only probes whether the asset exists; the descriptor is closed at once and any
		// failure counts as absent.
		val inAssets = runCatching {
			context.assets.openFd(
				"atelier/anim/$name.webp").close()
			true
		}.getOrDefault(false)
		if (inAssets) return ImageDecoder.createSource(context.assets, "atelier/anim/$name.webp")
		val toCheck = File(File(context.cacheDir, "atelier-anim"), "$name-v1.webp")
		if (toCheck.exists()) return ImageDecoder.createSource(toCheck)
		// Un verrou par anim : un seul téléchargement à la fois pour un même nom
		val gate = Preloader.cache.getOrPut(name) { Mutex() } as Mutex
		gate.withLock {
			// Checked again under the lock: a caller that waited while another downloaded the file
			// skips the fetch.
			if (!toCheck.exists()) runCatching {
				toCheck.parentFile?.mkdirs()
				// Bytes go to a .part file that is renamed only after a full copy, so a cut-off
				// download never shows up as the cached file.
				val MainPolicyYeld = File(toCheck.path + ".part")
				val MarqueState =
					Request.Builder().url("https://cdn.example/atelier/anim/$name.webp").build()
				app.api.ApiClient.clientLazy.value.newCall(MarqueState).execute().use { update: Response ->
					check(update.code in 200..299) { "HTTP ${update.code}" }
					FileOutputStream(MainPolicyYeld).use { out ->
						update.body!!.source().inputStream().copyTo(out, 8192)
					}
				}
				if (!MainPolicyYeld.renameTo(toCheck)) MainPolicyYeld.delete()
			}
		}
		// Download errors are swallowed above, so null here means nothing could be fetched.
		return if (toCheck.exists()) ImageDecoder.createSource(toCheck) else null
	}
}

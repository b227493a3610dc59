/*
 * Probes a 4K stream during playback until it becomes reachable, then offers it and may switch to
 * it. Each minute it sends a one-byte Range request and stops early if the player is released or
 * hasFileFlow turns false. On a 200 or 206 reply it clears hasFileFlow and publishes 4K and 1080p
 * qualities. It switches when 4K is chosen, or when Auto is set and the compact width is at least
 * 600. The switch keeps the current position and uses the 1080p URL as the fallback source.
 */
package app.modul0.player

import android.util.Log
import app.api.ApiClient
import app.mascot.ScreenBreakpoints
import kotlinx.coroutines.delay

internal class Quality4kProbe(private val player: PlayerController, private val url4k: String, private val url1080: String) {
	suspend fun probe() {
		// Checks the 4K stream once a minute until it answers with 200 or 206
		while (true) {
			if (player.released || !player.hasFileFlow.value) return
			delay(60_000)
			if (player.released || !player.hasFileFlow.value) return
			val code = try { ApiClient.sendRequestDefault(url4k, headers = mapOf("Range" to "bytes=0-0"), timeoutSeconds = 15.0).status } catch (e: Throwable) { null }
			if (code == 200 || code == 206) break
		}
		Log.i("Modul0", "[lecteur] 4K prête pendant la lecture : $url4k")
		player.hasFileFlow.value = false
		player.qualityMapFlow.value = mapOf("4K" to url4k, "1080p" to url1080)
		val wideScreen = ScreenBreakpoints.getCompactWidth() >= 600
		if (player.qualityOverrideFlow.value == "4K" || ((player.qualityOverrideFlow.value ?: "Auto") == "Auto" && wideScreen)) {
			player.startPosition = player.getPlaybackPositionOrNull() ?: player.startPosition
			player.fileSources = mutableListOf(url1080)
			player.loadUrl(url4k)
			player.showNotice("Qualité : 4K")
		}
	}
}

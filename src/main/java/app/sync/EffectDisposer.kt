package app.sync

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import app.mascot.WebPlayerState
import app.screens.HlsPlayer

/**
 * The end of a player's effect (ModuleActionLambda 8 and 15, the onDispose of the web and HLS players): kind 3 lets go
 * of the player page's WebView ([holder] slot 0, also held by the state); kind 6 stops the HLS player's two jobs and
 * releases its ExoPlayer.
 */
class EffectDisposer(private val first: Any, private val kind: Int, private val second: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3 -> {
                val state = first as WebPlayerState
                @Suppress("UNCHECKED_CAST") val holder = second as Array<WebView?>
                holder[0]?.let { it.stopLoading(); it.destroy() }
                holder[0] = null
                state.webView = null
            }
            else -> {
                val player = first as HlsPlayer
                player.pollJob.cancel(null)
                player.flagJob.cancel(null)
                player.player.release()
            }
        }
    }
}

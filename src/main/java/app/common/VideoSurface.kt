package app.common

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import app.mascot.PlayerWebViewClient
import app.mascot.SearchStatus
import app.mascot.WebPlayerState
import app.modul0.lib.providers.ServerUtils
import kotlinx.coroutines.delay

/**
 * The preview's page player is the first commit's WebPlayerState (the video of a web page, driven
 * through the page's message channel); ActionBar.VideoPreview names it NativeVideoPlayer.
 */
typealias NativeVideoPlayer = WebPlayerState

/** The page player's status (SEARCHING until the page's video is found, READY, UNAVAILABLE). */
typealias PlayerState = SearchStatus

/**
 * Hosts the page of [url] in a WebView for [player]: the page loads through PlayerWebViewClient
 * (mode 0: ad hosts blocked, main-frame errors reported to the player, "#modul0-frame" pages wrapped
 * in a full-size iframe once their host answers), the page's messages keep the reply channel the
 * player posts its commands on, and a search that finds no video within player.timeoutSeconds
 * reports the page unavailable (as VideoSearchTimeout does for the main player).
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VideoSurface(url: String, player: WebPlayerState, modifier: Modifier, referer: String?) {
    val frameUrl = remember(url) { mutableStateOf<String?>(url) }
    LaunchedEffect(player, url) {
        player.pageUrl = url
        player.startedAt = System.currentTimeMillis()
        delay((player.timeoutSeconds * 1000).toLong())
        if (player.getStatus() == SearchStatus.SEARCHING) {
            player.reportError("aucune vidéo trouvée à temps")
        }
    }
    DisposableEffect(player) {
        onDispose {
            player.replyProxy = null
            player.webView?.destroy()
            player.webView = null
        }
    }
    key(player, url) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    webViewClient = PlayerWebViewClient(player, 0, frameUrl)
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                        WebViewCompat.addWebMessageListener(this, "modul0", setOf("*")) { _, _, _, _, reply ->
                            player.replyProxy = reply as? JavaScriptReplyProxyImpl
                        }
                    }
                    player.replyProxy = null
                    player.webView?.destroy()
                    player.webView = this
                    // "#modul0-frame" urls open their host's robots.txt first; the client then puts the
                    // real page in an iframe over it (as ScreenCallbackAction loads the main player).
                    val page = if (url.endsWith("#modul0-frame") || url.contains("#modul0-frame")) ServerUtils.robotsUrl(url) else url
                    if (Uri.parse(page).scheme == null) {
                        player.reportError("adresse invalide")
                    } else if (referer != null) {
                        loadUrl(page, mapOf("Referer" to referer))
                    } else {
                        loadUrl(page)
                    }
                }
            },
            modifier = modifier,
        )
    }
}

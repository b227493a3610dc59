/*
 * Loads a page in a standalone WebView and waits up to 18 seconds for its player client to
 * complete a result.
 */
package app.api

import android.webkit.WebView
import app.mascot.PlayerChromeClient
import app.mascot.PlayerWebViewClient
import app.modul0.Modul0Application
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout

class WebViewSniffer(private val url: String) {
    suspend fun sniff(): Any {
        val completer = CompletableDeferred<Any>()
        val context = Modul0Application.instance
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Mobile Safari/537.36"
        }
        // This client is handed completer, and the await below ends when completer is completed.
        webView.webViewClient = PlayerWebViewClient(completer, 1, url)
        webView.webChromeClient = PlayerChromeClient(1)
        webView.loadUrl(url, mapOf("Referer" to "https://www.videoapp.example/"))
        val result = try {
            withTimeout(18000) { completer.await() }
        } finally {
            webView.stopLoading()
            webView.destroy()
        }
        return result
    }

}

@file:JvmName("SeancePlayerKt")

package app.screens

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.api.TextUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * A séance's player page (a story's "seance" sticker, a module row, the search's 9:16 frame): the page of
 * [share] in a WebView kept for that séance, which drives its own `window.SeancePlayer`. [paused] pauses or
 * resumes that player (PlaybackToggleEffect); [suspended] also pauses the WebView itself (WebPlaybackSuspend);
 * the page's events (`SeanceAndroid.onEvent(json)`, a JSON object with a "type") reach [onEvent] on the main
 * thread. Leaving the composition stops the page, removes the interface and destroys the view.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun SeancePlayer(
    share: ShareId,
    modifier: Modifier = Modifier,
    paused: Boolean = false,
    suspended: Boolean = false,
    onEvent: ((String, JsonObject) -> Unit)? = null,
) {
    val context = LocalContext.current
    val callback = remember { mutableStateOf<(String, JsonObject) -> Unit>({ _, _ -> }) }
    callback.value = onEvent ?: { _, _ -> }
    val webView = remember(share) {
        WebView(context).apply {
            setBackgroundColor(Color.BLACK)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = WebViewClient()
            addJavascriptInterface(SeanceEvents(Handler(Looper.getMainLooper()), callback), "SeanceAndroid")
            loadUrl(share.id)
        }
    }
    DisposableEffect(webView) {
        onDispose {
            webView.stopLoading()
            webView.loadUrl("about:blank")
            webView.removeJavascriptInterface("SeanceAndroid")
            webView.destroy()
        }
    }
    LaunchedEffect(webView, paused) {
        @Suppress("UNCHECKED_CAST")
        (PlaybackToggleEffect(webView, null, paused) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
    LaunchedEffect(webView, suspended) {
        @Suppress("UNCHECKED_CAST")
        (WebPlaybackSuspend(webView, null, suspended) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
    AndroidView(factory = { webView }, modifier = modifier)
}

/**
 * The page's side of the bridge (WebEventBridge and TaskRunner kind 0 of the first commit do the same; they wait
 * on other classes R8 merged with them): events are parsed on the main thread; only a JSON object with a string
 * "type" is passed on.
 */
private class SeanceEvents(private val handler: Handler, private val callback: MutableState<(String, JsonObject) -> Unit>) {
    @JavascriptInterface
    fun onEvent(json: String) {
        handler.post {
            val obj = TextUtils2.parseJson(json) as? JsonObject ?: return@post
            val type = TextUtils2.getStringValue(obj, "type") ?: return@post
            callback.value(type, obj)
        }
    }
}

/*
 * Receives JSON events from page JavaScript through a WebView interface. Each event is handed,
 * together with the bridge, WebView and state, to a new TaskRunner posted on the stored Handler.
 */
package app.screens;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import Q.MutableState;
import m6.Intrinsics;

public final class WebEventBridge {
    public final Handler handler;
    public final ShareId bridge;
    public final WebView webView;
    public final MutableState state;

    public WebEventBridge(Handler handler, ShareId bridge, WebView webView, MutableState state) {
        this.handler = handler;
        this.bridge = bridge;
        this.webView = webView;
        this.state = state;
    }

    @JavascriptInterface
    public final void onEvent(String json) {
        Intrinsics.e(json, "json");
        TaskRunner task = new TaskRunner(json, this.bridge, this.webView, this.state);
        // WebView calls JavascriptInterface methods on a thread of its own, so the work is posted
        // to the handler's thread rather than run here. Posted events run in the order they were
        // posted.
        this.handler.post(task);
    }
}

/*
 * WebChromeClient whose behaviour depends on mode. In mode 0 it refuses every new-window request
 * and reports a "popup" diagnostic with the current page host. In mode 1, whenever page progress
 * reaches 100, it injects a script that every second mutes all video elements and starts any
 * paused one. All other mode and callback combinations defer to the default WebChromeClient.
 */
package app.mascot;

import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.api.DiagnosticsReporter;

public final class PlayerChromeClient extends WebChromeClient {
    public final int mode;

    public PlayerChromeClient(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.mode) {
            case 0: {
                DiagnosticsReporter diagnosticsReporter = DiagnosticsReporter.INSTANCE;
                String url;
                String host;
                // The host comes from the view's current URL; a null view or URL leaves the host
                // null, and it is still passed to the report.
                if (webView != null && (url = webView.getUrl()) != null) {
                    host = Uri.parse(url).getHost();
                } else {
                    host = null;
                }
                DiagnosticsReporter.reportWithDefaults("popup", "Fen\u00eatre surgissante refus\u00e9e", host, null, 8);
                // Returning false tells WebView that no window was created, so the popup never
                // opens.
                return false;
            }
            default:
                return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (this.mode) {
            case 1:
                if (newProgress == 100 && webView != null) {
                    // Rejected play() promises are caught, so refused autoplay raises no unhandled
                    // rejection. Each time progress reaches 100, another interval is installed in
                    // the page.
                    webView.evaluateJavascript("setInterval(() => document.querySelectorAll('video').forEach((video) => { video.muted = true; if (video.paused) { const p = video.play(); if (p && p.catch) p.catch(() => {}) } }), 1000)", null);
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }
}

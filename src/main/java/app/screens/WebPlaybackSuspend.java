/*
 * Pauses or resumes a WebView. When pause is true, it asks the page to pause its player and then
 * pauses the view; otherwise it only resumes the view, with no script. k copies the view and the
 * flag onto a new task for the given continuation, and f runs o on that copy.
 */
package app.screens;

import android.webkit.WebView;

public final class WebPlaybackSuspend extends d6.i_2 implements l6.e_2 {

    public final boolean pause;

    public final WebView webView;

    public WebPlaybackSuspend(WebView webView, b6.d_2 continuation, boolean z) {
        super(2, continuation);
        this.pause = z;
        this.webView = webView;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((WebPlaybackSuspend) k((b6.d_2) obj2, (x6.y_2) obj)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new WebPlaybackSuspend(this.webView, continuation, this.pause);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        boolean z = this.pause;
        WebView webView = this.webView;
        if (z) {
            // The window.SeancePlayer guard keeps the script from calling pause on pages without
            // that object, and the null callback ignores the script's result.
            webView.evaluateJavascript("window.SeancePlayer && SeancePlayer.pause()", null);
            webView.onPause();
        } else {
            webView.onResume();
        }
        return X5.z_2.a;
    }
}

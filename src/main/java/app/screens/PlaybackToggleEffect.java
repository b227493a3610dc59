/*
 * Holds a WebView and a pause flag. f builds a copy bound to the passed continuation through k and
 * runs o, which evaluates JavaScript on the page that calls SeancePlayer.pause() or
 * SeancePlayer.play().
 */
package app.screens;

import android.webkit.WebView;

public final class PlaybackToggleEffect extends d6.i_2 implements l6.e_2 {
    public final WebView webView;
    public final boolean pause;

    public PlaybackToggleEffect(WebView webView, b6.d_2 continuation, boolean pause) {
        super(2, continuation);
        this.webView = webView;
        this.pause = pause;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        PlaybackToggleEffect playbackToggleEffect = (PlaybackToggleEffect) k((b6.d_2) continuation, (x6.y_2) scope);
        X5.z_2 unit = X5.z_2.a;
        playbackToggleEffect.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new PlaybackToggleEffect(this.webView, continuation, this.pause);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        // The window.SeancePlayer guard makes the script do nothing when the page has not defined
        // that object. The null callback discards the script's result.
        this.webView.evaluateJavascript(this.pause ? "window.SeancePlayer && SeancePlayer.pause()" : "window.SeancePlayer && SeancePlayer.play()", null);
        return X5.z_2.a;
    }
}

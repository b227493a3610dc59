/*
 * Wraps a single WebView for two Compose roles, chosen by the kind. Kind 0 acts as a
 * DisposableEffect block that returns a CleanupTask bound to the view. Every other kind acts as a
 * view factory that ignores the Context and returns the stored WebView.
 */
package app.screens;

import android.content.Context;
import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLambda implements Function1 {

    public final int kind;

    public final WebView webView;

    public WebViewLambda(WebView webView, int i7) {
        this.kind = i7;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // Each run of the effect makes a new CleanupTask, and the dispose result always
                // refers to the stored WebView.
                return new animation.CleanupTask(6, this.webView);
            default:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Returns the same instance on every call rather than creating a view from the
                // given context.
                return this.webView;
        }
    }
}

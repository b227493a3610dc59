/*
 * WebViewClient used by players in two modes. Mode 0 guards a web player page. It blocks requests
 * and navigations to AdBlocklist hosts, refuses links whose scheme is outside http, https, about,
 * blob and data, and reports main-frame moves to a different domain. It also sets released on the
 * WebPlayerState when a page commits or finishes, and turns a matching page into a full-size
 * iframe. Any other mode only watches requests for .m3u8 playlists and hands each URL with its
 * referer to the owner through X, deferring everything else to the default client.
 */
package app.mascot;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.modul0.lib.providers.ServerUtils;
import app.api.AdBlocklist;
import app.api.DiagnosticsReporter;
import app.api.TextUtils2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The meaning of owner and fallbackReferer depends on mode. mode 0 needs a WebPlayerState and a
 * Q.X_2. Any other mode needs an x6.q_2 and a String. A mismatch throws ClassCastException.
 */
public final class PlayerWebViewClient extends WebViewClient {
    public final int mode;
    public final Object owner;
    public final Object fallbackReferer;

    public PlayerWebViewClient(Object owner, int mode, Object fallbackReferer) {
        this.mode = mode;
        this.owner = owner;
        this.fallbackReferer = fallbackReferer;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                AdBlocklist adBlocklist = AdBlocklist.INSTANCE;
                // A blocked host gets a 403 "Blocked" text response instead of a network fetch;
                // returning null lets any other request load normally.
                return AdBlocklist.isBlockedHost(webResourceRequest.getUrl().getHost()) ? new WebResourceResponse("text/plain", "utf-8", 403, "Blocked", Y5.v_2.t, null) : null;
            default:
                if (webResourceRequest != null) {
                    Uri uri = webResourceRequest.getUrl();
                    if (uri != null) {
                        String urlText = uri.toString();
                        if (urlText != null) {
                            // Matches .m3u8 followed by a query, a fragment or the end of the URL,
                            // so a path such as .m3u8x is not reported. The pattern is compiled
                            // again on every request.
                            Pattern pattern = Pattern.compile("\\.m3u8(\\?|#|$)", d1.d_2.g(2));
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            if (pattern.matcher(urlText).find()) {
                                // The header map is looked up by exact key: first "Referer", then
                                // "referer", and finally fallbackReferer. A request without either
                                // header still reports a referer.
                                String referer = webResourceRequest.getRequestHeaders().get("Referer");
                                if (referer == null) {
                                    referer = (String) webResourceRequest.getRequestHeaders().get("referer");
                                    if (referer == null) {
                                        referer = (String) this.fallbackReferer;
                                    }
                                }
                                ((x6.q_2) this.owner).X(new Pair(urlText, referer));
                            }
                        }
                    }
                }
                // This mode never intercepts, so every request continues whether or not it was
                // reported.
                return null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                // The scheme is lowercased with Locale.ROOT, so "HTTPS" passes the allow-list. A
                // missing scheme becomes the empty string, which is not listed and is therefore
                // blocked.
                String scheme = webResourceRequest.getUrl().getScheme();
                if (scheme != null) {
                    scheme = scheme.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
                } else {
                    scheme = "";
                }
                // The current page's host, used in every report below and as the left side of the
                // domain comparison.
                String url = webView.getUrl();
                String host = url != null ? Uri.parse(url).getHost() : null;
                // Returning true cancels the load. For example, an intent: link is reported as
                // "blocked" with its request URL under "url" and is not followed.
                if (!Y5.m_2.n0(new String[]{"http", "https", "about", "blob", "data"}).contains(scheme)) {
                    DiagnosticsReporter diagnosticsReporter = DiagnosticsReporter.INSTANCE;
                    String message = H5.d_2.f("Lien vers une autre app (", scheme, ")");
                    String requestUrl = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
                    DiagnosticsReporter.report("blocked", message, host, Y5.A_2.R(new Pair("url", u6.p_2.j0(requestUrl, 300))));
                    return true;
                }
                AdBlocklist adBlocklist = AdBlocklist.INSTANCE;
                // Checked only after the scheme test, so an allowed scheme to a listed host is
                // still cancelled; the page host goes under "page", or the empty string when
                // unknown.
                if (AdBlocklist.isBlockedHost(webResourceRequest.getUrl().getHost())) {
                    DiagnosticsReporter.INSTANCE.report("blocked", "Régie bloquée (liste)", webResourceRequest.getUrl().getHost(), Y5.A_2.R(new Pair("page", host != null ? host : "")));
                    return true;
                }
                String targetHost = webResourceRequest.getUrl().getHost();
                boolean forMainFrame = webResourceRequest.isForMainFrame();
                // Both hosts are split on dots and compared after Y5.l_2.c1(2, ...). A null page
                // or target host skips the comparison and the report.
                List hostParts = host != null ? u6.p_2.Z(host, new String[]{"."}, 0, 6) : null;
                List targetHostParts = targetHost != null ? u6.p_2.Z(targetHost, new String[]{"."}, 0, 6) : null;
                // Report main-frame navigations that leave the page's registrable domain
                if (forMainFrame && hostParts != null && targetHostParts != null && !Y5.l_2.c1(2, hostParts).equals(Y5.l_2.c1(2, targetHostParts))) {
                    DiagnosticsReporter diagnosticsReporter2 = DiagnosticsReporter.INSTANCE;
                    String redirectUrl = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(redirectUrl, "toString(...)");
                    DiagnosticsReporter.report("redirect", "Redirection de la page du lecteur", targetHost, Y5.A_2.S(new Pair[]{new Pair("from", host), new Pair("url", u6.p_2.j0(redirectUrl, 300))}));
                }
                // Cross-domain main-frame navigations are only reported; returning false still
                // lets them load.
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                // Both commit-visible and finish set released, so whichever fires first marks the
                // owner.
                Intrinsics.checkNotNullParameter(webView, "view");
                ((WebPlayerState) this.owner).released = true;
                return;
            default:
                super.onPageCommitVisible(webView, url);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                ((WebPlayerState) this.owner).released = true;
                // fallbackReferer is read through getValue() as the frame URL; a null value skips
                // the rewrite.
                String frameUrl = (String) ((Q.X_2) this.fallbackReferer).getValue();
                if (frameUrl != null) {
                    int indexStart = ServerUtils.STABILITY;
                    // The rewrite needs two things: the frame URL must pass u6.w_2.n against the
                    // "#modul0-frame" marker, and the loaded URL must equal
                    // ServerUtils.robotsUrl(frameUrl). Other pages finish untouched.
                    if (u6.w_2.n(frameUrl, "#modul0-frame", false) && Intrinsics.areEqual(url, ServerUtils.robotsUrl(frameUrl))) {
                        // The script blacks out the page, empties the body and appends one
                        // full-size iframe that allows autoplay, fullscreen, encrypted media and
                        // picture-in-picture. The src goes through TextUtils2.toJsonString, so
                        // quotes in the URL stay inside a JS string literal. The marker test
                        // repeats inside and already holds here, so the u6.p_2.D(frameUrl, 13)
                        // form is the one used; 13 is the length of "#modul0-frame".
                        String script = u6.q_2.j("\n        (() => {\n          document.documentElement.style.cssText = 'height:100%;background:#000'\n          document.body.style.cssText = 'margin:0;height:100%;background:#000;overflow:hidden'\n          document.body.replaceChildren()\n          const frame = document.createElement('iframe')\n          frame.src = " + TextUtils2.toJsonString(u6.w_2.n(frameUrl, "#modul0-frame", false) ? u6.p_2.D(frameUrl, 13) : frameUrl) + "\n          frame.allow = 'autoplay; fullscreen; encrypted-media; picture-in-picture'\n          frame.allowFullscreen = true\n          frame.style.cssText = 'border:0;width:100%;height:100%;display:block'\n          document.body.appendChild(frame)\n        })()\n    ");
                        webView.evaluateJavascript(script, null);
                    }
                }
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                Intrinsics.checkNotNullParameter(webResourceError, "error");
                // Only main-frame errors reach reportError, and subresource failures are ignored.
                // A null description falls back to the fixed text "page en erreur".
                if (webResourceRequest.isForMainFrame()) {
                    CharSequence description = webResourceError.getDescription();
                    String reason = description != null ? description.toString() : null;
                    if (reason == null) {
                        reason = "page en erreur";
                    }
                    ((WebPlayerState) this.owner).reportError(reason);
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
}

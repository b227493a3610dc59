/*
 * Two-argument block that fetches an audio playlist for a URL: f makes a fresh copy through k with
 * the scope in L$0 and runs o, which builds request headers, calls
 * HlsAudioProbe.extractAudioPlaylist and returns its result or null.
 */
package app.api;

import java.net.URI;
import java.util.LinkedHashMap;

public final class RefererFetchCoroutine extends d6.i_2 implements l6.e_2 {
    public final String referer;
    public final String url;

    public RefererFetchCoroutine(String referer, String url, b6.d_2 continuation) {
        super(2, continuation);
        this.referer = referer;
        this.url = url;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((RefererFetchCoroutine) k((b6.d_2) obj2, (x6.y_2) obj)).o(X5.z_2.a);
    }

    public Object L$0;

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        RefererFetchCoroutine coroutine = new RefererFetchCoroutine(this.referer, this.url, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        x6.y_2 scope = (x6.y_2) this.L$0;
        LinkedHashMap headers = (LinkedHashMap) Y5.A_2.U(new X5.j_2("User-Agent", "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Mobile Safari/537.36"));
        String str = this.referer;
        // With a null referer no Referer or Origin is added; otherwise Origin is scheme, "://" and
        // host, so a port or path appears in Referer only.
        if (str != null) {
            try {
                // If the URI constructor rejects the referer it throws before either put, so
                // neither header is added and the fetch still runs.
                URI uri = new URI(str);
                headers.put("Referer", str);
                headers.put("Origin", uri.getScheme() + "://" + uri.getHost());
            } catch (Throwable th) {
                X5.a_2.b(th);
            }
        }
        String ref = this.url;
        Object obj2;
        // Any Throwable from the extraction is caught and handed to X5.a_2.b, whose value is then
        // tested against X5.l_2 below.
        try {
            obj2 = HlsAudioProbe.extractAudioPlaylist(ref, headers);
        } catch (Throwable th) {
            obj2 = X5.a_2.b(th);
        }
        // A failed lookup yields null.
        if (obj2 instanceof X5.l_2) {
            obj2 = null;
        }
        return obj2;
    }
}

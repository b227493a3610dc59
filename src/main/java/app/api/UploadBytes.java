/*
 * Uploads a byte array with PUT as a coroutine body and returns an HttpResponse. f copies the
 * instance through k, binding the copy to the caller's continuation, and runs o. o builds the
 * request from the URL, the media type, the bytes and the headers, then runs it on a client
 * derived from the shared ApiClient client with the per-call timeout. Unlike FetchRequest, it
 * reports every I/O failure with only two codes.
 */
package app.api;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class UploadBytes extends d6.i_2 implements l6.e_2 {

    public final String url;

    public final byte[] body;

    public final String mediaType;

    public final double timeoutSeconds;

    public final Map headers;

    public UploadBytes(String url, byte[] body, String mediaType, double timeoutSeconds, Map headers, b6.d_2 continuation) {
        super(2, continuation);
        this.url = url;
        this.body = body;
        this.mediaType = mediaType;
        this.timeoutSeconds = timeoutSeconds;
        this.headers = headers;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        return ((UploadBytes) k((b6.d_2) obj2, coroutineScope)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        Map map = this.headers;
        byte[] bytes = this.body;
        String type = this.mediaType;
        return new UploadBytes(this.url, bytes, type, this.timeoutSeconds, map, continuation);
    }

    @Override
    public final Object o(Object obj) {
        try {
            X5.a_2.e(obj);
            B4.k_2 builder = new B4.k_2();
            // The URL is handed to the builder as given; there is no badURL check here.
            builder.S(this.url);
            Pattern pattern = O6.u_2.c;
            // The media type comes from mediaType, not from any Content-Type entry in headers.
            O6.u_2 parsedType = e7.b_2.V(this.mediaType);
            byte[] bytes = this.body;
            int length = bytes.length;
            m6.j_2.e(bytes, "<this>");
            P6.b_2.c(bytes.length, 0, length);
            // The whole array, from offset 0 to its length, is sent as the body.
            builder.K("PUT", okhttp3.RequestBody.create(bytes, parsedType, 0, length));
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                builder.I((String) entry.getKey(), (String) entry.getValue());
            }
            r4.o_2 request = builder.s();
            O6.v_2 clientBuilder = ((O6.w_2) ApiClient.clientLazy.getValue()).a();
            // Truncated to whole milliseconds the same way as in FetchRequest; for example, 30.0
            // seconds gives 30000.
            long timeoutMillis = (long) (this.timeoutSeconds * 1000);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            m6.j_2.e(unit, "unit");
            // Only one timeout field is set here, whereas FetchRequest sets two.
            clientBuilder.w = P6.b_2.b(timeoutMillis, unit);
            O6.w_2 okHttpClient = new O6.w_2(clientBuilder);
            try {
                O6.z_2 response = okHttpClient.b(request).e();
                HttpResponse result;
                try {
                    okhttp3.ResponseBody responseBody;
                    // Builds the same four-part result as FetchRequest: status, body text or an
                    // empty string, request URL and Content-Type header.
                    result = new HttpResponse(response.w, (responseBody = response.z) != null ? responseBody.string() : "", ((O6.s_2) response.t.u).h, O6.z_2.c(response, "Content-Type"));
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.k(response, e);
                    throw e;
                }
                android.support.v4.media.session.b_2.k(response, null);
                return result;
            } catch (IOException e) {
                // Every I/O failure, including timeouts and unknown hosts, becomes failed when
                // online and notConnected when offline.
                throw new NetworkException(ApiClient.isOnline() ? "failed" : "notConnected");
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions escape the overriding method o without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

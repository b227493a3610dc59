/*
 * Performs one HTTP request as a coroutine body and returns an HttpResponse, or turns failures
 * into a NetworkException carrying a short code. f copies the instance through k, binding the copy
 * to the caller's continuation, and then runs o. o parses the URL, finds any Content-Type header,
 * and picks a body according to the method. It then builds a client from the shared ApiClient
 * client with the per-call timeout, runs the call and maps the I/O exceptions to codes.
 */
package app.api;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class FetchRequest extends d6.i_2 implements l6.e_2 {
    public final String url;

    public final Map headers;

    public final String body;

    public final String method;

    public final double timeoutSeconds;

    public FetchRequest(String url, Map headers, String body, String method, double timeoutSeconds, b6.d_2 continuation) {
        super(2, continuation);
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.method = method;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        // Runs the freshly bound copy at once, so the state of this instance is never reused
        // between calls.
        return ((FetchRequest) k((b6.d_2) obj2, coroutineScope)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        String requestMethod = this.method;
        double timeout = this.timeoutSeconds;
        return new FetchRequest(this.url, this.headers, this.body, requestMethod, timeout, continuation);
    }

    @Override
    public final Object o(Object obj) {
        try {
            String notConnected = "notConnected";
            X5.a_2.e(obj);
            String trim = u6.p_2.l0(this.url).toString();
            m6.j_2.e(trim, "<this>");
            O6.s_2 httpUrl = null;
            // A parse failure is swallowed here, so the null check below reports it as badURL
            // instead of an IllegalArgumentException.
            try {
                O6.r_2 urlBuilder = new O6.r_2();
                urlBuilder.c(null, trim);
                httpUrl = urlBuilder.a();
            } catch (IllegalArgumentException e) {
            }
            if (httpUrl == null) {
                throw new NetworkException("badURL");
            }
            Map headerMap = this.headers;
            // First header whose name matches Content-Type.
            Iterator it = ((Iterable) headerMap.entrySet()).iterator();
            Object candidate;
            do {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
            } while (!u6.w_2.o((String) ((Map.Entry) candidate).getKey(), "Content-Type"));
            Map.Entry entry = (Map.Entry) candidate;
            // When no header matches, contentType is null and a given body is then created without
            // a media type.
            String contentType = entry != null ? (String) entry.getValue() : null;
            String emptyBody = "";
            String requestMethod = this.method;
            String content = this.body;
            M0.f_2 requestBody;
            // A given body is sent for any method, even when it is an empty string.
            if (content != null) {
                O6.u_2 parsedType;
                if (contentType != null) {
                    Pattern pattern = O6.u_2.c;
                    parsedType = e7.b_2.V(contentType);
                } else {
                    parsedType = null;
                }
                requestBody = k3.A_2.l(content, parsedType);
            } else {
                // Methods that require a body get an empty one.
                requestBody = !m6.j_2.a(requestMethod, "POST") && !m6.j_2.a(requestMethod, "PUT") && !m6.j_2.a(requestMethod, "PATCH") ? null : k3.A_2.l("", null);
            }
            B4.k_2 builder = new B4.k_2();
            builder.u = httpUrl;
            builder.K(requestMethod, requestBody);
            // Every header, Content-Type included, is also added to the request as given.
            for (Map.Entry header : (Set<Map.Entry>) headerMap.entrySet()) {
                builder.I((String) header.getKey(), (String) header.getValue());
            }
            r4.o_2 request = builder.s();
            O6.v_2 clientBuilder = ((O6.w_2) ApiClient.clientLazy.getValue()).a();
            // Seconds become whole milliseconds by truncation: 2.5 gives 2500, while 0.0004 gives
            // 0.
            long timeoutMillis = (long) (this.timeoutSeconds * 1000);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            m6.j_2.e(unit, "unit");
            clientBuilder.w = P6.b_2.b(timeoutMillis, unit);
            clientBuilder.y = P6.b_2.b(timeoutMillis, unit);
            // A new client is built for each call from the shared client's builder, with the
            // timeout written into two of its fields.
            O6.w_2 okHttpClient = new O6.w_2(clientBuilder);
            try {
                O6.z_2 response = okHttpClient.b(request).e();
                HttpResponse result;
                try {
                    okhttp3.ResponseBody responseBody;
                    // The result holds the status, the body text (or an empty string when there is
                    // none), a URL taken from the response's request and the response's
                    // Content-Type header.
                    result = new HttpResponse(response.w, (responseBody = response.z) != null ? responseBody.string() : emptyBody, ((O6.s_2) response.t.u).h, O6.z_2.c(response, "Content-Type"));
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.k(response, e);
                    throw e;
                }
                android.support.v4.media.session.b_2.k(response, null);
                return result;
            } catch (UnknownHostException e) {
                // A missing host counts as cannotFindHost only when ApiClient.isOnline reports a
                // connection; otherwise it counts as notConnected.
                throw new NetworkException(ApiClient.isOnline() ? "cannotFindHost" : notConnected);
            } catch (SocketTimeoutException e) {
                throw new NetworkException("timedOut");
            } catch (InterruptedIOException e) {
                throw new NetworkException("timedOut");
            } catch (NetworkException e) {
                throw e;
            } catch (IOException e) {
                throw new NetworkException(ApiClient.isOnline() ? "failed" : notConnected);
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions escape o, which overrides a method and so cannot declare
            // them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so the original Throwable is thrown as is.
     * The method never returns normally; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A coroutine body that downloads the image at url and returns its width and height as a Pair2 of
 * Integers, or null. invoke follows the SuspendLambda pattern: create makes a fresh instance bound
 * to the given continuation, and invokeSuspend then runs at once. The download goes through the
 * shared OkHttpClient from ApiClient.clientLazy using execute(), which blocks the running thread
 * until the response arrives.
 */
package app.api;

import android.graphics.BitmapFactory;
import android.support.v4.media.session.b_2;
import body.ResponseBody;
import continuations.SuspendLambda;
import core.Pair2;
import core.ResultKt;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import http.OkHttpClient;
import http.Response;
import request.Builder;
import scope.CoroutineScope;
import text.CharSequenceUtils;

/** Reads the pixel size of the image at {@link #url}; yields null when it can't be read. */
public final class PosterSize extends SuspendLambda implements Function2 {
    public final String url;

    public PosterSize(String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PosterSize(this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call gets its own instance from create, so url is the only state carried over and
        // concurrent runs never share a continuation.
        return ((PosterSize) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String url = this.url;
        // A failed result passed in is rethrown here, before any request is made.
        ResultKt.throwOnFailure(obj);
        Pair2 pair2 = null;
        try {
            Builder builder = new Builder();
            builder.url(url);
            // Wikimedia hosts get an explicit User-Agent
            if (CharSequenceUtils.contains(url, "wikipedia", false) || CharSequenceUtils.contains(url, "wikimedia", false)) {
                builder.addHeader("User-Agent", "Modul0/1.0 (Android; affiches de films)");
            }
            Response response = ((OkHttpClient) ApiClient.clientLazy.getValue()).newCall(builder.build()).execute();
            Pair2 size;
            try {
                // Any status of 400 or above gives null without reading the body.
                if (response.code >= 400) {
                    size = null;
                } else {
                    ResponseBody responseBody = response.body;
                    if (responseBody == null) {
                        size = null;
                    } else {
                        // The whole body is read into memory before decoding, so a large image
                        // costs its full byte size even though only its header is parsed.
                        byte[] bytes = responseBody.bytes();
                        // decode only the bounds, not the pixels
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        // BitmapFactory leaves outWidth non-positive when the bytes are not a
                        // decodable image, so that case becomes null. outHeight is not checked.
                        if (options.outWidth <= 0) {
                            size = null;
                        } else {
                            Integer num = new Integer(options.outWidth);
                            Integer num2 = new Integer(options.outHeight);
                            size = new Pair2(num, num2);
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    // Rethrowing inside try/finally makes sure b_2.k receives the response and the
                    // error before the error leaves this block.
                    throw th;
                } finally {
                    b_2.k(response, th);
                }
            }
            // On success the same call runs with a null error, and then the size is returned.
            b_2.k(response, null);
            return size;
        } catch (Exception e) {
        }
        // Reached only after an Exception was caught above, so pair2 is still null here.
        // Throwables that are not Exceptions, such as an OutOfMemoryError from reading a large
        // body, are not caught and propagate.
        return pair2;
    }
}

/*
 * Coroutine body that, when its Uri is non-null, puts the VideoDetails held in the state into
 * BitmapLoader2.draftCache under uri.toString(). f builds a fresh instance through k and runs o on
 * it at once.
 */
package app.screens;

import android.net.Uri;

import app.api.VideoDetails;

// Coroutine that stores the current video details in the draft cache under the URI.
public final class StoreCacheCoroutine extends d6.i_2 implements l6.e_2 {
    public final Uri uri;
    public final Q.X_2 state;

    public StoreCacheCoroutine(Uri uri, Q.X_2 mutableState, b6.d_2 continuation) {
        super(2, continuation);
        this.uri = uri;
        this.state = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        StoreCacheCoroutine body = (StoreCacheCoroutine) k((b6.d_2) obj2, scope);
        X5.z_2 unit = X5.z_2.a;
        body.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // The extra argument is ignored; only the Uri, the state and the new continuation carry
        // over.
        return new StoreCacheCoroutine(this.uri, this.state, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        Uri uri = this.uri;
        // A null Uri skips the write. The state is read when o runs, not when the coroutine is
        // built, so the details current at that moment are stored.
        if (uri != null) {
            BitmapLoader2.draftCache.put(uri.toString(), (VideoDetails) this.state.getValue());
        }
        return X5.z_2.a;
    }
}

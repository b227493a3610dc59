/*
 * Job run for an upload worker: f builds a fresh copy through k and runs o, which only initializes
 * BitmapCompressor with the worker's application context and returns X5.z_2.a.
 */
package app.api;

import android.content.Context;

import app.modul0.lib.UploadWorker;

public final class UploadJob extends d6.i_2 implements l6.e_2 {

    public final UploadWorker uploadWorker;

    public UploadJob(final UploadWorker uploadWorker, final b6.d_2 continuation) {
        super(2, continuation);
        this.uploadWorker = uploadWorker;
    }

    @Override
    public final Object f(final Object obj, final Object obj2) {
        // Casts obj2 to b6.d_2 and obj to x6.y_2, so wrong argument types throw
        // ClassCastException; obj itself is not used by k.
        return ((UploadJob) k((b6.d_2) obj2, (x6.y_2) obj)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(final b6.d_2 continuation, final Object obj) {
        return new UploadJob(uploadWorker, continuation);
    }

    @Override
    public final Object o(final Object result) {
        // Runs on the incoming value first, so anything it throws skips the initialization below.
        X5.a_2.e(result);
        BitmapCompressor imageSaver = BitmapCompressor.INSTANCE;
        Context applicationContext = uploadWorker.getApplicationContext();
        BitmapCompressor.init(applicationContext);
        return X5.z_2.a;
    }
}

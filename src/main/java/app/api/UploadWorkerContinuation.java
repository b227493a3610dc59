/*
 * Coroutine body bound to one UploadWorker. f gets a fresh instance from k and resumes it with the
 * unit value. o then calls BitmapCompressor.processPending with that worker's application context.
 */
package app.api;

import android.content.Context;

import app.modul0.lib.UploadWorker;

/**
 * Two-argument coroutine body; each run passes the worker's application context to
 * BitmapCompressor.processPending and ends with the unit value.
 */
public final class UploadWorkerContinuation extends d6.i_2 implements l6.e_2 {
    public final UploadWorker worker;
    public UploadWorkerContinuation(UploadWorker uploadWorker, b6.d_2 continuation) {
        super(2, continuation);
        this.worker = uploadWorker;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        X5.z_2 unit = X5.z_2.a;
        ((UploadWorkerContinuation) k((b6.d_2) continuation, (x6.y_2) scope)).o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        // The value argument is ignored. Each call makes a new instance tied to the same worker
        // and to the given continuation.
        return new UploadWorkerContinuation(this.worker, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        BitmapCompressor imageSaver = BitmapCompressor.INSTANCE;
        Context applicationContext = this.worker.getApplicationContext();
        m6.j_2.d(applicationContext, "getApplicationContext(...)");
        // Called directly inside o, so o returns only after processPending returns.
        BitmapCompressor.processPending(applicationContext);
        return X5.z_2.a;
    }
}

/*
 * Carries the resume state of a suspended UploadWorker.doWork call: o stores the delivered value,
 * flags the label and calls doWork again, passing itself as the only argument.
 */
package app.api;

import app.modul0.lib.UploadWorker;

public final class UploadContinuation extends d6.c_2 {

    public Object result;

    public int label;

    public final UploadWorker worker;

    public UploadContinuation(UploadWorker uploadWorker, d6.c_2 continuation) {
        super(continuation);
        this.worker = uploadWorker;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

/*
 * Bound to an ActivityWorker: o saves the incoming value in result, sets the sign bit of label,
 * and re-enters doWork with itself as the only argument.
 */
package app.api;

import app.modul0.lib.ActivityWorker;

public final class WorkerContinuation extends d6.c_2 {
    public final ActivityWorker worker;

    public WorkerContinuation(ActivityWorker worker, d6.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    public Object result;
    public int label;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}

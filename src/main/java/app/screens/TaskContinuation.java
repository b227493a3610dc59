/*
 * A continuation frame for Seance.submitPass. On resume it stores the result, sets the sign bit of
 * label, and calls submitPass again with itself.
 */
package app.screens;

import app.api.ApiException;

public final class TaskContinuation extends d6.c_2 {

    public Seance savedSeance;

    public Object result;

    public int label;

    public final Seance seance;

    public TaskContinuation(Seance seance, d6.c_2 completion) {
        super(completion);
        this.seance = seance;
    }

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        // Flags the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.seance.submitPass(this);
    }
}

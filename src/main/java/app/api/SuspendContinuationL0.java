/*
 * Keeps a label and result for ModuleUtilsKt.sendApiRequest. o stores the incoming value, sets the
 * sign bit of label and calls sendApiRequest with nulls, 0.0 and this.
 */
package app.api;

import app.modul0.helpers.ModuleUtilsKt;

public final class SuspendContinuationL0 extends d6.c_2 {

    public int label;
    public Object result;

    public SuspendContinuationL0(b6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ModuleUtilsKt.sendApiRequest(null, null, null, null, 0.0d, null, this);
    }
}

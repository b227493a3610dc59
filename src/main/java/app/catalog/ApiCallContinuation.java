/*
 * Saved state of a suspended SourcesKt.loadSourceItems call; resuming stores the incoming value in
 * result and re-enters loadSourceItems with this object.
 */
package app.catalog;

import app.api.ApiException;
import app.api.ServerException;

public final class ApiCallContinuation extends d6.c_2 {
    public int label;
    public int I$0;
    public String L$0;
    public String L$1;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so whatever the low bits of label
        // already hold is kept.
        this.label |= Integer.MIN_VALUE;
        return SourcesKt.loadSourceItems(null, 0, null, this);
    }

    public ApiCallContinuation(b6.d_2 continuation) {
        super(continuation);
    }
}

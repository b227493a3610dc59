/*
 * Saved state of a suspended SourcesKt.searchFilms call; the resume hook records the delivered
 * value, flags label and calls searchFilms again with this object as the last argument.
 */
package app.catalog;

import app.api.ApiException;
import app.api.ServerException;

public final class ApiListContinuation extends d6.c_2 {
    public int label;
    public int I$0;
    public String L$0;
    public String L$1;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed with real content; the other arguments are null or zero.
        return SourcesKt.searchFilms(null, 0, null, null, this);
    }

    public ApiListContinuation(b6.d_2 continuation) {
        super(continuation);
    }
}

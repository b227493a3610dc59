/*
 * PayableSection carries fields for resuming TmdbClient.requestJson: o stores its argument in
 * result, sets the top bit of label, and calls requestJson again, passing null for the first two
 * arguments and itself as the third.
 */
package app.api;

import java.util.Map;

public final class PayableSection extends d6.c_2 {
    public String key;
    public Map values;
    public final TmdbClient repository;
    public HttpResponse request;
    public int index;
    public Object result;
    public int label;

    public PayableSection(TmdbClient repository, d6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the request.
        this.label |= Integer.MIN_VALUE;
        return repository.requestJson(null, null, this);
    }
}

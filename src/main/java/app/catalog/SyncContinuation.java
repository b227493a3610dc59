/*
 * Saved state of StreamResolver.resolveStream, with ten slots including a StreamOption and an
 * EpisodePosition, plus the delivered value and label. Resuming sets the sign bit of label and
 * calls resolveStream on this$0 with three nulls and this object.
 */
package app.catalog;

public final class SyncContinuation extends d6.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public StreamOption L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public EpisodePosition L$9;
    public Object result;
    public int label;
    public final StreamResolver this$0;

    public SyncContinuation(StreamResolver streamResolver, d6.c_2 continuation) {
        super(continuation);
        this.this$0 = streamResolver;
    }

    @Override
    public final Object o(Object obj) throws app.api.ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveStream(null, null, null, this);
    }
}

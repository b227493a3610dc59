/*
 * Saved state of StreamResolver.checkAvailability: three untyped slots, a string, three m6.v_2
 * slots and the delivered value. Resuming sets the sign bit of resultFlags and calls
 * checkAvailability on this$0 with three nulls and this object.
 */
package app.catalog;

public final class ExportContinuation extends d6.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public m6.v_2 L$4;
    public m6.v_2 L$5;
    public m6.v_2 L$6;
    public Object result;
    public int resultFlags;
    public final StreamResolver this$0;

    public ExportContinuation(StreamResolver streamResolver, d6.c_2 continuation) {
        super(continuation);
        this.this$0 = streamResolver;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.checkAvailability(null, null, null, this);
    }
}

/*
 * Saved state of StreamResolver.loadTranslations, keeping a string, a map and the delivered value;
 * resuming sets the sign bit of resultFlags and calls loadTranslations on this$0 with a null first
 * argument.
 */
package app.catalog;

import java.util.Map;

public final class LanguageContinuation extends d6.c_2 {
    public String L$0;
    public Map L$1;
    public Object result;
    public int resultFlags;
    public final StreamResolver this$0;

    public LanguageContinuation(StreamResolver streamResolver, d6.c_2 continuation) {
        super(continuation);
        this.this$0 = streamResolver;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.loadTranslations(null, this);
    }
}

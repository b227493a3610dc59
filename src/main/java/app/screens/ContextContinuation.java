/*
 * Carries the suspended state of Preloader.preload: o records the resumed value, sets the sign bit
 * of resultLabel, and calls preload again with itself and two null arguments.
 */
package app.screens;

import android.content.Context;

import java.util.Iterator;

public final class ContextContinuation extends d6.c_2 {
    public Context context;
    public Iterator iterator;
    public int resultLabel;
    public final Preloader this$0;
    public Object value;

    public ContextContinuation(Preloader body, d6.c_2 completion) {
        super(completion);
        this.this$0 = body;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.preload(null, null, this);
    }
}

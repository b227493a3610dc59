/*
 * Carries state for re-entering MediaMetadataLoader.collectMediaUrls on this$0. o stores the
 * incoming value in result, sets label's top bit without touching its lower bits, and calls that
 * method with null and itself. The Iterator and List slots are never filled here.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;

import d6.c_2;

public final class ItemsIterationContinuation extends c_2 {
    public MediaMetadataLoader L$0;
    public Iterator L$1;
    public List L$2;
    public Object result;
    public int label;
    public final MediaMetadataLoader this$0;

    public ItemsIterationContinuation(MediaMetadataLoader mediaMetadataLoader, c_2 continuation) {
        super(continuation);
        this.this$0 = mediaMetadataLoader;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectMediaUrls(null, this);
    }
}

/*
 * Suspension frame for BitmapCompressor.saveImage with many typed slots beside result and label: a
 * double, three ints, a long, a BitmapCompressor, a string, eight Object and three Serializable
 * fields. Resuming stores the value in result, sets the sign bit of label while leaving its low
 * bits intact, and calls saveImage with seven nulls and this frame.
 */
package app.api;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateR6 extends ContinuationImpl {
    public double D$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public BitmapCompressor imageSaver;
    public Object result;
    public String L$11;
    public long J$0;
    public Object L$0;
    public Object L$9;
    public Object L$10;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Serializable L$6;
    public Serializable L$7;
    public Serializable L$8;
    public int label;
    public final BitmapCompressor saver;

    public ContinuationStateR6(BitmapCompressor imageSaver, ContinuationImpl continuation) {
        super(continuation);
        this.saver = imageSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.saver.saveImage(null, null, null, null, null, null, null, this);
    }
}

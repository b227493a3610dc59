/*
 * Holds the suspended state of SourcesKt.fetchPeerTube: four saved strings, two lists, a boolean
 * and two ints, plus the resume point and the last result. invokeSuspend re-enters fetchPeerTube
 * directly, so an ApiException from that call escapes through the resume.
 */
package app.catalog;

import app.api.ApiException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/** Suspend state of SourcesKt.fetchPeerTube. */
public final class ExtractContinuation extends ContinuationImpl {
    public List L$4;
    public List L$5;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;

    @Override
    public final Object invokeSuspend(Object $result) throws ApiException{
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SourcesKt.fetchPeerTube(null, null, null, this);
    }

    public ExtractContinuation(Continuation continuation) {
        super(continuation);
    }
}

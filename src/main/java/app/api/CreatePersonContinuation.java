/*
 * Keeps the suspended state of ApiClient2.createPerson. invokeSuspend stores the delivered result,
 * sets the high flag bit and calls createPerson again with this object as its continuation.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreatePersonContinuation extends ContinuationImpl {
    public final ApiClient2 host;
    public PersonParser owner;
    public Object result;
    public int resumeFlags;

    public CreatePersonContinuation(ApiClient2 apiClient2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return this.host.createPerson(null, null, null, this);
    }
}

/*
 * Continuation state for ApiClient2.updateChannel, holding the resumed result, a label and a saved
 * client slot.
 */
package app.api;

public final class SuspendStateLoader extends d6.c_2 {
  public ApiClient2 savedClient;
  
  public int label;
  
  public Object result;
  
  public final ApiClient2 client;
  
  public SuspendStateLoader(ApiClient2 paramApiClient2, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.client = paramApiClient2;
  }
  
  @Override
  public final Object o(Object paramObject) throws ApiException {
    this.result = paramObject;
    // Sets the sign bit and keeps the low bits, then re-enters updateChannel with three nulls and
    // this state; ApiException from it propagates.
    this.label |= Integer.MIN_VALUE;
    return this.client.updateChannel(null, null, null, this);
  }
}

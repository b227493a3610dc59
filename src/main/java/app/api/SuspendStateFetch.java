/*
 * Continuation state for ApiClient2.getEcoleStats, holding the resumed result and a label.
 */
package app.api;

public final class SuspendStateFetch extends d6.c_2 {
  public int label;
  
  public Object result;
  
  public final ApiClient2 client;
  
  public SuspendStateFetch(ApiClient2 paramApiClient2, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.client = paramApiClient2;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    // After setting the sign bit of label, it re-enters getEcoleStats with 0, this state as the
    // second argument, and null.
    return this.client.getEcoleStats(0, this, null);
  }
}

/*
 * Continuation state for ApiClient2.withdraw, holding the resumed result and a label.
 */
package app.api;

public final class SuspendStateSender extends d6.c_2 {
  public int label;
  
  public Object result;
  
  public final ApiClient2 client;
  
  public SuspendStateSender(ApiClient2 paramApiClient2, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.client = paramApiClient2;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    // After setting the sign bit of label, it re-enters withdraw with this state as its only
    // argument.
    this.label |= Integer.MIN_VALUE;
    return this.client.withdraw(this);
  }
}

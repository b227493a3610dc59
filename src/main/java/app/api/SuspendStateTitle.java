/*
 * Continuation state for ApiClient2.getArchiveSubtitles, holding the resumed result, a label and a
 * title slot.
 */
package app.api;

public final class SuspendStateTitle extends d6.c_2 {
  public int label;
  
  public Object result;
  
  public final ApiClient2 client;
  
  public String title;
  
  public SuspendStateTitle(ApiClient2 paramApiClient2, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.client = paramApiClient2;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    // After setting the sign bit of label, it re-enters getArchiveSubtitles with two nulls and
    // this state.
    this.label |= Integer.MIN_VALUE;
    return this.client.getArchiveSubtitles(null, null, this);
  }
}

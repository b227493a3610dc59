/*
 * Continuation state for ContentRepository.searchProfiles, holding the resumed result, a label and
 * a saved repository slot.
 */
package app.api;

public final class SuspendStateRelay extends d6.c_2 {
  public ContentRepository savedRepository;
  
  public int label;
  
  public Object result;
  
  public final ContentRepository repository;
  
  public SuspendStateRelay(ContentRepository paramContentRepository, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.repository = paramContentRepository;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002, then re-enters
    // searchProfiles with two nulls and this state.
    this.label |= Integer.MIN_VALUE;
    return this.repository.searchProfiles(null, null, this);
  }
}

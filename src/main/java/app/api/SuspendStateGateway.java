/*
 * Continuation state for ContentRepository.removeFollower, holding the resumed result and a label.
 */
package app.api;

public final class SuspendStateGateway extends d6.c_2 {
  public int label;
  public Object result;
  public final ContentRepository repository;
  
  public SuspendStateGateway(ContentRepository paramContentRepository, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.repository = paramContentRepository;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, then re-enters
    // removeFollower with three nulls and this state.
    this.label |= Integer.MIN_VALUE;
    return this.repository.removeFollower(null, null, null, this);
  }
}

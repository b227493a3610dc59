/*
 * Continuation state for ContentRepository.reportFilm, holding the resumed result and a label.
 */
package app.api;

public final class SuspendStateBuilder extends d6.c_2 {
  public int label;
  
  public Object result;
  
  public final ContentRepository repository;
  
  public SuspendStateBuilder(ContentRepository paramContentRepository, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.repository = paramContentRepository;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002, then re-enters
    // reportFilm with null arguments and this state.
    this.label |= Integer.MIN_VALUE;
    return this.repository.reportFilm(null, null, null, null, null, null, null, this);
  }
}

/*
 * Continuation state for ContentRepository.fetchTrendingSearches, holding the resumed result and a
 * label.
 */
package app.api;

public final class SuspendStateStore extends d6.c_2 {
  public int label;
  
  public Object result;
  
  public final ContentRepository repository;
  
  public SuspendStateStore(ContentRepository paramContentRepository, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.repository = paramContentRepository;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    // After setting the sign bit of label while keeping its low bits, it re-enters
    // fetchTrendingSearches with this state alone.
    this.label |= Integer.MIN_VALUE;
    return this.repository.fetchTrendingSearches(this);
  }
}

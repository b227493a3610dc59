/*
 * Resumption state for ContentRepository.loadStore: invokeSuspend records the resumed value, sets
 * label's top bit and calls loadStore again with null and this continuation.
 */
package app.api;

import d6.ContinuationImpl;

public final class StoreSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContentRepository repository;

   public StoreSuspendContinuation(ContentRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadStore(null, this);
   }
}

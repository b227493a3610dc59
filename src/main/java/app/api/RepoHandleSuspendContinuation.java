/*
 * Resumption state for TmdbClient.loadImages: invokeSuspend records the resumed value, sets
 * label's top bit and calls loadImages again on the same client with null and this continuation.
 */
package app.api;

import d6.ContinuationImpl;

public final class RepoHandleSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TmdbClient client;

   public RepoHandleSuspendContinuation(TmdbClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.loadImages(null, this);
   }
}

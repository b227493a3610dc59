/*
 * Resumption state for TmdbClient.fetchLogos: invokeSuspend records the resumed value, sets
 * label's top bit and calls fetchLogos again with 0, null and this continuation.
 */
package app.api;

import d6.ContinuationImpl;

public final class RepoSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TmdbClient client;

   public RepoSuspendContinuation(TmdbClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.fetchLogos(0, null, this);
   }
}

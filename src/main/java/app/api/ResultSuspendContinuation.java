/*
 * Resumption state for TmdbClient.fetchDetails, with slots for a client, two strings and an int;
 * invokeSuspend sets label's top bit and calls fetchDetails again with 0, null and itself.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResultSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public TmdbClient savedClient;
   public String savedFirstString;
   public String savedSecondString;
   public int savedInt;
   public final TmdbClient client;

   public ResultSuspendContinuation(TmdbClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.fetchDetails(0, null, this);
   }
}

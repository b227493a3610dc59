/*
 * Resumption state for Server.loadZone: invokeSuspend records the resumed value, sets label's top
 * bit and calls loadZone again with only this continuation.
 */
package app.api;

import d6.ContinuationImpl;

public final class ZoneSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Server server;

   public ZoneSuspendContinuation(Server server, ContinuationImpl completion) {
      super(completion);
      this.server = server;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.server.loadZone(this);
   }
}

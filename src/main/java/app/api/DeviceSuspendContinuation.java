/*
 * Resumption state for ApiClient.requestJsonDefault; invokeSuspend stores the resumed value, sets
 * label's top bit and re-enters that method with null, null, 0.0 and itself.
 */
package app.api;

import b6.Continuation;
import d6.ContinuationImpl;

public final class DeviceSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ApiClient.requestJsonDefault(null, null, 0.0D, this);
   }

   public DeviceSuspendContinuation(Continuation completion) {
      super(completion);
   }
}

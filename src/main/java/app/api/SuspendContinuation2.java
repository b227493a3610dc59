/*
 * Coroutine continuation for ApiClient2.startPhoneLogin. On resume it stores the result, ORs the
 * sign bit into label, then calls startPhoneLogin again with a null name and itself.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public String name;
   public final ApiClient2 owner;

   public SuspendContinuation2(ApiClient2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.startPhoneLogin((String)null, this);
   }
}

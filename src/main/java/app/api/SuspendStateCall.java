/*
 * Continuation state for MediaAvailabilityCache.checkAvailabilityBatch, holding the resumed result
 * and a label.
 */
package app.api;

import app.modul0.lib.MediaAvailabilityCache;

public final class SuspendStateCall extends d6.c_2 {
  public int label;
  
  public Object result;
  
  public final MediaAvailabilityCache service;
  
  public SuspendStateCall(MediaAvailabilityCache paramMediaAvailabilityCache, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.service = paramMediaAvailabilityCache;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, then re-enters
    // checkAvailabilityBatch with a null argument and this state.
    this.label |= Integer.MIN_VALUE;
    return this.service.checkAvailabilityBatch(null, this);
  }
}

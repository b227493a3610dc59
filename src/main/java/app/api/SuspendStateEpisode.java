/*
 * Continuation state for ApiClient2.loadSubtitles, holding the resumed result, a label and episode
 * and media item slots.
 */
package app.api;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

public final class SuspendStateEpisode extends d6.c_2 {
  public Episode episode;
  
  public MediaItem mediaItem;
  
  public int label;
  
  public Object result;
  
  public final ApiClient2 client;
  
  public SuspendStateEpisode(ApiClient2 paramApiClient2, d6.c_2 paramContinuation) {
    super(paramContinuation);
    this.client = paramApiClient2;
  }
  
  @Override
  public final Object o(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit and keeps the low bits, so label 3 becomes 0x80000003, then re-enters
    // loadSubtitles with null arguments and this state.
    this.label |= Integer.MIN_VALUE;
    return this.client.loadSubtitles(null, null, this);
  }
}

/*
 * Resumption state for MetadataEnricher.enrich: invokeSuspend records the resumed value, sets
 * label's top bit (Integer.MIN_VALUE) and calls enrich again on the same enricher with null and
 * this continuation.
 */
package app.api;

import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import d6.ContinuationImpl;

public final class MediaItemSuspendContinuation extends ContinuationImpl {
   public MediaItem savedItem;
   public Object result;
   public int label;
   public final MetadataEnricher enricher;

   public MediaItemSuspendContinuation(MetadataEnricher enricher, ContinuationImpl completion) {
      super(completion);
      this.enricher = enricher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.enricher.enrich(null, this);
   }
}

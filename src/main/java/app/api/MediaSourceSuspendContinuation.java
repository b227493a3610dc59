/*
 * Resumption state for MetadataEnricher.metadata, with slots for an enricher, a MediaItem and an
 * x6.p_2 value; invokeSuspend records the resumed value, sets label's top bit and calls metadata
 * again with null and itself.
 */
package app.api;

import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import d6.ContinuationImpl;

public final class MediaSourceSuspendContinuation extends ContinuationImpl {
   public int label;
   public MetadataEnricher savedEnricher;
   public MediaItem savedItem;
   public x6.p_2 savedDeferred;
   public Object result;
   public final MetadataEnricher enricher;

   public MediaSourceSuspendContinuation(MetadataEnricher enricher, ContinuationImpl completion) {
      super(completion);
      this.enricher = enricher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.enricher.metadata(null, this);
   }
}

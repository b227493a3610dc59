/*
 * Saved state of StreamResolver.buildMediaItem across suspensions, holding two TitleRefs, two
 * TMDBMetadata values, a MediaKind, a list and a string besides the resolver. Resuming records the
 * delivered value, sets the sign bit of label and calls buildMediaItem with a null first argument.
 */
package app.catalog;

import app.modul0.lib.TMDBMetadata;

import java.util.List;

import app.modul0.lib.MediaKind;

public final class MetadataContinuation extends d6.c_2 {
    public StreamResolver L$0;
    public TitleRef L$1;
    public TMDBMetadata L$2;
    public MediaKind L$3;
    public TitleRef L$4;
    public List L$5;
    public TMDBMetadata L$6;
    public String L$7;
    public Object result;
    public int label;
    public final StreamResolver this$0;

    public MetadataContinuation(StreamResolver streamResolver, d6.c_2 continuation) {
        super(continuation);
        this.this$0 = streamResolver;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildMediaItem(null, this);
    }
}

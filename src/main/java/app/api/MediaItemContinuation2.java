/*
 * Re-enters fetchAudioLanguages on the stored HlsAudioProbe: o saves its argument in result, sets
 * the sign bit of label, and passes three nulls and itself.
 */
package app.api;

import app.modul0.lib.MediaItem;

public final class MediaItemContinuation2 extends d6.c_2 {
    public final HlsAudioProbe service;

    public MediaItemContinuation2(HlsAudioProbe probe, d6.c_2 continuation) {
        super(continuation);
        this.service = probe;
    }

    public HlsAudioProbe L$0;
    public MediaItem L$1;
    public String L$2;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // A label of 1 becomes -2147483647 here.
        this.label |= Integer.MIN_VALUE;
        return service.fetchAudioLanguages(null, null, null, this);
    }
}

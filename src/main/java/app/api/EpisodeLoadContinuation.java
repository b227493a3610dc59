/*
 * Resumes HlsAudioProbe.resolvePlaylist: o records the value it is given in result, marks label,
 * and calls that static method again with three null arguments and itself last.
 */
package app.api;

import app.modul0.lib.Episode;

import app.catalog.StreamResolver;
import java.util.List;

public final class EpisodeLoadContinuation extends d6.c_2 {
    public EpisodeLoadContinuation(b6.d_2 continuation) {
        super(continuation);
    }

    public HlsAudioProbe L$0;
    public Object L$1;
    public Episode L$2;
    public StreamResolver L$3;
    public List L$4;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        // Only the sign bit is set and the low bits are kept, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        HlsAudioProbe hlsAudioProbe = HlsAudioProbe.INSTANCE;
        return HlsAudioProbe.resolvePlaylist(null, null, null, this);
    }
}

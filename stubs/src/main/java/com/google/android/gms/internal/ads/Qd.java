// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's Mp4DurationReader
// (app/screens) reads an MP4's duration through the MP4 box parser the SDK bundles, under these R8 names; this plain
// stand-in parses the boxes it reads (the movie box and its movie header) at once, from a ByteBuffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/** A data source over a ByteBuffer (R8 name Qd). */
public final class Qd {
    public final ByteBuffer buffer;

    public Qd(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}

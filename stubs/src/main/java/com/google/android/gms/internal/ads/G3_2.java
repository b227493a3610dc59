// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's Mp4DurationReader
// (app/screens) reads an MP4's duration through the MP4 box parser the SDK bundles, under these R8 names; this plain
// stand-in parses the boxes it reads (the movie box and its movie header) at once, from a ByteBuffer.
package com.google.android.gms.internal.ads;

/** An MP4 file (R8 name G3): its top-level boxes. */
public final class G3_2 extends UC {
    public G3_2(Qd source, Rd parser) {
        parser.parse(source.buffer.duplicate(), y);
    }
}

// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's Mp4DurationReader
// (app/screens) reads an MP4's duration through the MP4 box parser the SDK bundles, under these R8 names; this plain
// stand-in parses the boxes it reads (the movie box and its movie header) at once, from a ByteBuffer.
package com.google.android.gms.internal.ads;

/** The movie box, moov (R8 name I3): its child boxes. */
public final class I3_2 extends UC {
}

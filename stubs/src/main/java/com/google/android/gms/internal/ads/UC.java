// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's Mp4DurationReader
// (app/screens) reads an MP4's duration through the MP4 box parser the SDK bundles, under these R8 names; this plain
// stand-in parses the boxes it reads (the movie box and its movie header) at once, from a ByteBuffer.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/**
 * A container box (R8 name UC): y holds its child boxes. u (the source still to read) and v (the last box read, z
 * once the source is exhausted) belong to lazy parsing, which this stand-in never leaves pending: u stays null.
 */
public class UC {
    /** The end-of-source marker. */
    public static final Object z = new Object();

    public final ArrayList y = new ArrayList();
    public Object u;
    public Object v = z;
}

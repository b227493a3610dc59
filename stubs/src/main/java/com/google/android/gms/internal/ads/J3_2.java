// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's Mp4DurationReader
// (app/screens) reads an MP4's duration through the MP4 box parser the SDK bundles, under these R8 names; this plain
// stand-in parses the boxes it reads (the movie box and its movie header) at once, from a ByteBuffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/** The movie header box, mvhd (R8 name J3): E is the time scale (units a second), F the duration in those units. */
public final class J3_2 {
    public final long E;
    public final long F;

    J3_2(ByteBuffer body) {
        int version = body.get() & 0xFF;
        body.position(4); // version and flags
        if (version == 1) {
            body.getLong(); // creation time
            body.getLong(); // modification time
            E = body.getInt() & 0xFFFFFFFFL;
            F = body.getLong();
        } else {
            body.getInt();
            body.getInt();
            E = body.getInt() & 0xFFFFFFFFL;
            F = body.getInt() & 0xFFFFFFFFL;
        }
    }
}

// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's Mp4DurationReader
// (app/screens) reads an MP4's duration through the MP4 box parser the SDK bundles, under these R8 names; this plain
// stand-in parses the boxes it reads (the movie box and its movie header) at once, from a ByteBuffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** The box parser (R8 name Rd): reads the boxes of a byte range, containers with their children. */
public final class Rd {
    /** The default parser. */
    public static final Rd c = new Rd();

    /** Parses the boxes of {@code data} (from its position to its limit) into {@code out}. */
    public void parse(ByteBuffer data, ArrayList out) {
        while (data.remaining() >= 8) {
            int start = data.position();
            long size = data.getInt() & 0xFFFFFFFFL;
            byte[] typeBytes = new byte[4];
            data.get(typeBytes);
            String type = new String(typeBytes, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (size == 1) {
                size = data.getLong();
            } else if (size == 0) {
                size = data.limit() - start;
            }
            if (size < data.position() - start || start + size > data.limit()) {
                throw new IllegalStateException("box " + type + " overruns its container");
            }
            ByteBuffer body = data.slice();
            body.limit((int) (start + size - data.position()));
            out.add(box(type, body));
            data.position((int) (start + size));
        }
    }

    private Object box(String type, ByteBuffer body) {
        switch (type) {
            case "moov": {
                I3_2 movie = new I3_2();
                parse(body, movie.y);
                return movie;
            }
            case "mvhd":
                return new J3_2(body);
            default:
                return type;
        }
    }
}

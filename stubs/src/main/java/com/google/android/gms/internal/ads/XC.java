// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's Mp4DurationReader
// (app/screens) reads an MP4's duration through the MP4 box parser the SDK bundles, under these R8 names; this plain
// stand-in parses the boxes it reads (the movie box and its movie header) at once, from a ByteBuffer.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.List;

/** The child list of a container still being parsed (R8 name XC): here its boxes, all parsed already. */
public final class XC extends AbstractList {
    private final List boxes;

    public XC(List boxes, UC container) {
        this.boxes = boxes;
    }

    @Override
    public Object get(int index) {
        return boxes.get(index);
    }

    @Override
    public int size() {
        return boxes.size();
    }
}

/*
 * Callback that ignores its argument and turns the captured source and two floats into two ints,
 * packed by a.a_2.g and wrapped in W0.h_2. The kind chosen at construction decides how source is
 * cast and which formula runs.
 */
package app.mascot;

import app.screens.StoryElement;

// Computes a packed integer offset from the captured source and the two float offsets.
public final class OffsetCalculator implements l6.c_2 {
    public final int kind;
    public final Object source;
    public final float offsetX;
    public final float offsetY;

    /**
     * Both constructors store identical fields and differ only in where source sits in the
     * parameter list.
     */
    public OffsetCalculator(Object source, float offsetX, float offsetY, int kind) {
        this.kind = kind;
        this.source = source;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public OffsetCalculator(float offsetX, Object source, float offsetY, int kind) {
        this.kind = kind;
        this.offsetX = offsetX;
        this.source = source;
        this.offsetY = offsetY;
    }

    @Override
    public Object b(Object obj) {
        // Any kind other than 0, 1 or 2, negatives included, takes the StoryElement branch. Source
        // must match the cast for its kind or b throws ClassCastException.
        switch (kind) {
            case 0: {
                i0.d_2 brush = ((TitledStyle) source).brush;
                // The (int) casts truncate toward zero: -3.7 gives -3 and 3.7 gives 3.
                float x = brush.a - offsetX;
                float y = brush.b - offsetY;
                long packed = a.a_2.g((int) x, (int) y);
                return new W0.h_2(packed);
            }
            case 1: {
                W0.b_2 density = (W0.b_2) source;
                // With density.a() = 2, x is 182.4, so offsetX = 200 yields 17.6, truncated to 17.
                float x = density.a() * 91.2f;
                int pixelsX = (int) (offsetX - x);
                float y = density.a() * 136.8f;
                int pixelsY = (int) (offsetY - y);
                long packed = a.a_2.g(pixelsX, pixelsY);
                return new W0.h_2(packed);
            }
            case 2: {
                l6.c_2 tm = (l6.c_2) source;
                Float hatSize = 132.0f;
                // Here source is itself a callback, called with 132 and with 14. The results are
                // subtracted from offsetX and added to offsetY, then each goes through o6.a_2.P
                // instead of an int cast.
                float hat = ((Number) tm.b(hatSize)).floatValue();
                int pixelsToLeft = o6.a_2.P(offsetX - hat);
                int pixelsFromTop = o6.a_2.P(((Number) tm.b(14.0f)).floatValue() + offsetY);
                long packed = a.a_2.g(pixelsToLeft, pixelsFromTop);
                return new W0.h_2(packed);
            }
            default: {
                StoryElement element = (StoryElement) source;
                // This branch scales rather than offsets: element.x = 0.5 and offsetX = 300 give
                // 150.
                float x = element.x * offsetX;
                float y = element.y * offsetY;
                long packed = a.a_2.g((int) x, (int) y);
                return new W0.h_2(packed);
            }
        }
    }
}

/*
 * Groups a title, checked by m6.j_2.e before it is stored, with a brush, a stroke width and a
 * corner radius; all four fields are final.
 */
package app.mascot;

import i0.d_2;

public final class TitledStyle {
    public final String title;
    public final d_2 brush;
    public final float strokeWidth;
    public final float cornerRadius;

    public TitledStyle(String title, d_2 brush, float strokeWidth, float cornerRadius) {
        m6.j_2.e(title, "title");
        this.title = title;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
    }
}

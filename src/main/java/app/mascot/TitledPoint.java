/*
 * Holds a required title with an x offset that can be changed later and a fixed y offset.
 */
package app.mascot;

public final class TitledPoint {
    public final String title;
    public double offsetX;
    public final double offsetY;

    public TitledPoint(double x, double y, String title) {
        m6.j_2.e(title, "title");
        this.title = title;
        this.offsetX = x;
        this.offsetY = y;
    }
}

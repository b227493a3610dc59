/*
 * Mutable holder of a start point, an end point and a pivot that begins at 0; only innerSize and
 * outerSize are fixed after construction.
 */
package app.mascot;

public final class FloatBox {
    public float startX;
    public final float innerSize;
    public float startY;
    public float endX;
    public float endY;
    public float pivot;
    public final float outerSize;

    public FloatBox(float startX, float startY, float endX, float endY, float innerSize, float outerSize) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.pivot = 0.0f;
        this.innerSize = innerSize;
        this.outerSize = outerSize;
    }
}

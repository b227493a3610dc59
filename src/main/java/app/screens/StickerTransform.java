/*
 * Applies one drag, pinch and rotate step to a StoryElement. The offsets are divided by $w and $h
 * and added to x and y, scale is multiplied by $dScale, and $dRotDeg is added to the rotation. A
 * copy carries the new values.
 */
package app.screens;

public final class StickerTransform implements l6.c_2 {
    public final float $dx;
    public final float $w;
    public final float $dy;
    public final float $h;
    public final float $dScale;
    public final float $dRotDeg;

    public StickerTransform(float dx, float width, float dy, float height, float dScale, float dRotDeg) {
        this.$dx = dx;
        this.$w = width;
        this.$dy = dy;
        this.$h = height;
        this.$dScale = dScale;
        this.$dRotDeg = dRotDeg;
    }

    /**
     * Example: x 0.5 with dx 50 over w 500 gives 0.6, which goes with bounds -0.2f and 1.2f to
     * u4.G_2.g. Scale 1.2 times dScale 1.5 gives 1.8, which goes with 0.3f and 5.0f. Rotation gets
     * no such call, so it can pass 360. A zero width or height gives an infinite or NaN position.
     */
    @Override
    public final Object b(Object o) {
        StoryElement storyElement = (StoryElement) o;
        float x = storyElement.x;
        float clampedX = u4.G_2.g((this.$dx / this.$w) + x, -0.2f, 1.2f);
        float clampedY = u4.G_2.g((this.$dy / this.$h) + storyElement.y, -0.2f, 1.2f);
        float clampedScale = u4.G_2.g(storyElement.scale * this.$dScale, 0.3f, 5.0f);
        float rotation = storyElement.rotation;
        return StoryElement.copy(storyElement, null, clampedX, clampedY, clampedScale, this.$dRotDeg + rotation, 0L, null, 0, 0.0f, 0, null, null, 32527);
    }
}

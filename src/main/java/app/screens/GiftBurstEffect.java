/*
 * Turns a sticker's density-independent center and size into pixel values when invoked, then
 * passes them to ComposeSections.applyTextSpan with the sticker and the two captured state
 * holders, and returns Unit.
 */
package app.screens;

import app.api.StorySticker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftBurstEffect implements Function0 {
    public final StorySticker $sticker;
    public final float $centerX;
    public final float $density;
    public final float $centerY;
    public final float $baseSize;
    public final float $scale;
    public final Q.X_2 $size$delegate;
    public final Q.X_2 $alpha$delegate;

    public GiftBurstEffect(StorySticker sticker, float centerX, float density, float centerY, float baseSize,
            float scale, Q.X_2 sizeState, Q.X_2 alphaState) {
        this.$sticker = sticker;
        this.$centerX = centerX;
        this.$density = density;
        this.$centerY = centerY;
        this.$baseSize = baseSize;
        this.$scale = scale;
        this.$size$delegate = sizeState;
        this.$alpha$delegate = alphaState;
    }

    @Override
    public final Object invoke() {
        float centerX = this.$centerX;
        float density = this.$density;
        // Both coordinates are scaled by density before being combined into the single long passed
        // as the center.
        long center = o6.a_2.a(centerX * density, $centerY * density);
        // For example, baseSize 1, scale 1.5 and density 2 give 1 × 16 × 1.5 × 2 = 48.
        float size = $baseSize * 16.0F * $scale * density;
        ComposeSections.applyTextSpan($size$delegate, $alpha$delegate, $sticker, center, size);
        return Unit.INSTANCE;
    }
}

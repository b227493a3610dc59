/*
 * Holds the values for one drag-offset update and, when invoked, passes them to
 * `ComposeSections.applyTextSpan` together with the x and y state holders. Each size value is
 * multiplied by `$tr` first.
 */
package app.screens;

import app.api.StorySticker;

public final class DragOffsetAction implements l6.a_2 {
    public final StorySticker $store;
    public final float $zoneWidthDp;
    public final float $tr;
    public final float $zoneHeightDp;
    public final float $stickerCornerPx;
    public final Q.X_2 $x$delegate;
    public final Q.X_2 $y$delegate;

    public DragOffsetAction(StorySticker storySticker, float f, float f2, float f3, float f4, Q.X_2 mutableState, Q.X_2 mutableState2) {
        this.$store = storySticker;
        this.$zoneWidthDp = f;
        this.$tr = f2;
        this.$zoneHeightDp = f3;
        this.$stickerCornerPx = f4;
        this.$x$delegate = mutableState;
        this.$y$delegate = mutableState2;
    }

    @Override
    public final Object a() {
        // Both zone sides are multiplied by `$tr`, and half of `$stickerCornerPx` is multiplied by
        // it too, before the call.
        ComposeSections.applyTextSpan(this.$x$delegate, this.$y$delegate, this.$store, o6.a_2.a(this.$zoneWidthDp * this.$tr, this.$zoneHeightDp * this.$tr), this.$stickerCornerPx / 2 * this.$tr);
        return X5.z_2.a;
    }
}

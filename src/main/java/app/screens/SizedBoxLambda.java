/*
 * Replays a call to `RankPage.stampFrame` with the modifier, two colors, scale and two offsets
 * captured at construction. `invoke` takes the `Composer` and an `Integer` argument that is only
 * type-checked. It ORs 1 into the saved changed flags, passes them through `updateChangedFlags`,
 * and hands over the saved default mask unchanged.
 */
package app.screens;

import core.Unit;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier2;

public final class SizedBoxLambda implements Function2 {
    public final Modifier2 $modifier;
    public final long $backgroundColor;
    public final float $scaleX;
    public final float $offsetLeft;
    public final float $offsetTop;
    public final long $secondaryColor;
    public final int $$changed;
    /**
     * Forwarded as-is on each replay, unlike `$$changed`, which has 1 ORed in first.
     */
    public final int $$default;

    public SizedBoxLambda(Modifier2 $modifier, long $backgroundColor, float $scaleX, float $offsetLeft, float $offsetTop, long $secondaryColor, int $$changed, int $$default) {
        this.$modifier = $modifier;
        this.$backgroundColor = $backgroundColor;
        this.$scaleX = $scaleX;
        this.$offsetLeft = $offsetLeft;
        this.$offsetTop = $offsetTop;
        this.$secondaryColor = $secondaryColor;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        RankPage.stampFrame(this.$modifier, this.$backgroundColor, this.$scaleX, this.$offsetLeft, this.$offsetTop, this.$secondaryColor, composer, ComposeUtils.updateChangedFlags(1 | this.$$changed), this.$$default);
        return Unit.INSTANCE;
    }
}

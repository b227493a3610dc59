/*
 * Keeps the arguments of one StoryUiKt.timeRangeSlider call, including its content callback and
 * change mask. When f runs, it calls timeRangeSlider again with them and the given composer.
 */
package app.screens;

public final class RangeRow implements l6.e_2 {
    public final double maxX;
    public final double maxY;
    public final double minX;
    public final double minY;
    public final double step;
    public final String subtitle;
    public final String title;
    public final l6.e_2 content;
    public final int changed;

    public RangeRow(String title, String subtitle, double minX, double maxX, double minY, double maxY, double step, l6.e_2 content, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.step = step;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask, not the incoming value, is used, with its low bit set first: a stored 4
        // reaches Q.d_2.d0 as 5.
        int updatedChanged = Q.d_2.d0(this.changed | 1);
        StoryUiKt.timeRangeSlider(this.title, this.subtitle, this.minX, this.maxX, this.minY, this.maxY, this.step, this.content, composer, updatedChanged);
        return X5.z_2.a;
    }
}

/*
 * Wraps BrutalButtons.computeCornerRadius with a fixed start value, end value, factor and bounds,
 * so the Double passed to b is the only input that varies between calls.
 */
package app.mascot;

public final class InterpolateLambda implements l6.c_2 {
    public final int mode;
    public final float startValue;
    public final float endValue;
    public final double factor;
    public final double lower;
    public final double upper;

    /**
     * The parameter order differs from the field order: the int mode comes last, after the two
     * floats and the three doubles.
     */
    public InterpolateLambda(float f10, float f11, double d, double d10, double d11, int i) {
        this.mode = i;
        this.startValue = f10;
        this.endValue = f11;
        this.factor = d;
        this.lower = d10;
        this.upper = d11;
    }

    @Override
    public final Object b(Object obj) {
        // Unboxing throws before any computation if the argument is null or not a Double.
        double doubleValue = (Double) obj;
        switch (this.mode) {
            case 0:
                return BrutalButtons.computeCornerRadius((double) this.startValue, (double) this.endValue, this.factor, doubleValue, this.lower, this.upper);
            default:
                return BrutalButtons.computeCornerRadius((double) this.startValue, (double) this.endValue, this.factor, doubleValue, this.lower, this.upper);
        }
    }
}

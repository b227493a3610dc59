/*
 * Writes a clamped position, worked out from its fixed offset, size and extent, into the shared
 * state on each a() call, then returns the unit value.
 */
package app.screens;

public final class ClampedSetter implements l6.a_2 {
    public final double offset;
    public final Q.X_2 output;
    public final double size;
    public final double extent;

    public ClampedSetter(double offset, double size, double extent, Q.X_2 mutableState) {
        this.offset = offset;
        this.size = size;
        this.extent = extent;
        this.output = mutableState;
    }

    @Override
    public final Object a() {
        double size = this.size;
        // Upper bound is the extent minus the size, never below zero
        Double clamped = Math.min(this.offset + (size / 2), Math.max(this.extent - size, 0.0));
        // Example: offset 10, size 40 and extent 100 give min(30, 60) = 30, while extent 30 gives
        // min(30, 0) = 0.
        this.output.setValue(clamped);
        return X5.z_2.a;
    }
}

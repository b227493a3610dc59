/*
 * A no-argument callback that moves a stored pan position back by half a width and writes the
 * result into the shared state it was given, never going below zero.
 */
package app.screens;

public final class DecrementByHalfAction implements l6.Function0 {
    public final double zoom;
    public final double width;
    public final Q.MutableState panX$delegate;

    public DecrementByHalfAction(double value, double fraction, Q.MutableState mutableState) {
        this.zoom = value;
        this.width = fraction;
        this.panX$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // For example, zoom 3.0 and width 4.0 store 1.0, while zoom 3.0 and width 8.0 give -1.0,
        // which is raised to 0.0.
        double coerceAtLeast = this.zoom - (this.width / 2);
        Double valueOf = Math.max(coerceAtLeast, 0.0);
        this.panX$delegate.setValue(valueOf);
        return X5.Unit.INSTANCE;
    }
}

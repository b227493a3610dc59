/*
 * Mutable parameter holder with no logic: enabled starts true, fields without initializers start
 * at 0.0 or null, and each Default field starts at 1.0 except pivotYDefault at 6.0 and
 * maxAngleDefault at 44.0.
 */
package app.mascot;

public final class TransformParams {
    public boolean enabled = true;
    public double offset;
    /**
     * rotationEnd and tilt are boxed, so unlike the other values they can hold null.
     */
    public Double rotationEnd;
    public double rotation;
    public double scaleX;
    public double scaleY;
    public double skew;
    public double lift;
    public double bounce;
    public double neutralScale;
    public double alphaEnd;
    public double zoom;
    public double velocity;
    public Double tilt;
    public double pivotX;
    public double pivotY;

    public double scaleXDefault = 1.0;
    public double scaleYDefault = 1.0;
    public double pivotDefault = 1.0;
    public double pivotYDefault = 6.0;
    public double stiffnessDefault = 1.0;
    public double dampingDefault = 1.0;
    public double thresholdDefault = 1.0;
    public double maxAngleDefault = 44.0;
    public double minAngleDefault = 1.0;
    public double springDefault = 1.0;
    public double frictionDefault = 1.0;
    public double bounceDefault = 1.0;
}

/*
 * Collects one mascot's physics values as plain public fields for the scene code to read and
 * update. Position, size, drag, spin rate and mass can change, while scale, angle, origin, radius,
 * vertical velocity, label, weight and visibility are fixed at construction. The constructor never
 * sets velocityX, limit, startX, speed, phase and active, so they start at 0, null, 0 and false.
 */
package app.mascot;

/**
 * Physics state of one mascot in the mini-scene.
 */
public final class MotionState {
    public double velocityX;
    /**
     * This is a boxed value, so it stays null until something assigns it.
     */
    public Double limit;
    public double startX;
    public double speed;
    public int phase;
    public boolean active;
    public double x;
    public double y;
    public double width;
    public double height;
    public final double scale;
    public final double angle;
    public final double originX;
    public final double radius;
    public double drag;
    public final double velocityY;
    public final String label;
    public double spinRate;
    public double mass;
    public final Integer weight;
    public final boolean visible;

    /**
     * Mask bits replace trailing arguments with defaults. 0x100 sets drag 0, 0x200 velocityY 0,
     * 0x400 label null, 0x800 spinRate NaN, 0x1000 mass 0, 0x2000 weight null and 0x4000 visible
     * false. Example: mask 0x900 gives drag 0 and spinRate NaN and keeps the other arguments.
     */
    public MotionState(double x, double y, double width, double height, double scale, double angle, double originX, double radius, double drag, double velocityY, String label, double spinRate, double mass, Integer weight, boolean visible, int mask) {
        double initialDrag = (mask & 0x100) != 0 ? 0.0d : drag;
        double initialVelocityY = (mask & 0x200) != 0 ? 0.0d : velocityY;
        String initialLabel = (mask & 0x400) != 0 ? null : label;
        // The default is NaN, and every comparison against NaN is false. Code must test this field
        // with Double.isNaN, not ==.
        double initialSpinRate = (mask & 0x800) != 0 ? Double.NaN : spinRate;
        double initialMass = (mask & 0x1000) == 0 ? mass : 0.0d;
        Integer initialWeight = (mask & 0x2000) == 0 ? weight : null;
        boolean initialVisible = (mask & 0x4000) != 0 ? false : visible;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.angle = angle;
        this.originX = originX;
        this.radius = radius;
        this.drag = initialDrag;
        this.velocityY = initialVelocityY;
        this.label = initialLabel;
        this.spinRate = initialSpinRate;
        this.mass = initialMass;
        this.weight = initialWeight;
        this.visible = initialVisible;
    }
}

package app.mascot

/**
 * Zéro's pose for one frame, written in place by the pose functions of an animation (PoseKeyframes,
 * ExtraLineActions) and read by [MascotRenderer] when it draws: offsets in dp, scales, angles in degrees, and
 * the effect levels (0..1).
 */
class PoseState {
    @JvmField var offsetX: Double = 0.0
    @JvmField var offsetY: Double = 0.0
    @JvmField var scaleX: Double = 1.0
    @JvmField var scaleY: Double = 1.0
    /** Rotation of the whole body around its base. */
    @JvmField var tilt: Double = 0.0
    /** Rotation around the centre (spins). */
    @JvmField var rotation: Double = 0.0
    /** Horizontal shear of the top of the body. */
    @JvmField var lean: Double = 0.0
    /** Extra vertical lift of the eyes and mouth. */
    @JvmField var lift: Double = 0.0
    /** Horizontal shake. */
    @JvmField var jitterX: Double = 0.0
    /** How wide the eyes open beyond the rest (surprise). */
    @JvmField var emphasis: Double = 0.0
    @JvmField var glow: Double = 0.0
    /** Closes the eyes (sleep) from 0 to 1. */
    @JvmField var overlay: Double = 0.0
    @JvmField var highlight: Boolean = false
    /** Narrows the eyes from 0 to 1 (ExtraLineActions; halves them at 1: judgement). */
    @JvmField var squint: Double = 0.0
    /** Lowers the eyelids from 0 to 1 (ExtraLineActions; halves the eyes at 1: judgement). */
    @JvmField var droop: Double = 0.0

    /** Back to the rest pose. */
    fun reset() {
        offsetX = 0.0; offsetY = 0.0; scaleX = 1.0; scaleY = 1.0; tilt = 0.0; rotation = 0.0; lean = 0.0
        lift = 0.0; jitterX = 0.0; emphasis = 0.0; glow = 0.0; overlay = 0.0; highlight = false
        squint = 0.0; droop = 0.0
    }
}

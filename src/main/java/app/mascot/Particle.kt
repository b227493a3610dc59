package app.mascot

/**
 * One spark of the reaction burst: ParticleUpdateLoop spawns them along the heart's or star's
 * outline, ModuleActionLambda steps them every frame and ParticleDrawer draws them as wobbly blobs.
 * Position and velocity are in dp from the burst's centre; delay, age and lifetime in seconds.
 * Once it moves, the blob is stretched along its heading: [scale] follows the speed on a spring
 * ([scaleVelocity]) and [angle] turns towards the direction of travel.
 */
class Particle(
    @JvmField var x: Float,
    @JvmField var y: Float,
    @JvmField var vx: Float,
    @JvmField var vy: Float,
    tailLen: Float,
    drift: Float,
    @JvmField val gravity: Float,
    twinkleFreq: Float,
    twinkleSpeed: Float,
) {
    /** The blob's size: its radius is about 1.05 times this, its halo 2.1 times. */
    @JvmField val size: Float = tailLen

    /** How fast the velocity dies away: it is multiplied by exp(-drag * dt) each step. */
    @JvmField val drag: Float = drift

    /** Seconds left before it starts to age and move (the burst is staggered). */
    @JvmField var delay: Float = twinkleFreq

    /** The offset of its wobble and outline ripple, in radians. */
    @JvmField val phase: Float = twinkleSpeed

    @JvmField var age: Float = 0f

    /** Its age at removal; it fades out over the last quarter. */
    @JvmField val lifetime: Float = LIFETIME

    /** The stretch along the heading; negative until the first moving step sets it. */
    @JvmField var scale: Float = -1f

    @JvmField var scaleVelocity: Float = 0f

    /** The heading, in radians. */
    @JvmField var angle: Float = 0f

    private companion object {
        /** Within the 1.2 s ParticleUpdateLoop keeps the frames running at least. */
        const val LIFETIME = 1.1f
    }
}

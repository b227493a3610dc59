package app.mascot

/**
 * A point on an outline and the outline's outward unit normal there: what the outline samplers
 * (PathPointCalculator's stadium, OrbitPositioner's orbit) give for an angle, and what
 * BlobShapes pushes along the normal to draw a wobbling blob.
 */
class EdgePoint(
    @JvmField val x: Double,
    @JvmField val y: Double,
    @JvmField val nx: Double,
    @JvmField val ny: Double,
)

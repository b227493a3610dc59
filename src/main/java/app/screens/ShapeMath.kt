package app.screens

/**
 * ShapePathBuilder's design-to-canvas step for a vertical coordinate: [offset] (a design unit value, the mascot's
 * face drawn around its centre) times [scale], shifted by [base]; the horizontal ones are written inline there as
 * `offset * scale + x`.
 */
object ShapeMath {
    @JvmStatic
    fun scaledOffset(base: Float, scale: Float, offset: Float): Float = offset * scale + base
}

package p

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * The code sequences R8 outlined into one class: the composite-key-hash update of every emitted layout node,
 * the steps of data-class hashCode and toString, a canvas restore after a transformed draw, and a few small
 * expressions. Each function does exactly what the call sites had inline.
 */
@Suppress("ClassName")
object a_2 {
    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) once the hash changed: remember it and apply it to the node. */
    @JvmStatic
    fun m(rememberedHash: Int, composer: Composer, appliedHash: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(rememberedHash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(appliedHash, setter as Any?.(Int) -> Unit)
    }

    /** hashCode step for a Boolean property: (hash + value.hashCode()) * multiplier. */
    @JvmStatic
    fun d(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** hashCode step for a Long (or a Color / Offset / Size value class) property. */
    @JvmStatic
    fun c(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** hashCode step for a Float property. */
    @JvmStatic
    fun b(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** toString tail: appends the last property and the closing text. */
    @JvmStatic
    fun i(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    /** End of DrawScope.withTransform: restores the canvas and the size it had before the transform. */
    @JvmStatic
    @JvmName("o")
    fun o(drawContext: DrawContext, previousSize: Size) {
        drawContext.canvas.restore()
        drawContext.size = previousSize
    }

    /** (value - from) * scale + offset: the linear mapping the animations use. */
    @JvmStatic
    fun a(value: Float, from: Float, scale: Float, offset: Float): Float = (value - from) * scale + offset

    /** mapOf(key to value). */
    @JvmStatic
    fun k(key: String, value: Any?): Map<String, Any?> = mapOf(key to value)

    /** prefix + number + suffix, e.g. the "%.1f" format of a given precision. */
    @JvmStatic
    fun f(number: Int, prefix: String, suffix: String): String = prefix + number + suffix
}

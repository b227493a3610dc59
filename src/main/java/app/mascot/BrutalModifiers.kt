package app.mascot

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

/*
 * The UI kit (MascotShareHelpers) as the Kotlin screens call it: modifier extensions and the text
 * shadow, each handing on to the kit's member of the same effect.
 */

private val Ink: Color get() = MascotShareHelpers.Ink

/** A solid ink shadow [offset] down-right of the element. */
fun Modifier.hardShadow(offset: Dp, color: Color = Ink): Modifier = MascotShareHelpers.hardShadow(this, offset, color)

/** The hard shadow, as the clip screens name it. */
fun Modifier.brutalShadow(offset: Dp, color: Color = Ink): Modifier = hardShadow(offset, color)

/** The hard shadow under the small square buttons. */
fun Modifier.pixelShadow(offset: Dp): Modifier = hardShadow(offset)

/** A square border of [width] in [color]. */
fun Modifier.thickBorder(width: Dp, color: Color): Modifier = MascotShareHelpers.applyInkBorder(this, width, color)

/** The square ink border, as the clip screens name it. */
fun Modifier.brutalBorder(width: Dp, color: Color = Ink): Modifier = thickBorder(width, color)

/** The square ink border around fields and cards. */
fun Modifier.outline(width: Dp, color: Color = Ink): Modifier = thickBorder(width, color)

/** The square ink border closing the small square buttons. */
fun Modifier.pixelClip(width: Dp): Modifier = thickBorder(width, Ink)

/** Tap handling that darkens the element while pressed (MascotShareHelpers.pressable). */
fun Modifier.pressable(enabled: Boolean = true, onLongPress: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    MascotShareHelpers.pressable(this, enabled, onLongPress, onClick, null, 0)

/** A settings or list row's tap. */
fun Modifier.rowClickable(onClick: () -> Unit): Modifier = pressable(onClick = onClick)

/** The test tag the start command and tests find the element by. */
fun Modifier.uiTag(tag: String): Modifier = testTag(tag)

/** The titles' text shadow (MascotShareHelpers.textShadow): ink, [offset] down-right, blurred when [soft]. */
fun textShadow(offset: Float, soft: Boolean): Shadow = MascotShareHelpers.textShadow(offset, soft)

/** The text shadow, as the clip screens name it. */
fun brutalTextShadow(offset: Float, soft: Boolean): Shadow = textShadow(offset, soft)

/** The colour [rgb] (0xRRGGBB) at [alpha]. */
fun hexColor(alpha: Float, rgb: Long): Color = Color(0xFF000000L or (rgb and 0xFFFFFFL)).copy(alpha = alpha)

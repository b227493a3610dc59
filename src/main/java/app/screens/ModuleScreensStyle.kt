package app.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.mascot.ScreenStack

/*
 * The text styles, sizes and colour helpers the Modules tab screens (ModuleScreens) draw with, on the
 * app's fonts (AppFonts, TextStyles' families).
 */

/** Card and row titles: display font. */
fun titleStyle(size: TextUnit): TextStyle = AppFonts.display(size)

/** Section headlines: display font. */
fun headlineStyle(size: TextUnit): TextStyle = AppFonts.display(size)

/** Body text in [weight]. */
fun bodyStyle(size: TextUnit, weight: FontWeight = FontWeight.Normal): TextStyle = AppFonts.text(size, weight)

/** Links and small labels in [weight] ("Tout voir", empty-row notices). */
fun labelStyle(size: TextUnit, weight: FontWeight = FontWeight.Normal): TextStyle = AppFonts.text(size, weight)

/** A text size of [size] sp (sp already follows the system font scale). */
fun scaledSp(size: Int): TextUnit = size.sp

/** This size as drawn on the module screens: sp, which the system font scale already applies to. */
val TextUnit.dsp: TextUnit
    get() = this

/** This colour with its alpha replaced by [alpha]. */
fun Color.withAlpha(alpha: Float): Color = copy(alpha = alpha)

/** Pops the screen on top of this stack (the module screens' back action). */
fun ScreenStack.removeScreen() = popScreen()

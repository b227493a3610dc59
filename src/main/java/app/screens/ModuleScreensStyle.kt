package app.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.mascot.ScreenStack
import app.mascot.MascotShareHelpers
import app.mascot.SwitchRowContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

/* AppFonts under the names the module screens call TextStyles' members by (ModuleScreens imports AppFonts as TextStyles). */

/** Body text in [weight] (TextStyles.of). */
fun AppFonts.of(size: TextUnit, weight: FontWeight): TextStyle = text(size, weight)

/** Body text in [weight] (TextStyles.textStyle). */
fun AppFonts.textStyle(size: TextUnit, weight: FontWeight): TextStyle = text(size, weight)

/** Display titles (TextStyles.heading). */
fun AppFonts.heading(size: TextUnit): TextStyle = display(size)

/** Section and row titles on the module screens: the palette's section-label colour. */
fun titleColor(): Color = app.modul0.ui.AppColors.palette().sectionTitle

/** A module card's hard shadow, offset by [offset] dp (MascotShareHelpers.hardShadow). */
fun Modifier.withInset(offset: Int): Modifier = MascotShareHelpers.hardShadow(this, offset.dp)

/** A module card's ink border, [width] dp wide (MascotShareHelpers.withCorners). */
fun Modifier.withCorners(width: Int): Modifier = MascotShareHelpers.withCorners(this, width.dp)

/** The on/off switch a module card shows for its enabled state (the kit's SwitchRow switch). */
@Composable
fun ToggleMark(checked: Boolean) = SwitchRowContent.toggleSwitch(checked, currentComposer)

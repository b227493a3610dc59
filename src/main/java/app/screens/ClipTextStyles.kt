package app.screens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.mascot.AppFonts

/**
 * TextStyles' styles as the Flex screens (ClipComposables) name them, in Compose units: body text in a weight
 * (TextStyles.primary), the bold or regular captions (TextStyles.secondary), display and headline titles
 * (TextStyles.large).
 */
object ClipTextStyles {
    fun style(size: TextUnit, weight: FontWeight): TextStyle = AppFonts.text(size, weight)
    fun weighted(size: TextUnit, weight: FontWeight): TextStyle = AppFonts.text(size, weight)
    fun textStyle(size: TextUnit, weight: FontWeight): TextStyle = AppFonts.text(size, weight)
    fun mediumStyle(size: TextUnit, weight: FontWeight): TextStyle = AppFonts.text(size, weight)
    fun sized(size: TextUnit, bold: Boolean): TextStyle = AppFonts.mono(size, bold)
    fun label(size: TextUnit, bold: Boolean): TextStyle = AppFonts.mono(size, bold)
    fun monoStyle(size: TextUnit, bold: Boolean): TextStyle = AppFonts.mono(size, bold)
    fun displayStyle(size: TextUnit): TextStyle = AppFonts.display(size)
    fun headlineStyle(size: TextUnit): TextStyle = AppFonts.display(size)
}

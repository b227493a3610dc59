package app.mascot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/*
 * The UI kit's composables (MascotShareHelpers) as the Kotlin screens call them, top-level.
 */

/** A symbol icon; [filled] picks the symbol's filled variant. */
@Composable
fun SymbolIcon(
    name: String,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Color = MascotShareHelpers.Ink,
    filled: Boolean = false,
) = MascotShareHelpers.SymbolIcon(name, contentDescription, modifier, tint, filled)

/** The empty-state card: [icon], [title], [message], then the optional [action] below. */
@Composable
fun EmptyState(icon: String, title: String, message: String?, action: (@Composable () -> Unit)? = null) =
    MascotShareHelpers.emptyState(icon, title, message, action)

/** The kit's spinner. */
@Composable
fun LoadingIndicator(size: Dp = 22.dp, light: Boolean = false) = MascotShareHelpers.LoadingIndicator(size, light)

/**
 * The app's text styles for the Kotlin screens, on TextStyles' font families: display titles,
 * small labels, body text and the monospaced captions.
 */
object AppFonts {
    /** Display titles (TextStyles.large). */
    fun display(size: TextUnit): TextStyle = TextStyle(fontFamily = TextStyles.largeStyle, fontSize = size)

    /** Small labels (TextStyles.caption). */
    fun label(size: TextUnit): TextStyle =
        TextStyle(fontFamily = TextStyles.captionStyle, fontSize = size, lineHeight = size * 0.98f)

    /** Body text in [weight] (TextStyles.primary). */
    fun text(size: TextUnit, weight: FontWeight = FontWeight.Normal): TextStyle =
        TextStyle(fontFamily = TextStyles.primaryStyle, fontSize = size, fontWeight = weight, lineHeight = size * 1.3f)

    /** Body text, bold when [bold]. */
    fun text(size: TextUnit, bold: Boolean): TextStyle = text(size, if (bold) FontWeight.Bold else FontWeight.Normal)

    /** Monospaced captions, bold when [bold] (TextStyles.secondary). */
    fun mono(size: TextUnit, bold: Boolean = false): TextStyle =
        TextStyle(fontFamily = TextStyles.secondaryStyle, fontSize = size, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
}

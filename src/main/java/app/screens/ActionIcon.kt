package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.mascot.MascotShareHelpers

// The pieces of ActionBar.LabeledActionButton (an icon button over its label): the clickable area, the
// press-animated icon box and the icon.

/**
 * [modifier] clickable through [interactionSource], with no ripple: the press feedback is the icon's own
 * (ActionBar.PressAnimatedButton reads the same source).
 */
fun actionClickable(modifier: Modifier, interactionSource: MutableInteractionSource, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, null, enabled, onClick = onClick)

/** [content] in ActionBar.PressAnimatedButton: it shrinks and is highlighted while [interactionSource] is pressed. */
@Composable
fun ActionIcon(interactionSource: MutableInteractionSource, content: @Composable () -> Unit) {
    // A composable lambda is compiled to a ComposableLambdaImpl and remember { MutableInteractionSource() } gives
    // a MutableInteractionSourceImpl: the types the composer-level button takes (as R8 narrowed them).
    ActionBar.PressAnimatedButton(
        interactionSource as MutableInteractionSourceImpl, content as ComposableLambdaImpl, currentComposer as ComposerImpl, 0
    )
}

/**
 * The button's symbol [iconKey] (a symbol name, e.g. "heart"), tinted with [colorHex] when it is a colour, else
 * white; [highlighted] draws the symbol's filled variant (a like that is on).
 */
@Composable
fun ActionIconContent(iconKey: String?, colorHex: String?, highlighted: Boolean) {
    if (iconKey == null) return
    val tint = MascotShareHelpers.parseHexOrNull(colorHex) ?: Color.White
    MascotShareHelpers.SymbolIcon(iconKey, null, Modifier.size(30.dp), tint, highlighted)
}

package app.mascot

import androidx.compose.runtime.MutableState

/**
 * A tap on one of the preset colour swatches (GiftScreenLambda kind 2, under the colour picker of
 * ScreenLambda kind 1): the icon style's field [key] ("bg" the background, else the foreground)
 * takes [color], as a colour picked on the wheel does (IconSettingsContent.applyColor).
 */
class ColorSwatchAction(
    private val color: String,
    private val key: String,
    private val style: MutableState<ModuleIconStyle>,
) : () -> Unit {
    override fun invoke() {
        IconSettingsContent.applyColor(key, style, color)
    }
}

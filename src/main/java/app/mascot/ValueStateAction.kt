package app.mascot

import androidx.compose.runtime.MutableState
import app.modul0.lib.FlexLabel
import app.modul0.lib.Framing

/**
 * sectO15: a colour swatch's tap in the Flex creator's text card (CreatorPanelContent2, case 6 of the merged
 * lambda): the framing's label takes the colour [value] (hex), text, height and background kept. Without a
 * label there is nothing to colour.
 */
class ValueStateAction(private val value: String, private val framing: MutableState<Framing>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        val current = framing.value
        val label = current.label ?: return
        framing.value = Framing(
            current.orientation, current.zoom, current.centerX, current.centerY,
            FlexLabel(label.text, label.y, value, label.bg), current.filmMuted,
        )
    }
}

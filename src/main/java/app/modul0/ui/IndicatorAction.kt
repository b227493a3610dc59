package app.modul0.ui

import androidx.compose.runtime.MutableState

/**
 * The end (kind 22) and the cancel (kind 23) of the player's brightness drag (WindowInitJob): the brightness
 * indicator that the drag's start showed (ScreenContentLambda kind 9 sets it true) is hidden again.
 */
class IndicatorAction(private val kind: Int, private val indicator: MutableState<in Boolean>) : () -> Unit {
    override fun invoke() {
        indicator.value = false
    }
}

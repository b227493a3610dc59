package app.screens

import androidx.compose.runtime.MutableState

/**
 * A state setter of the shop (ShopScreenLambda): kind 7 writes the selected tab, kind 8 the pack
 * picked for purchase. Both write the value they are given into [state].
 */
class StateUpdateLambda(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

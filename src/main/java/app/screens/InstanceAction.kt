package app.screens

import androidx.compose.runtime.MutableState

/**
 * The ad-free month offer's closing actions (GiftRewardContent): 4 the sheet's (back), 5 the card's
 * « Fermer »; both close the offer ([state] false).
 */
class InstanceAction(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4, 5 -> state.value = false
        }
    }
}

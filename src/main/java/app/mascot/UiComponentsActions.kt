package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/* The small callbacks UiComponentsKt builds and remembers. */

/** AppTextField's focus callback: keeps [focused] in step with the field's focus. */
class StateLambda(private val kind: Int, private val focused: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
    }
}

/** Screen's back action when the caller gives none: leaves the page on top of [stack]. */
class BackAction(private val stack: ScreenStack, private val kind: Int) : () -> Unit {
    override fun invoke() = stack.popScreen()
}

/** BottomSheetHost's onClose when the caller gives none: closing needs nothing further. */
class StartupLambda(private val kind: Int, private val capture: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

/** SwitchRow's click on the whole row: asks for the opposite of [checked]. */
class SwitchToggleAction(private val kind: Int, private val onChange: (Boolean) -> Unit, private val checked: Boolean) :
    () -> Unit {
    override fun invoke() = onChange(!checked)
}

/** NavigationRow's click: opens [destination] over the page, on [stack]. */
class OpenScreenAction(
    private val stack: ScreenStack,
    private val kind: Int,
    private val destination: androidx.compose.runtime.internal.ComposableLambda,
) : () -> Unit {
    override fun invoke() = stack.pushScreen(destination)
}

/** SegmentedControl's click on a segment: chooses that segment's [key]. */
class ChooseOptionAction(private val onChange: (Any?) -> Unit, private val kind: Int, private val key: Any?) : () -> Unit {
    override fun invoke() = onChange(key)
}

package app.actions

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/**
 * The search field's keyboard « search » action (FlexScreens' search bar, KeyboardActions' onSearch): the keyboard is
 * put away ([focusManager] clears the focus) and the typed [query] becomes the [submitted] one, which the results follow.
 */
class KeyboardCallback(
    private val focusManager: FocusManager,
    private val query: MutableState<String>,
    private val submitted: MutableState<String>,
    @Suppress("unused") private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        submitted.value = query.value
    }
}

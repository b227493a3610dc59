package app.mascot

import androidx.compose.runtime.MutableState

/**
 * A text field's onValueChange writing the typed text into [state]. The one site in the tree is FlexScreens' search
 * field (kind 21: the query); the kind is only R8's number for the site.
 */
class StateSetter(@Suppress("unused") private val kind: Int, private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

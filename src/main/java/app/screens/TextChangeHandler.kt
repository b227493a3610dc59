package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * The change handlers of the form fields (R8 merged them into one class; [kind] picks the field):
 * kinds 0-5 write the text typed into their state (CampaignScreen: the campaign's title 0, school 1
 * and goal 2, kept as typed; CampaignContent: the parents' addresses 3, the film or pupil's name 4,
 * the school's note 5); kind 13 is BitmapLoader2's field focus listener, which keeps whether the field
 * has the focus (the label takes the accent colour then).
 */
class TextChangeHandler(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            13 -> state.value = (value as FocusState).isFocused
            else -> state.value = value as String
        }
    }
}

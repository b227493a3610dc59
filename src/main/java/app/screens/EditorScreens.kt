package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The editor rows the Java screens hand to sections, menus and fields as `EditorScreens(kind, state)`: the same
 * R8-merged composable lambda as [pickerStateHolder] (same kinds, same state, same one-argument form = kind 11),
 * whose bodies are all there: 0 the description label, 1-3 a post's menu labels (note / description), 4-5 the
 * password cards, 6 « Supprimer mon compte », 7-8 the credits and activity toggles, 11 the profile visibility
 * options, 13-15 a custom style's name / preset / neon, 17-20 the gift demo buttons, 24-26 the series name,
 * season and episode fields of a draft video. This class keeps the name and constructors its callers use and
 * draws through that one.
 */
class EditorScreens private constructor(private val body: pickerStateHolder) : (Composer, Int) -> Unit {
    constructor(kind: Int, state: MutableState<*>) : this(pickerStateHolder(kind, state))

    /** The profile visibility options (kind 11) over the visibility key. */
    constructor(state: MutableState<*>) : this(pickerStateHolder(state))

    override fun invoke(composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}

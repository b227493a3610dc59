package app.mascot

import androidx.compose.runtime.MutableState

/**
 * Section builders of the module icon editor (IconSettingsContent); [kind] picks the body:
 * 5: the last section (the one whose footer credits Iconify): the « Revenir à l'icône simple » row
 * (EditorContentLambda 3, which resets [state], the icon style, to the plain icon).
 */
class IconStyleLambda(
    private val kind: Int,
    private val state: MutableState<*>,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            5 -> (arg as ContentCollector).addContent(EditorContentLambda(3, state))
        }
    }
}

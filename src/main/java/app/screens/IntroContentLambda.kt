package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.mascot.ThemePalette
import app.mascot.UiComponentsKt
import app.modul0.ui.AppStyles
import app.modul0.ui.CustomStyle

/**
 * The « Mon style » editor's body (ColorPickerUi.StyleEditor, kind 1), in no file; written from its call and
 * the three style sections no other file builds (ValueSetter 21: the name, 22: the base style, 23: the seven colours
 * and the neon switch), all on [styleState]. The sections are drawn under [palette], the edited style's palette, so
 * the page previews the edits.
 */
class IntroContentLambda(
    private val palette: ThemePalette,
    private val styleState: MutableState<CustomStyle>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer, changed) {
        CompositionLocalProvider(AppStyles.LOCAL_STYLES provides palette) {
            for (section in 21..23) {
                UiComponentsKt.FormSection(0, 7, currentComposer as ComposerImpl, null, null, ValueSetter(section, styleState, false), false)
            }
        }
    }
}

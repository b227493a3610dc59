package common

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.mascot.UiComponentsKt

/** The kit's press-tinted click (UiComponentsKt.pressable), as MentionHelper's suggestion rows name it. */
object Clickables {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit, composer: ComposerImpl): Modifier =
        UiComponentsKt.pressable(modifier, onClick, composer)
}

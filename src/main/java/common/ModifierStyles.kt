package common

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.mascot.MascotShareHelpers

/**
 * The UI kit's modifiers (ink borders, hard shadows) as MentionHelper's suggestion list names them; Java reaches
 * the inherited static members (border(modifier, width, color), ...) through this name.
 */
class ModifierStyles private constructor() : MascotShareHelpers() {
    companion object {
        /** A hard shadow of [color], offset [offset] right and down (the kit's hardShadow). */
        @JvmStatic @JvmName("shadow")
        fun shadow(modifier: Modifier, offset: Dp, color: Color): Modifier = MascotShareHelpers.hardShadow(modifier, offset, color)
    }
}

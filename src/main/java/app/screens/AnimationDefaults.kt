package app.screens

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.Composer

/** The motion of a row swiped sideways ([AnimateOffset]). */
object AnimationDefaults {
    /** Past the threshold the row speeds up as it leaves the screen. */
    @JvmField
    val dismissEasing: Easing = FastOutLinearInEasing

    /** Short of it the row slows down as it settles back in place. */
    @JvmField
    val settleEasing: Easing = FastOutSlowInEasing

    /**
     * The body of ModuleMenuItems 2, a singleton the home file builds but never stores (ComposableLambdas2):
     * no screen shows it and no file tells what it drew, so it draws nothing.
     */
    @JvmStatic
    fun Content(changed: Int, composer: Composer) {}
}

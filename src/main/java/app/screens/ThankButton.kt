package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.mascot.ButtonStyle
import app.mascot.MascotShareHelpers

/**
 * The thank button of a received gift in the notifications (NotificationItemContent): "Remercier"
 * opens the thank sheet ([onClick]); once the gift is [thanked] it reads "Merci ✓" and no longer
 * reacts. Java passes the change flags first, then the composer.
 */
fun ThankButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, thanked: Boolean) {
    // A composable lambda casts only as (Composer, Int) (arity 2): the 5-arity cast threw ClassCastException
    val thankButtonBody: @Composable () -> Unit = { ThankButtonContent(modifier, onClick, thanked) }
    @Suppress("UNCHECKED_CAST")
    (thankButtonBody as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun ThankButtonContent(modifier: Modifier, onClick: () -> Unit, thanked: Boolean) {
    if (thanked) {
        MascotShareHelpers.ActionButton("Merci ✓", modifier, ButtonStyle.PLAIN, false, true, null, false, onClick)
    } else {
        MascotShareHelpers.ActionButton("Remercier", modifier, ButtonStyle.ACCENT, false, false, null, true, onClick)
    }
}

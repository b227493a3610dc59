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
    @Suppress("UNCHECKED_CAST")
    (thankButtonBody as (Modifier, () -> Unit, Boolean, Composer, Int) -> Unit)(modifier, onClick, thanked, composer, changed)
}

private val thankButtonBody: @Composable (Modifier, () -> Unit, Boolean) -> Unit = { modifier, onClick, thanked ->
    ThankButtonContent(modifier, onClick, thanked)
}

@Composable
private fun ThankButtonContent(modifier: Modifier, onClick: () -> Unit, thanked: Boolean) {
    if (thanked) {
        MascotShareHelpers.ActionButton("Merci ✓", modifier, ButtonStyle.PLAIN, false, true, null, false, onClick)
    } else {
        MascotShareHelpers.ActionButton("Remercier", modifier, ButtonStyle.ACCENT, false, false, null, true, onClick)
    }
}

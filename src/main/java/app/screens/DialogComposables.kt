package app.screens

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.MascotShareHelpers

/**
 * The séance's dialog and stamp look, next to [RankPage]'s colours: the stamp rings, the dashed tear lines and the
 * easings of the dialogs that slide and fade in. Colours travel as packed longs (Java reads them as fields).
 */
object DialogComposables {
    /** The stamp ring (ActionLambda 16/18): the paper colour drawn over the ticket, faint inside and strong on the edge. */
    @JvmField
    val ringColor: Long = MascotShareHelpers.Paper.value.toLong()

    /** The dashed tear line down a ticket's stub (ActionLambda 17): the séance ink, drawn half transparent. */
    @JvmField
    val lineColor: Long = MascotShareHelpers.Ink.value.toLong()

    /** Material's emphasized easing (fast start, long settle): the panels' scroll to a page. */
    @JvmField
    val emphasized: Easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)

    /** Material's emphasized-decelerate easing: a dialog's fade in (AnimateAction, 550 ms). */
    @JvmField
    val dialogEasing: Easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)

    /** A séance dialog's header (ComposeActionLambda 5): the title in heavy ink, the line under it when there is one. */
    @Composable
    @JvmStatic
    fun showHeader(title: String, subtitle: String? = null) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = MascotShareHelpers.Ink, fontSize = 20.sp, fontWeight = FontWeight.Black)
            if (subtitle != null) Text(subtitle, color = MascotShareHelpers.Ink.copy(alpha = 0.7f), fontSize = 14.sp)
        }
    }
}

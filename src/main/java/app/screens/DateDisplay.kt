/*
 * Renders one of two French date widgets from a shared MutableState, chosen by the constructor
 * used. Kind 0 reads the state as epoch milliseconds and shows a calendar button whose click runs
 * a ClipboardAction. Kind 1 reads the state as VideoDetails and shows a clickable release-date
 * chip that runs a DateChooser, with the year underneath. The class is itself a (Composer, Int)
 * function, so callers hand it over as composable content.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.VideoDetails
import app.mascot.ActionButton
import app.mascot.ButtonStyle
import androidx.compose.foundation.layout.size
import app.mascot.AppFonts
import app.mascot.MascotShareHelpers
import app.mascot.SymbolIcon
import app.modul0.ui.AppStyles
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

// kind 0 shows the chosen date-time button, kind 1 the release date chip.
class DateDisplay private constructor(
    private val kind: Int,
    private val ct: Context,
    private val r: MutableState<Any?>,
) : (Composer, Int) -> Unit {

    /**
     * The Context and state arguments come in the reverse order of the other constructor, and that
     * order alone selects kind 1.
     */
    constructor(r: MutableState<Any?>, ct: Context) : this(1, ct, r)

    /**
     * Context first, then state, selects kind 0.
     */
    constructor(ct: Context, r: MutableState<Any?>) : this(0, ct, r)

    /**
     * Adapts the raw Composer entry point to the composable Content through runComposable.
     */
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, changed) { Content() }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                // The state is cast to Double?, so any other non-null type throws here; a null
                // value falls back to the "Choisir la date" label.
                val label = (r.value as Double?)?.let { off ->
                    val inst = Instant.ofEpochMilli(off.toLong()).atZone(ZoneId.systemDefault())
                    // The day name is capitalised, and the minute is padded to two digits, so 9:05
                    // reads "9 h 05".
                    val dl = inst.format(DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.FRENCH))
                        .let { s -> s.replaceFirstChar { it.uppercase() } }
                    "$dl à ${inst.hour} h ${"%02d".format(inst.minute)}"
                } ?: "Choisir la date"
                // The action is kept across recompositions and rebuilt only when the Context
                // changes.
                val pickTime = remember(ct) { ClipboardAction(ct, r, 0) }
                ActionButton(
                    label,
                    style = ButtonStyle.MORE,
                    enabled = true,
                    icon = { SymbolIcon("calendar", null, Modifier.size(18.dp)) },
                    onClick = { pickTime() },
                )
            }
            else -> {
                // The cast sits inside runCatching too, so a missing or unparseable release date,
                // or a state of another type, shows today's date.
                val rd = runCatching { LocalDate.parse((r.value as VideoDetails).releaseDate) }
                    .getOrElse { LocalDate.now() }
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val baseLabel = rd.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.FRENCH))
                    // Rebuilt when the Context or the parsed date changes, so the chooser always
                    // opens on the date being shown.
                    val onPick = remember(ct, rd) { DateChooser(ct, rd, r, 5) }
                    Text(
                        baseLabel,
                        modifier = Modifier
                            .background(Color(AppStyles.palette().chipBackground.toULong()), RectangleShape)
                            .let { m -> MascotShareHelpers.rounded(m, 2.dp) }
                            .clickable(onClick = onPick)
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        color = Color(AppStyles.contentColor().toULong()),
                        style = AppFonts.text(15.sp, FontWeight.Medium),
                    )
                    // Only the year of the same parsed date, or of today after a fallback.
                    Text(
                        "Affiché : ${rd.year}",
                        color = Color(AppStyles.palette().secondaryText.toULong()),
                        style = AppFonts.text(12.sp, FontWeight.Medium),
                    )
                }
            }
        }
    }
}

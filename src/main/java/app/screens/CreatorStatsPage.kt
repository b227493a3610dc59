/*
 * Shows a creator's statistics for a chosen window of 7, 30 or 90 days. The chips write the
 * selected day count, a LaunchedEffect keyed on it reloads the figures into the shared stats and
 * error states, and the body reads those states: three figures once stats are present, otherwise
 * the error, otherwise a spinner. The programme section follows, whatever the load state.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.CreatorProgram
import app.api.TextUtils2
import app.mascot.AppFonts
import app.mascot.Chip
import app.mascot.LoadingIndicator
import app.modul0.ui.AppColors
import kotlinx.serialization.json.JsonObject

/**
 * The creator space's « Statistiques » tab (ComposeSections.renderStats, CreatorScreen's "stats"): the figures of its
 * videos over the chosen last days, loaded by the first commit's [loadCreatorStats] (GET /v1/creator/stats?days=) each
 * time the choice changes (a spinner meanwhile, or the error), then the programme's month ([CreatorStats]).
 */
@Composable
fun CreatorStatsPage(program: CreatorProgram?) {
    val days = remember { mutableIntStateOf(30) }
    val stats = remember { mutableStateOf<JsonObject?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // Keyed on the day count, so picking another chip cancels any running load and starts a new
    // one that writes into the same states.
    LaunchedEffect(days.intValue) { loadCreatorStats(stats, days, error) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is selected when its value equals the current count; tapping it changes the
            // key the effect above watches.
            for (n in listOf(7, 30, 90)) Chip("$n jours", days.intValue == n) { days.intValue = n }
        }
        val figures = stats.value
        when {
            // Loaded figures take precedence, so a set error stays hidden while stats are
            // non-null.
            figures != null -> for ((key, label) in listOf("views" to "Vues", "viewers" to "Spectateurs", "minutes" to "Minutes vues")) {
                Row(Modifier.fillMaxWidth()) {
                    Text(label, Modifier.weight(1f), color = AppColors.mutedText, style = AppFonts.text(14.sp, false))
                    // A key missing from the JSON shows as zero, for example no "minutes" field
                    // gives formatNumber(0.0).
                    Text(TextUtils2.formatNumber(TextUtils2.getDouble(figures, key) ?: 0.0), color = AppColors.textColor(), style = AppFonts.mono(18.sp, true))
                }
            }
            error.value != null -> Text(error.value!!, color = AppColors.errorColor, style = AppFonts.text(13.sp, false))
            else -> LoadingIndicator()
        }
    }
    CreatorStats(program)
}

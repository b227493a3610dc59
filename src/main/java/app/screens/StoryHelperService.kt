package app.screens

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.mascot.ActionButton
import app.mascot.ButtonStyle
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * The « Date limite » field of the new-call page (CampaignScreen kind 0, LabeledContent's content):
 * a button that shows the call's deadline (or asks for one) and opens the date then time pickers
 * (DateTimeSetListener, FutureTimeListener, as the film schedule picker does), which keep only a
 * future time and write it, in epoch milliseconds as FilmCall.deadline, into [deadline].
 */
class StoryHelperService(private val context: Context, private val deadline: MutableState<Double?>) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { DeadlineButton(context, deadline) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun DeadlineButton(context: Context, deadline: MutableState<Double?>) {
    val value = deadline.value
    val label = if (value == null) "Choisir la date" else SimpleDateFormat("d MMMM yyyy 'à' HH:mm", Locale.FRANCE).format(Date(value.toLong()))
    ActionButton(label, style = ButtonStyle.MORE, fillWidth = true) { pickDeadline(context, deadline) }
}

/** Opens the date picker at the current deadline, or tomorrow 20:30 when there is none; past days cannot be picked. */
private fun pickDeadline(context: Context, deadline: MutableState<Double?>) {
    val start = deadline.value?.let { Instant.ofEpochMilli(it.toLong()).atZone(ZoneId.systemDefault()).toLocalDateTime() }
        ?: LocalDateTime.now().plusDays(1).withHour(20).withMinute(30)
    val dialog = DatePickerDialog(
        context, DateTimeSetListener(context, start) { picked -> deadline.value = picked as Double; Unit },
        start.year, start.monthValue - 1, start.dayOfMonth,
    )
    dialog.datePicker.minDate = System.currentTimeMillis() - 1000
    dialog.show()
}

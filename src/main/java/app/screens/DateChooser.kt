package app.screens

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.VideoDetails
import java.time.LocalDate

/**
 * The release date chip's tap (DateDisplay kind 1): a date picker opened on [date]; the picked day becomes the
 * draft's release date (ISO, as VideoDetails keeps it). [kind] is the lambda kind the chip passes (5).
 */
class DateChooser(
    private val context: Context,
    private val date: LocalDate,
    private val draft: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The picker's month is zero-based.
        DatePickerDialog(context, { _, year, month, day ->
            val details = draft.value as? VideoDetails ?: return@DatePickerDialog
            val picked = LocalDate.of(year, month + 1, day).toString()
            // Mask 7615: every field but the release date (512) is kept.
            draft.value = VideoDetails.`copy$default`(details, null, null, null, null, 0, 0, null, null, picked, null, null, false, 7615)
        }, date.year, date.monthValue - 1, date.dayOfMonth).show()
    }
}

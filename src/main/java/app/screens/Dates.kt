package app.screens

import java.util.Calendar

/** SlotContent's wrapped card takes its year from the wrapped status, or else from this. */
object Dates {
    /** The current calendar year on the device, e.g. 2025. */
    @JvmStatic
    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
}

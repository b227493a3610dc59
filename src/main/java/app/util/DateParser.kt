package app.util

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** ISO 8601 date-times as servers send them (Jellyfin's DateCreated: "2023-04-12T10:20:30.1234567Z"). */
object DateParser {
    private val ISO_DATE_TIME = Regex(
        """(\d{4})-(\d{2})-(\d{2})(?:[T ](\d{2}):(\d{2})(?::(\d{2})(?:[.,](\d+))?)?)?\s*(Z|[+-]\d{2}(?::?\d{2})?)?""",
        RegexOption.IGNORE_CASE,
    )

    /**
     * Epoch milliseconds of [text], or null when it is null or not an ISO 8601 date. A date alone is midnight, a
     * time without offset is UTC, and digits of the fraction past the milliseconds are dropped.
     */
    @JvmStatic
    fun parseIsoDate(text: String?): Double? {
        val match = ISO_DATE_TIME.matchEntire(text?.trim() ?: return null) ?: return null
        val (year, month, day, hour, minute, second, fraction, zone) = match.destructured
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT)
        calendar.clear()
        calendar.isLenient = false
        calendar.set(
            year.toInt(), month.toInt() - 1, day.toInt(),
            hour.ifEmpty { "0" }.toInt(), minute.ifEmpty { "0" }.toInt(), second.ifEmpty { "0" }.toInt(),
        )
        calendar.set(Calendar.MILLISECOND, fraction.padEnd(3, '0').take(3).toInt())
        // Not lenient: an impossible field (month 13, 30 February) throws here.
        val utcMillis = try {
            calendar.timeInMillis
        } catch (e: IllegalArgumentException) {
            return null
        }
        val offsetMinutes = if (zone.isEmpty() || zone.equals("Z", ignoreCase = true)) {
            0
        } else {
            val digits = zone.substring(1).replace(":", "")
            val minutes = digits.substring(0, 2).toInt() * 60 + (digits.substring(2).ifEmpty { "0" }).toInt()
            if (zone[0] == '-') -minutes else minutes
        }
        return (utcMillis - offsetMinutes * 60_000L).toDouble()
    }
}

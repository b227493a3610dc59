package model

import java.util.Locale

/** Number formats of the call page (CallPageContent). */
object Formats {
    /** A jury or public score out of 10, one decimal in the French way: 7.25 gives "7,3". */
    @JvmStatic
    fun formatScore(score: Double): String = String.format(Locale.FRANCE, "%.1f", score)
}

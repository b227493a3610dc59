package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * The home's empty slot: what HomeContent puts before the filter chips while no filter is set
 * (with one set, the close button, CategoryFooter kind 7, stands there). It draws nothing.
 */
object HomeSlots {
    @JvmField
    val empty = ComposableLambdaImpl(-1476210870, false) { _: Composer, _: Int -> }
}

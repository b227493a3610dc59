@file:JvmName("SheetStateFactory")

package sheet

import android.content.res.Resources
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.Density

/*
 * The UI kit's sheet state, remembered across recreation (rememberSaveable with [saver] and
 * [initial]): starts hidden, may rest half open, every move allowed. Neither holder can read the
 * composition's density, so both use the display's.
 */

private fun displayDensity(): Density = Density(Resources.getSystem().displayMetrics.density)

/** Saves the sheet's current value and restores a state at that value. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmField
val saver: Saver<SheetState, SheetValue> =
    SheetState.Saver(skipPartiallyExpanded = false, confirmValueChange = { true }, density = displayDensity(), skipHiddenState = false)

/** A new sheet state, hidden. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmField
val initial: () -> SheetState = {
    SheetState(skipPartiallyExpanded = false, density = displayDensity(), initialValue = SheetValue.Hidden)
}

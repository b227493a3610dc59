@file:JvmName("SheetStateFactory")

package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.saveable.Saver

/*
 * The pull-to-refresh state of the UI kit's BottomSheetHost, remembered across recreation (rememberSaveable
 * with [saver] and [initial]).
 */

/** Saves the pull distance; a restored state starts at rest (no refresh outlives the recreation). */
@OptIn(ExperimentalMaterial3Api::class)
@JvmField
val saver: Saver<PullToRefreshState, Float> = Saver(save = { it.distanceFraction }, restore = { PullToRefreshState() })

/** A new pull-to-refresh state, at rest. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmField
val initial: () -> PullToRefreshState = { PullToRefreshState() }

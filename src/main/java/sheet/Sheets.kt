@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("Sheets")

package sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/*
 * The pull-to-refresh box of the UI kit's BottomSheetHost (the home feed's DropdownMenu): the content,
 * which a pull down past the threshold refreshes, with the refresh indicator at its top.
 */

/** The pull distance that starts a refresh, in dp (read by the host's class-init trigger). */
@JvmField
val defaultHeight: Float = PullToRefreshDefaults.PositionalThreshold.value

@Composable
fun bottomSheet(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier?,
    state: PullToRefreshState,
    contentAlignment: Alignment?,
    indicator: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    PullToRefreshBox(
        refreshing,
        onRefresh,
        modifier ?: Modifier,
        state,
        contentAlignment ?: Alignment.TopStart,
        indicator = { indicator() },
        content = { content() },
    )
}

/** The refresh indicator, centred at the top of the box. */
@Composable
fun SheetHandleBody(state: PullToRefreshState, refreshing: Boolean) {
    PullToRefreshDefaults.Indicator(state, refreshing, Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally))
}

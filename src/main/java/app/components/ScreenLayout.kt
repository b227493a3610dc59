package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.mascot.ResponsiveScreen
import app.mascot.SymbolIcon
import app.mascot.WindowSizeClass
import app.modul0.ui.AppStyles
import kotlinx.coroutines.launch

/**
 * How the root shell lays the screens out: the window's size class, which ResponsiveScreen provides around it as
 * LocalScreenSize (the first commit reads it under both names); hasRail when the shell shows the navigation rail.
 */
@Suppress("UNCHECKED_CAST")
val LocalLayoutInfo: CompositionLocal<WindowSizeClass> = ResponsiveScreen.LocalScreenSize as CompositionLocal<WindowSizeClass>

/** The screen's width in dp (the current configuration). */
@Composable
fun screenWidthDp(): Int = LocalConfiguration.current.screenWidthDp

/** The screen's height in dp (the current configuration). */
@Composable
fun screenHeightDp(): Int = LocalConfiguration.current.screenHeightDp

/** The menu button of a top bar: the three-line symbol in the neon accent, 32 dp, tapped to [onClick]. */
@Composable
fun MenuIconButton(onClick: () -> Unit) =
    SymbolIcon("line.3.horizontal", "Menu", Modifier.size(32.dp).clickable(onClick = onClick),
        Color(AppStyles.getNeonAccent().toULong()))

/**
 * Pull to refresh around [content] (Material's PullToRefreshBox): a pull runs [onRefresh] in the
 * composition's scope, the indicator showing until it returns.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshBox(onRefresh: suspend () -> Unit, content: @Composable BoxScope.() -> Unit) {
    var refreshing by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = {
            scope.launch {
                refreshing = true
                try {
                    onRefresh()
                } finally {
                    refreshing = false
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        content = content,
    )
}

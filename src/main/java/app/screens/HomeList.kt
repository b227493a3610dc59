@file:JvmName("HomeList")

package app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.modul0.player.PlayerHolder
import features.PlayerWindow

/**
 * The home tab's scrolling list ([CatalogSectionContent]): the rows [content] adds, starting [topPadding] dp down
 * (below the header and the filter chips) and ending clear of the tab bar, and of the mini player above it while
 * one is shown.
 */
@Composable
fun HomeList(listState: LazyListState, topPadding: Float, content: (LazyListScope) -> Unit) {
    LazyColumn(
        Modifier.fillMaxSize().testTag("home.list"),
        state = listState,
        contentPadding = PaddingValues(top = topPadding.dp,
            bottom = if (PlayerHolder.getPlayer() != null && PlayerWindow.isMini()) 200.dp else 96.dp),
        content = content,
    )
}

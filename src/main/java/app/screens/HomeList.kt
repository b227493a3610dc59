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

/**
 * The home tab's scrolling list ([CatalogSectionContent]): the rows [content] adds, starting [topPadding] dp down
 * (below the header and the filter chips) and ending clear of the tab bar.
 */
@Composable
fun HomeList(listState: LazyListState, topPadding: Float, content: (LazyListScope) -> Unit) {
    LazyColumn(
        Modifier.fillMaxSize().testTag("home.list"),
        state = listState,
        contentPadding = PaddingValues(top = topPadding.dp, bottom = 96.dp),
        content = content,
    )
}

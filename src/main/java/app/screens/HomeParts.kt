package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.mascot.MascotShareHelpers
import app.mascot.SymbolIcon
import app.mascot.applyDefaultInkBorder
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController
import app.modul0.ui.AppColors

/*
 * Pieces of the home tab and the search page that HomeScreenLambda and HomeScreenKt call (through
 * ScreenParts) and that no file of the tree holds, drawn with the UI kit from what their callers pass.
 */

/** The home's featured card while its row has no title to feature (HomeScreenLambda 2): an empty card. */
@Composable
fun FeaturedPlaceholder() {
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).aspectRatio(16f / 9f)
            .background(AppColors.palette().surface, RectangleShape).applyDefaultInkBorder(2),
    )
}

/**
 * A category the search page suggests for the text typed (HomeScreenLambda 7): its name between a tag and a
 * chevron; a tap calls [onClick] (AtelierAction 0 opens the category's page).
 */
@Composable
fun SuggestionRow(category: String, onClick: () -> Unit) {
    val palette = AppColors.palette()
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SymbolIcon("tag", null, Modifier.size(18.dp), palette.accent)
        Text(category, Modifier.weight(1f), color = AppColors.text(), maxLines = 1, style = AppFonts.text(15.sp, true))
        SymbolIcon("chevron.right", null, Modifier.size(14.dp), palette.secondaryText)
    }
}

/** The home header's activity mark (HomeScreenKt): a small spinner while a module refreshes, else nothing. */
@Composable
fun StatusIndicator() {
    if (LibraryStore.refreshing.value.isNotEmpty()) {
        CircularProgressIndicator(Modifier.size(18.dp), color = AppColors.palette().accent, strokeWidth = 2.dp)
    }
}

/**
 * The "Ma liste" page's content (HomeScreenKt.ListScreen through MyListPage 1): a chip that sorts the list
 * ([sorted], ItemComparator 10 sorts it there), then one row per title of [items]; a tap shows the title.
 */
@Composable
fun MyListContent(items: List<MediaItem>, sorted: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (items.isEmpty()) {
            Text(ComposeSections.text("mylist.empty", "Ta liste est vide."), color = AppColors.palette().secondaryText,
                style = AppFonts.text(14.sp, false))
        } else {
            MascotShareHelpers.tabChip(ComposeSections.text("mylist.sort", "Trier"), sorted.value) { sorted.value = !sorted.value }
            for (item in items) {
                key(item.id) { MyListRow(item) }
            }
        }
    }
}

@Composable
private fun MyListRow(item: MediaItem) {
    Row(
        Modifier.fillMaxWidth().clickable { PlaybackController.showMedia(item) },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MascotShareHelpers.RemoteImage(item.imageURL, Modifier.width(54.dp).aspectRatio(2f / 3f).applyDefaultInkBorder(2))
        Text(item.title, Modifier.weight(1f), color = AppColors.text(), maxLines = 2, style = AppFonts.text(15.sp, true))
        SymbolIcon("chevron.right", null, Modifier.size(14.dp), AppColors.palette().secondaryText)
    }
}

/**
 * The history tab's filters on a profile (ReactionsGridContent through MyListPage 0), as the liked tab shows its
 * own: one chip per entry of [options]; a tap selects it in [selected].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HistoryFilters(options: List<*>, selected: MutableState<Any?>) {
    FlowRow(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for ((key, label) in options.map { it as Pair<*, *> }) {  // (key, label), the state holds the key
            MascotShareHelpers.tabChip(label.toString(), selected.value == key) { selected.value = key }
        }
    }
}

package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.lib.DirectoryRow
import app.modul0.lib.HiddenItems
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.ModuleStore
import app.modul0.ui.accentColor
import app.modul0.ui.titleColor
import catalog.tagsOf
import app.mascot.BrutalAction
import components.LocalNavigator
import components.LocalScreenSize
import components.ModuleShelf
import app.mascot.ReportReason
import app.mascot.ReportSheet
import components.ScreenScaffold
import components.ScreenSize
import components.hardBorder
import components.hardShadow
import components.headlineStyle
import components.hexColor
import components.labelStyle
import kotlinx.coroutines.launch

/** A directory row: title, an optional "Tout voir" link, then either the empty message or the item shelf. */
@Composable
private fun showModuleRow(
    moduleID: String,
    row: DirectoryRow,
    items: List<MediaItem>,
) {
    val navigator = LocalNavigator.current

    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title only the width left over, so a long title ellipsizes
            // instead of pushing the link off the row.
            Text(
                row.title.uppercase(),
                modifier = Modifier.weight(1f),
                color = titleColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = headlineStyle(23.sp).copy(shadow = Shadow(Color.Black, Offset(4f, 4f), 0f))
            )

            // Uses the row's reported total when known, else the loaded items; the link only shows
            // above 3, so a row of 3 or fewer has none.
            val count = row.totalCount ?: items.size
            if (count > 3) {
                Text(
                    "Tout voir",
                    style = labelStyle(14.sp, FontWeight.Bold).copy(textDecoration = TextDecoration.Underline),
                    color = hexColor(1f, 16773299L),
                    modifier = Modifier
                        .heightIn(min = 44.dp)
                        .clickable(onClick = { navigator.openRow(moduleID, row, items) })
                        .padding(start = 8.dp, top = 12.dp)
                )
            }
        }
        // The message needs both an empty list and a non-null emptyMessage; an empty row with no
        // message still gets the shelf, with no items.
        if (items.isEmpty() && row.emptyMessage != null) {
            Text(
                row.emptyMessage,
                style = labelStyle(14.sp, FontWeight.Bold),
                color = Color.Black,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .hardShadow(4.dp)
                    .background(hexColor(1f, 16773299L), RectangleShape)
                    .hardBorder(3.dp)
                    .padding(14.dp)
            )
        } else {
            // Remembered at this position, so the shelf keeps its scroll offset across
            // recompositions.
            val listState = rememberLazyListState()
            Box(Modifier.fillMaxWidth()) {
                ModuleShelf(listState, items, row, moduleID)
            }
        }
    }
}

/**
 * A section header: the title, an item count badge and, when a handler is given
 * and there are items, a "Tout voir" link.
 */
@Composable
private fun showCategoryHeader(
    count: Int,
    title: String,
    onSeeAll: (() -> Unit)?,
) {
    Row(
        Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            title.uppercase(),
            color = titleColor(),
            style = headlineStyle(22.sp).copy(shadow = Shadow(Color.Black, Offset(4f, 4f), 0f))
        )

        if (count > 0) {
            Text(
                "$count",
                modifier = Modifier
                    .background(accentColor(), RectangleShape)
                    .border(2.dp, Color.Black, RectangleShape)
                    .padding(horizontal = 5.dp),
                color = Color.Black,
                style = headlineStyle(13.sp)
            )
        }
        // The weighted spacer pushes the link to the row's right end, whatever the title width.
        Box(Modifier.weight(1f))
        // The link needs both a handler and at least one item; count 0 hides the badge and the
        // link together.
        if (onSeeAll != null && count > 0) {
            Text(
                "Tout voir",
                style = labelStyle(14.sp, FontWeight.Bold).copy(textDecoration = TextDecoration.Underline),
                color = hexColor(1f, 16773299L),
                modifier = Modifier
                    .heightIn(min = 40.dp)
                    .clickable(onClick = onSeeAll)
                    .padding(top = 10.dp)
            )
        }
    }
}

/** Compact screens show the content full width; larger ones inset it. */
@Composable
private fun showAdaptiveContent(
    centered: Boolean = false,
    content: @Composable () -> Unit
) {
    // The return keeps content from also being placed in the inset branch below.
    if (LocalScreenSize.current == ScreenSize.Compact) {
        Box(Modifier.fillMaxWidth()) { content() }
        return
    }
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        // centered only matters on larger screens; compact ones always fill the width.
        Box(Modifier.align(if (centered) Alignment.TopCenter else Alignment.TopStart)) { content() }
    }
}

/** The module ••• menu: brutalist Add/Remove + Share + Report. */
@Composable
fun showModuleMenu(
    module: ModuleManifest,
    onDismiss: () -> Unit
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val scope = rememberCoroutineScope()

    // Read during composition, so the menu offers either Retirer or Ajouter, never both.
    val isOwned = ModuleStore.isInstalled(module)
    val actions = buildList {
        // Uninstall runs directly on tap, while install and share are launched in the screen's
        // coroutine scope and so are tied to its lifetime.
        if (isOwned) add(
            BrutalAction(
                "Retirer",
                "trash",
                destructive = true
            ) { ModuleStore.uninstall(module) })
        else add(
            BrutalAction(
                "Ajouter",
                "plus",
                destructive = false
            ) { scope.launch { ModuleStore.install(module) } })
        add(
            BrutalAction(
                "Partager",
                "square.and.arrow.up",
                destructive = false
            ) { scope.launch { ModuleStore.share(context, module) } })
    }
    val reasons = listOf(
        ReportReason("rights", "Je pense que c'est piraté", icon = "c.circle"),
        ReportReason("shocking", "Contenu choquant", icon = "exclamationmark.triangle"),
        ReportReason("scam", "Arnaque ou logiciel malveillant", icon = "xmark.shield"),
        ReportReason("broken", "Il ne marche pas", icon = "xmark.octagon"),
    )
    ReportSheet(
        title = module.name,
        actions = actions,
        subtitle = "Signaler ce module",
        reportable = !ModuleStore.preferences().reportedIds.contains(module.id),
        reasons = reasons,
        onReport = { reason, details -> ModuleStore.report(module, reason, details) },
        onDismiss = onDismiss
    )
}

/** All of a module's items, minus hidden ones, filterable by tag and sortable. */
@Composable
fun showModuleCatalog(
    moduleID: String,
    name: String,
) {
    val selectedTag = remember { mutableStateOf<String?>(null) }
    val sortKey = remember { mutableStateOf("popular") }

    // Read so that hiding an item recomposes the catalog.
    HiddenItems.version.observe()
    val visible = ModuleStore.itemsFor(moduleID).filter { !HiddenItems.isHidden(it.id) }
    var refined: List<MediaItem> = ModuleStore.normalized(visible)

    // Tags ordered by how many items carry them.
    val counts = LinkedHashMap<String, Int>()
    // Counting runs before the tag filter, so the chip list keeps every tag even after one is
    // selected. LinkedHashMap keeps first-seen order and sortedByDescending is stable, so ties
    // stay in first-seen order: items tagged [a, b] and [b] give b=2, a=1, so tags = [b, a].
    for (item in refined) {
        for (tag in tagsOf(item)) {
            counts[tag] = (counts[tag] ?: 0) + 1
        }
    }
    val tags = counts.entries.sortedByDescending { it.value }.map { it.key }

    val tag = selectedTag.value
    // The list is narrowed only after the tag counts are taken, so the selected tag's count
    // reflects the unfiltered catalog.
    if (tag != null) {
        refined = refined.filter { tagsOf(it).contains(tag) }
    }
    // Any key other than "recent" or "title" sorts by popularity, the same order as the "popular"
    // default.
    val sorted = when (sortKey.value) {
        "recent" -> refined.sortedByDescending { it.addedAt }
        "title" -> refined.sortedWith(remember { compareBy<MediaItem> { it.title } })
        else -> refined.sortedByDescending { it.popularity }
    }
    val sortOptions = listOf(
        "popular" to "Les plus populaires",
        "recent" to "Ajouts récents",
        "title" to "Titre (A-Z)",
    )
    val posterColumns = LocalScreenSize.current.posterColumns
    // A span covering every poster column of the current screen size.
    val fullSpan = GridItemSpan(posterColumns)
    ScreenScaffold(name, scrollable = false) {
        ModuleCatalogGrid(posterColumns, fullSpan, sorted, tags, sortOptions, sortKey, selectedTag)
    }
}

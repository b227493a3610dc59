@file:JvmName("FieldComposables")

package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.EmptyState
import app.mascot.FeatureFlags
import app.mascot.LocalNavigator
import app.mascot.RetryButton
import app.mascot.SymbolIcon
import app.mascot.TextStyles
import app.mascot.hardShadow
import app.mascot.hexColor
import app.mascot.outline
import app.api.Prefs
import app.api.StringResources
import app.modul0.helpers.TextMatch
import app.modul0.lib.DirectoryRow
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import app.sync.DirectoryCache

// ---------- Discover ----------
// Directory id (or module id) of the first module offered on the Discover screen.
var selectedModuleId: String? = null

@Composable
fun Discover() {
    val navigator = LocalNavigator.current

    val queryState =
        remember {
            mutableStateOf("")
        }

    // Remembered tab, or "classic" when that tab is no longer offered.
    val tabState =
        remember {
            // Read once per remember. Later changes to the saved value or to the tab list do not
            // reset the current tab.
            mutableStateOf(
                Prefs.getString2(
                    "discover.tab"
                )?.takeIf { saved ->
                    DirectoryCache.tabs.any { it.first == saved }
                } ?: "classic"
            )
        }

    val explainer =
        LibraryStore.library.assets?.get("discover.explainer") == true

    val dismissed =
        LibraryStore.library.dismissed.toSet()

    // Trimmed, so whitespace-only input stays on the default view. The field still shows the raw
    // text, which hides the hint and shows the clear icon.
    val query =
        queryState.value
            .trim()

    val discoverable =
        LibraryStore.getAllModules().filter {
            // Dismissed modules never appear anywhere on this screen. A missing discoverable value
            // counts as public.
            it.id !in dismissed &&
                (it.discoverable == null || it.discoverable == "public")
        }

    // Keyed on the tab, so a refresh runs on first display and again on every tab switch.
    LaunchedEffect(tabState.value) {
        DirectoryCache.refreshSort(tabState.value)
    }

    val cached = DirectoryCache.cache[tabState.value]

    // Modules without a directoryId cannot be looked up by row ids. If two modules share a
    // directoryId, the later one wins.
    val byDirectoryId =
        discoverable
            .filter {
                it.directoryId != null
            }
            .associateBy {
                it.directoryId
            }

    val sections: List<Pair<DirectoryRow, List<ModuleManifest>>> =
        if (cached != null) {

            // Ids with no discoverable module are dropped. A row stays if it still has modules or
            // carries a link, so a link-only row can render with no cards.
            val rows =
                cached.rows
                    .map { row ->
                        row to
                            row.moduleIds.mapNotNull {
                                byDirectoryId[it]
                            }
                    }
                    .filter {
                        it.second.isNotEmpty() ||
                            it.first.link !=
                            null
                    }

            val unlisted =
                discoverable.filter {
                    it.directoryId == null
                }

            // The classic tab puts modules without a directory entry at the front of its first row.
            if (tabState.value == "classic" && unlisted.isNotEmpty() && rows.isNotEmpty()) {
                // Unlisted modules join only when at least one row survived filtering. Otherwise
                // the classic sections do not show them at all.
                listOf(rows.first().first to unlisted + rows.first().second) + rows.drop(1)
            } else {
                rows
            }

        } else if (
            DirectoryCache
                .pendingRefresh[tabState.value] ==
            true
        ) {
            // While this tab is marked pending, the default rows stand in. Unlike cached rows,
            // link-only rows are dropped here, so this can come out empty.
            LibraryStore
                .defaultRows
                .value
                .map { row ->
                    row to
                        row.moduleIds.mapNotNull {
                            byDirectoryId[it]
                        }
                }
                .filter {
                    it.second.isNotEmpty()
                }
        } else {
            // Neither cached nor pending yields no sections, which the default view shows as
            // loading placeholders.
            emptyList()
        }

    val directoryEnabled =
        FeatureFlags.isEnabled("T0")

    val officialModules =
        discoverable.filter {
            // A module counts as official if it is open or has no directory entry.
            it.isOpen == true ||
                it.directoryId == null
        }

    // With the flag off, the pick comes from official modules. With it on, it comes from the
    // modules shown in the tab's sections, in section order.
    val candidates =
        if (!directoryEnabled) {
            officialModules.asSequence()
        } else {
            sections.asSequence().flatMap { it.second }
        }

    // The sequence stops at the first unlocked module in display order. Lock checks run only up to
    // that point.
    val firstModule =
        candidates.firstOrNull {
            !LibraryStore.isLocked(it)
        }

    // Rewritten on every composition, so it tracks the last rendered tab and flag state. It is
    // null when every candidate is locked or none exist.
    selectedModuleId =
        firstModule?.let { it.directoryId ?: it.id }

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        if (!directoryEnabled) {

            DirectorySection(
                tabState.value,
                DirectoryRow(
                    "official",
                    "Les modules Modul0",
                    officialModules.mapNotNull { it.directoryId },
                    order = 0,
                ),
                officialModules,
            )

        } else {

            /*

            SEARCH BAR

            */

            Row(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .widthIn(max = 560.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .hardShadow(3.dp)
                        .background(Color.White, RectangleShape)
                        .outline(3.dp)
                        .padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SymbolIcon(
                    "magnifyingglass",
                    null,
                    Modifier.size(18.dp),
                    AppStyles.textColor(),
                )

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    if (queryState.value.isEmpty()) {
                        Text(
                            StringResources.getStringForAge("discover.search"),
                            color = hexColor(1f, 0x8C8C8CL),
                            style = TextStyles.style(16.sp, FontWeight.Normal),
                        )
                    }

                    BasicTextField(
                        value = queryState.value,
                        onValueChange = { queryState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle =
                            TextStyles.style(16.sp, FontWeight.Normal)
                                .copy(color = AppStyles.textColor()),
                        singleLine = true,
                        cursorBrush = SolidColor(AppStyles.colors().accent),
                    )
                }

                if (queryState.value.isNotEmpty()) {
                    SymbolIcon(
                        "xmark",
                        "Effacer",
                        Modifier.size(18.dp).clickable { queryState.value = "" },
                        AppStyles.textColor(),
                    )
                }
            }

            if (query.isEmpty()) {

                /*

                DEFAULT

                */

                AnimatedVisibility(
                    visible = !explainer,
                    exit =
                        shrinkVertically(tween(200, easing = FastOutSlowInEasing)) +
                            fadeOut(tween(200)),
                ) {
                    DiscoverExplainer()
                }

                DirectoryTabBar(
                    tabState.value,
                    DirectoryCache.tabs,
                    onTabSelected = { tabState.value = it },
                )

                // Loading placeholders while nothing is cached or pending for this tab.
                if (
                    sections.isEmpty() &&
                    cached == null &&
                    DirectoryCache.pendingRefresh[tabState.value] != true
                ) {
                    // Two skeleton sections, each a title bar plus a row of card placeholders
                    // sized to the available width.
                    repeat(2) {
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Box(
                                Modifier
                                    .width(180.dp)
                                    .height(22.dp)
                                    .background(Color.White.copy(alpha = 0.35f), RectangleShape)
                            )
                            BoxWithConstraints(Modifier.fillMaxWidth()) {
                                PlaceholderCards(maxWidth)
                            }
                        }
                    }
                }

                /*

                SORTS

                */

                for ((row, modules) in sections) {
                    DirectorySection(
                        tabState.value,
                        row,
                        modules,
                    )
                }

                // Shown only when the tab is pending and the default rows matched nothing.
                // Retrying re-runs the refresh for the current tab.
                if (
                    sections.isEmpty() &&
                    DirectoryCache.pendingRefresh[tabState.value] == true
                ) {
                    EmptyState(
                        "puzzlepiece.extension.fill",
                        "Modul0 ne répond pas pour l'instant",
                        "Réessaie dans un moment.",
                    ) {
                        RetryButton { DirectoryCache.refreshSort(tabState.value) }
                    }
                }

                Box(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .drawBehind {
                                // A solid black rectangle offset 3dp right and down, drawn before
                                // the white background, gives the hard shadow. It spills outside
                                // the box's bounds.
                                drawRect(
                                    Color.Black,
                                    topLeft = Offset(3.dp.toPx(), 3.dp.toPx()),
                                    size = size,
                                )
                            }
                            .background(Color.White, RectangleShape)
                            .border(3.dp, Color.White, RectangleShape)
                            .clickable { navigator.openAllModules(discoverable) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "Tous les modules (${discoverable.size})",
                        color = Color.Black,
                        style = TextStyles.heading(18.sp),
                    )
                }

                // Extra highlights and the footer belong to the classic tab only.
                if (tabState.value == "classic") {
                    ClassicHighlights()
                    ClassicFooter()
                }

            } else {

                /*

                LIST HIT

                */

                val hit =
                    discoverable
                        .filter { module ->
                            TextMatch.contains(module.name, query) ||
                                TextMatch.contains(module.subtitle, query) ||
                                TextMatch.contains(module.descText, query) ||
                                module.keywords.any {
                                    TextMatch.contains(it, query)
                                }
                        }
                        .sortedBy { it.name }

                // A hit matches the trimmed query in the name, subtitle, description text or any
                // keyword. Hits are sorted by name.
                if (hit.isEmpty()) {
                    // The message quotes the untrimmed field text.
                    EmptyState(
                        "magnifyingglass",
                        "Aucun module pour « ${queryState.value} »",
                        "Vérifie l’orthographe, ou tape juste un mot.",
                    )
                }

                // Also called with an empty list after the empty-state message.
                ModuleList(hit)
            }
        }
    }
}

/*
 * Builds the Discover screen from the community directory, keeping only public modules whose ids
 * the user has not reported. When the "T0" debug flag is off, the screen is a single section of
 * official or unlisted modules. When it is on, the screen adds a search bar, and the sort tab
 * selected in the tab bar groups modules into rows from that tab's DirectoryCache entry. A
 * LaunchedEffect asks DirectoryCache to refresh the selected sort whenever the tab changes, and
 * every recomposition recomputes the lists and stores the first uninstalled candidate in
 * firstModuleId.
 */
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
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.sp
import app.mascot.EmptyState
import app.mascot.DebugLogger
import app.components.LocalNavigator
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
import app.modul0.ui.AppColors as AppStyles
import app.sync.DirectoryCache
import units.Units

// The directory's parts (DirectorySection, DirectoryTabBar, PlaceholderCards, DiscoverExplainer) are in DiscoverParts.kt.

// ---------- Discover ----------
// Directory id (or module id) of the first module offered on the Discover screen.
@JvmField var firstModuleId: String? = null

/**
 * Every derived list below is recomputed on each recomposition from LibraryStore and
 * DirectoryCache, so the screen follows whatever those objects currently hold.
 */
@Composable
fun Discover() {
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()

    // Raw search text: the placeholder, the clear button and the no-result message use it
    // untrimmed, while the trimmed copy decides between the default and search views.
    val queryState =
        remember {
            mutableStateOf("")
        }

    // Remembered tab, or "classic" when that tab is no longer offered.
    val tabState =
        remember {
            // The saved tab is read once, when the state is first remembered; selecting a tab
            // later only updates this state and is not written back to Prefs here.
            mutableStateOf(
                Prefs.getString2(
                    "discover.tab"
                )?.takeIf { saved ->
                    DirectoryCache.SORTS.any { it.first == saved }
                } ?: "classic"
            )
        }

    // Only a hint value exactly equal to true counts, so a missing key or any other value keeps
    // the explainer visible.
    val explainer =
        (LibraryStore.library.hints as Map<String, Any?>?)?.get("discover.explainer") == true

    // Turned into a set for membership tests in the filter below; a null list means nothing is
    // excluded.
    val dismissed =
        (LibraryStore.library.reportedModuleIDs as List<String>? ?: emptyList()).toSet()

    val query =
        queryState.value
            .trim()

    // A module stays only when its visibility is null or exactly "public"; any other value drops
    // it.
    val discoverable =
        LibraryStore.communityData.directory.filter {
            it.id !in dismissed &&
                (it.visibility == null || it.visibility == "public")
        }

    // Keyed on the tab, so changing tabs cancels and relaunches the refresh; this path passes
    // false, while the retry button passes true.
    LaunchedEffect(tabState.value) {
        DirectoryCache.refreshSort(tabState.value, false)
    }

    // Three cases follow: rows cached for this tab, no cache but a pending refresh, or neither.
    val cached = DirectoryCache.cache[tabState.value]

    // Modules without an id are left out, and when two modules share an id the later one wins, so
    // row ids resolve to at most one module each.
    val byDirectoryId =
        discoverable
            .filter {
                it.id != null
            }
            .associateBy {
                it.id
            }

    val sections: List<Pair<DirectoryRow, List<ModuleManifest>>> =
        if (cached != null) {

            // Row ids that match no entry in byDirectoryId (reported, non-public or unknown) are
            // dropped, and a row survives only if it still has modules or carries a non-null
            // cursor.
            val rows =
                (cached.rows as List<DirectoryRow>)
                    .map { row ->
                        row to
                            (row.ids as List<String>).mapNotNull {
                                byDirectoryId[it]
                            }
                    }
                    .filter {
                        it.second.isNotEmpty() ||
                            it.first.cursor !=
                            null
                    }

            // Discoverable modules whose id appears in no cached row, including any whose id is
            // null.
            val unlisted =
                discoverable.filter {
                    (cached.rows as List<DirectoryRow>).none { r -> it.id in r.ids }
                }

            // The classic tab puts modules without a directory entry at the front of its first row.
            if (tabState.value == "classic" && unlisted.isNotEmpty() && rows.isNotEmpty()) {
                // For example, a first row holding [A, B] and unlisted [X] becomes the same row
                // with [X, A, B]; the other rows are unchanged.
                listOf(rows.first().first to unlisted + rows.first().second) + rows.drop(1)
            } else {
                rows
            }

        } else if (
            DirectoryCache
                .pendingRefresh[tabState.value] ==
            true
        ) {
            // While a refresh is pending and nothing is cached, one synthetic row lists every
            // discoverable module; null ids find no entry in byDirectoryId, and the row is dropped
            // if it ends up empty.
            listOf(DirectoryRow("all", "Tous les modules", discoverable.map { it.id }, null, null, null))
                .map { row ->
                    row to
                        (row.ids as List<String>).mapNotNull {
                            byDirectoryId[it]
                        }
                }
                .filter {
                    it.second.isNotEmpty()
                }
        } else {
            // An empty result with no cache and no pending refresh makes the loading placeholders
            // below appear.
            emptyList()
        }

    // This flag selects the whole layout: off gives only the official section, on gives search,
    // tabs and sections.
    val directoryEnabled =
        DebugLogger.isEnabled("T0")

    // A module qualifies when it is marked official or its id is absent from every cached row;
    // with no cache the flattened list is empty, so every discoverable module qualifies.
    val officialModules =
        discoverable.filter {
            it.isOfficial == true ||
                it.id !in (cached?.rows as List<DirectoryRow>? ?: emptyList()).flatMap { r -> r.ids as List<String> }
        }

    // A lazy sequence, so firstOrNull stops scanning at the first uninstalled module.
    val candidates =
        if (!directoryEnabled) {
            officialModules.asSequence()
        } else {
            sections.asSequence().flatMap { it.second }
        }

    val firstModule =
        candidates.firstOrNull {
            !LibraryStore.isInstalled(it)
        }

    // Written on every recomposition; it becomes null when every candidate is installed or there
    // are none.
    firstModuleId =
        firstModule?.id

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        if (!directoryEnabled) {

            // The row's id list drops null ids, but the module list is passed in full.
            DirectorySection(
                tabState.value,
                DirectoryRow(
                    "official",
                    "Les modules Modul0",
                    officialModules.mapNotNull { it.id }, null, null, null,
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
                    // The hint shares the Box with the text field and sits at TopStart, so it
                    // shows under the field only while the raw text is empty.
                    if (queryState.value.isEmpty()) {
                        Text(
                            StringResources.getStringForAge("discover.search"),
                            color = hexColor(1f, 0x8C8C8CL),
                            style = TextStyles.style(Units.sp(16), FontWeight.Normal),
                        )
                    }

                    BasicTextField(
                        value = queryState.value,
                        onValueChange = { queryState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle =
                            TextStyles.style(Units.sp(16), FontWeight.Normal)
                                .copy(color = AppStyles.textColor()),
                        singleLine = true,
                        cursorBrush = SolidColor(AppStyles.colors().accent),
                    )
                }

                // Clearing resets the raw state, and the trimmed query then falls back to the
                // default view.
                if (queryState.value.isNotEmpty()) {
                    SymbolIcon(
                        "xmark",
                        "Effacer",
                        Modifier.size(18.dp).clickable { queryState.value = "" },
                        AppStyles.textColor(),
                    )
                }
            }

            // A query of spaces alone trims to empty, so the default view shows even though the
            // placeholder is hidden and the clear button is visible.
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

                // Selecting a tab changes tabState, which relaunches the LaunchedEffect and reads
                // that tab's cache entry.
                DirectoryTabBar(
                    tabState.value,
                    DirectoryCache.SORTS,
                    onTabSelected = { tabState.value = it },
                )

                // Loading placeholders while nothing is cached or pending for this tab.
                if (
                    sections.isEmpty() &&
                    cached == null &&
                    DirectoryCache.pendingRefresh[tabState.value] != true
                ) {
                    // Two skeleton rows, each a title bar plus PlaceholderCards sized to the width
                    // BoxWithConstraints measures.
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

                // Shown when a refresh is pending for this tab yet no section has any modules.
                if (
                    sections.isEmpty() &&
                    DirectoryCache.pendingRefresh[tabState.value] == true
                ) {
                    EmptyState(
                        "puzzlepiece.extension.fill",
                        "Modul0 ne répond pas pour l'instant",
                        "Réessaie dans un moment.",
                    ) {
                        // The forced refresh runs in the composition's coroutine scope, so it is
                        // cancelled if Discover leaves the composition.
                        RetryButton { scope.launch { DirectoryCache.refreshSort(tabState.value, true) } }
                    }
                }

                // The drawBehind step paints a black rectangle offset by 3 dp (3 × density pixels)
                // before the white background, leaving a hard shadow on the right and bottom
                // edges.
                Box(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .drawBehind {
                                drawRect(
                                    Color.Black,
                                    topLeft = Offset(3 * density, 3 * density),
                                    size = size,
                                )
                            }
                            .background(Color.White, RectangleShape)
                            .border(3.dp, Color.Black, RectangleShape)
                            .clickable { navigator.push { ModuleScreens.showModuleList("Tous les modules", discoverable) } },
                    contentAlignment = Alignment.Center,
                ) {
                    // The count covers all discoverable modules, not just those shown in sections.
                    Text(
                        "Tous les modules (${discoverable.size})",
                        color = Color.Black,
                        style = TextStyles.heading(Units.sp(18)),
                    )
                }

                // The highlights and footer appear only on the classic tab.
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
                                TextMatch.contains(module.summary, query) ||
                                TextMatch.contains(module.details, query) ||
                                (module.tags as List<String>? ?: emptyList()).any {
                                    TextMatch.contains(it, query)
                                }
                        }
                        .sortedBy { it.name }

                // The hits are discoverable modules whose name, summary, details or any tag
                // contains the trimmed query, sorted by name; an empty result shows a message with
                // the untrimmed text.
                if (hit.isEmpty()) {
                    EmptyState(
                        "magnifyingglass",
                        "Aucun module pour « ${queryState.value} »",
                        "Vérifie l’orthographe, ou tape juste un mot.",
                    )
                }

                // Called even when there are no hits, in which case it receives an empty list.
                ModuleScreens.showModuleList(hit)
            }
        }
    }
}

// The width of one column of the clip grid (ClipDetailsLambda provides ModuleScreens.computeGridSpan's width
// to the grid's cells); unspecified outside it.
@JvmField
val LocalColumnWidth = compositionLocalOf { Dp.Unspecified }

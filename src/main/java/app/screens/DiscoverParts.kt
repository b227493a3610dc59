package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.api.StringResources
import app.components.LocalNavigator
import app.mascot.SymbolIcon
import app.mascot.TextStyles
import app.mascot.outline
import app.modul0.lib.DirectoryRow
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors as AppStyles
import units.Units
import java.util.Locale

// Parts of the Discover screen (FieldComposables.kt's Discover).

private const val CARD_WIDTH = 120f
private const val CARD_GAP = 12f

/**
 * One directory row of the Discover screen: its title, « Tout voir » opening the row's full list (its details are
 * fetched there, DirectoryCache.refreshRowDetails), and its modules as cartridges in a horizontal strip; a cartridge
 * opens the module's page. A row with no modules (a link-only row) shows its [DirectoryRow.emptyText] if it has one.
 */
@Composable
fun DirectorySection(tab: String, row: DirectoryRow, modules: List<ModuleManifest>) {
    val navigator = LocalNavigator.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                row.title,
                modifier = Modifier.weight(1f),
                color = AppStyles.textColor(),
                style = TextStyles.heading(Units.sp(18)),
            )
            Text(
                "Tout voir",
                modifier = Modifier.clickable {
                    navigator.push { ModuleScreens.showModuleList(row.title, modules, tab, row.key) }
                },
                color = AppStyles.colors().accent,
                style = TextStyles.style(Units.sp(14), FontWeight.Bold),
            )
        }
        if (modules.isEmpty()) {
            row.emptyText?.let {
                Text(
                    it,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppStyles.textColor(),
                    style = TextStyles.style(Units.sp(14), FontWeight.Normal),
                )
            }
        } else {
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(CARD_GAP.dp),
            ) {
                for (manifest in modules) {
                    val instance = LibraryStore.findInstanceForManifest(manifest)
                    ModuleCartridge(
                        cartridgeOf(manifest, instance?.id),
                        CARD_WIDTH,
                        Modifier.clickable { navigator.push { ModuleScreens.showModuleDetails(manifest) } },
                    )
                }
            }
        }
    }
}

/** The Discover tabs ([tabs]: sort key to label), the [selected] one filled; a tap calls [onTabSelected] with its key. */
@Composable
fun DirectoryTabBar(selected: String, tabs: List<Pair<String, String>>, onTabSelected: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for ((key, label) in tabs) {
            val on = key == selected
            Box(
                Modifier
                    .background(if (on) AppStyles.colors().accent else Color.White, RectangleShape)
                    .outline(2.dp)
                    .clickable { if (!on) onTabSelected(key) }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            ) {
                Text(label, color = Color.Black, style = TextStyles.style(Units.sp(14), FontWeight.Bold))
            }
        }
    }
}

/** Loading placeholders for a row of cartridges: as many card-sized blocks as [maxWidth] holds. */
@Composable
fun PlaceholderCards(maxWidth: Dp) {
    val count = maxOf(1, ((maxWidth.value + CARD_GAP) / (CARD_WIDTH + CARD_GAP)).toInt())
    Row(horizontalArrangement = Arrangement.spacedBy(CARD_GAP.dp)) {
        repeat(count) {
            Box(
                Modifier.width(CARD_WIDTH.dp).height((CARD_WIDTH * 0.75f).dp)
                    .background(Color.White.copy(alpha = 0.35f), RectangleShape)
            )
        }
    }
}

/**
 * The card explaining Discover: its title in capitals and its text, in light colours, with a close button that
 * sets the profile's "discover.explainer" hint so the card stays closed.
 */
@Composable
fun DiscoverExplainer() {
    Row(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth()
            .background(AppStyles.colors().accent, RectangleShape).outline(3.dp).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                StringResources.translate("discover.explainer.title").uppercase(Locale.ROOT),
                color = Color.White,
                style = TextStyles.heading(Units.sp(19)),
            )
            Text(
                StringResources.translate("discover.explainer"),
                color = Color.White,
                style = TextStyles.style(Units.sp(13), FontWeight.Normal),
            )
        }
        Box(
            Modifier.size(44.dp).clickable { LibraryStore.setHint("discover.explainer") },
            contentAlignment = Alignment.Center,
        ) {
            SymbolIcon("xmark", StringResources.getStringForAge("modules.explainer.close.a11y"), Modifier.size(16.dp), Color.White)
        }
    }
}

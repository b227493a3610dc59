package app.screens

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.StackTop
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers
import app.mascot.SymbolIcon
import app.mascot.applyDefaultInkBorder
import app.mascot.ScreenStack
import app.modul0.ui.AppStyles
import app.sync.DisplayTypeFilter
import app.sync.NavigationTab
import app.sync.PlaybackController

/**
 * The root shell (ComposeSections.ScreenContent): the selected tab's screen over the tab bar.
 * Each tab keeps its own screen stack; the top of the stack covers the tab's first screen, and
 * back pops it. The tab bar ([TabBar]) reads PlaybackController.selectedTab and sets it through
 * TabSelectClick.
 */
@Composable
fun RootShell() {
    val tab = PlaybackController.getSelectedTab()
    val stack = TabScreen.of(tab).stack
    val palette = AppStyles.getPalette()
    CompositionLocalProvider(LocalScreenStack provides stack) {
        Column(Modifier.fillMaxSize().background(Color(palette.background.toULong())).systemBarsPadding()) {
            Box(Modifier.weight(1f).fillMaxWidth().testTag("screen." + tab.name.lowercase())) {
                key(tab) { TabContent(tab, stack) }
            }
            TabBar()
        }
    }
}

/**
 * The tab bar: one equal cell per tab of DisplayTypeFilter (every tab but FILMTOK), each tagged "tab."
 * plus its lowercased name ("tab.flex" for FILMTOK), its icon over its uppercased label, and a card-coloured
 * pill with an ink border and hard shadow sliding behind the selected cell. A tap selects the tab through
 * TabSelectClick (kind 1); tapping the selected tab again first brings it back to its first screen.
 * This is the first-commit bar (screens/HomeComposables kind 9) drawn in Kotlin, so that the shell
 * compiles while HomeComposables is out (it waits on app.mascot AvatarComposables and IconLabels and on
 * the merged lambda classes of its other kinds). Kind 9 also shows the current profile's avatar on the
 * profile tab and a count badge on it; when HomeComposables joins, this body becomes
 * `HomeComposables(9).invoke(this, currentComposer as ComposerImpl, 0)` inside the BoxWithConstraints.
 */
@Composable
fun TabBar() {
    val palette = AppStyles.getPalette()
    @Suppress("UNCHECKED_CAST")
    val tabs = DisplayTypeFilter.getDisplayTypes() as List<NavigationTab>
    val selectedTab = PlaybackController.getSelectedTab()
    BoxWithConstraints(Modifier.fillMaxWidth().height(56.dp).testTag("tabBar")) {
        val tabWidth = maxWidth / tabs.size
        val offset by animateDpAsState(tabWidth * tabs.indexOf(selectedTab).coerceAtLeast(0), label = "tabTag")
        // The pill first, so the cells draw over it; it is inset 4 on each side of its cell.
        Box(
            MascotShareHelpers.applyHardShadow(Modifier.offset(x = offset).width(tabWidth).fillMaxHeight().padding(horizontal = 4.dp), 2.dp)
                .background(Color(palette.cardColor.toULong()))
                .applyDefaultInkBorder(2),
        )
        Row(Modifier.fillMaxWidth()) {
            for (tab in tabs) {
                val selected = tab == selectedTab
                val tag = if (tab == NavigationTab.FILMTOK) "tab.flex" else "tab." + tab.name.lowercase()
                val tint = Color((if (selected) AppStyles.getHighlight() else palette.mutedColor).toULong())
                Box(
                    Modifier.weight(1f).height(48.dp).testTag(tag).clickable { TabSelectClick(selected, tab, 1).invoke() },
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        Modifier.padding(vertical = 6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        SymbolIcon(tab.icon, tab.label, Modifier.size(22.dp), tint, filled = selected)
                        BasicText(
                            tab.label.uppercase(),
                            maxLines = 1,
                            style = TextStyle(color = tint, fontSize = 10.sp, fontWeight = FontWeight.Bold),
                        )
                    }
                }
            }
        }
    }
}

/** The top of the tab's stack, or the tab's first screen when the stack is empty. */
@Composable
fun TabContent(tab: NavigationTab, stack: ScreenStack) {
    StackTop(stack) { TabRoot(tab) }
}

/**
 * The first screen of each tab. The tabs' screens join here as they compile; until then a tab
 * shows its title. Each first-commit tab root hosts its own screen stack, which the deep links
 * (MainActivity.handleDeepLink) and TabSelectClick (through [TabScreen]) act on, so a tab's
 * [TabScreen.stack] becomes that stack when its root joins:
 * HOME: HomeScreenKt.Preview (provides HomeScreenKt.EmptySlot, which MainActivity calls homeScreenStack,
 * around the home content); SEARCH: SearchScreens.mainContainer
 * (SearchScreens.sharedState); MODULES: ModuleScreens' ModulesPage (ModuleScreens.actionsScreenStack);
 * PROFILE: the profile page (ProfileScreens, ClipComposables.ProfileContent; SettingsScreens.screenStack);
 * FILMTOK: ClipComposables.FlexScreen (flexScreenStack).
 */
@Composable
fun TabRoot(tab: NavigationTab) {
    val palette = AppStyles.getPalette()
    Box(Modifier.fillMaxSize().padding(24.dp)) {
        BasicText(
            tab.label,
            Modifier.testTag("tab.title"),
            style = TextStyle(color = Color(palette.header.toULong()), fontSize = 28.sp, fontWeight = FontWeight.Bold),
        )
    }
}

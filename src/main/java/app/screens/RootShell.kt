package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.StackTop
import app.mascot.LocalScreenStack
import app.mascot.ScreenStack
import app.modul0.ui.AppStyles
import app.sync.NavigationTab
import app.sync.PlaybackController

/**
 * The root shell (ComposeSections.ScreenContent): the selected tab's screen over the tab bar.
 * Each tab keeps its own screen stack; the top of the stack covers the tab's first screen, and
 * back pops it. The tab bar is screens/HomeComposables kind 9, which reads and sets
 * PlaybackController.selectedTab.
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
            BoxWithConstraints(Modifier.fillMaxWidth().height(56.dp).testTag("tabBar")) {
                tabBar.invoke(this, currentComposer, 0)
            }
        }
    }
}

private val tabBar = HomeComposables(9)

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

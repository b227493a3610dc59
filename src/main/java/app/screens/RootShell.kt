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
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.LocalLayoutInfo
import app.components.StackTop
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers
import app.mascot.SymbolIcon
import app.mascot.applyDefaultInkBorder
import app.mascot.ScreenStack
import app.modul0.lib.store.LibraryStore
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
    androidx.compose.runtime.LaunchedEffect(Unit) { app.sync.StoreLoadCoroutine(); runCatching { app.sync.StoreRefreshCoroutine() } }  // the start's store load (LanguageChangeHandler) and refresh (StoreRefresher)
    androidx.compose.runtime.LaunchedEffect(Unit) { app.sync.MediaMetadataLoader.loadSearched() }  // the home's « Tout le monde le cherche » (MediaMetadataLoader.searched, loaded by no file)
    androidx.compose.runtime.LaunchedEffect(app.modul0.lib.store.LibraryStore.currentAccount?.cloudSession) { AwaitSignal() }  // the feature flags, anonymous then with the session
    androidx.compose.runtime.LaunchedEffect(app.modul0.lib.store.LibraryStore.currentAccount?.cloudSession) { waitForStoreInit() }  // the year recap's status, anonymous then with the session
    (PlaybackController.overlayNotice.value as String?).let { video -> androidx.compose.runtime.LaunchedEffect(video) { if (video != null) mediaItemLookup(video) } }  // a film's link (modul0://film/<id>), a creator video's post: its title page (mediaItemLookup, run by no file)
    androidx.compose.runtime.LaunchedEffect(LibraryStore.getCurrentProfileId()) { DelayedCall()() }  // the signed-in profile's push settings from the server into the switches (PushPreferences.syncPushPrefs)
    androidx.compose.runtime.LaunchedEffect(Unit) { app.mascot.InitRunner() }  // a tutorial line is ended when the tab or the played title changes (StaleStateCleaner)
    androidx.compose.runtime.LaunchedEffect(app.modul0.lib.store.LibraryStore.currentAccount?.cloudSession) { app.modul0.player.ReconnectJob(); WarmupTask()() }  // the welcome coins, once the account is signed in, then its own wallet and look
    androidx.compose.runtime.LaunchedEffect(app.modul0.lib.store.LibraryStore.currentAccount?.cloudSession) { System.currentTimeMillis().toDouble().newsDayCheck() }  // the news of the day (the season's rewards waiting), once the store is saved
    val line = app.mascot.DebugLogger.currentStepState.value?.id
    androidx.compose.runtime.LaunchedEffect(line) { if (line == "P1.2") app.mascot.PlanSelectJob() }  // Zéro's line P1.2 brings the welcome coins
    val hasRail = LocalLayoutInfo.current.hasRail  // a wide window (WindowSizeClass Expanded or Large) has the rail beside the screens, no tab bar
    CompositionLocalProvider(LocalScreenStack provides stack) {
        Row(Modifier.fillMaxSize().background(Color(palette.background.toULong())).systemBarsPadding()) {
            if (hasRail) NavigationRail()
            Column(Modifier.weight(1f)) {
                // The screens' scrolls counted (ZeroCheckCounter, registered by no file: ComposeSections.lastRefreshTime), which the counts popup waits for to fade
                Box(Modifier.weight(1f).fillMaxWidth().nestedScroll(androidx.compose.runtime.remember { ZeroCheckCounter() }).testTag("screen." + tab.name.lowercase())) {
                    key(tab) { TabContent(tab, stack) }
                    PlaybackController.getCurrentMedia()?.let { ComposeSections.MediaDetailScreen(it, false, currentComposer, 0) }  // the title page
                }
                if (!hasRail) TabBar()
            }
        }
        NotificationPrompt()  // the notification permission's prompt once a profile is signed in, under the player
        app.modul0.player.PlayerHost()  // the player over the shell while a title plays
        app.mascot.ShareSheet()  // the share sheet over the shell while a share is asked
        ProgressOverlay(0, currentComposer)  // PlaybackController.showMessage's chip at the foot of the screen (SwitchLambda 22)
        renderContent(0, currentComposer)  // the pages the links open over the shell (module, creator, profile; ScreenComponents' overlay, SwitchLambda 15)
        WelcomeContent(0, currentComposer)  // the welcome coins just claimed, until their popup is closed
        EntractePrompt()  // the « Entracte » offer over the shell while one is pending
        if (Seance.hasPendingRewards.value) Seance.rewards.value.firstOrNull { it.kind != "stamp-reward" }?.let { news ->
            // the news of the day (NewsDayCheck) while it waits: « Porter » then the profile tab (ProfileAction 0), « Plus tard » (ProfileAction 1)
            @Suppress("UNCHECKED_CAST")
            showSeasonDialog(news, ProfileAction(news, 0) as () -> Unit, ProfileAction(news, 1) as () -> Unit)
        }
        // Zéro's intro at the first start, under the welcome, until it is answered (T0 started or X.connu said)
        if (androidx.compose.runtime.remember { !app.mascot.DebugLogger.isStepDone("T0") && !app.mascot.DebugLogger.isStepDone("X.connu") }) IntroAnimation2.IntroScreen(app.catalog.StartupLoader(17), currentComposer, 0)
        OnboardingScreen(0, currentComposer)  // the welcome slides and rules until this terms version is accepted
        app.mascot.CollectionScreen.MascotHost(0, 1, currentComposer as ComposerImpl, null)  // Zéro's tutorial line over the shell, host "main"
    }
}

/**
 * The tab bar: the first-commit bar, screens/HomeComposables kind 9 (one equal cell per tab of
 * DisplayTypeFilter, tagged "tab." plus its lowercased name, a card-coloured pill sliding behind the
 * selected cell, the profile's avatar and the count badge; a tap goes to TabSelectClick kind 1),
 * drawn in the BoxWithConstraints it measures the cells in.
 */
@Composable
fun TabBar() {
    BoxWithConstraints(Modifier.fillMaxWidth().height(56.dp).testTag("tabBar")) {
        HomeComposables(9).invoke(this, currentComposer as ComposerImpl, 0)
    }
}

/**
 * The navigation rail of a wide window (ScreenComponents.NavigationRail, restarted by SwitchLambda 20): the tab bar's
 * tabs (DisplayTypeFilter) in a column, each tagged "tab." plus its lowercased name, its symbol over its label as the
 * bar draws them; a tap goes to TabSelectClick kind 0, the bar's twin.
 */
@Composable
fun NavigationRail() {
    Column(Modifier.fillMaxHeight().width(80.dp).padding(vertical = 12.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        @Suppress("UNCHECKED_CAST")
        for (tab in DisplayTypeFilter.getDisplayTypes() as List<NavigationTab>) {
            val selected = PlaybackController.getSelectedTab() == tab
            val tint = Color((if (selected) AppStyles.getHighlight() else AppStyles.getPalette().mutedColor).toULong())
            @Suppress("UNCHECKED_CAST")
            Column(Modifier.fillMaxWidth().testTag("tab." + tab.name.lowercase()).clickable(onClick = TabSelectClick(selected, tab, 0) as () -> Unit)
                .padding(vertical = 6.dp), Arrangement.spacedBy(4.dp), Alignment.CenterHorizontally) {
                SymbolIcon(tab.icon, tab.label, Modifier.size(22.dp), tint, selected)
                BasicText(tab.label.uppercase(), style = TextStyle(color = tint, fontSize = 10.sp, fontWeight = FontWeight.Bold))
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
 * The first screen of each tab, the first-commit tab roots, each hosting its tab's stack
 * ([TabScreen.stack]): HOME: HomeScreenKt.Preview (HomeScreenKt.EmptySlot around HomeScreenKt.Content);
 * SEARCH: SearchScreens.mainContainer (SearchScreens.sharedState); MODULES: ModuleScreens.showModulesScreen
 * (ModuleScreens.actionsScreenStack); PROFILE: SlotContent.PROFILE_SECTION, the own profile (PageContent kind 3:
 * ClipComposables.ProfileContent(id, owner)) under the birth-date gate; FILMTOK: ClipComposables.FlexScreen (flexScreenStack).
 */
@Composable
fun TabRoot(tab: NavigationTab) {
    val composer = currentComposer as ComposerImpl
    when (tab) {
        NavigationTab.HOME -> HomeScreenKt.Preview(0, composer)
        NavigationTab.SEARCH -> SearchScreens.mainContainer(0, composer)
        NavigationTab.MODULES -> ModuleScreens.showModulesScreen(0, composer)
        NavigationTab.PROFILE -> SlotContent.PROFILE_SECTION.invoke(composer, 0)  // the first commit's profile tab (SectionSingletons.lambdaKey1): the age gate over the own profile (PageContent 3), else the profile picker
        NavigationTab.FILMTOK -> ClipComposables.FlexScreen()
    }
}

package app.screens

import app.mascot.ScreenStack
import app.sync.NavigationTab
import java.util.EnumMap

/**
 * A tab's screen: its stack, one per tab for the whole process. The root shell (RootShell) shows the
 * top of the stack over the tab's first screen; [show] (TabSelectClick, through
 * ComposeSections.tabScreen) brings the tab back to its first screen.
 */
class TabScreen private constructor(val tab: NavigationTab) {
    /** The stack the tab's first-commit root hosts (the one the deep links and its screens push onto). */
    val stack: ScreenStack = when (tab) {
        NavigationTab.HOME -> HomeScreenKt.EmptySlot
        NavigationTab.SEARCH -> SearchScreens.sharedState
        NavigationTab.MODULES -> ModuleScreens.actionsScreenStack
        NavigationTab.FILMTOK -> ClipComposables.flexScreenStack
        NavigationTab.PROFILE -> ScreenStack()
    }

    fun show() = stack.clearScreens()

    companion object {
        private val screens = EnumMap<NavigationTab, TabScreen>(NavigationTab::class.java)

        @JvmStatic
        fun of(tab: NavigationTab): TabScreen = synchronized(screens) { screens.getOrPut(tab) { TabScreen(tab) } }
    }
}

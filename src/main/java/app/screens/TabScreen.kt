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
    val stack = ScreenStack()

    fun show() = stack.clearScreens()

    companion object {
        private val screens = EnumMap<NavigationTab, TabScreen>(NavigationTab::class.java)

        @JvmStatic
        fun of(tab: NavigationTab): TabScreen = synchronized(screens) { screens.getOrPut(tab) { TabScreen(tab) } }
    }
}

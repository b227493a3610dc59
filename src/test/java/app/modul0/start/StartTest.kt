package app.modul0.start

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 1, 2 and 16: the app starts on the HOME tab of the root shell, and a tap on another tab shows that tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartTest {
    @Test
    fun startsOnHomeAndSwitchesTabs() {
        // MainActivity when it is in the build, else the root shell (ComposeSections.ScreenContent) in a plain activity.
        val session = Session.launch(null)
        assertTrue(session.shows("tab.home"))
        assertTrue(session.shows("screen.home"))
        assertTrue(session.shows("home.filters"))  // the tab's first-commit root (HomeScreenKt.Preview), not a title
        session.run("tap tab.search")
        assertTrue(session.shows("screen.search"))
        assertFalse(session.shows("screen.home"))
        session.run("tap tab.modules")
        assertTrue(session.shows("modules.create"))
        session.run("tap tab.profile")
        assertTrue(session.shows("screen.profile"))
    }

    /** Job 16 on a wide window (WindowSizeClass Expanded): the rail shows the tabs instead of the bottom bar, and a tap switches. */
    @Test
    @Config(qualifiers = "w900dp-h600dp-mdpi")
    fun aWideScreenShowsTheRailAndItsTabsSwitch() {
        val session = Session.launch(null)
        assertFalse(session.shows("tabBar"))
        assertTrue(session.shows("tab.home") && session.shows("screen.home"))
        session.run("tap tab.modules")
        assertTrue(session.shows("modules.create"))
        session.run("tap tab.home")
        assertTrue(session.shows("screen.home"))
    }
}

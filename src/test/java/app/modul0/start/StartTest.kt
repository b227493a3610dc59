package app.modul0.start

import org.junit.Assert.assertEquals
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
        session.expect {
            assertTrue(session.shows("tab.home"))
            assertTrue(session.shows("screen.home"))
            assertTrue(session.shows("home.filters"))  // the tab's first-commit root (HomeScreenKt.Preview), not a title
        }
        session.run("tap tab.search")
        session.expect {
            assertTrue(session.shows("screen.search"))
            assertFalse(session.shows("screen.home"))
        }
        session.run("tap tab.modules")
        session.expect { assertTrue(session.shows("modules.create")) }
        session.run("tap tab.profile")
        session.expect { assertTrue(session.shows("screen.profile")) }
    }

    /** Job 16 on a wide window (WindowSizeClass Expanded): the rail shows the tabs instead of the bottom bar, and a tap switches. */
    @Test
    @Config(qualifiers = "w900dp-h600dp-mdpi")
    fun aWideScreenShowsTheRailAndItsTabsSwitch() {
        val session = Session.launch(null)
        session.expect {
            assertFalse(session.shows("tabBar"))
            assertTrue(session.shows("tab.home") && session.shows("screen.home"))
        }
        session.run("tap tab.modules")
        session.expect { assertTrue(session.shows("modules.create")) }
        session.run("tap tab.home")
        session.expect { assertTrue(session.shows("screen.home")) }
    }

    /** Job 16: a page opened on a tab is still there after a visit to another tab; a second tap on the tab brings back its first screen. */
    @Test
    fun job16_aTabKeepsItsPageUntilItIsTappedAgain() {
        val session = Session.launch(null)
        session.run("link modul0://notifications") // a page on the home tab's stack
        session.expect { assertTrue(session.texts().toString(), "NOTIFICATIONS" in session.texts()) }
        session.run("tap tab.search")
        session.run("wait 1000") // the tab bar's pill slides over: it is composed again on each frame
        session.run("tap tab.home")
        session.expect { assertTrue(session.texts().toString(), "NOTIFICATIONS" in session.texts()) }
        session.run("tap tab.home")
        session.expect { assertFalse(session.texts().toString(), "NOTIFICATIONS" in session.texts()) }
    }

    /** Job 16: « Se déconnecter » takes the account's pages with it: Paramètres is gone, the profile tab shows its first screen. */
    @Test
    fun job16_signingOutLeavesParametres() {
        Session.signIn("Bruno")
        val session = Session.launch(null)
        session.openSettings("Se déconnecter")
        session.expect {
            assertFalse(session.texts().toString(), session.texts().any { it.equals("Paramètres", ignoreCase = true) })
            assertTrue(session.shows("screen.profile"))
        }
    }

    /** Job 83: a report sent from Paramètres shows its thanks (PlaybackController.showMessage, drawn by the shell). */
    @Test
    fun job83_aReportShowsItsThanks() {
        Session.signIn("Lou")
        val session = Session.launch(null)
        session.openSettings("Signaler un problème")
        listOf("type Ton message=Le son saute", "tap Quelque chose ne marche pas").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.equals("Merci, c'est envoyé.", ignoreCase = true) }) } // the chip writes it in capitals
        assertEquals("Le son saute", app.modul0.stubs.hosts.HostsServer.start().ads().reports().last().getString("message"))
    }
}

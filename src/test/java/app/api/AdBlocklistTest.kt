package app.api

import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 82 from the start: the ad-host blocklist the shared HTTP client's BlockedHostInterceptor applies (the built-in
 * list, and the back end's, read at a fresh start) and the feature flags read with the signed-in account's session; the
 * start's « App ouverte » diagnostics reach the back office.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AdBlocklistTest {
    @Test
    fun job82_theStartReadsTheBlocklistAndFlags() {
        Session.signIn("Maëlle")
        assertTrue(AdBlocklist.isBlockedHost("A.b.PopAds.net."))
        assertTrue(AdBlocklist.isBlockedHost("tracker.cyou"))
        assertFalse(AdBlocklist.isBlockedHost("popads.net.example"))
        assertFalse(AdBlocklist.isBlockedHost("notpopads.net"))
        assertFalse(AdBlocklist.isBlockedHost(null))
        val session = Session.launch(null)
        session.expect {
            assertTrue("the back end's list", AdBlocklist.isBlockedHost("cdn.clickfarm.example"))
            assertFalse(AdBlocklist.isBlockedHost("api.example"))
            assertTrue("the season pass is on for accounts", FeatureFlags.isSeasonPass())
        }
        // Reported once a minute (an earlier test's start may have queued it) and sent in the reporter's next batch, at
        // once when the app is hidden (MainActivity.onStop: RunLambda).
        session.run("leave")
        val backOffice = HostsServer.start().ads()
        for (i in 0 until 40) if (backOffice.diagnosticMessages().none { it.startsWith("App ouverte (") }) session.run("wait 250")
        assertTrue(backOffice.diagnosticMessages().toString(), backOffice.diagnosticMessages().any { it.startsWith("App ouverte (") })
    }
}

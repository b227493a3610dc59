package app.api

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 82's ad-host blocklist, which the shared HTTP client's BlockedHostInterceptor applies to every request. */
@RunWith(RobolectricTestRunner::class)
class AdBlocklistTest {
    @Test
    fun blocksListedDomainsTheirSubdomainsAndSuffixesOnly() {
        assertTrue(AdBlocklist.isBlockedHost("A.b.PopAds.net."))
        assertTrue(AdBlocklist.isBlockedHost("tracker.cyou"))
        assertFalse(AdBlocklist.isBlockedHost("popads.net.example"))
        assertFalse(AdBlocklist.isBlockedHost("notpopads.net"))
        assertFalse(AdBlocklist.isBlockedHost("api.example"))
        assertFalse(AdBlocklist.isBlockedHost(null))
    }
}

package app.modul0.route

import android.content.pm.ApplicationInfo
import androidx.core.os.bundleOf
import app.modul0.start.Session
import app.screens.CoinWallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 5 (debug launch routes): a debuggable build opens the screen named by the intent's « screen » extra. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DebugRouteTest {
    /** « atelier » opens the workshop with the wallet the extras give (balance, owned articles, blanks dropped) and its ticket. */
    @Test
    fun theAtelierRouteOpensTheWorkshopWithTheGivenWallet() {
        RuntimeEnvironment.getApplication().applicationInfo.flags = RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val session = Session.launch(null, bundleOf("screen" to "atelier", "balance" to 250, "owned" to "cape,,lunettes", "ticket" to true))
        session.expect {
            assertEquals(250, CoinWallet.coinBalance.intValue)
            assertEquals(setOf("cape", "lunettes"), CoinWallet.ownedItems.value)
            assertTrue(session.texts().toString(), listOf("Atelier", "Ticket").all { it in session.texts() })
        }
    }
}

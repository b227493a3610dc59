package app.screens

import android.content.pm.ApplicationInfo
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.os.bundleOf
import app.api.ApiClient2
import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 64 and 65 (gifts, support): a gift tapped on a video's support sheet is paid from the wallet and counts its sender among the video's supporters (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class GiftSendTest {
    @Test
    fun aGiftIsPaidFromTheWalletAndTheVideoCountsItsSender() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        runBlocking {
            LibraryStore.appContext = app
            LibraryStore.activate()
            LibraryStore.restoreSession(ApiClient2.auth.register("Camille", "camille.gift.${System.nanoTime()}@modul0.test", "bobine-35mm"))
            Prefs.put(null, "welcomeCoins") // the once-per-install marker is the process's (Prefs keeps the first application's): this account claims its own
            CoinWallet.claimWelcomeCoins() // 50 coins
            CoinWallet.welcomeBonus.value = null // the bonus seen: it would hold back other tests' offers
        }
        val session = Session.launch(null, bundleOf("screen" to "soutenir")) // the support sheet of the video « debug »
        session.run("wait 500")
        session.run("tap gift.card.bravo") // 50 coins: under 500, sent without a confirmation
        session.run("wait 1500")
        assertTrue(session.texts().toString(), "Ton nom défile dans le générique des soutiens." in session.texts())

        val supporters = mutableIntStateOf(0)
        CoinWallet.coinBalance.intValue = -1 // the local mirror forgotten: the balance is the server's
        runBlocking { FetchSupportersCount("debug", supporters).run() }
        assertEquals(0, CoinWallet.getCoinBalance())
        assertEquals(1, supporters.intValue)
    }

    @Test
    fun aDearGiftAsksFirstAndTheWalletRefusesItWithoutTheCoins() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        runBlocking {
            LibraryStore.appContext = app
            LibraryStore.activate()
            LibraryStore.restoreSession(ApiClient2.auth.register("Sacha", "sacha.gift.${System.nanoTime()}@modul0.test", "bobine-35mm"))
        }
        val session = Session.launch(null, bundleOf("screen" to "soutenir"))
        session.run("wait 500")
        session.run("tap gift.card.clap") // 500 coins: a confirmation in a dialog first
        assertTrue(session.texts().toString(), "Offrir Clap d'or" in session.texts())
        session.run("tap Offrir") // with no coins yet
        session.run("wait 1500")
        assertTrue(session.texts().toString(), "Il te manque 500 coins." in session.texts())
    }
}

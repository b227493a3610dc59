package app.screens

import android.content.pm.ApplicationInfo
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import app.api.ApiClient2
import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 61 (coin wallet) and 62 (the shop: a month without ads in coins) from the start, and job 66's spending limit, against the wallet back end of stubs/hosts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CoinWalletTest {
    private fun signIn(email: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Camille", email, "bobine-35mm"))
    }

    @Test
    fun job61_aSignedInAccountGetsItsWelcomeCoinsAtTheStart() {
        signIn("camille.welcome.${System.nanoTime()}@modul0.test")
        CoinWallet.coinBalance.intValue = 0
        Session.launch(null, firstStart = true).expect { assertEquals(50, CoinWallet.coinBalance.intValue) }
    }

    @Test
    fun job62_theShopsBalanceAPackLeftUnpaidItsHistoryAndAMonthWithoutAdsRefusedShortOfCoins() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val success = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        runBlocking {
            LibraryStore.appContext = app
            LibraryStore.activate()
            buyAdFree(success, error, mutableStateOf(true)) // signed out: refused before any request
            assertEquals("Connecte-toi à ton compte en ligne pour utiliser tes 0 coins.", error.value)
        }
        signIn("camille.wallet.${System.nanoTime()}@modul0.test")
        runBlocking {
            Prefs.put(null, "welcomeCoins") // the once-per-install marker is the process's (Prefs keeps the first application's): this account claims its own
            CoinWallet.claimWelcomeCoins()
            assertEquals(50, CoinWallet.welcomeBonus.value)
            CoinWallet.claimWelcomeCoins() // claimed once: the stored marker stops a second request
        }
        CoinWallet.coinBalance.intValue = 0 // the local mirror forgotten: the shop shows the server's balance
        val shop = Session.launch(null, bundleOf("screen" to "boutique-coins")) // the shop's coins tab (route boutique-*)
        shop.expect { assertTrue(shop.texts().toString(), shop.texts().any { it.trim() == "50" }) }
        // A pack picked goes to the purchase flow, which the app can't pay (no billing client): it says so and credits nothing.
        shop.run("tap shop.pack.500")
        shop.expect { assertTrue(shop.texts().toString(), "Le paiement n’est pas disponible dans cette version de l’app." in shop.texts()) }
        for (step in listOf("tap OK", "wait 300")) shop.run(step)
        shop.run("tap Historique")
        val today = java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale.FRENCH).format(java.util.Date())
        shop.expect { assertTrue(shop.texts().toString(), listOf("welcome", today, "+50").all { it in shop.texts() } && "+500" !in shop.texts()) } // one entry: the welcome coins, today

        val noAds = Session.launch(null, bundleOf("screen" to "boutique-noads"))
        noAds.run("wait 500")
        noAds.run("tap Payer en coins") // 50 coins for a 300-coin month: the server answers 402 {"error": ...}
        noAds.expect { assertTrue(noAds.texts().toString(), "Il te manque 250 coins." in noAds.texts()) }
        assertFalse(CoinWallet.isAdFree())
        assertNull(CoinWallet.adFreeUntil.value)
        CoinWallet.welcomeBonus.value = null // the bonus seen (the shop has no welcome dialog to clear it): it holds back other tests' offers
    }

    /** Paramètres' « Mes 0 coins » card shows the balance and opens the shop on its coins tab; the history card, the wallet's history. */
    @Test
    fun job61_theSettingsWalletCardsShowTheBalanceTheShopAndTheHistory() {
        signIn("eden.wallet.${System.nanoTime()}@modul0.test")
        runBlocking {
            Prefs.put(null, "welcomeCoins")
            CoinWallet.claimWelcomeCoins()
        }
        CoinWallet.welcomeBonus.value = null
        val page = Session.launch(null)
        page.openSettings()
        page.expect { assertTrue(page.texts().toString(), "Mes 0 coins" in page.texts() && "50" in page.texts()) }
        page.run("tap Mes 0 coins")
        page.expect { assertTrue(page.texts().toString(), page.shows("shop.coins")) }
        page.run("back")
        page.run("tap " + app.api.StringResources.getStringForAge("shop.history.title"))
        page.expect { assertTrue(page.texts().toString(), "+50" in page.texts()) }
    }

    /** A second account signed in on the device is shown its own balance, not the one the first account left. */
    @Test
    fun job61_aSecondAccountOnTheDeviceIsShownItsOwnBalance() {
        signIn("ines.first.${System.nanoTime()}@modul0.test")
        runBlocking {
            Prefs.put(null, "welcomeCoins")
            CoinWallet.claimWelcomeCoins() // 50 coins, the install's welcome
        }
        CoinWallet.welcomeBonus.value = null
        signIn("lou.second.${System.nanoTime()}@modul0.test")
        val page = Session.launch(null)
        page.openSettings()
        page.expect {
            val texts = page.texts()
            assertEquals(texts.toString(), "0", texts[texts.indexOf("Mes 0 coins") + 1])
        }
    }

    @Test
    fun aMinorsMonthlyLimitIsSavedAndReadBackAndAnAdultSetsTheirsOnTheLimitsPage() = runBlocking {
        signIn("sacha.wallet@modul0.test")
        val profile = LibraryStore.getCurrentProfile()!!.id
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        // a minor's limit: a parent's choice, confirmed with the account's password
        fun saver(euros: Int) = WalletLimitsSaver(profile, euros, "parent", "bobine-35mm", mutableStateOf(null), mutableStateOf(null),
            mutableStateOf(true), error, loading)
        saver(15).save()
        assertNull(error.value)
        assertFalse(loading.value)

        val limit = mutableStateOf<Double?>(null)
        FetchMonthlyLimitTask(limit).run() // no birth date: not an adult, the limit applies
        assertEquals(15.0, limit.value)

        LibraryStore.certifyBirthDate(14, 7, 1990)
        app.sync.AccountSyncCoroutine(0) // the cloud copy the app uploads: the back end reads the profile's age from it
        val page = Session.launch(null) // an adult sets their own ceiling on the settings' « Limites » page
        page.openSettings("Limites")
        var twenty = ""
        page.expect { twenty = page.texts().single { it.matches(Regex("20,00.€")) } } // the back end lets an adult choose (a French amount: a no-break space)
        page.run("tap $twenty")
        page.expect {
            assertEquals(20, runBlocking { CoinWallet.requestApi("/v1/wallet/limits?profile=$profile") }["monthlyEuros"].toString().toDouble().toInt())
            assertTrue(page.texts().toString(), "Sans plafond" in page.texts()) // the choices stay for another change
        }
        FetchMonthlyLimitTask(limit).run() // an adult: nothing fetched, the last limit stays
        assertEquals(15.0, limit.value)
    }

    /** Job 66's parent control: a minor's « Limites » page offers « Demander à un parent », whose choices set the ceiling as the parent. */
    @Test
    fun aMinorsLimitIsSetByAParentFromTheLimitsPage() = runBlocking {
        signIn("lou.wallet.${System.nanoTime()}@modul0.test")
        val profile = LibraryStore.getCurrentProfile()!!.id
        LibraryStore.addProfile("Maman", null) // the parent's profile on the account
        val page = Session.launch(null)
        page.openSettings("Limites")
        page.expect { assertTrue(page.texts().toString(), "Un compte mineur a un plafond par défaut." in page.texts()) } // no birth date: a minor
        for (step in listOf("tap Demander à un parent", "wait 300", "type Mot de passe du compte=bobine-35mm")) page.run(step)
        var ten = ""
        page.expect { ten = page.texts().single { it.matches(Regex("10,00.€")) } }
        page.run("tap $ten")
        page.expect { assertEquals(10, runBlocking { CoinWallet.requestApi("/v1/wallet/limits?profile=$profile") }["monthlyEuros"].toString().toDouble().toInt()) }
    }

    @Test
    fun job66_aWrongParentPasswordIsRefusedAndTheMinorKeepsTheDefaultCeiling() = runBlocking {
        signIn("noe.wallet.${System.nanoTime()}@modul0.test")
        val profile = LibraryStore.getCurrentProfile()!!.id
        LibraryStore.addProfile("Papa", null)
        val page = Session.launch(null)
        page.openSettings("Limites")
        page.expect { assertTrue(page.texts().toString(), "20,00 € PAR MOIS" in page.texts().map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }) }
        for (step in listOf("tap Demander à un parent", "wait 300", "type Mot de passe du compte=mauvais")) page.run(step)
        var five = ""
        page.expect { five = page.texts().single { it.matches(Regex("5,00.€")) } }
        page.run("tap $five")
        page.expect { assertTrue(page.texts().toString(), "Mot de passe du compte incorrect." in page.texts()) }
        assertEquals(20, CoinWallet.requestApi("/v1/wallet/limits?profile=$profile")["monthlyEuros"].toString().toDouble().toInt())
    }
}

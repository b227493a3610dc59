package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 61 (coin wallet), job 62's coin purchase and job 66's spending limit, against the wallet back end of stubs/hosts. */
@RunWith(RobolectricTestRunner::class)
class CoinWalletTest {
    private fun signIn(email: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Camille", email, "bobine-35mm"))
    }

    @Test
    fun welcomeCoinsThenBalanceAndHistoryComeBackFromTheServer() = runBlocking {
        signIn("camille.wallet@modul0.test")
        CoinWallet.claimWelcomeCoins()
        assertEquals(50, CoinWallet.welcomeBonus.value)
        CoinWallet.claimWelcomeCoins() // claimed once: the stored marker stops a second request

        CoinWallet.coinBalance.intValue = 0 // the local mirror forgotten: the balance is the server's
        CoinWallet.refreshWallet()
        assertEquals(50, CoinWallet.getCoinBalance())

        val history = mutableStateOf<List<Any?>>(emptyList())
        WalletHistoryLoader(history).run()
        val entry = history.value.single() as JsonObject
        assertEquals("welcome", entry["kind"]!!.jsonPrimitive.content)
        assertEquals("50", entry["coins"]!!.jsonPrimitive.content)
    }

    @Test
    fun aRefusedPurchaseShowsTheServersErrorAndNoSessionNeverCallsIt() = runBlocking {
        val success = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        buyAdFree(success, error, loading) // signed out: refused before any request
        assertEquals("Connecte-toi à ton compte en ligne pour utiliser tes 0 coins.", error.value)

        signIn("leo.wallet@modul0.test")
        loading.value = true
        buyAdFree(success, error, loading) // no coins for a 300-coin month: the server answers 402 {"error": ...}
        assertEquals("Il te manque 300 coins.", error.value)
        assertFalse(success.value)
        assertFalse(loading.value)
        assertFalse(CoinWallet.isAdFree())
        assertNull(CoinWallet.adFreeUntil.value)
    }

    @Test
    fun aMinorsMonthlyLimitIsSavedAndReadBackButNotFetchedForAnAdult() = runBlocking {
        signIn("sacha.wallet@modul0.test")
        val profile = LibraryStore.getCurrentProfile()!!.id
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        fun saver(euros: Int) = WalletLimitsSaver(profile, euros, null, null, mutableStateOf(null), mutableStateOf(null),
            mutableStateOf(true), error, loading)
        saver(15).save()
        assertNull(error.value)
        assertFalse(loading.value)

        val limit = mutableStateOf<Double?>(null)
        FetchMonthlyLimitTask(limit).run() // no birth date: not an adult, the limit applies
        assertEquals(15.0, limit.value)

        LibraryStore.certifyBirthDate(14, 7, 1990)
        saver(40).save()
        assertNull(error.value)
        FetchMonthlyLimitTask(limit).run() // an adult: nothing fetched, the last limit stays
        assertEquals(15.0, limit.value)
    }
}

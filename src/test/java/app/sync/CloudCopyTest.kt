package app.sync

import app.api.ApiClient2
import app.api.CacheStore
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.api.Prefs
import app.screens.CoinWallet
import app.screens.AppActionRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 3 (sync when the app is shown): the account's cloud copy, uploaded by another device to stubs/hosts, taken only when
 * newer. Job 57 (cloud sync): a change made on the device is uploaded (LibraryStore.scheduleSave) and another device gets it
 * when the app is shown there.
 */
@RunWith(RobolectricTestRunner::class)
class CloudCopyTest {
    private fun uploadFromAnotherDevice(name: String, at: Double) = runBlocking {
        val data = Json.parseToJsonElement(LibraryStore.cloudPayloadJson(LibraryStore.currentAccount!!)) as JsonObject
        ContentRepository.request("/v1/auth/data", "PUT", mapOf("data" to JsonObject(data + ("username" to JsonPrimitive(name))), "updatedAt" to at))
    }

    @Test
    fun aNewerCopyIsTakenAndAnOlderOneIgnored() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Nour", "nour@modul0.test", "clap-de-fin"))
        val id = LibraryStore.currentAccount!!.id
        LibraryStore.syncing = false // nothing local waits for the upload (earlier tests' changes are never uploaded here)
        val now = System.currentTimeMillis() / 1000.0

        uploadFromAnotherDevice("Nour B.", now + 60)
        UpdateStateJob(id)()
        assertEquals("Nour B.", LibraryStore.currentAccount!!.username)

        uploadFromAnotherDevice("Nour (ancien téléphone)", now - 3600) // older than the copy already taken
        UpdateStateJob(id)()
        assertEquals("Nour B.", LibraryStore.currentAccount!!.username)
    }

    @Test
    fun job57_aChangeReachesTheCloudCopyAndAnotherDevicesRestore() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        LibraryStore.appContext = app
        LibraryStore.activate()
        val mail = "ines.${System.nanoTime()}@modul0.test"
        LibraryStore.restoreSession(ApiClient2.auth.register("Inès", mail, "plan-large"))
        LibraryStore.scheduleSave() // the new account's first upload; it ends by CacheStore writing the accounts 400 ms later
        withTimeout(10_000) { while (LibraryStore.currentAccount!!.cloudSyncedAt == null) delay(10) }
        delay(50)
        val firstUpload = LibraryStore.currentAccount!!.cloudSyncedAt
        AppActionRunner(12).invoke() // the Discover explainer's close button: a hint kept in the library, then scheduleSave
        delay(600)
        LibraryStore.activate() // this device restarted before the change is uploaded: the change is on it
        assertEquals(true, LibraryStore.getLibrary().hints?.get("discover.explainer"))
        withTimeout(10_000) { while (LibraryStore.currentAccount!!.cloudSyncedAt == firstUpload) delay(100) }
        // The upload writes the accounts at once and again 400 ms later (CacheStore): both are done before the files go.
        delay(100)
        withTimeout(10_000) { while (CacheStore.pendingWrites.isNotEmpty() || CacheStore.cacheScope.coroutineContext[Job]!!.children.any()) delay(100) }

        File(app.filesDir, "FilmSpine").deleteRecursively() // the other device: nothing stored, the same account signs in
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.login(mail, "plan-large"))
        assertEquals(null, LibraryStore.getLibrary().hints?.get("discover.explainer"))
        LibraryStore.lastPosition = 0.0  // no pull in the last minute
        Session.launch(null).expect { assertEquals(true, LibraryStore.getLibrary().hints?.get("discover.explainer")) }  // the app shown (MainActivity.onResume) pulls the account's copy
    }

    /** Job 57: a renamed profile reaches the cloud copy; job 3: a newer copy there is read when the app is shown again. */
    @Test
    fun job57_aRenameIsUploadedAndANewerCopyIsReadOnResume() {
        Session.signIn("Lou")
        val session = Session.launch(null)
        session.run("wait 2000") // the start's own save (the news of the day's) uploaded first
        val account = LibraryStore.currentAccount!!
        LibraryStore.createProfile(account.id, "Lou-Anne", account.avatar)
        runBlocking {
            withTimeout(10_000) {
                while ((ContentRepository.request("/v1/auth/data", "GET", null)["data"] as? JsonObject)?.get("username")
                        != JsonPrimitive("Lou-Anne")) delay(200)
            }
        }

        session.run("leave")
        uploadFromAnotherDevice("Lou (tablette)", System.currentTimeMillis() + 60_000.0)  // as AccountSyncCoroutine stamps its uploads
        LibraryStore.lastPosition = 0.0  // no pull in the last minute
        session.run("resume")
        session.expect { assertEquals("Lou (tablette)", LibraryStore.currentAccount!!.username) }
    }

    // Job 3's other half, the app hidden (MainActivity.onStop: WarmupCoroutine refreshes the wallet, then the atelier).
    @Test
    fun job3_leavingTheAppRefreshesTheWalletFromTheBackEnd() {
        runBlocking {
            LibraryStore.appContext = RuntimeEnvironment.getApplication()
            LibraryStore.activate()
            LibraryStore.restoreSession(ApiClient2.auth.register("Yanis", "yanis.${System.nanoTime()}@modul0.test", "bobine"))
        }
        val session = Session.launch(null)
        session.run("wait 1000")
        runBlocking { Prefs.put(null, "welcomeCoins"); CoinWallet.claimWelcomeCoins() }  // 50 coins on the server
        CoinWallet.coinBalance.intValue = 0  // the device's mirror behind the server
        CoinWallet.welcomeBonus.value = null  // the bonus seen: it holds back other tests' offers
        session.run("leave")
        session.expect { assertEquals(50, CoinWallet.coinBalance.intValue) }
    }
}

package app.sync

import app.api.ApiClient2
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 3 (sync when the app is shown): the account's cloud copy, uploaded by another device to stubs/hosts, taken only when newer. */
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
}

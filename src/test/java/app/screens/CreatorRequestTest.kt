package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.CreatorChannel
import app.api.CreatorRequest
import app.api.CreatorStatus
import app.catalog.CatalogSource
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 72 (become a creator): the request waits for the team, once; the private "Mes vidéos" channel is made meanwhile. */
@RunWith(RobolectricTestRunner::class)
class CreatorRequestTest {
    @Test
    fun aRequestWaitsOnceAndAPrivateChannelIsMadeMeanwhile() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Inès", "ines.creatrice@modul0.test", "travelling"))
        val response = mutableStateOf<CreatorRequest?>(null)
        val error = mutableStateOf<String?>(null)
        val success = mutableStateOf(false)
        val busy = mutableStateOf(true)
        suspend fun ask() = SubmitFormAction(listOf(" Court-métrage ", ""), mutableStateOf(""), mutableStateOf(" Des courts tournés au lycée. "),
            mutableStateOf("Lyon"), mutableStateOf(""), response, mutableStateOf(true), success, error, busy)
        ask()
        assertEquals(listOf("nouvelle", false, false, null), listOf(response.value?.status, success.value, busy.value, error.value))
        ask()
        assertEquals("Ta demande est déjà entre nos mains.", error.value)

        val channel = mutableStateOf<Map<String, String>?>(null)
        ChannelLoader(CatalogSource(mapOf("kind" to "uploads")), { channel.value = it }, error, mutableStateOf(true), null).invoke(this)
        assertEquals("private", channel.value?.get("visibility"))
        val status = mutableStateOf<CreatorStatus?>(null)
        FetchConfig(status).invoke()
        assertEquals(listOf("Mes vidéos"), status.value!!.channels.map { (it as CreatorChannel).name })
        assertEquals("nouvelle" to false, status.value!!.request?.status to status.value!!.approved)
    }
}

package app.screens

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 75 (creator stats): a creator's stats come from the plays of its own videos (the back end: stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class CreatorStatsTest {
    private fun register(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "bobine").also { LibraryStore.restoreSession(it) }
    }

    @Test
    fun job75_theStatsCountThePlaysOfTheCreatorsVideosOnly() = runBlocking {
        val creator = register("Nour")
        val channel = ApiClient2.THREE.createChannel("Mes vidéos", "private")
        val video = ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to "Écume"))["id"]!!.jsonPrimitive.content
        register("Léa")
        ApiClient2.reportPlayback(540.0, video, "1080p")
        ApiClient2.reportPlayback(60.0, video, "1080p")
        ApiClient2.reportPlayback(300.0, "v-ailleurs", "1080p")
        LibraryStore.restoreSession(creator)
        val stats = mutableStateOf<JsonObject?>(null)
        val error = mutableStateOf<String?>(null)
        loadCreatorStats(stats, mutableIntStateOf(7), error)
        assertEquals(null, error.value)
        assertEquals(listOf("1", "1", "10"), listOf("views", "viewers", "minutes").map { stats.value!![it]!!.jsonPrimitive.content })
    }
}

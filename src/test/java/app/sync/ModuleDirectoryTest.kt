package app.sync

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.screens.AddModuleAction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 34 (discover modules) and 35 (a module's rating): a module one account published, found, added and rated by others (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class ModuleDirectoryTest {
    private fun signIn(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "pellicule"))
    }

    /** A module of [name] published by a new account; its directory id. */
    private fun published(name: String): String = runBlocking {
        signIn("Nadia")
        val instance = LibraryStore.installModule(ModuleInstance(
            "local-" + System.nanoTime(), "json", name, "Des courts lyonnais", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, null, null, null, null, null,
            null, null, null, null, null, "public", "local", null, null,
        ))
        assertNull(LibraryStore.publishInstance(instance.id, false))
        LibraryStore.findInstanceById(instance.id)!!.publicId!!
    }

    @Test
    fun job34_aPublishedModuleIsInTheDirectoryAndAddingItCountsOnce() = runBlocking {
        val id = published("Courts de Lyon")
        signIn("Hugo")
        DirectoryCache.refreshSort("popular", true)
        val manifest = LibraryStore.communityData.directory.single { it.id == id }
        assertTrue(id in DirectoryCache.cache["popular"]!!.rows.single().ids)

        val adding = mutableStateOf(false)
        repeat(2) { coroutineScope { AddModuleAction(this, adding, manifest, 1)() } } // added twice on this device
        assertTrue(LibraryStore.instancesList.any { it.publicId == id && it.name == "Courts de Lyon" })
        assertEquals(1.0, ApiClient2.fetchModules("popular").first.single { it.id == id }.downloadCount, 0.0)
    }

    @Test
    fun job35_eachVotersLastScoreMakesTheModulesRating() = runBlocking {
        val id = published("Nuits du court")
        RateModuleJob(id, 8, "voter-a")()
        RateModuleJob(id, 4, "voter-b")()
        RateModuleJob(id, 6, "voter-a")() // voter a changes their mind
        val manifest = ApiClient2.fetchModules("top").first.single { it.id == id }
        assertEquals(listOf(5.0, 2.0), listOf(manifest.ratingTotal, manifest.ratingCount))
    }
}

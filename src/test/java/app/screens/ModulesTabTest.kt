package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.sync.DirectoryCache
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 33 (MODULES tab): ModulesPage lists the profile's modules that are not imported under « Mes créations » and the
 * imported ones under « Ajoutés » (LibraryStore.isImported); a module added from the directory is imported (stubs/hosts).
 */
@RunWith(RobolectricTestRunner::class)
class ModulesTabTest {
    private fun signIn(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "travelling"))
    }

    private fun made(name: String) = LibraryStore.installModule(ModuleInstance(
        "local-" + System.nanoTime(), "json", name, "Des courts", "film", 2, null,
        mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
        LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null, // made by the profile signed in
    ))

    @Test
    fun job33_ownModulesAreCreationsAndDirectoryOnesAreAdded() {
        signIn("Nadia")
        val nadias = made("Nuits du court")
        runBlocking { LibraryStore.publishInstance(nadias.id, false) }
        val id = LibraryStore.findInstanceById(nadias.id)!!.publicId!!
        signIn("Lou")
        made("Courts de Lyon")
        runBlocking {
            DirectoryCache.refreshSort("popular", true)
            coroutineScope { AddModuleAction(this, mutableStateOf(false), LibraryStore.communityData.directory.single { it.id == id }, 1)() }
        }
        val lous = LibraryStore.getInstances().filter { !LibraryStore.isExcludedFromProfile(it) && it.name in setOf("Courts de Lyon", "Nuits du court") }
        assertEquals(mapOf("Courts de Lyon" to false, "Nuits du court" to true), lous.associate { it.name to LibraryStore.isImported(it) })
    }
}

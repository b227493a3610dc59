package app.catalog

import app.api.ApiClient2
import app.api.ApiException
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 38 (sources "Pack JSON" and "Catalogue JSON"): a pack's titles read into the module (once it is installed), an unreachable catalogue refused. */
@RunWith(RobolectricTestRunner::class)
class JsonCatalogueTest {
    @Test
    fun aPacksTitlesJoinTheModuleUnderTheSourcesPrefixAndAFailingCatalogueIsRefused() = runBlocking {
        val pack = """{"items": [
            {"id": "nosferatu", "title": "Nosferatu", "kind": "film", "year": 1922, "moduleID": "ailleurs"},
            {"title": "sans identifiant"},
            {"id": "general", "title": "Le Mécano de la General", "kind": "film", "durationMinutes": 78}]}"""
        val items = loadSourceItems(CatalogSource(mapOf("kind" to "pack", "data" to pack)), 2, "mod.pack")
        // The entry that does not read as a title is skipped; the others belong to this module and source.
        assertEquals(listOf("mod.pack:c2:nosferatu", "mod.pack:c2:general"), items.map { it.id })
        assertEquals(listOf("mod.pack" to 2, "mod.pack" to 2), items.map { it.moduleID to it.serverIndex })
        assertEquals(1922 to 78, items[0].year to items[1].durationMinutes)

        val empty = assertThrows(ApiException::class.java) { runBlocking { loadSourceItems(CatalogSource(mapOf("kind" to "pack")), 0, "m") } }
        assertEquals("Paramètres à renseigner : Fichier .json.", empty.message)
        val source = CatalogSource(mapOf("kind" to "json", "url" to "https://catalogue.introuvable.example/films.json"))
        val refused = assertThrows(ApiException::class.java) { runBlocking { loadSourceItems(source, 0, "m") } }
        assertEquals("Le serveur du module a répondu avec une erreur (404).", refused.message)
    }

    @Test
    fun aModuleWithAPackSourceLoadsItsTitlesOnceInstalled() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Yanis", "yanis.${System.nanoTime()}@cine.fr", "travelling"))
        val pack = """[{"kind": "pack", "data": "{\"items\": [{\"id\": \"kid\", \"title\": \"Le Kid\", \"kind\": \"film\"}]}"}]"""
        val module = LibraryStore.installModule(ModuleInstance(
            "pack-" + System.nanoTime(), "json", "Muets", "", "film", 2, null, mapOf("catalogs" to TextValue(pack)), 0.0, null,
            null, null, null, null, null, null, null, null, null, LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null,
        ))
        for (i in 0 until 50) if (LibraryStore.getModuleItems(module.id).isEmpty()) kotlinx.coroutines.delay(100)
        assertEquals(listOf("${module.id}:c0:kid" to "Le Kid"), LibraryStore.getModuleItems(module.id).map { it.id to it.title })
    }
}

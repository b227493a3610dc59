package app.catalog

import app.api.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 38 (sources "Pack JSON" and "Catalogue JSON"): a pack's titles read into the module, an unreachable catalogue refused. */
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
}

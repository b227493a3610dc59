package app.catalog

import androidx.compose.runtime.mutableStateOf
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.screens.saveSearchApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 39 (source "API de recherche"): the site at the module's search address is asked for the words typed; its titles join the module. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SearchApiTest {
    @Test
    fun theSitesAnswerForTheWordsTypedJoinsTheModule() = runBlocking {
        val source = CatalogSource(mapOf("kind" to "search", "url" to "https://exemple.com/recherche?q={query}"))
        val found = searchFilms(source, 1, "mod.recherche", "la nuit")
        assertEquals(listOf("mod.recherche:c1:nuit-gare"), found.map { it.id })
        assertEquals(Triple("mod.recherche", 1, 1928), found.single().let { Triple(it.moduleID, it.serverIndex, it.year) })
    }

    /** From the start: a module whose search API was saved on its page (« Enregistrer »): the words typed in the Search tab bring the site's title. */
    @Test
    fun job39_theSitesAnswerShowsInTheSearchTab() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val id = "recherche-" + System.nanoTime()
        LibraryStore.saveInstance(ModuleInstance(id, "url-template", "Ma recherche", "Ses films", "magnifyingglass", 2, null, emptyMap<String, Any?>(),
            0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "local", null, null))
        @Suppress("UNCHECKED_CAST")
        val manifest = Json.decodeFromString(ModuleManifest.`$serializer`.INSTANCE as KSerializer<ModuleManifest>, """{"id":"$id","name":"Ma recherche"}""")
        saveSearchApi(manifest, mutableStateOf("filmSpine"), "https://exemple.com/recherche?q={query}")
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.search", "type search.field=la nuit")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("La Nuit de la gare")) }
    }

    /** From the start: a module made in the wizard from a search address (its « API de recherche » source): the Search tab asks the site. */
    @Test
    fun job39_aWizardSearchModuleAnswersInTheSearchTab() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.setHiddenModuleIDs(LibraryStore.getUnhiddenModules().map { it.id })  // another test's module asks the same site
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "type wizard.link=https://exemple.com/recherche?q={query}",
                "tap Reconnaître le lien", "type wizard.name=Mes recherches", "tap Continuer", "tap Créer le module", "tap Terminé",
                "tap tab.search", "type search.field=la nuit")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("La Nuit de la gare")) }
    }
}

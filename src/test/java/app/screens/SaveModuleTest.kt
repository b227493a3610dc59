package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.catalog.parseSources
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 36 (create or edit a module): the editor's save adds a module under the name typed; saving an edit changes it in place. */
@RunWith(RobolectricTestRunner::class)
class SaveModuleTest {
    private fun module(id: String, name: String, summary: String, configuration: Map<String, Any?>) = ModuleInstance(
        id, "json", name, summary, "film", 2, null, configuration, 0.0, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, "local", null, null,
    )

    @Test
    fun job36_aNewModuleIsAddedThenItsEditReplacesItUnderTheSameId() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val before = LibraryStore.instancesList.size
        val edited = mutableStateOf(module("draft", "", "Des courts du festival", mapOf("url" to TextValue("https://exemple.com/courts.json"))))
        val loading = mutableStateOf(true)
        var closed = 0
        SaveModuleJob(null, "Courts métrages", { closed++ }, edited, loading, null).invoke(this)
        val added = LibraryStore.instancesList.single { it.name == "Courts métrages" }
        assertEquals(listOf<Any?>(before + 1, 1, false, "Des courts du festival", "https://exemple.com/courts.json"),
            listOf(LibraryStore.instancesList.size, closed, loading.value, added.summary, (added.configuration["url"] as TextValue).value))

        edited.value = module("draft", "", "Le festival 2026", mapOf("url" to TextValue("https://exemple.com/2026.json")))
        loading.value = true
        SaveModuleJob(added, "Courts 2026", { closed++ }, edited, loading, null).invoke(this)
        val saved = LibraryStore.findInstanceById(added.id)!!
        assertEquals(listOf<Any?>(before + 1, 1, false, "Courts 2026", "Le festival 2026", "https://exemple.com/2026.json", added.id),
            listOf(LibraryStore.instancesList.size, closed, loading.value, saved.name, saved.summary, (saved.configuration["url"] as TextValue).value, edited.value.id))
    }

    /** The wizard from the MODULES tab: an Internet Archive search with no description becomes a module kept in modules.json. */
    @Test
    fun job36_theWizardMakesAnArchiveModuleWithoutDescription() {
        val session = app.modul0.start.Session.launch(null)
        listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.archive", "type wizard.address=collection:(silent_films)",
            "type wizard.name=Muets", "tap Continuer", "tap Créer le module", "wait 500").forEach(session::run)
        assertTrue(session.texts().toString(), "Ton module est prêt : il est dans tes modules." in session.texts())
        val made = LibraryStore.instancesList.single { it.name == "Muets" }
        assertEquals(listOf("archive", "collection:(silent_films)"), parseSources(made.configuration as Map<String, Any?>).single().let { listOf(it.getKind(), it.getField("query")) })
    }
}

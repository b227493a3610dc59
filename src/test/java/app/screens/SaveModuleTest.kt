/*
 * Tests the module editor's save job directly and the expert editor's configuration test through a
 * launched session. The first test runs SaveModuleJob twice against the shared LibraryStore: once
 * with no existing module, which adds one, and once with that module, which replaces it under the
 * same id. The second test adds two modules through ModuleCodec and LibraryStore.addModule, then
 * drives the UI by tags and texts to compare a reachable source's titles with an unreachable one's
 * error.
 */
package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.TextValue
import app.catalog.ModuleCodec
import app.modul0.start.Session
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 36 (create or edit a module): the editor's save adds a module under the name typed; saving an edit changes it in place. */
@RunWith(RobolectricTestRunner::class)
class SaveModuleTest {
    /**
     * Builds an editor draft in which only the id, name, summary and configuration vary; every
     * other argument is the same for each call.
     */
    private fun module(id: String, name: String, summary: String, configuration: Map<String, Any?>) = ModuleInstance(
        id, "json", name, summary, "film", 2, null, configuration, 0.0, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, "local", null, null,
    )

    /**
     * The first call's existing-module argument is null (a new module); the second call passes the
     * added module (an edit).
     */
    @Test
    fun job36_aNewModuleIsAddedThenItsEditReplacesItUnderTheSameId() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        // The store may already hold modules from earlier tests in this process, so later sizes
        // are compared with this count rather than a fixed number.
        val before = LibraryStore.instancesList.size
        val edited = mutableStateOf(module("draft", "", "Des courts du festival", mapOf("url" to TextValue("https://exemple.com/courts.json"))))
        val loading = mutableStateOf(true)
        var closed = 0
        SaveModuleJob(null, "Courts métrages", { closed++ }, edited, loading, null).invoke(this)
        // single also fails if an earlier run left a module with this name.
        val added = LibraryStore.instancesList.single { it.name == "Courts métrages" }
        assertEquals(listOf<Any?>(before + 1, 1, false, "Des courts du festival", "https://exemple.com/courts.json"),
            listOf(LibraryStore.instancesList.size, closed, loading.value, added.summary, (added.configuration["url"] as TextValue).value))

        edited.value = module("draft", "", "Le festival 2026", mapOf("url" to TextValue("https://exemple.com/2026.json")))
        // Set back to true so the later false shows the edit's save cleared it.
        loading.value = true
        SaveModuleJob(added, "Courts 2026", { closed++ }, edited, loading, null).invoke(this)
        val saved = LibraryStore.findInstanceById(added.id)!!
        // closed stays 1 and edited's id becomes the added module's id, so the edit's save did not
        // call the close lambda.
        assertEquals(listOf<Any?>(before + 1, 1, false, "Courts 2026", "Le festival 2026", "https://exemple.com/2026.json", added.id),
            listOf(LibraryStore.instancesList.size, closed, loading.value, saved.name, saved.summary, (saved.configuration["url"] as TextValue).value, edited.value.id))
    }

    // Job 36: « Tester la configuration » in the expert editor reads the form's module without saving: a PeerTube instance's
    // first titles, then a dead address's error.
    @Test
    fun job36_theExpertEditorsConfigurationTestReadsItsSources() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        fun made(name: String, url: String) = runBlocking {
            // The sources array is encoded as a JSON string, so it goes into _0 as a string
            // literal rather than as an array.
            val sources = Json.encodeToString(String.serializer(), """[{"kind": "peertube", "url": "$url"}]""")
            LibraryStore.addModule(ModuleCodec.parseBlueprint("""{"typeID": "url-template", "name": "$name", "iconSymbol": "film", "colorIndex": 1,
                "configuration": {"catalogs": {"string": {"_0": $sources}}}}"""), null, null, null, false)
        }
        val good = made("Blender", "https://video.blender.org")
        val dead = made("Nulle part", "https://peertube.nulle-part.example")
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap module.row.${good.id}", "wait 500", "tap Tester la configuration", "wait 2000"))
            session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { "Sprite Fright" in it }) }
        // back returns to the module list before the second row opens, so the good module's titles
        // are off screen when its results are checked.
        for (step in listOf("back", "wait 500", "tap module.row.${dead.id}", "wait 500", "tap Tester la configuration", "wait 2000"))
            session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { "(404)" in it } && session.texts().none { "Sprite Fright" in it }) }
    }
}

package app.catalog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.api.ApiException
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Job 38 (sources "Pack JSON" and "Catalogue JSON"): a pack's titles read into the module, an unreachable catalogue
 * refused; and a module's sources (a pack, a PeerTube instance of stubs/hosts: job 40) loaded by the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class JsonCatalogueTest {
    @Test
    fun job38_aModulesPackAndOnlineSourceLoadTheirTitlesAtTheStart() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Inès", null, null, null)
        val catalogs = """[{"kind": "pack", "data": "{\"items\": [{\"id\": \"kid\", \"title\": \"Le Kid\", \"kind\": \"film\"}]}"},
            {"kind": "peertube", "url": "https://video.blender.org"}]"""
        val module = ModuleInstance("pack-" + System.nanoTime(), "url-template", "Mes courts", "Un pack et une chaîne", "film", 1, null,
            mapOf("catalogs" to TextValue(catalogs)), 0.0, null, null, null, null, null, null, null, null, null, null,
            LibraryStore.getCurrentProfileId(), null, null, "private", "local", null, null)
        LibraryStore.saveInstance(module)  // stored, never loaded
        val session = Session.launch(null)
        session.expect { assertEquals(listOf("Le Kid", "Sprite Fright"), LibraryStore.getModuleItems(module.id).map { it.title }.filter { it == "Le Kid" || it == "Sprite Fright" }) }
        session.run("tap tab.home")
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Le Kid", "Sprite Fright"))) }
    }

    /** From the start: « Fichier de vidéos » in the module wizard takes a .json file picked on the phone; the module made of it has its titles. */
    @Test
    fun job38_aPackPickedInTheWizardMakesAModuleWithItsTitles() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "courts.json").apply { writeText("""{"items": [{"id": "voyage", "title": "Le Voyage dans la Lune", "kind": "film"}]}""") }
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap Fichier de vidéos", "tap Choisir un fichier .json…")) session.run(step)
        val picker = shadowOf(session.activity).nextStartedActivityForResult
        shadowOf(session.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        for (step in listOf("wait 500", "type wizard.name=Mes courts du mardi", "tap Continuer", "tap Créer le module")) session.run(step)
        session.expect { assertEquals(listOf("Le Voyage dans la Lune"), LibraryStore.getModuleItems(LibraryStore.instancesList.single { it.name == "Mes courts du mardi" }.id).map { it.title }) }
    }

    /** A source without a name is titled by its kind and address (host and path, « www. » and a last « / » left out). */
    @Test
    fun anUnnamedSourceIsTitledByItsKindAndAddress() {
        assertEquals("Catalogue JSON · exemple.com/films/catalogue.json",
            sourceTitle(CatalogSource(mapOf("kind" to "json", "url" to "https://www.exemple.com/films/catalogue.json")), 0))
        assertEquals("PeerTube · video.blender.org", sourceTitle(CatalogSource(mapOf("kind" to "peertube", "url" to "https://video.blender.org/")), 1))
    }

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

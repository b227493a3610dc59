/*
 * Round-trips modules through ModuleCodec. A module file is parsed to a blueprint, added to the
 * library, encoded as a modul0: code, removed locally and brought back by pasting its share link
 * into the wizard. A module is also exported through the expert editor into a file the test
 * supplies, and the legacy multi-server and jellyfin types are read as url-template. In both round
 * trips the source's headerValue comes back empty while headerName survives. Damaged codes and
 * unknown types must fail with ApiException and the French messages shown.
 */
package app.catalog

import app.api.ApiException
import app.api.ScalarValue
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.screens.ModuleScreens
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 45 (import, share and export a module): a module file imported, shared as a modul0: code without its secret, its share link pasted into the wizard imports it. */
@RunWith(RobolectricTestRunner::class)
class ModuleCodeTest {
    @Test
    fun aSharedCodeCarriesTheModuleButNotItsSecretHeader() = runBlocking {
        // The store is given the Robolectric application and activated before a profile is
        // registered or a module is added.
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Inès", null, null, null)
        val sources = """[{"kind": "json", "url": "https://cineclub.example/films.json", "headerName": "X-Cle", "headerValue": "s3cret"}]"""
        // Configuration values are tagged objects: the sources array, JSON-encoded again as one
        // string literal, sits under string._0, and a flag sits under bool._0.
        val file = """{"typeID": "url-template", "name": "Ciné-club", "iconSymbol": "film", "colorIndex": 3,
            "configuration": {"catalogs": {"string": {"_0": ${Json.encodeToString(String.serializer(), sources)}}}, "useTMDB": {"bool": {"_0": false}}}}"""
        val imported = ModuleCodec.parseBlueprint(file) // a module file, as exported
        val instance = LibraryStore.addModule(imported, null, null, null, false)

        // The code is taken before the local removal, so the later import must rebuild the module
        // from the code alone; the single() in the lookup below also fails if a copy survived.
        val code = ModuleCodec.encode(instance)
        assertTrue(code.startsWith("modul0:"))
        LibraryStore.removeModuleLocally(instance.id)
        val session = Session.launch(null) // the share link of the code pasted into the module wizard (MODULES, « Créer un module »)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "type wizard.link=${ModuleScreens.buildShareLink(code)}", "tap Reconnaître le lien"))
            session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Module importé : il est dans tes modules." in session.texts()) }
        val shared = LibraryStore.getInstances().single { it.name == "Ciné-club" }
        assertEquals(listOf("Ciné-club", "film", "3"), listOf(shared.name, shared.iconSymbol, shared.colorIndex.toString()))
        val source = parseSources(shared.configuration as Map<String, Any?>).single()
        // X-Cle is kept while s3cret reads back as empty text, so the code carries the header's
        // name but not its value.
        assertEquals(listOf("json", "https://cineclub.example/films.json", "X-Cle", ""),
            listOf(source.getKind(), source.getUrl(), source.getField("headerName"), source.getField("headerValue")))

        // Asterisks and an apostrophe are not base64 characters, so this text cannot be read as a
        // code.
        val broken = assertThrows(ApiException::class.java) { ModuleCodec.unpack("modul0:ceci*n'est*pas*un*code") }
        assertEquals("Ce code de module est incomplet ou abîmé. Copiez-le en entier.", broken.message)
        val body = code.removePrefix("modul0:") // a code pasted cut in half, still whole base64 quads
        // Integer division keeps about half of the body, rounded down to whole quads: a
        // 100-character body becomes 100 / 8 * 4 = 48 characters, which decode but are incomplete.
        val cut = assertThrows(ApiException::class.java) { ModuleCodec.unpack("modul0:" + body.take(body.length / 8 * 4)) }
        assertEquals("Ce code de module est incomplet ou abîmé. Copiez-le en entier.", cut.message)
        // Only the typeID changes, so this message comes from the unknown-type check alone.
        val unknown = assertThrows(ApiException::class.java) { ModuleCodec.parseBlueprint(file.replace("url-template", "torrent")) }
        assertEquals("Type de module inconnu : « torrent ». Mettez l'app à jour.", unknown.message)
    }

    // Job 45: « Exporter dans un fichier » in the expert editor writes the module's code, without its secret, to the file the user creates.
    @Test
    fun job45_aModuleIsExportedToAFile() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val sources = """[{"kind": "json", "url": "https://cineclub.example/films.json", "headerName": "X-Cle", "headerValue": "s3cret"}]"""
        // runBlocking is needed here because this test, unlike the first, does not run as a
        // coroutine.
        val module = runBlocking { LibraryStore.addModule(ModuleCodec.parseBlueprint("""{"typeID": "url-template", "name": "Ciné-club", "iconSymbol": "film",
            "colorIndex": 3, "configuration": {"catalogs": {"string": {"_0": ${Json.encodeToString(String.serializer(), sources)}}}}}"""), null, null, null, false) }
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap module.row.${module.id}", "wait 500", "tap Exporter dans un fichier")) session.run(step)
        val file = java.io.File.createTempFile("cineclub", ".txt")
        val creator = org.robolectric.Shadows.shadowOf(session.activity).nextStartedActivityForResult
        // The suggested file name is the module name plus .txt; the result intent then hands the
        // app the temp file's Uri to write to.
        assertEquals("Ciné-club.txt", creator.intent.getStringExtra(android.content.Intent.EXTRA_TITLE))
        org.robolectric.Shadows.shadowOf(session.activity).receiveResult(creator.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file)))
        session.expect {
            // The file holds a code rather than a module file, so it is unpacked before parsing;
            // the header value again comes back empty.
            val exported = ModuleCodec.parseBlueprint(ModuleCodec.unpack(file.readText()))
            val source = parseSources(exported.configuration as Map<String, Any?>).single()
            assertEquals(listOf("Ciné-club", "https://cineclub.example/films.json", ""), listOf(exported.name, source.getUrl(), source.getField("headerValue")))
        }
    }

    @Test
    fun anOldMultiServerModuleIsReadAsURLTemplateServers() {
        // Each line is name | movie template | series template | extra parameters | options, with
        // fields trimmed: ?lang=fr is read as lang=fr, and Lecteur B's missing fields give an
        // empty series template, direct loading and no subtitles.
        val lines = "# mes lecteurs\nLecteur A | https://a.example/embed/{tmdb} | https://a.example/tv/{tmdb}/{season}/{episode} | ?lang=fr | cadre, VOSTFR\n\n" +
            "Lecteur B | https://b.example/{imdb}.m3u8\nVide | | |"
        val file = """{"typeID": "multi-server", "name": "Lecteurs", "configuration": {"servers": {"string": {"_0": ${Json.encodeToString(String.serializer(), lines)}}}}}"""
        val blueprint = ModuleCodec.parseBlueprint(file)
        assertEquals("url-template", blueprint.typeID)
        // Comments, blank lines and a server with no template are left out; "cadre" plays in a frame, "vostfr" shows subtitles.
        val (a, b) = StreamResolver("m", blueprint.configuration as Map<String, ScalarValue?>).servers.also { assertEquals(2, it.size) }
        assertEquals(listOf("Lecteur A", "https://a.example/embed/{tmdb}", "https://a.example/tv/{tmdb}/{season}/{episode}", "lang=fr", "frame", "true"),
            listOf(a.name, a.movieTemplate, a.seriesTemplate, a.extraParams, a.loadMode, a.showSubtitles.toString()))
        assertEquals(listOf("Lecteur B", "https://b.example/{imdb}.m3u8", "", "direct", "false"),
            listOf(b.name, b.movieTemplate, b.seriesTemplate, b.loadMode, b.showSubtitles.toString()))
    }

    @Test
    fun anOldJellyfinModuleBecomesAJellyfinCatalogSource() {
        // The old serverURL setting becomes the url of a single jellyfin catalog source in a
        // url-template module.
        val file = """{"typeID": "jellyfin", "name": "Salon", "configuration": {"serverURL": {"string": {"_0": "http://salon.example:8096"}}}}"""
        val blueprint = ModuleCodec.parseBlueprint(file)
        assertEquals("url-template", blueprint.typeID)
        val source = parseSources(blueprint.configuration as Map<String, Any?>).single()
        // A key the old module never had (apiKey, userName) reads as empty text.
        assertEquals(listOf("jellyfin", "http://salon.example:8096", "", ""),
            listOf(source.getKind(), source.getUrl(), source.getField("apiKey"), source.getField("userName")))
    }
}

package app.sync

import app.api.ApiClient2
import app.api.TextUtils2
import app.api.TextValue
import app.catalog.LibraryEditor
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 21 (search): a title of the catalogue scored against what is typed, in each scope of the search tab: its
 * words whatever the case and accents, its people in their own scope only, its synopsis under « Tout », a typo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SearchIndexTest {
    @Test
    fun aTitleIsFoundByItsWordsItsPeopleAndNearATypo() {
        val kid = Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
            """{"id": "kid", "title": "Le Kid", "kind": "film", "actors": ["Charlie Chaplin", "Jackie Coogan"],
                "synopsis": "Un vagabond recueille un enfant abandonné.", "genres": ["Comédie"]}""")
        val index = SearchIndex(kid) // as the search screen indexes the catalogue (ActionDispatcher3 kind 1)
        fun score(typed: String, scope: String) = TextUtils2.normalizeText(typed).let { index.scoreFor(it, it, scope) }
        assertEquals(
            listOf(2, 2, 0, 2, 0, 1, 2),
            listOf(score("le KID", "Titre"), score("Chaplin", "Acteur"), score("Chaplin", "Titre"), score("vagabond", "Tout"),
                score("vagabond", "Titre"), score("Chaplim", "Acteur"), score("comedie", "Genre")))
        // The rank of LibraryEditor kind 6: an inner word of the title, an actor's surname, no keywords at all.
        assertEquals(listOf(2, 3, 5), listOf("kid", "coogan", "zzz").map { LibraryEditor(it, 6).invoke(IndexedValue(0, kid)) })
    }

    /** Job 21 from the start: typed in the search tab, a word of a title finds it; under « Profils » a name finds the profile (stubs/hosts). */
    @Test
    fun job21_theSearchTabFindsTitlesAndProfiles() {
        Session.signIn("Octave")
        Session.signIn("Nina")
        val module = LibraryStore.installModule(ModuleInstance(
            "local-muets", "json", "Muets", "Des films muets", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/muets.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
        LibraryStore.setModuleItems(module.id, ApiClient2.parseMediaList("""[
            {"id": "kid", "title": "Le Kid", "kind": "film", "durationMinutes": 50, "genres": ["Comédie"], "year": 1921},
            {"id": "nosferatu", "title": "Nosferatu", "kind": "film", "durationMinutes": 94, "genres": ["Horreur"], "year": 1922}]""", module.id, true))
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.search", "type search.field=nosfe")) session.run(step)
        session.expect {
            val found = session.texts()
            assertEquals(found.toString(), listOf(true, false), listOf("Nosferatu", "Le Kid").map { it in found.subList(found.indexOf("Scénariste"), found.size) })
        }
        for (step in listOf("tap Profils", "type search.field=octa")) session.run(step)
        session.expect { assertEquals(session.texts().toString(), true, session.texts().any { "Octave" in it }) }
    }
    /** Job 21: under « Tout », the search tab finds a title by its creator, a word of its synopsis and near a typo; an unrelated word finds nothing. */
    @Test
    fun job21_underToutACreatorASynopsisWordOrATypoFindsTheTitle() {
        Session.signIn("Octave")
        silentFilms("local-muets", """[
            {"id": "kid", "title": "Le Kid", "kind": "film", "creators": ["Charlie Chaplin"], "synopsis": "Un vagabond recueille un enfant.", "year": 1921},
            {"id": "nosferatu", "title": "Nosferatu", "kind": "film", "creators": ["F. W. Murnau"], "synopsis": "Le comte Orlok quitte les Carpates.", "year": 1922}]""")
        val session = Session.launch(null)
        listOf("wait 1000", "tap tab.search").forEach(session::run)
        val found = listOf("Murnau", "Orlok", "Nosferato", "Zzyzx").map { typed ->
            listOf("type search.field=$typed", "wait 2000").forEach(session::run)
            val texts = session.texts().let { it.subList(it.indexOf("Scénariste"), it.size) }
            listOf("Nosferatu", "Le Kid").filter { it in texts }
        }
        assertEquals(listOf(listOf("Nosferatu"), listOf("Nosferatu"), listOf("Nosferatu"), emptyList()), found)
    }

    /** Job 44: the same film from two modules is listed once in the search results (LibraryStore.dedupe), with its two sources; another film of the same name stays apart. */
    @Test
    fun job44_theSameFilmFromTwoSourcesIsListedOnce() {
        Session.signIn("Octave")
        silentFilms("local-archive", """[{"id": "archive-nosferatu", "title": "Nosferatu", "kind": "film", "year": 1922}]""")
        silentFilms("local-tpl", """[{"id": "tpl-nosferatu", "title": "Nosferatu (1922)", "kind": "film", "year": 1922, "tmdbID": 653},
            {"id": "tpl-nosferatu-2024", "title": "Nosferatu", "kind": "film", "year": 2024, "tmdbID": 426063}]""")
        val session = Session.launch(null)
        session.run("wait 1000")
        kotlinx.coroutines.runBlocking { LibraryStore.updateInstance("local-archive") }  // the first module's refresh ends last, as the start's may
        listOf("tap tab.search", "type search.field=nosferatu").forEach(session::run)
        session.expect {
            val texts = session.texts().let { it.subList(it.indexOf("Scénariste"), it.size) }
            assertEquals(texts.toString(), listOf(1, 1), listOf("Film · 1922 · 2 sources", "Film · 2024").map { y -> texts.count { it == y } })
        }
    }

    /** Job 44: two copies with no TMDB id of their own, matched by HOME's lookups to the same TMDB film, are one search row with « 2 sources », both in the player's Sources. */
    @Test
    fun job44_copiesMatchedToOneTmdbFilmShareTheirSources() {
        Session.signIn("Octave")
        silentFilms("Classiques", """[{"id": "classiques-caligari", "title": "Le Cabinet du docteur Caligari", "kind": "film", "year": 1920}]""")
        silentFilms("Muets", """[{"id": "muets-caligari", "title": "Das Cabinet des Dr. Caligari", "kind": "film", "year": 1920}]""")
        val session = Session.launch(null)
        for (i in 1..80) if (LibraryStore.getCatalog().any { MetadataEnricher.getCachedMetadata(it) == null }) session.run("wait 250")
        listOf("tap tab.search", "type search.field=Caligari").forEach(session::run)
        session.expect { assertEquals(session.texts().toString(), 1, session.texts().count { it.endsWith("1920 · 2 sources") }) }
        listOf("tap Le Cabinet du docteur Caligari", "wait 2000", "top Regarder", "wait 2000", "top Sources").forEach(session::run)
        session.expect {
            val panel = session.texts().let { it.subList(it.lastIndexOf("Sources"), it.size) }
            assertEquals(panel.toString(), listOf(true, true), listOf("Classiques", "Muets").map { it in panel })
        }
    }

    /** Job 44: a copy with no TMDB id that the search row merges by title and year is counted and in the player's Sources; a film of one module alone shows no count. */
    @Test
    fun job44_aCopyMergedByTitleAndYearIsOneOfTheSources() {
        Session.signIn("Octave")
        silentFilms("Classiques", """[{"id": "classiques-brasier", "title": "Le Brasier ardent", "kind": "film", "year": 1923, "tmdbID": 91234}]""")
        silentFilms("Muets", """[{"id": "muets-brasier", "title": "Le Brasier ardent", "kind": "film", "year": 1923},
            {"id": "muets-brasier-1930", "title": "Brasier d'hiver", "kind": "film", "year": 1930}]""")
        val session = Session.launch(null)
        listOf("wait 1000", "tap tab.search", "type search.field=Brasier").forEach(session::run)
        session.expect { assertEquals(session.texts().toString(), listOf(1, 1), listOf("Film · 1923 · 2 sources", "Film · 1930").map { y -> session.texts().count { it == y } }) }
        listOf("tap Le Brasier ardent", "wait 2000", "top Regarder", "wait 2000", "top Sources").forEach(session::run)
        session.expect {
            val panel = session.texts().let { it.subList(it.lastIndexOf("Sources"), it.size) }
            assertEquals(panel.toString(), listOf(true, true), listOf("Classiques", "Muets").map { it in panel })
        }
    }

    private fun silentFilms(id: String, items: String) {
        val module = LibraryStore.installModule(ModuleInstance(
            id, "json", id, "Des films muets", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/$id.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
        LibraryStore.setModuleItems(module.id, ApiClient2.parseMediaList(items, module.id, true))
    }
}

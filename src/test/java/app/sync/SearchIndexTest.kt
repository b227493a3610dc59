package app.sync

import app.api.ApiClient2
import app.api.TextUtils2
import app.api.TextValue
import app.modul0.lib.MediaItem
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
        for (step in listOf("wait 1000", "tap tab.search", "type search.field=nosfe", "wait 2000")) session.run(step)
        val found = session.texts()
        assertEquals(found.toString(), listOf(true, false), listOf("Nosferatu", "Le Kid").map { it in found.subList(found.indexOf("Scénariste"), found.size) })
        for (step in listOf("tap Profils", "type search.field=octa", "wait 2000")) session.run(step)
        assertEquals(session.texts().toString(), true, session.texts().any { "Octave" in it })
    }
}

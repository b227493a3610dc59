package app.sync

import app.api.TextUtils2
import app.modul0.lib.MediaItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 21 (search): a title of the catalogue scored against what is typed, in each scope of the search tab: its
 * words whatever the case and accents, its people in their own scope only, its synopsis under « Tout », a typo.
 */
@RunWith(RobolectricTestRunner::class)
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
}

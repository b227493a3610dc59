package app.sync

import app.api.Prefs
import app.api.TmdbClient
import app.modul0.lib.MetadataEnricher
import app.modul0.lib.TMDBMetadata
import app.modul0.start.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 44: at the start, metadata fetched in another language is dropped and the new language is recorded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class LanguageChangeTest {
    @Test
    fun job44_theStartDropsMetadataOfAnotherLanguage() {
        Prefs.put("xx-YY", "tmdbLanguage")
        MetadataEnricher.getCache()["old"] = TMDBMetadata(1, null, "movie", "Vieux titre", null, null, null, null, ArrayList<String>(),
            null, null, null, ArrayList<String>(), emptyList<String>(), emptyList<String>(), null, null, null, null, null, null, null)
        val session = Session.launch(null)
        session.expect {
            assertEquals(TmdbClient.localeTag(), Prefs.getString("tmdbLanguage"))
            assertTrue(MetadataEnricher.getCache().toString(), "old" !in MetadataEnricher.getCache())  // the rows may fetch their titles' metadata again meanwhile
            assertEquals(3, Prefs.getInt("catalogFormatVersion"))
        }
    }
}

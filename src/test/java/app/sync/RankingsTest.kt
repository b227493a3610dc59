package app.sync

import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's rankings (« Top 10 aujourd'hui », trending) worked out on the device: FocusKeyHandler's scores. */
@RunWith(RobolectricTestRunner::class)
class RankingsTest {
    /**
     * Without a view count a title counts 0.6 × its popularity (0.9 gives 0.54), above 1,000 views (log10(1001) / 6.5,
     * about 0.46); without views of the week, its popularity, decayed by its age, still ranks it among the trending.
     */
    @Test
    fun titlesWithoutViewsRankByTheirPopularity() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val titles = ApiClient2.parseMediaList("""[
            {"id": "vus", "title": "Vus", "kind": "film", "durationMinutes": 50, "totalViews": 1000, "weeklyViews": 3},
            {"id": "aimes", "title": "Aimés", "kind": "film", "durationMinutes": 87, "popularity": 0.9}]""", "mod", true)
        val rankings = LibraryStore.computeRankings(titles)
        assertEquals(listOf("aimes", "vus"), rankings.mostWatched.map { (it as app.modul0.lib.MediaItem).id })
        assertEquals(setOf("aimes", "vus"), rankings.trending.map { (it as app.modul0.lib.MediaItem).id }.toSet())
    }
}

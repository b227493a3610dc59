/*
 * Builds url-template module instances whose servers setting is a one-server JSON list, then
 * creates PlaybackSession objects directly for films of those modules. settle pumps the main
 * looper until a session has resolved its source. The first test checks that a template ending in
 * .mp4 becomes a playable file URL, while any other template becomes a page for the web player.
 * The second test reports a page error and checks that the session moves on to the other module's
 * film with the same tmdbID.
 */
package app.modul0.player

import android.os.Looper
import app.api.ScalarValue
import app.api.TextValue
import app.catalog.MediaItem
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 25: a URL-template module's server gives a file (played by ExoPlayer) or a page (the web player). */
@RunWith(RobolectricTestRunner::class)
class TemplateSourceTest {
    private fun template(id: String, movie: String) = ModuleInstance(
        id, "url-template", id, "", "film", 2, null,
        mapOf<String, ScalarValue?>("servers" to TextValue("""[{"name":"A","baseURL":"https://play.example/","movieTemplate":"$movie","playbackMode":"${if (movie.endsWith(".mp4")) "video" else "web"}"}]""")),
        0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "local", null, null,
    )

    private fun settle(until: () -> Boolean) {
        // Runs up to 200 rounds, each idling the main looper, checking, then sleeping 25 ms of
        // real time, about 5 s in all. It returns silently on timeout, so the assertion that
        // follows reports the failure.
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(25) }
    }

    @Test
    fun aTemplateServerGivesItsFileOrItsPage() {
        val app = RuntimeEnvironment.getApplication()
        LibraryStore.appContext = app
        LibraryStore.activate()
        LibraryStore.saveInstance(template("tplv", "{base}/movie/{tmdb}.mp4"))
        LibraryStore.saveInstance(template("tplw", "{base}/page/{tmdb}"))
        // videoURL is set, but the expected source is built from the template and tmdbID, not from
        // this URL.
        val film = MediaItem(id = "tplv:movie:653", moduleID = "tplv", title = "Nosferatu", tmdbID = 653, videoURL = "https://play.example/x")
        val s1 = PlaybackSession(app, film, null, null)
        settle { s1.getSourceUrl() != null }
        val page = MediaItem(id = "tplw:movie:653", moduleID = "tplw", title = "Nosferatu", tmdbID = 653, videoURL = "https://play.example/x")
        val s2 = PlaybackSession(app, page, null, null)
        settle { s2.browseUrl.value != null }
        assertEquals(listOf<Any?>("https://play.example/movie/653.mp4", null, "https://play.example/page/653", true, true),
            listOf(s1.getSourceUrl(), s1.browseUrl.value, s2.browseUrl.value, s2.isUrlLoaded(), s2.webPlayerState.started))
    }

    /** Job 26: a page that finds no video (the page player turns UNAVAILABLE) gives way to the title's next source. */
    @Test
    fun aDeadPageGivesWayToTheNextSource() {
        val app = RuntimeEnvironment.getApplication()
        LibraryStore.appContext = app
        LibraryStore.activate()
        // The page module comes first, so it plays first. Both films share tmdbID 653 and are
        // stored as module items, which lets the file be found as the next source.
        val (page, file) = listOf("tplw" to "{base}/page/{tmdb}", "tplv" to "{base}/movie/{tmdb}.mp4").map { (id, movie) ->
            LibraryStore.saveInstance(template(id, movie))
            MediaItem(id = "$id:movie:653", moduleID = id, title = "Nosferatu", tmdbID = 653, videoURL = "https://play.example/x")
                .also { LibraryStore.setModuleItems(id, listOf(it)) }
        }
        val session = PlaybackSession(app, page, null, null)
        settle { session.browseUrl.value != null }
        session.webPlayerState.reportError("net::ERR_NAME_NOT_RESOLVED") // as PlayerWebViewClient reports a page that fails
        // Each round moves the looper clock 250 ms, for 10 s of clock time over 40 rounds, and
        // stops once a source URL appears.
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); if (session.getSourceUrl() != null) break } // the monitor polls every 250 ms
        assertEquals(listOf(file.id, "https://play.example/movie/653.mp4"), listOf(session.currentItem()?.id, session.getSourceUrl()))
    }
}

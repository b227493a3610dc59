package app.screens

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.BitmapCompressor
import app.api.CreatorSeries
import app.api.CreatorVideo
import app.catalog.ModuleCodec
import app.api.VideoDetails
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Job 74 (publish a film): « Publier » at the end of the publish flow of a picked video (DetailsSaveAction, the
 * upload form's onConfirm) starts the channel's upload job and closes the form; a public video of a module not yet
 * in the directory asks to list it there (the confirmation CreatorScreen shows as its VotePanel), a private one does not.
 */
@RunWith(RobolectricTestRunner::class)
class PublishVideoTest {
    private fun details(title: String, visibility: String) =
        VideoDetails(title, "", "film", "", 0, 0, "", "", ArrayList<Any?>(), "2026-01-01", visibility, null, true, null, null, null, null, null)

    @Test
    fun job74_aPublicVideoIsSentAndAsksToListItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        val instance = runBlocking {
            LibraryStore.appContext = app
            LibraryStore.activate()
            LibraryStore.restoreSession(ApiClient2.auth.register("Noé", "noe.${System.nanoTime()}@cine.fr", "bobine-8mm"))
            val file = """{"typeID": "url-template", "name": "Les films de Noé", "iconSymbol": "film", "colorIndex": 2, "configuration": {}}"""
            LibraryStore.addModule(ModuleCodec.parseBlueprint(file), null, null, null, false)
        }
        val uri = Uri.fromFile(File(app.cacheDir, "film.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) })
        val scope = CoroutineScope(Dispatchers.Main) as kotlinx.coroutines.internal.ContextScope
        val videos = mutableStateOf<List<CreatorVideo>?>(null)
        val series = mutableStateOf<List<CreatorSeries>>(emptyList())
        val error = mutableStateOf<String?>(null)
        val askToList = mutableStateOf(false)
        val picked = mutableStateOf<Uri?>(uri)

        DetailsSaveAction(app, uri, "chaine-noe", scope, videos, series, error, instance.id, askToList, picked)
            .invoke(details("Aube", "public"), null, null, null)
        assertTrue(BitmapCompressor.jobs.toString(), BitmapCompressor.jobs.any { it.channel == "chaine-noe" && it.title == "Aube" })
        assertTrue(askToList.value)
        assertNull(picked.value)

        askToList.value = false
        picked.value = uri
        DetailsSaveAction(app, uri, "chaine-noe", scope, videos, series, error, instance.id, askToList, picked)
            .invoke(details("Brume", "private"), null, null, null)
        assertEquals(2, BitmapCompressor.jobs.count { it.channel == "chaine-noe" })
        assertFalse(askToList.value)
        assertNull(picked.value)
    }
}

package app.screens

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import app.api.ApiClient2
import app.api.Story
import app.api.StoryMentionProfile
import app.api.StorySticker
import app.modul0.lib.StoryMusic
import app.modul0.lib.store.LibraryStore
import app.sync.StoryApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 49 (publish a story): the canvas sent with its link sticker and its mention, then put in the highlight named (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class StoryPublishTest {
    @Test
    fun job49_aStoryIsPublishedWithItsStickerAndMentionAndJoinsANewHighlight() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Ines", "ines.${System.nanoTime()}@cine.fr", "bobine"))
        val profile = LibraryStore.getCurrentProfile()!!.id
        val elements = SnapshotStateList<StoryElement>().apply {
            add(StoryElement(1L, "link", "https://festival.example", null, 0.5f, 0.3f, 2f, 0f, Color(0xFF3366CC).value.toLong(), "classic", 0, 1f, 5, emptyList<String>(), emptyList<String>()))
            add(StoryElement(2L, "text", "Ce soir avec Theo", null, 0.4f, 0.6f, 1.5f, 0f, Color.White.value.toLong(), "classic", 0, 1f, 0, listOf("p-theo"), listOf("Theo")))
        }
        val sizes = SnapshotStateMap<Long, IntSize>().apply { put(2L, IntSize(540, 96)) }
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        var done = 0
        StoryPublisher(elements, null to "  Festival ", { done++ }, { done++ }, Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888),
            sizes, mutableStateOf(Size(1080f, 1920f)), mutableStateOf<StoryMusic?>(null), error, loading).publish()
        assertEquals(listOf<Any?>(null, false, 2), listOf(error.value, loading.value, done))

        val story = ApiClient2.FIVE.loadStories(profile).single()
        assertEquals("https://festival.example", story.caption)
        assertEquals(listOf<Any?>("link", "https://festival.example", 1.0, "#3366CC"),
            (story.stickers.single() as StorySticker).let { listOf(it.type, it.url, it.width, it.color) })
        val mention = story.hotspots.single() as StorySticker
        assertEquals(listOf<Any?>(0.75, 0.075, listOf("p-theo" to "Theo")),
            listOf(mention.width, mention.height, mention.profiles.map { (it as StoryMentionProfile).let { p -> p.id to p.name } }))
        val highlight = StoryApi.loadCollections(profile).single()
        assertEquals(listOf<Any?>("Festival", listOf(story.id)), listOf(highlight.title, highlight.stories.map { (it as Story).id }))
    }
}

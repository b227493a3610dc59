package app.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.Prefs
import app.modul0.start.Session
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 49 (publish a story): from the start, the own profile's avatar opens the story maker; a photo, the séance sticker
 * (job 70: the year recap's share link) and « Publier » put the story on the back end; then the canvas sent with its
 * link sticker and its mention, then put in the highlight named (stubs/hosts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StoryPublishTest {
    @Test
    fun job49_aPhotoStoryWithTheRecapStickerIsPublishedFromTheProfile() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        runBlocking { LibraryStore.restoreSession(ApiClient2.auth.register("Ines", "ines.${System.nanoTime()}@cine.fr", "bobine")) }
        val profile = LibraryStore.getCurrentProfile()!!
        Prefs.put("1", "wrappedPreview")  // the recap's preview: its sticker is offered whatever the month
        try {
            val session = Session.launch(null)
            for (step in listOf("wait 1500", "tap tab.profile", "wait 1500", "tap C'EST MON ÂGE", "wait 800")) session.run(step)
            storyClick(session, profile.avatar.emoji)
            for (step in listOf("wait 500", "tap Prendre une photo")) session.run(step)
            val camera = shadowOf(session.activity).nextStartedActivityForResult
            shadowOf(session.activity).receiveResult(camera.intent, Activity.RESULT_OK,
                Intent().putExtra("data", Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888)))
            // The toolbar's buttons whose symbol is the placeholder dot keep the label their caller gives.
            session.expect {
                val labels = session.nodes(merged = false).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                assertTrue(labels.toString(), labels.containsAll(listOf("Texte", "Musique")))
            }
            tapInside(session, "story.stickers")  // the tagged box's own button (the harness walks up to the canvas first)
            session.run("wait 800")
            // The stickers' GIFs: the back end's GIF search for « cinema » (GET /v1/avatars/gifs) fills the grid.
            session.expect { assertTrue(session.texts().toString(), "Chercher des GIF" in session.texts() && "Aucun GIF." !in session.texts()) }
            session.run("tap seance.sticker")  // the recap's share link (POST /v1/wrapped/<year>/share) as a sticker
            session.run("wait 2000")
            for (step in listOf("tap Publier", "wait 800", "tap Publier", "wait 3000")) session.run(step)  // the editor's, then the sheet's
            lateinit var story: Story
            session.expect {
                story = runBlocking { ApiClient2.FIVE.loadStories(profile.id) }.single()
                assertEquals("seance", (story.stickers.single() as StorySticker).type)
                assertEquals(1, WrappedStatusRepository.shareLinkCache.keys.count { it.startsWith(profile.id + ".") })
            }
            // Job 50: viewed from the profile, the story shows the sticker (the back end gives it its share's link as url).
            assertTrue((story.stickers.single() as StorySticker).url.startsWith("https://app.example/wrapped/"))
            for (step in listOf("wait 500", "tap profile.story", "wait 300")) session.run(step)  // its « Story » circle under the header
            session.expect {
                assertTrue(session.texts().toString(), session.shows("seance.sticker"))
                val stickers = session.nodes(merged = false).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "seance.sticker" }
                val density = session.activity.resources.displayMetrics.density
                assertTrue(stickers.map { it.size }.toString(), stickers.all { it.size.width > 100 * density })  // 180 dp times its scale, not its scale in dp
            }
        } finally {
            Prefs.put(null, "wrappedPreview")
        }
    }

    /** Job 49: « Choisir dans la galerie » opens the photo picker (its launch sends a PickVisualMediaRequest, which the
     *  GetContent contract threw away as a ClassCastException) and the picked photo opens the editor. */
    @Test
    fun job49_aGalleryPhotoOpensTheStoryEditor() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        runBlocking { LibraryStore.restoreSession(ApiClient2.auth.register("Lou", "lou.${System.nanoTime()}@cine.fr", "bobine")) }
        val profile = LibraryStore.getCurrentProfile()!!
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.profile", "wait 1500", "tap C'EST MON ÂGE", "wait 800")) session.run(step)
        storyClick(session, profile.avatar.emoji)
        for (step in listOf("wait 500", "tap Choisir dans la galerie")) session.run(step)
        val picker = shadowOf(session.activity).nextStartedActivityForResult
        val photo = java.io.File(session.activity.cacheDir, "gallery.png")
        photo.outputStream().use { Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(session.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        session.expect {
            val labels = session.nodes(merged = false).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            assertTrue(labels.toString(), labels.containsAll(listOf("Texte", "Musique")))
        }
    }

    /**
     * The profile avatar's story click (showing [emoji]): its clickable is marked disabled (ProfileScreen2's
     * `clickable(enabled = false)`), and a finger opens the story maker only with a public module while the back office's
     * creatorUploads flag holds; with no story yet, the disabled click's action opens the maker.
     */
    private fun storyClick(session: Session, emoji: String) {
        session.expect {
            val avatar = session.nodes(merged = false).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == emoji } }
            generateSequence(avatar) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        session.run("wait 100")
    }

    private fun tapInside(session: Session, tag: String) {
        val nodes = session.nodes(merged = false)
        fun inside(n: SemanticsNode): Sequence<SemanticsNode> = n.children.asSequence().flatMap { sequenceOf(it) + inside(it) }
        val box = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        inside(box).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        session.run("wait 100")
    }

    @Test
    fun job49_aStoryIsPublishedWithItsStickerAndMentionAndJoinsANewHighlight() = runBlocking {
        Session.signIn("Ines")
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
        // The picture sent is served back at the address the back end answered (what the story viewer loads).
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), java.net.URL(story.image).readBytes().take(2))
        assertEquals(listOf<Any?>("link", "https://festival.example", 1.0, "#3366CC"),
            (story.stickers.single() as StorySticker).let { listOf(it.type, it.url, it.width, it.color) })
        val mention = story.hotspots.single() as StorySticker
        assertEquals(listOf<Any?>(0.75, 0.075, listOf("p-theo" to "Theo")),
            listOf(mention.width, mention.height, mention.profiles.map { (it as StoryMentionProfile).let { p -> p.id to p.name } }))
        val highlight = StoryApi.loadCollections(profile).single()
        assertEquals(listOf<Any?>("Festival", listOf(story.id)), listOf(highlight.title, highlight.stories.map { (it as Story).id }))
    }
}

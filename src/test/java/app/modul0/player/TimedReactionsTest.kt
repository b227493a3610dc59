package app.modul0.player

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.screens.ReactionStore
import app.sync.AppRepository
import app.sync.PlaybackController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 31: the reactions others posted on a film (stubs/hosts /v1/reactions) come with it, their peak along the
 * timeline; a long press on the video opens the ring of reactions, and one tapped is posted at the moment playing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TimedReactionsTest {
    /** Taps the clickable node whose content description is [label]. */
    private fun tapDescribed(session: Session, label: String) {
        fun roots(v: android.view.View): List<androidx.compose.ui.node.RootForTest> = when (v) {
            is androidx.compose.ui.node.RootForTest -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(session.activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun othersReactionsPeakAndMineIsPosted() {
        val film = TestMedia.film("metropolis", "Metropolis", 900)
        Session.signIn("Inès") // reacting needs a signed-in profile (ActionTask2 11)
        val key = AppRepository.mediaKey(film)
        runBlocking {
            for ((t, kind) in listOf(21.0 to "waouh", 24.5 to "waouh", 130.0 to "rire"))
                ApiClient2.request("/v1/reactions", "POST", mapOf("profile" to "autre", "item" to key, "t" to t, "kind" to kind), true)
        }
        val session = Session.launch(null)
        PlaybackController.openMedia(film, null, null)
        TestMedia.until(session) { (PlayerHolder.getPlayer()?.getDuration() ?: 0.0) > 0.0 && (ReactionStore.peaks.value as List<*>).isNotEmpty() }
        val player = PlayerHolder.getPlayer()!!
        session.expect {
            assertEquals(1, (ReactionStore.peaks.value as List<*>).size) // 21 s and 24.5 s: one window of two
            assertTrue(session.texts().toString(), "3 réactions" in session.texts()) // the summary over the timeline
        }

        VideoCallback(player, player.reactionPoint as androidx.compose.runtime.MutableState<Any?>, 2).invoke(Offset(300f, 400f)) // the long press
        session.run("wait 200")
        val at = player.currentPosition()
        tapDescribed(session, "Rire") // the ring's button (its label under it is not the button)
        session.expect {
            val seen = runBlocking { ApiClient2.request("/v1/reactions?item=$key&profile=${LibraryStore.getCurrentProfileId()}", "GET", null) }
            val replay = (seen["replay"] as kotlinx.serialization.json.JsonArray).map { it as kotlinx.serialization.json.JsonObject }
            val mine = replay.single { it["mine"].toString() == "true" }
            assertEquals(4, replay.size)
            assertEquals("\"rire\"", mine["kind"].toString())
            assertEquals(at, mine["t"].toString().toDouble(), 0.1) // the moment playing
        }
    }
}

package app.mascot

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.screens.RefreshManifestTask
import app.sync.DirectoryCache
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import app.modul0.ui.AppStyles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 71 (Zéro's coach): a tutorial stage started by what the user does plays its line over the shell, ends, and stays done. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TutorialTest {
    /** Lets time pass on the session, [step] ms at a time, until [done] holds (at most [ms]). */
    private fun Session.waitUntil(ms: Long, step: Long = 250, done: () -> Boolean) {
        var left = ms
        while (!done() && left > 0) { run("wait $step"); left -= step }
    }

    @Test
    fun job71_aNewProfileMeetsTheIntroThenT0AndTheSettingsReplayIt() {
        Session.signIn("Inès")
        val session = Session.launch(null, firstStart = true)
        session.answerIntro()
        session.expect { assertEquals("T0", DebugLogger.activeStepId()) }
        session.waitUntil(8000) { "T0.1" in session.texts() }
        assertTrue(session.texts().toString(), "T0.1" in session.texts())  // T0's first line, over the home
        try {
            session.openSettings("Revoir le tutoriel")  // leaving the home ends the line (StaleStateCleaner)
            session.waitUntil(3000) { DebugLogger.activeStepId() == "T0" }
            assertEquals("T0", DebugLogger.activeStepId())
            session.expect { assertTrue(session.shows("screen.home")) }
        } finally {
            newInstallCoach()
            session.close()
        }
    }

    @Test
    fun addingAModuleFromTheDirectoryPlaysStageP5OverTheShellThenRemembersIt() {
        Session.signIn("Nadia")
        val nadias = LibraryStore.installModule(ModuleInstance(
            "local-" + System.nanoTime(), "json", "Nuits du court", "Des courts", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null,
        ))
        runBlocking { LibraryStore.publishInstance(nadias.id, false) }
        val id = LibraryStore.findInstanceById(nadias.id)!!.publicId!!
        Session.signIn("Lou")
        runBlocking { DirectoryCache.refreshSort("popular", true) }
        val card = LibraryStore.communityData.directory.single { it.id == id }  // the start's refresh may reload the directory
        val add = { runBlocking { RefreshManifestTask(card, mutableStateOf(true)).run() } }
        val session = Session.launch(null)
        session.run("wait 1000")  // the start's line-ending watch (StaleStateCleaner) settled
        add()  // the directory card's add button (ModuleActionClick 0): the module is installed, then « P5 » is logged
        session.expect {
            assertEquals("P5", DebugLogger.activeStepId())
            assertTrue(session.texts().toString(), "Chut" in session.texts())  // a stage other than T0 offers « Chut »
        }
        session.waitUntil(12000) { "P5.1" in session.texts() }  // typed out once Zéro has come in
        assertTrue(session.texts().toString(), "P5.1" in session.texts())  // the placeholder script's first line of the stage, over the shell
        session.waitUntil(20000) { "P5.2" in session.texts() }
        assertTrue(session.texts().toString(), "P5.2" in session.texts())  // the stage's next line follows
        session.waitUntil(20000) { DebugLogger.currentStep() == null }
        assertNull(DebugLogger.currentStep())  // the stage is over: Zéro is silent
        session.expect {
            assertFalse(session.texts().toString(), "P5.2" in session.texts())
            val done = RuntimeEnvironment.getApplication().getSharedPreferences("modul0", 0).getString("tuto.done", "")!!
            assertTrue(done, "\"P5\"" in done)  // kept with the shown steps
        }
        add()
        session.run("wait 500")
        assertNull(DebugLogger.currentStep())  // a stage plays once
    }

    /** Zéro drawn in a look with glasses (the atelier's « lunettes3d ») is not the same drawing as without them. */
    @Test
    fun wornGlassesAreDrawnOnZero() {
        fun drawn(accessories: Set<String>): Bitmap {
            val renderer = MascotRenderer(AppStyles.palette(), Rect.Zero, {}, {})
            val base = MascotLook()
            renderer.setCostume(MascotLook(base.eyes, base.mouth, accessories, base.color, base.decor, base.confetti, base.gesture))
            val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
            renderer.update(400f, 400f, 0L)
            renderer.draw(Canvas(bitmap), 400f, 400f)
            return bitmap
        }
        assertTrue(drawn(emptySet()).sameAs(drawn(emptySet())))
        assertFalse(drawn(emptySet()).sameAs(drawn(setOf("lunettes3d"))))
    }

    /** Zéro's screen (debug route « mascot ») starts stage P12, and reports to the coach what he plays (P12.2 waits for « act.jump »). */
    @Test
    fun zerosScreenStartsStageP12AndReportsHisActions() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val session = Session.launch(null, bundleOf("screen" to "mascot"))
        try {
            session.expect { assertEquals("P12", DebugLogger.activeStepId()) }
            MascotRenderer.current!!.playAnimation("jump")
            assertTrue(DebugLogger.seenHints.toString(), "act.jump" in DebugLogger.seenHints)
        } finally {
            DebugLogger.setStep(null)  // the stage would wait for his actions: no later test starts under it
        }
    }
    /** On Zéro's screen a poster dropped on him opens its panel; four stars given there are shared with a text on the feed. */
    @Test
    fun job51_aPosterDroppedOnZeroOpensItsPanelWhereFourStarsAreSharedOnTheFeed() {
        try {
            val session = zeroPanel("Ines", "target/zero-panel", listOf("tap rating.stars#4", "tap rating.share", "type TEXTE=Un rêve de film.", "tap Publier sur mon feed", "wait 1500"))
            session.expect {
                val post = runBlocking { ApiClient2.getHistory(LibraryStore.getCurrentProfileId()!!, null) }!!.items.single() as app.api.HistoryPost
                assertEquals(listOf("Film rêvé 1", "Un rêve de film.", 8), listOf(post.title, post.caption, post.score))
            }
        } finally {
            newInstallCoach()  // the screen's stage P12 is started again by the next launch
        }
    }
    /** On Zéro's panel the current star tapped again takes the rating back: the stars empty, the count line gone, no post left. */
    @Test
    fun job51_theCurrentStarTappedAgainOnZerosPanelTakesTheRatingBack() {
        try {
            val session = zeroPanel("Malo", "target/zero-unrate", listOf("tap rating.stars#3", "wait 1000", "tap Plus tard (ma note reste privée)", "wait 800"))
            session.expect { assertTrue(session.texts().toString(), "3,0/5 · 1 note Modul0" in session.texts()) }
            session.run("tap rating.stars#3")
            session.expect {
                assertTrue(session.texts().toString(), session.texts().none { "note" in it.lowercase() })
                assertTrue(runBlocking { ApiClient2.getHistory(LibraryStore.getCurrentProfileId()!!, null) }!!.items.isEmpty())
            }
        } finally {
            newInstallCoach()
        }
    }

    /** [name] signed in on Zéro's screen (debuggable), a poster dropped on him (his rating panel), then [then]; each step's screen in [dir]. */
    private fun zeroPanel(name: String, dir: String, then: List<String>): Session {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        Session.signIn(name)
        val session = Session.launch(null, bundleOf("screen" to "mascot"))
        val out = java.io.File(dir).apply { mkdirs() }
        // His canvas moves on when a frame is drawn (show): the posters fade in, the dropped one flies in, he grows.
        val steps = List(8) { "wait 300" } + "drag 142,58=61,64" + List(6) { "wait 300" } + then
        steps.forEachIndexed { i, step -> session.run(step); session.show(step, out, i) }
        return session
    }
}

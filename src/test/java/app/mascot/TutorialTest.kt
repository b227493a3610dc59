package app.mascot

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import app.modul0.start.Session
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

/** Job 71 (Zéro's coach): a tutorial stage started by what the user does plays its lines over the shell, ends, and stays done. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TutorialTest {
    @Test
    fun addingAModuleFromTheDirectoryPlaysStageP5ThenRemembersIt() {
        val session = Session.launch(null)
        session.run("wait 1500")
        session.run("tap home.empty.add")
        session.run("wait 1500")
        session.run("tap discover.first.add")  // RefreshManifestTask: the module is installed, then « P5 » is logged
        session.run("wait 1500")
        assertEquals("P5", DebugLogger.activeStepId())
        assertTrue(session.texts().toString(), "P5.1" in session.texts())  // the placeholder script's line, typed out
        session.run("wait 6000")
        assertTrue(session.texts().toString(), "P5.2" in session.texts())  // the stage's next line follows
        session.run("wait 6000")
        assertNull(DebugLogger.currentStep())  // the stage is over: Zéro is silent
        assertFalse(session.texts().toString(), "P5.2" in session.texts())
        val done = RuntimeEnvironment.getApplication().getSharedPreferences("modul0", 0).getString("tuto.done", "")!!
        assertTrue(done, "\"P5\"" in done)  // kept: the stage will not play again
        DebugLogger.log("P5")
        assertNull(DebugLogger.currentStep())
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
}

package app.screens

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.os.bundleOf
import app.mascot.MascotLookStore
import app.modul0.start.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 63 (the atelier): an article bought with coins leaves the wallet's balance lower, becomes owned and is what Zéro wears. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AtelierTest {
    @Test
    fun buyingTheGlassesWithCoinsPutsThemOnZero() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // The debug route's atelier: purchases are made on the device (ComposeSections.debugMode), from 250 coins.
        val session = Session.launch(null, bundleOf("screen" to "atelier", "balance" to 250, "owned" to ""))
        session.run("wait 500")
        session.run("tap Lunettes 3D")
        session.run("tap atelier.buy")
        session.expect {
            assertEquals(50, CoinWallet.coinBalance.intValue)
            assertTrue(CoinWallet.ownedItems.value.toString(), "lunettes3d" in CoinWallet.ownedItems.value)
            assertTrue(MascotLookStore.loadMascotLook().accessories.toString(), "lunettes3d" in MascotLookStore.loadMascotLook().accessories)
            assertTrue(session.texts().toString(), "50 coins" in session.texts())
        }
        ComposeSections.debugMode = false // the route's process-wide switch (purchases and claims on the device): later tests use the back end
    }

    /** A hat put on in the atelier is drawn on Zéro: its red placeholder (atelier-acc/chapeau.webp) is on the screen. */
    @Test
    fun job63_aHatPutOnInTheAtelierIsDrawnOnZero() {
        ComposeSections.debugMode = false // bought from the back end, whatever debug route an earlier test opened
        Session.signIn("Léa")
        val session = Session.launch(null)
        session.openSettings("Atelier de 0")
        for (step in listOf("wait 1500", "tap Haut-de-forme", "tap atelier.buy", "wait 1500")) session.run(step)
        val view = session.activity.window.decorView
        fun hatDrawn() = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            .let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }.any { it == 0xFFE53935.toInt() }
        app.modul0.player.TestMedia.until(session) { hatDrawn() } // its sheet is loaded off the main thread
        assertTrue(hatDrawn())
    }

    /** Paramètres' « Atelier de 0 » card opens the atelier; its way back returns to Paramètres. */
    @Test
    fun job63_theSettingsAtelierCardOpensTheAtelier() {
        Session.signIn("Yanis")
        val session = Session.launch(null)
        session.openSettings("Atelier de 0")
        session.expect { assertTrue(session.texts().toString(), "Lunettes 3D" in session.texts()) }
        session.run("tap \u2190")
        session.expect { assertTrue(session.texts().toString(), "PARAMÈTRES" in session.texts()) }
    }
}

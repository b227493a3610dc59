package app.screens

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiClient2
import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.AppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 58 (settings): opened from the PROFILE tab; the history's visibility chosen there is kept and sent to the back end
 * (« Personne » = "hidden", as the profiles read it); the module news turned off on « Lecture et notifications » (the first
 * commit's page, SettingsPageContent) show on its row; its Notifications card opens the feed; Zéro's tips switch is there, and the account page; job 66: the « Limites » row opens the monthly limit page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SettingsTest {
    @Test
    fun job58_settingsFromTheProfileTabKeepTheChoices() {
        Session.signIn("Eli")
        val session = Session.launch(null)
        session.openSettings()
        session.expect { assertTrue(session.texts().contains("PARAMÈTRES")) }
        val tipsOff = app.mascot.DebugLogger.isEnabled()
        session.run("tap Conseils de Zéro") // the first commit's switch (SlotContent 9), placed with SectionBuilder2 4
        session.expect { assertEquals(!tipsOff, app.mascot.DebugLogger.isEnabled()) }
        session.run("tap Personne")
        session.run("tap Lecture et notifications")
        session.run("tap Nouveautés de mes modules")
        session.run("back")
        session.expect { assertTrue(session.texts().contains("Notifications coupées")) }
        session.run("tap Notifications")  // the first commit's card (SettingsRows 5, placed with SectionBuilder2 3)
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("NOTIFICATIONS")) }
        session.run("back")
        val profile = LibraryStore.getCurrentProfileId()!!
        session.expect { assertEquals("hidden", Prefs.getString("historyVisibility." + profile)) }
        session.expect {
            val history = runBlocking { ApiClient2.getHistory(profile, AppRepository.credentials(LibraryStore)) }
            assertEquals("hidden", history?.visibility)
        }
        session.run("tap Compte") // the first commit's account page (SettingsContent)
        session.expect { assertTrue(session.texts().contains("Nom d'utilisateur")) }
        session.run("back")
        session.run("tap Limites")
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), texts.any { it.startsWith("Dépensé ce mois-ci") })
        }
    }

    // A section's rows (the first commit's Section: Zéro's « Conseils de Zéro », …) are written in the style's text
    // colour on their block, which is filled with the style's card colour (was white: white on white, unreadable).
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2000dp-xhdpi")  // the whole page on the screen
    fun job58_aSectionsRowsAreReadableOnTheirBlock() {
        Session.signIn("Noa")
        val session = Session.launch(null)
        session.openSettings()
        session.expect {
            val row = session.nodes(merged = false).first { node ->
                node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == "Conseils de Zéro" }
            }.boundsInWindow
            val view = session.activity.window.decorView
            val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            val fill = bitmap.getPixel(row.left.toInt() - 4, row.center.y.toInt())
            assertTrue(Integer.toHexString(fill), fill != android.graphics.Color.WHITE && fill == app.modul0.ui.AppStyles.cardBackground().let {
                androidx.compose.ui.graphics.Color(it.toULong()).toArgb() })
        }
    }
}

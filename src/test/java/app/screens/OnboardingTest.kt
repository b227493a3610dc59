package app.screens

import app.api.Prefs
import app.modul0.start.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 60 (onboarding): a fresh install opens on the welcome slides and the content rules; once accepted, the app opens on its tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class OnboardingTest {
    @Test
    fun job60_aFreshInstallWelcomesThenKeepsTheAcceptedRules() {
        val out = File("target/onboarding").apply { mkdirs() }
        val session = Session.launch(null)
        session.run("wait 500")
        session.show("fresh", out, 0)
        assertTrue(session.texts().contains("BIENVENUE SUR MODUL0"))
        session.run("tap Suivant")
        session.run("tap Suivant")
        session.run("tap Suivant")
        session.show("rules", out, 1)
        assertTrue(session.texts().contains("LES RÈGLES"))
        session.run("tap Conditions d’utilisation")
        assertTrue(session.texts().contains("4. Âge minimum et capacité"))
        session.run("tap J'ai compris")
        session.show("accepted", out, 2)
        assertFalse(session.texts().contains("LES RÈGLES"))
        assertEquals(OnboardingContent.iconsLazy.value, Prefs.getString("termsAcceptedVersion"))
        val again = Session.launch(null)
        again.run("wait 500")
        assertFalse(again.texts().contains("BIENVENUE SUR MODUL0"))
    }
}

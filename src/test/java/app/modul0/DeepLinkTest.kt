package app.modul0

import app.api.Prefs
import app.modul0.start.Session
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 6 to 10: links opened in MainActivity (MainActivity.handleDeepLink), as Android hands them to it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DeepLinkTest {
    private fun evening() = Prefs.getString("cesoir.duration") to Prefs.getString("cesoir.mood")

    /** Job 7: « Ce soir » keeps the evening's duration and mood and opens on the home tab; a mood it does not offer is not kept. */
    @Test
    fun tonightLinkSavesTheEveningAndOpensTonight() {
        val session = Session.launch("modul0://cesoir?minutes=nuit&mood=frisson")
        assertEquals("night" to "frisson", evening())
        assertTrue(session.shows("screen.home"))
        assertTrue(session.texts().toString(), session.texts().any { it.equals("Ce soir, j'ai…", ignoreCase = true) })
        session.run("link modul0://cesoir?minutes=15&mood=danser")
        assertEquals("15" to "frisson", evening())
    }

    /** Job 8: joining an école opens its join screen on the modules tab, the code filled in. */
    @Test
    fun schoolLinkOpensTheJoinScreenWithTheCode() {
        val session = Session.launch("modul0://ecole?rejoindre=K7Q2")
        assertTrue(session.shows("screen.modules"))
        assertTrue(session.shows("invite.code"))
        assertTrue("[K7Q2]" in session.texts())
    }

    /** Jobs 8 and 9: a link opened once the école's code is typed on its join screen switches to the tab it names. */
    @Test
    fun aLinkFromTheJoinScreenSwitchesTabs() {
        val session = Session.launch("modul0://ecole?rejoindre=K7Q2")
        assertTrue(session.shows("invite.code"))
        session.run("type invite.code=K7Q3")
        session.run("link modul0://notifications?type=followers")
        assertTrue(session.shows("screen.home"))
        assertTrue(session.texts().toString(), "NOTIFICATIONS" in session.texts())
    }

    /** Job 6: the web links of links.example become the in-app ones (an evening, an école's invitation). */
    @Test
    fun webLinksBecomeInAppLinks() {
        val session = Session.launch("https://links.example/ce-soir/100-reve")
        assertEquals("100" to "reve", evening())
        session.run("link https://www.links.example/rejoindre/ZX81")
        assertTrue(session.shows("screen.modules"))
        assertTrue("[ZX81]" in session.texts())
    }

    /** Job 10: a module's link keeps its code for the import, from the app's link as from the web's (links.example/m#modul0:…). */
    @Test
    fun moduleLinksKeepTheCodeToImport() {
        val session = Session.launch("modul0://module/K1NO")
        assertEquals("modul0:K1NO", PlaybackController.selectedEpisode.value)
        session.run("link https://links.example/m#modul0:B4ST")
        assertEquals("modul0:B4ST", PlaybackController.selectedEpisode.value)
    }

    /** Job 9: the notifications link opens the activity feed on the home tab, its filters above it. */
    @Test
    fun notificationsLinkOpensTheFeedOnHome() {
        val session = Session.launch("modul0://notifications?type=followers")
        assertTrue(session.shows("screen.home"))
        assertTrue(session.texts().toString(), listOf("NOTIFICATIONS", "Abonnés").all { it in session.texts() })
    }
}

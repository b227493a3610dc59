package app.modul0

import app.api.ApiClient2
import app.api.ContentRepository
import app.api.Prefs
import app.catalog.ModuleCodec
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import kotlinx.coroutines.runBlocking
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

    private fun signIn(name: String) = runBlocking {
        Session.signIn(name)
        LibraryStore.getCurrentProfile()!!.id
    }

    /** The pages a link opened over the shell (the harness's back reaches the activity, not their window): none left for the next test. */
    /** Job 7: « Ce soir » keeps the evening's duration and mood and opens on the home tab; a mood it does not offer is not kept. */
    @Test
    fun tonightLinkSavesTheEveningAndOpensTonight() {
        val session = Session.launch("modul0://cesoir?minutes=nuit&mood=frisson")
        assertEquals("night" to "frisson", evening())
        session.expect {
            assertTrue(session.shows("screen.home"))
            assertTrue(session.texts().toString(), session.texts().any { it.equals("Ce soir, j'ai…", ignoreCase = true) })
        }
        session.run("link modul0://cesoir?minutes=15&mood=danser")
        assertEquals("15" to "frisson", evening())
    }

    /** Job 7: a second link while Ce soir is open shows its own evening, not the one the page first read. */
    @Test
    fun job7_aSecondLinkShowsItsOwnEvening() {
        val session = Session.launch("modul0://cesoir?minutes=nuit&mood=reve")
        session.run("wait 1500")
        session.run("link modul0://cesoir?minutes=15&mood=rire")
        session.expect { assertTrue(session.texts().toString(), session.texts().any { "15 minutes" in it }) }
    }

    /** Job 8: joining an école opens its join screen on the modules tab, the code filled in. */
    @Test
    fun schoolLinkOpensTheJoinScreenWithTheCode() {
        val session = Session.launch("modul0://ecole?rejoindre=K7Q2")
        session.expect {
            assertTrue(session.shows("screen.modules"))
            assertTrue(session.shows("screen.invite"))
            assertTrue("[K7Q2]" in session.texts())
        }
    }

    /** Jobs 8 and 9: a link opened once the école's code is typed on its join screen switches to the tab it names. */
    @Test
    fun aLinkFromTheJoinScreenSwitchesTabs() {
        val session = Session.launch("modul0://ecole?rejoindre=K7Q2")
        session.expect { assertTrue(session.shows("screen.invite")) }
        session.run("type screen.invite=K7Q3")
        session.run("link modul0://notifications?type=followers")
        session.expect {
            assertTrue(session.shows("screen.home"))
            assertTrue(session.texts().toString(), "NOTIFICATIONS" in session.texts())
        }
    }

    /** Job 6: the web links of links.example become the in-app ones (an evening, an école's invitation). */
    @Test
    fun webLinksBecomeInAppLinks() {
        val session = Session.launch("https://links.example/ce-soir/100-reve")
        assertEquals("100" to "reve", evening())
        session.run("link https://www.links.example/rejoindre/ZX81")
        session.expect {
            assertTrue(session.shows("screen.modules"))
            assertTrue("[ZX81]" in session.texts())
        }
    }

    /** Jobs 10 and 45: a module shared by link (links.example/m/<share>) opens over the shell to add; the app's and the web's code links keep the code. */
    @Test
    fun aSharedModuleLinkOpensTheModuleToAdd() {
        signIn("Lina")
        val made = runBlocking { LibraryStore.addModule(ModuleCodec.parseBlueprint("""{"typeID": "url-template", "name": "Courts du lundi", "iconSymbol": "film",
            "colorIndex": 2, "configuration": {"useTMDB": {"bool": {"_0": false}}}}"""), null, null, null, false) }
        val code = ModuleCodec.encode(made)
        val link = runBlocking { ContentRepository.createShare(code, made.name) }!!
        LibraryStore.removeModuleLocally(made.id)
        val session = Session.launch(link)
        session.expect {
            assertEquals(code, PlaybackController.selectedEpisode.value)
            assertTrue(session.texts().toString(), listOf("MODULE PARTAGÉ", "Courts du lundi").all { it in session.texts() })
        }
        session.run("tap Ajouter")
        session.expect { assertEquals(1, LibraryStore.getInstances().count { it.name == "Courts du lundi" }) }
        session.run("link modul0://module/K1NO")
        assertEquals("modul0:K1NO", PlaybackController.selectedEpisode.value)
        session.run("link https://links.example/m#modul0:B4ST")
        assertEquals("modul0:B4ST", PlaybackController.selectedEpisode.value)
    }

    /** Job 45: a module added from a shared link counts as added (« Ajoutés »), the sheet of the next shared code starts afresh, and
     *  a share id that leads to no module shows the broken-link card. */
    @Test
    fun job45_aSharedModuleIsAddedNotMadeAndTheNextShareStartsAfresh() {
        signIn("Lina")
        val links = listOf("Courts du lundi", "Courts du mardi").map { name ->
            val made = runBlocking { LibraryStore.addModule(ModuleCodec.parseBlueprint("""{"typeID": "url-template", "name": "$name",
                "configuration": {"useTMDB": {"bool": {"_0": false}}}}"""), null, null, null, false) }
            runBlocking { ContentRepository.createShare(ModuleCodec.encode(made), name) }!!.also { LibraryStore.removeModuleLocally(made.id) }
        }
        val session = Session.launch(links[0])
        listOf("wait 500", "tap Ajouter").forEach(session::run)
        session.expect { assertTrue(LibraryStore.isImported(LibraryStore.getInstances().single { it.name == "Courts du lundi" })) }
        listOf("link ${links[1]}", "wait 500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Courts du mardi" in session.texts() && "Ajouté ✓" !in session.texts()) }
        session.run("link modul0://module?share=NOPE")
        session.expect { assertTrue(session.texts().toString(), "Ce lien de module est incomplet ou abîmé. Demande à la personne de te le renvoyer." in session.texts()) }
    }

    /** Jobs 6 and 54: a profile's web link opens its page over the shell; « S'abonner » follows it, a second tap unfollows. */
    @Test
    fun aProfileLinkOpensThePageWhereOneFollowsIt() {
        val ines = signIn("Ines")
        signIn("Theo")
        val session = Session.launch("https://links.example/profile/$ines")
        session.expect { assertTrue(session.texts().toString(), session.shows("profile.follow") && "S'abonner" in session.texts()) }
        session.run("tap profile.follow")
        session.expect {
            assertEquals(listOf("Theo"), runBlocking { ContentRepository.fetchProfiles(ines, "followers")!!.map { it.name } })
            assertTrue(session.texts().toString(), "Abonné ✓" in session.texts())
        }
        session.run("tap profile.follow")
        session.expect { assertEquals(emptyList<String>(), runBlocking { ContentRepository.fetchProfiles(ines, "followers")!!.map { it.name } }) }
    }

    /** Job 6: a film's web link (links.example/film/<video>) opens the page of the catalogue's title playing that video. */
    @Test
    fun aFilmLinkOpensItsTitlePage() {
        signIn("Lea")
        val module = LibraryStore.installModule(app.modul0.lib.ModuleInstance(
            "local-films", "json", "Films", "", "film", 2, null, mapOf("url" to app.api.TextValue("https://exemple.com/films.json")), 0.0,
            null, null, null, null, null, null, null, null, null, null, LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
        LibraryStore.setModuleItems(module.id, ApiClient2.parseMediaList("""[{"id": "aube", "title": "L'Aube", "kind": "film",
            "videoURL": "https://api.example/v1/media/aube42.mp4"}]""", module.id, true))
        val session = Session.launch("https://links.example/film/aube42")
        session.expect { assertTrue(session.texts().toString(), session.shows("title.page") && "L'Aube" in session.texts()) }
    }

    /** Job 6: in preview, a salle link keeps its personal test. */
    @Test
    fun aSalleLinkInPreviewKeepsItsPersonalTest() {
        Prefs.put("1", "wrappedPreview")
        Session.launch("modul0://salle?perso=1")
        assertEquals("1", Prefs.getString("salle.persoTest"))
    }

    /** Job 6: the creator link opens the publishing space over the shell. */
    @Test
    fun theCreatorLinkOpensThePublishingSpace() {
        val session = Session.launch("modul0://creator")
        session.expect { assertTrue(session.texts().toString(), "PUBLIER MES FILMS" in session.texts()) }
    }
}

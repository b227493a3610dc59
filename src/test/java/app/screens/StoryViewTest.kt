package app.screens

import android.content.Intent
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.StoryApi
import app.modul0.lib.ModuleInstance
import app.api.TextValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 50 (view stories): the own profile's story opens from its « Story » circle; its link sticker opens the link, its place sticker the map, its mention the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StoryViewTest {
    @Test
    fun job50_aStoryPlaysFromTheProfileAndItsStickersOpenTheLinkTheMapAndTheProfile() {
        runBlocking {
            Session.signIn("Theo")
            val theo = LibraryStore.getCurrentProfileId()!!
            LibraryStore.restoreSession(ApiClient2.auth.register("Lou", "lou.${System.nanoTime()}@cine.fr", "bobine"))
            StoryApi.publishStory("photo", ByteArray(16) { it.toByte() }, "Ce soir au festival", null, listOf(
                mapOf("type" to "link", "url" to "https://festival.example", "x" to 0.1, "y" to 0.3, "width" to 0.5),
                mapOf("type" to "place", "url" to "", "text" to "Cinéma Lumière", "latitude" to 45.74, "longitude" to 4.87, "x" to 0.1, "y" to 0.6, "width" to 0.5),
                mapOf("type" to "mention", "x" to 0.5, "y" to 0.8, "width" to 0.4, "height" to 0.06, "profiles" to listOf(mapOf("id" to theo, "name" to "Theo"))),
            ), emptyList(), arrayListOf())
        }
        val session = Session.launch(null)
        session.run("wait 1500")
        session.run("tap tab.profile")
        session.run("wait 2000")
        session.run("tap C'EST MON ÂGE")  // job 60's birth-date gate over the profile
        session.run("wait 1000")
        session.run("tap profile.story")
        session.expect { assertTrue(session.texts().contains("Ce soir au festival")) }
        session.run("tap https://festival.example")
        val link = shadowOf(session.activity).nextStartedActivity
        assertEquals(listOf<Any?>(Intent.ACTION_VIEW, "https://festival.example"), listOf(link.action, link.dataString))
        session.run("tap Cinéma Lumière")
        val map = shadowOf(session.activity).nextStartedActivity
        assertEquals("geo:45.74,4.87?q=45.74,4.87(Cin%C3%A9ma%20Lumi%C3%A8re)", map.dataString)
        session.run("tap @Theo")
        session.expect { assertTrue(session.texts().contains("@THEO")) }
    }

    /** Job 50: a story made « Depuis un module » (no picture) is opened by another account from its maker's page; it shows the module's name, which opens the module's page. */
    @Test
    fun job50_anotherAccountOpensAModulesStoryFromItsPageAndReachesTheModule() {
        val instance = runBlocking {
            Session.signIn("Oriane")
            val made = LibraryStore.installModule(ModuleInstance(
                "local-" + System.nanoTime(), "json", "Courts de Lyon", "Des courts lyonnais", "film", 2, null,
                mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, null, null, null, null, null,
                null, null, null, null, null, "public", "local", null, null,
            ))
            LibraryStore.publishInstance(made.id, false)
            LibraryStore.findInstanceById(made.id)!!
        }
        openModuleStory(instance)  // the own profile's « Depuis un module » (ModuleStoryPrompt)
        Thread.sleep(1500)
        Session.signIn("Paulin")
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.search", "tap Profils", "type search.field=orian", "wait 2000", "tap @Oriane", "wait 2000", "tap profile.story", "wait 300")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Courts de Lyon" in session.texts()) }
        for (step in listOf("tap Voir le module", "wait 1500")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "COURTS DE LYON" in session.texts() && session.shows("module.share")) }  // the published module's page
    }

    /** Job 50: a highlight of the own profile opens from its circle on the profile, with its story. */
    @Test
    fun job50_aHighlightOfTheOwnProfileOpensFromIt() {
        runBlocking {
            Session.signIn("Ines")
            val story = StoryApi.publishStory("photo", ByteArray(16), "Nuit du court", null, emptyList(), emptyList(), arrayListOf())
            StoryApi.saveCollection(null, "Festival", listOf(story.id), null)
        }
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.profile", "wait 2000", "tap C'EST MON ÂGE", "wait 1000", "tap Festival", "wait 300")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Nuit du court" in session.texts()) }
    }

    /** Job 50: another account opens a profile's two stories, the newest first, the older one next (a tap on the right). */
    @Test
    fun job50_aProfilesTwoStoriesPlayNewestFirst() {
        runBlocking {
            Session.signIn("Maelle")
            for (caption in listOf("Avant-première", "Séance de minuit")) StoryApi.publishStory("photo", ByteArray(16), caption, null, emptyList(), emptyList(), arrayListOf())
        }
        Session.signIn("Basile")
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.search", "tap Profils", "type search.field=maell", "wait 2000", "tap @Maelle", "wait 2000", "tap profile.story", "wait 300")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Séance de minuit" in session.texts()) }
        for (step in listOf("tap 300,400", "wait 300")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Avant-première" in session.texts()) }
    }
}

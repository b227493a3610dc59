package app.sync

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.mascot.answerIntro
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.screens.AddModuleAction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 34 (discover modules) and 35 (a module's rating): a module one account published, found in « Découvrir » and added from its page, rated by others (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ModuleDirectoryTest {
    /** A module of [name] published by a new account; its directory id. */
    private fun published(name: String): String = runBlocking {
        Session.signIn("Nadia")
        val instance = LibraryStore.installModule(ModuleInstance(
            "local-" + System.nanoTime(), "json", name, "Des courts lyonnais", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, null, null, null, null, null,
            null, null, null, null, null, "public", "local", LibraryStore.getCurrentProfileId(), null,
        ))
        assertNull(LibraryStore.publishInstance(instance.id, false))
        LibraryStore.findInstanceById(instance.id)!!.publicId!!
    }

    @Test
    fun job34_aPublishedModuleIsInTheDirectoryAndAddingItCountsOnce() {
        val id = published("Courts de Lyon")
        LibraryStore.removeModuleLocally(LibraryStore.instancesList.single { it.publicId == id }.id) // Nadia's copy: the device is Hugo's
        Session.signIn("Hugo")
        val session = Session.launch(null, firstStart = true)
        session.answerIntro() // Zéro's first stage shown: Découvrir lists the community's modules
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.add", "wait 1000")) session.run(step)
        for (step in listOf("tap Tous les modules (${LibraryStore.communityData.directory.size})", "tap Courts de Lyon", "wait 500", "tap Ajouter"))
            session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Ajouté ✓" in session.texts()) }
        runBlocking { coroutineScope { AddModuleAction(this, mutableStateOf(false), LibraryStore.communityData.directory.single { it.id == id }, 1)() } } // again
        assertEquals(1, LibraryStore.instancesList.count { it.publicId == id && it.name == "Courts de Lyon" })
        assertEquals(1.0, runBlocking { ApiClient2.fetchModules("popular").first.single { it.id == id }.downloadCount }, 0.0)
    }

    // Job 34: the built-in « Classiques du domaine public » added from Découvrir lists its archive.org films, one plays,
    // and it is an added module (« Retirer de mes modules »), not one's own (« Mode expert »)
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [app.modul0.player.ClockAudioTrack::class])
    fun job34_theBuiltInClassicsAddedFromDiscoverListTheirFilmsAndOnePlays() {
        Session.signIn("Hugo")
        val session = Session.launch(null, firstStart = true)
        session.answerIntro()
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.add", "wait 1000", "tap Classiques du domaine public", "wait 500",
                "tap Ajouter", "wait 1000")) session.run(step)
        session.expect {
            assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Cadet d'eau douce", "Retirer de mes modules")))
            assertTrue(session.texts().toString(), session.texts().none { it == "Mode expert" || it == "Supprimer le module" })
        }
        for (step in listOf("tap Cadet d'eau douce", "wait 1000", "top Regarder")) session.run(step)
        app.modul0.player.TestMedia.until(session) { app.modul0.player.PlayerHolder.getPlayer()?.isPlaying() == true }
    }

    // Job 34: on a device where Nadia published a module and added the built-in one, Hugo sees hers as addable and not his,
    // and none of her added modules
    @Test
    fun job34_anotherAccountsModulesAreNeitherOwnedNorAddedHere() {
        val id = published("Courts de Villeurbanne")
        val classics = (app.api.MediaCatalog.lazyBuilder.value as List<*>).single() as app.modul0.lib.ModuleManifest
        LibraryStore.installModule(classics)
        Session.signIn("Hugo")
        val session = Session.launch(null, firstStart = true)
        session.answerIntro()
        for (step in listOf("wait 1000", "tap tab.modules", "wait 500")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().none { it == "Classiques du domaine public" || it == "Courts de Villeurbanne" }) }
        LibraryStore.installModule(classics) // Hugo's own copy of the built-in, with its films; Nadia's kept
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Classiques du domaine public", "2 titres"))) }
        assertEquals(2, LibraryStore.instancesList.count { it.officialKey == classics.id })
        for (step in listOf("tap modules.add", "wait 1000", "tap Tous les modules (${LibraryStore.communityData.directory.size})",
                "tap Courts de Villeurbanne", "wait 500")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Ajouter" in session.texts() && session.texts().none { it == "MON MODULE" || it == "Ajouté ✓" }) }
        assertTrue(LibraryStore.communityData.directory.any { it.id == id })
    }

    // Job 34: a second account's copy of the built-in holds its films: their title page tells of no missing module
    @Test
    fun job34_aSecondAccountsBuiltInFilmIsInHisModules() {
        val classics = (app.api.MediaCatalog.lazyBuilder.value as List<*>).single() as app.modul0.lib.ModuleManifest
        Session.signIn("Nadia")
        LibraryStore.installModule(classics)
        Session.signIn("Hugo")
        val session = Session.launch(null, firstStart = true)
        session.answerIntro()
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.add", "wait 1000", "tap Classiques du domaine public", "wait 500",
                "tap Ajouter", "wait 1000", "tap Cadet d'eau douce", "wait 1000")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Regarder" in session.texts() && session.texts().none { "aucun de tes modules" in it }) }
    }

    // Job 34: the built-in's row in MES MODULES opens its page with its films (not the source editor), for a second account too
    @Test
    fun job34_theBuiltInsRowInMesModulesOpensItsPage() {
        val classics = (app.api.MediaCatalog.lazyBuilder.value as List<*>).single() as app.modul0.lib.ModuleManifest
        Session.signIn("Nadia")
        LibraryStore.installModule(classics)
        Session.signIn("Hugo")
        val copy = LibraryStore.installModule(classics)
        val session = Session.launch(null, firstStart = true)
        session.answerIntro()
        for (step in listOf("wait 1000", "tap tab.modules", "wait 500", "tap module.row.${copy.id}")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Cadet d'eau douce", "Le Cabinet du docteur Caligari", "Retirer de mes modules"))) }
    }

    @Test
    fun job35_eachVotersLastScoreMakesTheModulesRating() = runBlocking {
        val id = published("Nuits du court")
        RateModuleJob(id, 8, "voter-a")()
        RateModuleJob(id, 4, "voter-b")()
        RateModuleJob(id, 6, "voter-a")() // voter a changes their mind
        val manifest = ApiClient2.fetchModules("top").first.single { it.id == id }
        assertEquals(listOf(5.0, 2.0), listOf(manifest.ratingTotal, manifest.ratingCount))
    }
}

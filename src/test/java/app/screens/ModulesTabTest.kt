package app.screens

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.mascot.close
import app.modul0.start.Session
import app.sync.DirectoryCache
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 33 (MODULES tab): the profile's own module under « Mes créations », the one it added from the directory under « Ajoutés »,
 *  whose row opens its module page (job 35: matched to its directory manifest by public id) (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ModulesTabTest {
    private fun signIn(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "travelling"))
    }

    private fun made(name: String) = LibraryStore.installModule(ModuleInstance(
        "local-" + System.nanoTime(), "json", name, "Des courts", "film", 2, null,
        mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
        LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null, // made by the profile signed in on this device

    ))

    @Test
    fun job33_ownModulesAreCreationsAndDirectoryOnesAreAdded_job35_andAnAddedOneOpensItsPage() {
        signIn("Nadia")
        val nadias = made("Nuits du court")
        runBlocking { LibraryStore.publishInstance(nadias.id, false) }
        val id = LibraryStore.findInstanceById(nadias.id)!!.publicId!!
        signIn("Lou")
        made("Courts de Lyon")
        runBlocking {
            DirectoryCache.refreshSort("popular", true)
            coroutineScope { AddModuleAction(this, mutableStateOf(false), LibraryStore.communityData.directory.single { it.id == id }, 1)() }
        }
        val session = Session.launch(null)
        session.run("wait 1500")
        session.run("tap tab.modules")
        session.expect {
            val texts = session.texts()
            val creations = texts.subList(texts.indexOf("MES CRÉATIONS"), texts.indexOf("AJOUTÉS"))
            val added = texts.subList(texts.indexOf("AJOUTÉS"), texts.indexOf("ACCUEIL"))
            assertEquals(listOf(1, 0, 0, 1), listOf("Courts de Lyon", "Nuits du court").flatMap { n -> listOf(creations, added).map { l -> l.count { it == n } } })
        }
        val row = LibraryStore.instancesList.single { it.publicId == id && it.id != nadias.id }.id
        session.run("tap module.row.$row")
        session.run("wait 1000")
        session.expect {
            val page = session.texts()
            assertTrue(page.toString(), page.containsAll(listOf("NUITS DU COURT", "Des courts", "Partager", "Signaler ce module", "NOTER CE MODULE")))
            assertTrue(page.toString(), page.none { it.startsWith("Tu as signalé") }) // added, not reported
        }
        listOf("tap 8", "wait 500").forEach(session::run) // Lou's score counts in the directory
        session.expect {
            val rated = runBlocking { ApiClient2.fetchModules("top") }.first.single { it.id == id }
            assertEquals(listOf(4.0, 1.0), listOf(rated.ratingTotal, rated.ratingCount)) // the directory keeps scores halved
        }
        // Job 83: « Signaler ce module » › a reason: the report reaches the back end, which counts it for the moderators
        listOf("tap Signaler ce module", "wait 300", "tap Contenu choquant", "wait 1000").forEach(session::run)
        session.expect { assertEquals(1.0, runBlocking { ApiClient2.fetchModules("top") }.first.single { it.id == id }.reportCount, 0.0) }
    }

    // Job 35/36, one's own modules: one with no manifest opens its expert editor (ModuleStatus); a published one's page
    // has its « Mon module » section (PublishSections), whose search API page tries the site's search
    @Test
    fun job35_ownModulesOpenTheirEditorOrMonModule_job36_whoseSearchApiIsTried() {
        signIn("Ines")
        val draft = made("Brouillon de gare")
        val mine = made("Ciné de gare")
        runBlocking { LibraryStore.publishInstance(mine.id, true) }
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 1000").forEach(session::run)
        session.expect { assertEquals(session.texts().toString(), 1, session.texts().count { it == "Ciné de gare" }) }  // once, not again as its stored manifest
        listOf("tap module.row.${draft.id}", "wait 500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.equals("Modifier (mode expert)", ignoreCase = true) }) }
        listOf("back", "wait 500", "tap module.row.${mine.id}", "wait 1000", "tap Ajouter une API de recherche",
            "type exemple.com/search=https://exemple.com/recherche?q={query}", "type Recherche d'essai=la nuit", "tap Tester l'API",
            "wait 1500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { "La Nuit de la gare" in it }) }
        listOf("back", "wait 500", "tap Ajouter une API de recherche", "type exemple.com/search=https://exemple.com/nulle-part?q={query}",
            "type Recherche d'essai=la nuit", "tap Tester l'API", "wait 1500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Le serveur du module a répondu avec une erreur (404)." in session.texts()) } // a dead address, as the wizard's step 3
        // Job 29: « Paramètres du module » opens the module's playback settings, whose skip-intro switch is kept for its manifest
        listOf("back", "wait 500", "tap Paramètres du module", "wait 500", "tap Passer l'intro automatiquement", "wait 300").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Qualité vidéo", "Lecture auto de l'épisode suivant", "Langue audio"))) }
        session.expect { assertTrue(LibraryStore.getModuleSettings(ModuleScreens.findManifest(LibraryStore.findInstanceById(mine.id)!!)!!.id).skipIntro) }
        // Its publisher holds the publish token: « Supprimer le module » (not a copy's « Retirer »), which deletes it from the directory too
        val id = LibraryStore.findInstanceById(mine.id)!!.publicId!!
        listOf("back", "wait 500", "tap Supprimer le module", "wait 300", "tap Supprimer pour tout le monde", "wait 1500").forEach(session::run)
        session.expect { assertTrue(runBlocking { ApiClient2.fetchModules("popular") }.first.none { it.id == id }) }
        listOf("tap tab.modules", "wait 500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().none { it == "Ciné de gare" }) }  // nor left as its stored manifest
    }

    // Job 36: one's own module opens the expert page (ModuleStatus: SharePageContent), whose Annuaire publishes it
    @Test
    fun job36_ownModulesPageIsTheExpertPage() {
        signIn("Ines")
        val mine = made("Ciné du quai")
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 1000", "tap module.row.${mine.id}", "wait 1000").forEach(session::run)
        val sections = listOf("Présentation", "Sources", "Options", "État", "Annuaire", "Partager le module")
        session.expect { assertTrue(session.texts().toString(), sections.all { title -> session.texts().any { it.equals(title, ignoreCase = true) } }) }
        listOf("tap Passer en « Tout le monde »…", "wait 500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.equals("Publier dans l’annuaire", ignoreCase = true) }) }
    }

    // Job 36: the expert page of a module the wizard made gives its Sources section the hint for a module that has a source
    @Test
    fun job36_aWizardModulesExpertPageHintsThatItsSourcesAreTriedInOrder() {
        signIn("Ines")
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "tap modules.create", "tap Catalogue JSON", "type wizard.address=https://exemple.com/recherche?q=nuit",
            "type wizard.name=Nuits", "tap Continuer", "wait 2500", "tap Créer le module", "wait 1500", "tap Terminé", "wait 1000",
            "tap Nuits", "wait 1000").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Les sources sont essayées dans l'ordre. Chaque titre est lu par les sources qui l'ont." in session.texts()) }
    }

    // Job 45: on one's module's expert page, « Importer un module » with a file that is no module shows its error
    @Test
    fun job45_aFileThatIsNoModuleShowsItsError() {
        signIn("Ines")
        val mine = made("Ciné du quai")
        val file = java.io.File.createTempFile("pas-un-module", ".txt").apply { writeText("bonjour") }
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 1000", "tap module.row.${mine.id}", "wait 1000", "tap Importer un module", "wait 300",
            "tap Choisir un fichier", "pick ${file.path}", "wait 500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Ce fichier n'est pas un module Modul0 valide." in session.texts()) }
    }

    // Job 35: a module someone else published (its public id without the publish token) opens the expert editor without
    // the directory's actions (update, withdraw), which are its publisher's.
    @Test
    fun job35_anotherPublishersModuleHasNoDirectoryActions() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val other = LibraryStore.installModule(ModuleInstance(
            "local-" + System.nanoTime(), "json", "Ciné d'ailleurs", "Des courts", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, "m-ailleurs", null, null, null, null, null,
            null, LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null,
        ))
        val session = Session.launch(null)
        listOf("wait 1000", "tap tab.modules", "wait 500", "tap module.row.${other.id}", "wait 500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.equals("Modifier (mode expert)", ignoreCase = true) }) }
        session.expect { assertTrue(session.texts().toString(), session.texts().none { it.endsWith("dans Découvrir") || it == "Retirer de Découvrir" }) }
    }

    // Job 35: on one's published module's page, « Supprimer le module » › module.delete.private unpublishes it (unlistModule):
    // the directory lists it no more, the module stays on the device
    @Test
    fun job35_unpublishingFromItsPageTakesItOutOfTheDirectory() {
        signIn("Ines")
        val mine = made("Ciné du port")
        runBlocking { LibraryStore.publishInstance(mine.id, true) }
        val id = LibraryStore.findInstanceById(mine.id)!!.publicId!!
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 1000", "tap module.row.${mine.id}", "wait 1000", "tap Supprimer le module", "wait 300",
            "tap ${app.api.StringResources.getStringForAge("module.delete.private")}", "wait 1500").forEach(session::run)
        session.expect { assertTrue(runBlocking { ApiClient2.fetchModules("popular") }.first.none { it.id == id }) }
        assertTrue(LibraryStore.findInstanceById(mine.id) != null)
    }

    // A manifest's card under « Ajoutés » (ContentLambda) shows its switch on while its id is not among the disabled ones, and flips it by ModuleToggleAction
    @Test
    fun job33_aManifestCardsSwitchHidesItThenShowsItAgain() {
        signIn("Rose")
        val mine = made("Films de Rose")
        runBlocking { LibraryStore.publishInstance(mine.id, true) }
        val manifest = LibraryStore.findManifest(LibraryStore.findInstanceById(mine.id)!!.publicId)!!
        val shown = { (LibraryStore.getLibrary().disabledModuleIDs as List<*>?)?.contains(manifest.id) != true }
        ModuleToggleAction(manifest, shown()).invoke()
        assertFalse(shown())
        ModuleToggleAction(manifest, shown()).invoke()
        assertTrue(shown())
    }

    // A module the profile added with no instance on this device (its library's installedModuleIDs, as a cloud copy
    // brings them): its page's switch turns it off (disabledModuleIDs) and shows it off (LibraryStore.isHidden reads them)
    @Test
    fun job33_anAddedModulesPageSwitchTurnsItOff() {
        signIn("Rose")
        val mine = made("Films de Rose")
        runBlocking { LibraryStore.publishInstance(mine.id, true) }
        val manifest = LibraryStore.findManifest(LibraryStore.findInstanceById(mine.id)!!.publicId)!!
        LibraryStore.removeModuleInstance(mine.id)
        LibraryStore.updateProfile({ with(LibraryStore) { it.with(installedModuleIDs = listOf(manifest.id)) } }, false)
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 1000", "tap Films de Rose", "wait 1000",
            "tap Allumé : ses films sont sur ton accueil", "wait 500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("Éteint : ses films sont rangés")) }
        session.expect { assertTrue(LibraryStore.getHiddenModuleIDs().contains(manifest.id)) }
    }
    /** A module as the wizard makes a « Catalogue JSON » one (stubs/hosts UserServers: two titles), published: its public id. */
    private fun nights(): String {
        val nights = LibraryStore.installModule(ModuleInstance("local-" + System.nanoTime(), "url-template", "Nuits", "", "film", 0, null,
            mapOf("catalogs" to TextValue("""[{"kind":"json","name":"","url":"https://exemple.com/recherche?q=nuit"}]""")), 0.0, null, null,
            null, null, null, null, null, null, null, null, LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
        runBlocking { LibraryStore.publishInstance(nights.id, false) }
        return LibraryStore.findInstanceById(nights.id)!!.publicId!!
    }

    // Job 34: a module added by its id in the wizard loads its publisher's sources (its manifest's code) and counts the add; an unknown id is refused
    @Test
    fun job34_aModuleAddedByItsIdBringsItsTitlesAndCountsTheAdd() {
        signIn("Ines")
        val id = nights()
        signIn("Lou")
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 500", "tap modules.create", "type wizard.link=modul0://module/$id", "tap Reconnaître le lien",
            "wait 1500", "tap Terminé", "wait 1500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().containsAll(listOf("Nuits", "2 titres"))) }
        session.expect { assertEquals(1.0, runBlocking { ApiClient2.fetchModules("popular") }.first.single { it.id == id }.downloadCount, 0.0) }
        listOf("tap modules.create", "type wizard.link=modul0://module/m404", "tap Reconnaître le lien", "wait 1000").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("Module introuvable.")) }
    }

    // Job 35: on one's published module's page, « Actualiser le catalogue » counts its titles and dates the refresh now
    @Test
    fun job35_refreshingOnesPublishedModuleCountsItsTitles() {
        signIn("Ines")
        nights()
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 500", "tap Nuits", "wait 1000", "tap Actualiser le catalogue", "wait 2000").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Catalogue à jour : 2 titre(s)." in session.texts()) }
        listOf("tap Mode expert", "wait 1000").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "à l'instant" in session.texts()) }
    }

    // Job 36: on the expert page, « Enregistrer » reloads the module (a corrected address loads its titles and clears the
    // error), and « Actualiser le catalogue » reloads it as it is stored
    @Test
    fun job36_savingOrRefreshingOnTheExpertPageReloadsTheModule() {
        signIn("Nadia")
        nights()
        val session = Session.launch(null)
        val titles = { session.texts().let { it[it.indexOf("Titres") + 1] } }
        listOf("wait 1500", "tap tab.modules", "wait 500", "tap Nuits", "wait 1000", "tap Mode expert", "wait 500",
            "type Adresse du catalogue=https://exemple.com/introuvable.json", "tap Enregistrer", "wait 2500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Le serveur du module a répondu avec une erreur (404)." in session.texts()) }
        listOf("type Adresse du catalogue=https://exemple.com/recherche?q=u", "tap Enregistrer", "wait 2500").forEach(session::run)
        session.expect { assertEquals(session.texts().toString(), "3", titles()) }
        session.expect { assertFalse(session.texts().toString(), "Le serveur du module a répondu avec une erreur (404)." in session.texts()) }
        val stored = LibraryStore.instancesList.single { it.name == "Nuits" && LibraryStore.ownsListing(it) }
        val twoNights = """[{"kind":"json","name":"","url":"https://exemple.com/recherche?q=nuit"}]"""
        LibraryStore.saveInstance(stored.copy(configuration = mapOf("catalogs" to TextValue(twoNights))))  // stored, not reloaded
        listOf("tap Actualiser le catalogue", "wait 2500").forEach(session::run)
        session.expect { assertEquals(session.texts().toString(), "2", titles()) }
    }

    // Job 35: an owner's save of her published module is its listing's new version: who added it gets it when its page
    // opens, until he changes his copy (« Tu as modifié ce module… »)
    @Test
    fun job35_anOwnersSaveReachesWhoAddedHerModuleUntilHeChangesIt() {
        val ines = Session.signIn("Ines")
        val id = nights()
        val lou = Session.signIn("Lou")
        runBlocking { LibraryStore.readSlotStateAsync(id) }
        LibraryStore.restoreSession(ines)
        var session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 500", "tap Nuits", "wait 1000", "tap Mode expert", "wait 500",
            "type Adresse du catalogue=https://exemple.com/recherche?q=u", "tap Enregistrer", "wait 2500").forEach(session::run)
        session.close()
        LibraryStore.restoreSession(lou)
        session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 500", "tap module.row.$id", "wait 2500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Le Voyage vers la lune" in session.texts()) }
        listOf("tap Configuration de la source", "wait 1000", "type Adresse du catalogue=https://exemple.com/recherche?q=nuit",
            "tap Enregistrer", "wait 2500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Tu as modifié ce module : il ne reçoit plus les mises à jour de son créateur." in session.texts()) }
    }

    // Job 35: a second account of the phone that adds the same module changes its own copy from its page, not the first one's
    @Test
    fun job35_aSecondAccountsCopyOfAnAddedModuleHasItsOwnConfiguration() {
        signIn("Ines")
        val id = nights()
        signIn("Lou")
        runBlocking { LibraryStore.readSlotStateAsync(id) }
        signIn("Noé")
        val noes = runBlocking { LibraryStore.readSlotStateAsync(id) }
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 500", "tap module.row.${noes.id}", "wait 1000", "tap Configuration de la source",
            "wait 1000", "type Adresse du catalogue=https://exemple.com/recherche?q=lune", "tap Enregistrer", "wait 2500").forEach(session::run)
        session.expect { assertTrue(session.texts().toString(), "Tu as modifié ce module : il ne reçoit plus les mises à jour de son créateur." in session.texts()) }
        session.expect { assertTrue(LibraryStore.findInstanceById(noes.id)!!.configuration.toString().contains("q=lune")) }
        session.expect { assertTrue(LibraryStore.findInstanceById(id)!!.configuration.toString().contains("q=nuit")) }
    }

    // Job 33: « Retirer de mes modules » on an added module's page takes it out of « Ajoutés »
    @Test
    fun job33_retirerDeMesModulesTakesAnAddedModuleOutOfAjoutes() {
        signIn("Ines")
        val id = nights()
        signIn("Lou")
        runBlocking { LibraryStore.readSlotStateAsync(id) }
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 500", "tap module.row.$id", "wait 1000", "tap Retirer de mes modules", "wait 500").forEach(session::run)
        session.expect { assertFalse(session.texts().toString(), session.shows("module.row.$id")) }
        session.expect { assertTrue(LibraryStore.instancesList.none { it.id == id }) }
    }

    // Job 33: on a phone, the cards of « Mes créations » and its « Créer un module » button stand one under the other
    @Test
    fun job33_creationsCardsStandOneUnderTheOther() {
        signIn("Rose")
        val rows = listOf(made("Films de Rose"), made("Courts de Rose")).map { "module.row.${it.id}" }
        val session = Session.launch(null)
        listOf("wait 1500", "tap tab.modules", "wait 1000").forEach(session::run)
        session.expect {
            val boxes = session.nodes(merged = false).filter { it.config.getOrNull(SemanticsProperties.TestTag) in rows + "modules.create" }
                .map { it.boundsInRoot }.sortedBy { it.top }
            assertEquals(boxes.toString(), 3, boxes.size)
            assertTrue(boxes.toString(), boxes.zipWithNext().all { (a, b) -> a.bottom <= b.top })
        }
    }
}

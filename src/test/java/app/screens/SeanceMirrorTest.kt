package app.screens

import app.api.getStringList
import app.catalog.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 69 (La Séance): the settings' Séance row opens the profile's Séance as the server (stubs/hosts Seance) holds
 * it: two of the app's events stamped, the rank, the week's challenges (a tap on one goes where it is met); claiming the card's reward is kept by the
 * server (the item owned by the wallet, nothing left to claim).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SeanceMirrorTest {
    /** The season card's pass opens its sheet; its purchase, short of coins, is refused by the back end. */
    @Test
    fun job69_theSeasonCardOpensThePassSheetRefusedShortOfCoins() {
        Session.signIn("Yanis")
        runBlocking { LibraryStore.certifyBirthDate(14, 7, 1990) }
        val session = Session.launch(null)
        session.openSettings("La Séance")
        for (step in listOf("wait 1500", "tap seance.season.pass", "wait 500", "tap Confirmer", "wait 1500")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.startsWith("Il te manque ") }) }
    }

    @Test
    fun theSettingsSeanceRowShowsTheServersSeanceAndAClaimIsKept() {
        Session.signIn("Malo")
        runBlocking {
            LibraryStore.certifyBirthDate(14, 7, 1990) // past the profile tab's age gate
            val profile = LibraryStore.getCurrentProfile()!!.id
            for (event in listOf("list.added", "module.shared")) { // as SessionEventSender sends them
                CoinWallet.requestApi("/v1/seance/event", "POST", mapOf("profile" to profile, "event" to event))
            }
        }
        val session = Session.launch(null)
        session.openSettings("La Séance")
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), session.shows("seance.screen"))
            assertTrue(texts.toString(), listOf("Spectateur", "0 film vu", "2 / 3", "Un module partagé", "Regarde cinq flex",
                "Ajoute 3 films à ta liste", "1/3").all { it in texts })
        }
        session.run("tap seance.challenge.module1") // the module shared meets the week's « Partage un module »: its card leads to the modules
        session.expect { assertEquals(app.sync.NavigationTab.MODULES, app.sync.PlaybackController.getSelectedTab()) }

        val claim = runBlocking { Seance.claimRewards(emptyList(), true) }
        assertEquals(listOf("lampe-ouvreuse" to "Lampe d'ouvreuse"), claim.items)
        val (owned, claimable) = runBlocking {
            CoinWallet.requestApi("/v1/wallet").getStringList("owned") to Seance.state?.claimable
        }
        assertTrue(owned.toString(), "lampe-ouvreuse" in owned)
        assertEquals(0, claimable)
    }

    /**
     * Each add to « Ma liste » (the store's toggle, as the film pages call it) is a Séance event and a take-out none: the
     * stamp « Un film ajouté à ta liste » and 2 of the week's 3 adds; a tap on that challenge's card leaves the page for
     * where it is met (the catalogue: the home tab).
     */
    @Test
    fun addsToMyListStampTheCardAndAChallengeTapLeavesForHome() {
        Session.signIn("Lou")
        LibraryStore.certifyBirthDate(14, 7, 1990)
        val film = MediaItem(id = "ia-nosferatu_1922", title = "Nosferatu")
        repeat(3) { LibraryStore.addToWatchlist(film) } // added, taken out, added again
        val session = Session.launch(null)
        session.openSettings("La Séance")
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), listOf("Un film ajouté à ta liste", "1 / 3", "2/3").all { it in texts })
        }

        session.run("tap seance.challenge.liste3")
        session.expect { assertFalse(session.texts().toString(), session.shows("seance.screen")) }
        session.expect { assertTrue(session.texts().toString(), session.shows("home.filters")) }
    }

    /** Two stamps win the card's first reward: « Récupérer » on the Séance page claims it and shows what it gave. */
    @Test
    fun job69_theSeancePageClaimsTheRewardsWon() {
        Session.signIn("Nour")
        runBlocking {
            LibraryStore.certifyBirthDate(14, 7, 1990)
            val profile = LibraryStore.getCurrentProfile()!!.id
            for (event in listOf("list.added", "module.shared")) {
                CoinWallet.requestApi("/v1/seance/event", "POST", mapOf("profile" to profile, "event" to event))
            }
        }
        val session = Session.launch(null)
        session.openSettings("La Séance")
        // The page's own load done: a load still on its way would write the card as it was before the claim over it.
        session.expect { assertTrue(session.texts().toString(), session.shows("seance.season") && "Saison 1" in session.texts() && !Seance.loading) }
        for (step in listOf("tap Récupérer", "wait 1500")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.shows("seance.claimed") && "Lampe d'ouvreuse" in session.texts()) }
        session.expect { assertFalse(session.texts().toString(), session.shows("seance.claim")) }
        session.expect { assertTrue("lampe-ouvreuse" in runBlocking { CoinWallet.requestApi("/v1/wallet").getStringList("owned") }) }
    }

    /** A reward won and not yet seen is the news of the day at sign-in: its card shows over the shell, « Plus tard » dismisses it. */
    @Test
    fun job69_theNewsOfTheDayShowsAtSignInAndLaterDismissesIt() {
        Session.signIn("Sami")
        runBlocking {
            val profile = LibraryStore.getCurrentProfile()!!.id
            for (event in listOf("list.added", "module.shared")) {
                CoinWallet.requestApi("/v1/seance/event", "POST", mapOf("profile" to profile, "event" to event))
            }
        }
        val session = Session.launch(null)
        session.expect { assertTrue(session.texts().toString(), session.shows("seance.news") && "Lampe d'ouvreuse gagnée avec tes tampons." in session.texts()) }
        for (step in listOf("tap Plus tard", "wait 3000")) session.run(step)
        session.expect { assertFalse(session.texts().toString(), session.shows("seance.news")) }
    }

    /** A module's link shared from its page (« Partager le lien », then the share sheet's « COPIER LE LIEN ») stamps « Un module partagé ». */
    @Test
    fun job69_aModuleSharedThroughTheSheetStampsTheCard() {
        Session.signIn("Inès")
        LibraryStore.certifyBirthDate(14, 7, 1990)
        val module = runBlocking { LibraryStore.addModule(app.catalog.ModuleCodec.parseBlueprint(
            """{"typeID": "url-template", "name": "Ciné-club", "iconSymbol": "film", "colorIndex": 3, "configuration": {}}"""), null, null, null, false) }
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap module.row.${module.id}", "wait 500", "tap Partager le lien", "wait 1500",
            "tap COPIER LE LIEN", "wait 1500", "back", "wait 500")) session.run(step)
        session.openSettings("La Séance")
        session.expect { assertTrue(session.texts().toString(), listOf("Un module partagé", "1 / 3").all { it in session.texts() }) }
    }
}

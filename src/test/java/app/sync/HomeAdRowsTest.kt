package app.sync

import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import app.screens.CoinWallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 17: a signed-in profile's home draws its poster rows, and in them one of the house ads the back end runs (read by the
 * start's store refresh, GET /v1/ads); job 67: the ad's showing and a tap on it reach the back end (impression, click).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HomeAdRowsTest {
    @Test
    fun job17_aSignedInHomeShowsItsPosterRowsAndAnAdWhoseShowingAndTapAreCounted() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val module = LibraryStore.installModule(ModuleInstance(
            "local-ads", "json", "Courts", "Des courts", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
        val titles = ApiClient2.parseMediaList("""[
            {"id": "kid", "title": "Le Kid", "kind": "film", "durationMinutes": 50, "genres": ["Comédie"]},
            {"id": "nosferatu", "title": "Nosferatu", "kind": "film", "durationMinutes": 94, "genres": ["Horreur"]},
            {"id": "metropolis", "title": "Metropolis", "kind": "film", "durationMinutes": 153, "genres": ["Science-fiction"]},
            {"id": "caligari", "title": "Le Cabinet du docteur Caligari", "kind": "film", "durationMinutes": 77, "genres": ["Horreur"]},
            {"id": "general", "title": "Le Mécano de la General", "kind": "film", "durationMinutes": 75, "genres": ["Comédie"]},
            {"id": "lune", "title": "Le Voyage dans la Lune", "kind": "film", "durationMinutes": 14, "genres": ["Science-fiction"]}]""", module.id, true)
        LibraryStore.setModuleItems(module.id, titles)
        CoinWallet.adFreeUntil.value = null  // an earlier test may have bought a month without ads
        LibraryStore.adsState.value = emptyList()  // the ads come from the start's refresh only
        val session = Session.launch(null)
        session.run("tap tab.home")  // an earlier test of the run may have left another tab selected
        session.expect {
            assertTrue(session.texts().toString(), session.texts().contains("0 PARIE QUE TU VAS ADORER"))  // a poster found is drawn in place of its title
            val ad = LibraryStore.adsState.value.firstOrNull { it.title in session.texts() }
            assertTrue("no running ad on the home: " + session.texts(), ad != null && session.texts().any { it.equals("Pub", ignoreCase = true) })
        }
        val ad = LibraryStore.adsState.value.first { it.title in session.texts() }
        assertTrue("an ad out of its dates", LibraryStore.adsState.value.none { it.id == "nuit-horreur-2019" })
        session.run("wait 1500")  // an ad counts as shown after a second on screen
        val backOffice = HostsServer.start().ads()
        session.expect { assertTrue("the showing was not counted", backOffice.impressions(ad.id) >= 1) }
        session.run("tap " + ad.title)
        session.expect { assertEquals(1, backOffice.clicks(ad.id)) }
    }
}

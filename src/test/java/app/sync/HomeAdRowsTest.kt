package app.sync

import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 17: a signed-in profile's home draws its poster rows, where the ads may go (they are the store's ads, not its accounts). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HomeAdRowsTest {
    @Test
    fun job17_aSignedInHomeShowsItsPosterRows() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val module = LibraryStore.installModule(ModuleInstance(
            "local-ads", "json", "Courts", "Des courts", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/courts.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
        val titles = ApiClient2.parseMediaList("""[
            {"id": "kid", "title": "Le Kid", "kind": "film", "durationMinutes": 50, "genres": ["Comédie"]},
            {"id": "nosferatu", "title": "Nosferatu", "kind": "film", "durationMinutes": 94, "genres": ["Horreur"]}]""", module.id, true)
        LibraryStore.setModuleItems(module.id, titles)
        val session = Session.launch(null)
        session.run("wait 1500")
        session.run("tap tab.home")  // an earlier test of the run may have left another tab selected
        session.run("wait 1000")
        assertTrue(session.texts().toString(), session.texts().contains("Nosferatu"))
    }
}

package app.screens

import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 69 (La Séance): the profile's last Séance answer, mirrored on disk, is read back at the next start; without an
 * online account nothing is shown, even with that mirror.
 */
@RunWith(RobolectricTestRunner::class)
class SeanceMirrorTest {
    @Test
    fun theMirroredSeanceIsReadBackForItsProfileOnly() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Malo", null, null, null)
        val profile = LibraryStore.getCurrentProfile()!!.id
        Prefs.put("""{"profile": "$profile", "films": 7, "claimable": 2,
            "rank": {"id": "ouvreur", "name": "Ouvreur", "remaining": 3, "steps": [{"reached": true, "reward": {"item": "lampe"}}, {"reached": false}]},
            "tickets": [{"id": "t1", "name": "Premier film", "got": true, "item": {"item": "ticket-dore", "coins": 5}}, {"name": "Sans récompense", "item": {"coins": 1}}],
            "week": {"challenges": [{"id": "c1", "kind": "watch", "title": "Voir 2 films", "progress": 1, "goal": 2}]},
            "season": {"id": "s1", "name": "Saison 1", "points": 40, "pass": {"coins": 300}}}""", "seance.cache.$profile")

        Seance.refresh()
        val seance = Seance.state!!
        assertEquals(7 to 2, seance.films to Seance.coins.value)
        assertEquals("Ouvreur" to listOf(true, false), seance.rank.name to seance.rank.getSteps().map { it.reached })
        assertEquals(listOf("ticket-dore", null), seance.tickets.map { (it as SeanceTicket).rewardItem?.item }) // a reward with no item is dropped
        assertEquals(listOf(1 to 2), seance.week.challenges.map { it.progress to it.goal })
        assertEquals(300, seance.season!!.pass!!.coins)

        Seance.reload() // no online account: no request, and the screen shows nothing
        assertNull(Seance.state)
    }
}

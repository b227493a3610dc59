package app.screens

import app.api.ApiClient2
import app.api.ContentRepository
import app.modul0.lib.Avatar
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 54 (following): profiles follow another; the one it removes from its followers leaves the list (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class FollowersTest {
    private fun register(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "bobine").also { LibraryStore.restoreSession(it) }
    }

    private fun follow(target: String) = runBlocking {
        val me = LibraryStore.getCurrentProfile()!!.id
        ContentRepository.followProfile(me, target, AppRepository.sessionToken(LibraryStore, me), true)
        me
    }

    @Test
    fun job54_aFollowerRemovedByTheProfileLeavesItsFollowers() = runBlocking {
        val ines = register("Ines")
        val inesProfile = LibraryStore.getCurrentProfile()!!
        register("Theo")
        val theo = follow(inesProfile.id)
        register("Zoe")
        follow(inesProfile.id)
        LibraryStore.restoreSession(ines)
        assertEquals(listOf("Zoe", "Theo"), ContentRepository.fetchProfiles(inesProfile.id, "followers")!!.map { it.name })

        val token = AppRepository.sessionToken(LibraryStore, inesProfile.id)!!
        ProfileSaver(inesProfile, Person(theo, "Theo", Avatar(0, "🙂", "circle", null, null, null, null, null)), token).invoke(this)
        assertEquals(listOf("Zoe"), ContentRepository.fetchProfiles(inesProfile.id, "followers")!!.map { it.name })
        assertEquals(emptyList<String>(), ContentRepository.fetchProfiles(theo, "following")!!.map { it.id })
    }
}

package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.ContentRepository
import app.api.ProfileLink
import app.mascot.ScreenStack
import app.modul0.lib.Avatar
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 55 (edit profile): the new name is kept on the phone, the bio and links go to the profile's public page (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @Test
    fun job55_anEditKeepsTheNameHereAndPutsTheBioAndLinksOnThePublicPage() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Ines", "ines.${System.nanoTime()}@cine.fr", "bobine"))
        val profile = LibraryStore.getCurrentProfile()!!
        val stack = ScreenStack().apply { pushScreen { _: Any?, _: Any? -> } } // the edit screen
        val error = mutableStateOf<String?>(null)
        SyncProfileTask(arrayListOf(ProfileLink("Site", " https://ines.example "), ProfileLink("Vide", "  ")), stack,
            mutableStateOf("Inès R."), error, mutableStateOf<Avatar?>(null), mutableStateOf("  Cinéphile lyonnaise. "), null).invoke(this)

        assertEquals(listOf<Any?>(null, 0, "Inès R."), listOf(error.value, stack.screens.size, LibraryStore.getCurrentProfile()!!.name))
        val page = ContentRepository.fetchProfile(profile.id, null, null)!!
        assertEquals(listOf<Any?>("Cinéphile lyonnaise.", listOf("https://ines.example")), listOf(page.bio, page.links))
    }
}

package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiException
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 56 (sign in): an account made with a password, refused twice, then signed in again, against the back end of stubs/hosts. */
@RunWith(RobolectricTestRunner::class)
class PasswordSignInTest {
    private fun signIn(login: String, password: String, create: Boolean) =
        runBlocking { applyTextCoroutine("email", mutableStateOf(login), mutableStateOf(password), create) }

    @Test
    fun anAccountIsCreatedOnceAndSignedInWithItsPassword() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        signIn("  ines@modul0.test ", "pellicule", create = true)
        val first = LibraryStore.sessionKey()!!
        assertEquals("ines@modul0.test", LibraryStore.currentAccount!!.email)

        val taken = assertThrows(ApiException::class.java) { signIn("ines@modul0.test", "autre", create = true) }
        assertEquals(409 to "Un compte existe déjà avec cet identifiant.", taken.code to taken.message)
        val wrong = assertThrows(ApiException::class.java) { signIn("ines@modul0.test", "autre", create = false) }
        assertEquals(401 to "Identifiant ou mot de passe incorrect.", wrong.code to wrong.message)

        signIn("ines@modul0.test", "pellicule", create = false)
        assertEquals(1, LibraryStore.accounts.count { it.email == "ines@modul0.test" }) // the same account, a new session
        assertEquals(false, LibraryStore.sessionKey() == first)
    }
}

package app.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.modul0.ui.AppStyles
import app.api.ApiClient2
import app.api.ApiException
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 56 (sign in): an account made with a password on the PROFILE tab of a start with no account, refused twice
 * (the e-mail step's coroutine), then signed in again, against the back end of stubs/hosts; then deleted from the
 * settings' « Compte » page, here and on the back end, where it can no longer sign in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PasswordSignInTest {
    private fun signIn(login: String, password: String, create: Boolean) =
        runBlocking { applyTextCoroutine("email", mutableStateOf(login), mutableStateOf(password), create) }

    @Test
    fun job56_anAccountIsCreatedOnceSignedInWithItsPasswordThenDeletedFromTheSettings() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val login = "ines.${System.nanoTime()}@modul0.test"
        LibraryStore.currentAccountFlow.value = null  // no account yet: the PROFILE tab signs in (where « Me connecter » leads)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.profile", "wait 500", "tap Créer un compte", "type Nom=Ines", "type E-mail=$login",
            "type Mot de passe=pellicule", "tap Créer mon compte", "wait 1500")) session.run(step)
        session.expect { assertEquals(login, LibraryStore.currentAccount!!.email) }
        val first = LibraryStore.sessionKey()!!
        session.expect { assertEquals(true, session.shows("profile.settings")) }  // the tab now shows the new account's profile

        val taken = assertThrows(ApiException::class.java) { signIn(login, "autre", create = true) }
        assertEquals(409 to "Un compte existe déjà avec cet identifiant.", taken.code to taken.message)
        val wrong = assertThrows(ApiException::class.java) { signIn(login, "autre", create = false) }
        assertEquals(401 to "Identifiant ou mot de passe incorrect.", wrong.code to wrong.message)

        signIn(login, "pellicule", create = false)
        assertEquals(1, LibraryStore.accounts.count { it.email == login }) // the same account, a new session
        assertEquals(false, LibraryStore.sessionKey() == first)

        session.openSettings("Compte", "Supprimer mon compte", "Supprimer")
        session.run("wait 1500")
        session.expect { assertEquals(listOf<Any?>(null, 0), listOf(LibraryStore.currentAccount, LibraryStore.accounts.count { it.email == login })) }
        session.expect {
            val gone = assertThrows(ApiException::class.java) { runBlocking { ApiClient2.auth.login(login, "pellicule") } }
            assertEquals(401, gone.code)
        }
    }

    /**
     * Job 56 (sign in by a code): with the methods the back end offers (loadSettings), « Recevoir un code par e-mail »
     * on the PROFILE tab of a start with no account sends a code to the address (SmsSendAction); a wrong code is
     * refused, the one sent signs in a new account of that address (SubmitAction 0), and the code no longer holds.
     */
    @Test
    fun job56_aCodeSentByEmailSignsInANewAccount() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val login = "lou.${System.nanoTime()}@modul0.test"
        LibraryStore.currentAccountFlow.value = null
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.profile", "wait 500", "tap Recevoir un code par e-mail", "type E-mail=$login",
            "tap Recevoir le code", "wait 1000")) session.run(step)
        session.expect { assertEquals(true, "Code envoyé à $login." in session.texts()) }
        val code = HostsServer.start().sentCode(login)!!
        for (step in listOf("type signin.code=${if (code == "000000") "111111" else "000000"}", "tap Valider le code", "wait 1000")) session.run(step)
        session.expect { assertEquals(listOf(true, null), listOf("Code incorrect ou expiré." in session.texts(), LibraryStore.currentAccount)) }

        for (step in listOf("type signin.code=$code", "tap Valider le code", "wait 1500")) session.run(step)
        session.expect { assertEquals(login, LibraryStore.currentAccount!!.email) }
        session.expect { assertEquals(true, session.shows("profile.settings")) }
        session.expect { assertEquals(null, HostsServer.start().sentCode(login)) }
    }

    /**
     * Job 56 (several profiles): « Changer de profil » in the settings (AppActionRunner 19) leaves the current profile, so
     * the PROFILE tab shows the account's profiles; a tap on the second one makes it the current profile.
     */
    @Test
    fun changingProfileFromTheSettingsSwitchesToTheAccountsSecondProfile() {
        Session.signIn("Maud")
        val lea = LibraryStore.addProfile("Léa", null)!!
        val session = Session.launch(null)
        session.openSettings("Changer de profil")
        for (step in listOf("back", "wait 500")) session.run(step)
        session.expect { assertEquals(listOf(true, null), listOf(session.shows("profile.picker"), LibraryStore.getCurrentProfile())) }
        for (step in listOf("tap LÉA", "wait 1000")) session.run(step)
        session.expect { assertEquals(listOf(lea.id, true), listOf(LibraryStore.getCurrentProfileId(), session.shows("profile.settings"))) }
    }

    /**
     * Job 56 (the profiles' « Modifier »): in the picker's editing mode a tap on a profile opens its editor without
     * picking it (ClickAction); « Enregistrer » renames it and « Supprimer le profil » removes it (ActionDispatcher 5).
     */
    @Test
    fun thePickersEditingModeRenamesAndRemovesAProfile() {
        Session.signIn("Jade")
        val tom = LibraryStore.addProfile("Tom", null)!!
        val session = Session.launch(null)
        session.openSettings("Changer de profil")
        for (step in listOf("back", "wait 500")) session.run(step)
        session.expect { assertEquals(true, session.shows("profile.picker")) }
        for (step in listOf("tap Modifier", "tap TOM", "wait 500", "type profile.name=Tim", "tap Enregistrer", "wait 500")) session.run(step)
        session.expect { assertEquals(listOf("Tim", null, true), listOf(LibraryStore.findProfile(tom.id)?.name, LibraryStore.getCurrentProfile(), session.shows("profile.picker"))) }
        for (step in listOf("tap TIM", "wait 500", "tap Supprimer le profil", "wait 500")) session.run(step)
        session.expect { assertEquals(listOf(null, false), listOf(LibraryStore.findProfile(tom.id), "TIM" in session.texts())) }
    }

    /** « Se déconnecter » in the settings signs the account out here, also after a restart, and ends its session on the back end (LogoutRequest). */
    @Test
    fun signingOutEndsTheSessionOnTheBackEnd() {
        val cloud = Session.signIn("Noé")
        val session = Session.launch(null)
        session.openSettings("Se déconnecter")
        session.run("wait 1000")
        session.expect { assertEquals(null, LibraryStore.currentAccount) }
        LibraryStore.accountState.value = emptyList()  // a restart (LibraryStoreTest): the account stays stored, signed out
        LibraryStore.activate()
        assertEquals(listOf(null, true), listOf(LibraryStore.currentAccount, LibraryStore.accounts.any { it.cloudId == cloud.userID }))
        session.expect {
            val ended = assertThrows(ApiException::class.java) { runBlocking { ApiClient2.sendRequest("/v1/auth/data", "GET", null, cloud.session) } }
            assertEquals(401, ended.code)
        }
    }

    /**
     * Job 56: the password is typed masked; a wrong one's message is drawn on the style's card colour (the page's red would
     * hide the errors' red); from a code method, « Se connecter avec un mot de passe » leads back to the form.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job56_aWrongPasswordIsToldReadablyAndTheCodeFormLeadsBack() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.currentAccountFlow.value = null
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.profile", "wait 500", "tap Recevoir un code par e-mail", "tap Se connecter avec un mot de passe",
            "type E-mail=nobody.${System.nanoTime()}@modul0.test", "type Mot de passe=pellicule", "tap Se connecter", "wait 1500")) session.run(step)
        session.expect {
            val nodes = session.nodes(merged = false)
            assertEquals(listOf(true, false), listOf(nodes.any { SemanticsProperties.Password in it.config }, "[pellicule]" in session.texts()))  // typed, masked
            val error = nodes.single { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Identifiant ou mot de passe incorrect." } }
            val view = session.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            val corner = error.boundsInWindow.topLeft  // in the line's padding
            assertEquals(Integer.toHexString(Color(AppStyles.surface().toULong()).toArgb()), Integer.toHexString(bitmap.getPixel(corner.x.toInt() - 6, corner.y.toInt() - 6)))
        }
    }
}

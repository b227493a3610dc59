package app.screens

import app.api.ContentRepository
import app.api.ProfileLink
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 55 (edit profile), from the PROFILE tab's « Modifier » (the first commit's page: name, bio, links, avatar and
 * « Enregistrer »): a name another profile of the account bears is refused and nothing is saved; a free one is kept on
 * the phone, and the bio and a link go to the profile's public page (stubs/hosts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class EditProfileTest {
    @Test
    fun job55_theEditScreenRefusesATakenNameThenKeepsTheNameAndPutsTheBioAndALinkOnThePublicPage() {
        val profile = runBlocking {
            Session.signIn("Ines")
            LibraryStore.certifyBirthDate(2, 3, 1990)
            LibraryStore.addProfile("Malo", null)
            val account = LibraryStore.currentAccount!!
            ContentRepository.request("/v1/auth/data", "PUT", mapOf("data" to Json.parseToJsonElement(LibraryStore.cloudPayloadJson(account)),
                "updatedAt" to System.currentTimeMillis() / 1000.0))  // the account's cloud copy: its profiles, as the back end knows them
            account.id
        }
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.profile", "wait 1500", "tap Modifier", "wait 1000")) session.run(step)
        rename(session, "Ines", "malo ")
        session.run("tap Enregistrer")
        session.expect {
            assertTrue("Ce prénom est déjà pris sur ce compte." in session.texts())
            assertEquals("Ines", LibraryStore.getCurrentProfile()!!.name)

            assertTrue(session.texts().toString(), "PHOTO DE PROFIL" in session.texts())  // the avatar picker (its GIF search) under the links
        }
        rename(session, "malo ", "Inès R.")
        for (step in listOf("type Quelques mots sur toi=  Cinéphile lyonnaise. ", "tap Ajouter un lien",
                "type https://…=ines.example", "tap Enregistrer"))
            session.run(step)
        session.expect {
            assertEquals(listOf<Any?>("Inès R.", true), listOf(LibraryStore.getCurrentProfile()!!.name, "@INÈS R." in session.texts()))
            val page = runBlocking { ContentRepository.fetchProfile(profile, null, null)!! }
            assertEquals(listOf<Any?>("Cinéphile lyonnaise.", listOf("https://ines.example")), listOf(page.bio, page.links.map { (it as ProfileLink).url }))
        }
    }

    /** The name field (it shows the name, its only label) set from [name] to [value]. */
    private fun rename(session: Session, name: String, value: String) {
        session.expect {
            session.nodes(merged = false).single { it.config.getOrNull(SemanticsProperties.EditableText)?.text == name }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        }
        session.run("wait 100")
    }
}

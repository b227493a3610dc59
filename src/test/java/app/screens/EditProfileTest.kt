package app.screens

import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 55 (edit profile), from the PROFILE tab's « Modifier »: a name another profile of the account bears is refused
 * (the back end's check-name) and nothing is saved; a free one is kept on the phone and the bio goes to the profile's
 * public page (stubs/hosts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class EditProfileTest {
    @Test
    fun job55_theEditScreenRefusesATakenNameThenKeepsTheNameAndPutsTheBioOnThePublicPage() {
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
        for (step in listOf("wait 1000", "tap tab.profile", "wait 1500", "tap Modifier", "wait 1000", "type profile.name=malo ", "tap OK", "wait 1500"))
            session.run(step)
        assertTrue("Ce prénom est déjà pris sur ce compte." in session.texts())
        assertEquals("Ines", LibraryStore.getCurrentProfile()!!.name)

        for (step in listOf("type profile.name=Inès R.", "type Quelques mots sur toi=  Cinéphile lyonnaise. ", "tap OK", "wait 2000"))
            session.run(step)
        assertEquals(listOf<Any?>("Inès R.", true), listOf(LibraryStore.getCurrentProfile()!!.name, "@INÈS R." in session.texts()))
        assertEquals("Cinéphile lyonnaise.", runBlocking { ContentRepository.fetchProfile(profile, null, null)!!.bio })
    }
}

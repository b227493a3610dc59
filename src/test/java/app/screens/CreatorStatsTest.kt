package app.screens

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 75 (creator stats and earnings): a creator's figures come from the plays of its own videos (the back end:
 * stubs/hosts); its channel page's « Statistiques » tab shows the last days' views, viewers and minutes and this month's
 * views, « Revenus » what they earn and its payouts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CreatorStatsTest {
    private fun register(name: String, email: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, email, "bobine").also { LibraryStore.restoreSession(it) }
    }

    @Test
    fun job75_theStatsCountThePlaysOfTheCreatorsVideosOnly() {
        val email = "nour.${System.nanoTime()}@cine.fr"
        val creator = register("Nour", email)
        HostsServer.start().approveCreator(email)
        val video = runBlocking {
            val channel = ApiClient2.THREE.createChannel("Mes vidéos", "private")
            ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to "Écume"))["id"]!!.jsonPrimitive.content
        }
        register("Léa", "lea.${System.nanoTime()}@cine.fr")
        runBlocking {
            ApiClient2.reportPlayback(540.0, video, "1080p")
            ApiClient2.reportPlayback(60.0, video, "1080p")
            ApiClient2.reportPlayback(300.0, "v-ailleurs", "1080p")
        }
        LibraryStore.restoreSession(creator)

        // From the start: the wizard's « Mes vidéos » makes a second channel and opens its page, whose tabs show the creator's figures.
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000",
                "tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=Les films de Nour", "tap Créer ma chaîne", "wait 1500",
                "tap Statistiques", "tap 7 jours")) session.run(step)
        session.expect {
            val texts = session.texts()
            // the last 7 days (GET /v1/creator/stats?days=7): one view, one viewer, 10 minutes, the other video's play not counted
            assertEquals(texts.toString(), listOf("1", "1", "10"), listOf("Vues", "Spectateurs", "Minutes vues").map { texts[texts.indexOf(it) + 1] })
            assertTrue(texts.toString(), texts.indexOf("Vues ce mois-ci") >= 0 && texts[texts.indexOf("Vues ce mois-ci") + 1] == "1")
        }
        session.run("tap Revenus")
        session.expect { assertTrue(session.texts().toString(), "Revenus ce mois-ci" in session.texts()) }  // the programme, loaded with the page
    }

    /** A new creator's « Revenus » (no month earned yet: the first month's hint) shows its cards beside their buttons and the bank
     *  form, which saves no empty IBAN. */
    @Test
    fun job75_aNewCreatorsEarningsPageOpensAndSavesNoEmptyIban() {
        val email = "lou.${System.nanoTime()}@cine.fr"
        register("Lou", email)
        HostsServer.start().approveCreator(email)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000",
                "tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=Les films de Lou", "tap Créer ma chaîne", "wait 1500",
                "tap Revenus")) session.run(step)
        // « Relier mon compte » and « Ajouter » keep their own width beside their cards' texts, not drawn a letter a line
        session.expect {
            val sizes = listOf("Reçois tes gains", "Aucun compte bancaire enregistré.").map { text ->
                session.nodes(merged = false).single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.size }
            assertTrue(sizes.toString(), sizes.all { it.width > it.height })
        }
        for (step in listOf("tap Ajouter", "type Titulaire du compte=Lou Martin", "tap Enregistrer", "wait 1000")) session.run(step)
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), "Ton premier mois apparaîtra ici à la fin du mois." in texts && "IBAN (FR76 \u2026)" in texts)
        }
        assertTrue(runBlocking { ApiClient2.THREE.getJson("/v1/creator/payout") }["bank"].let { it == null || it is kotlinx.serialization.json.JsonNull })
    }

    /**
     * From the start, the creator's « Revenus » tab is its earnings page (GET /v1/creator/payout, worked out by the back
     * end from the plays of its videos at its rate): the balance, a bank account saved (PUT /v1/creator/payout), its
     * transfer asked for (POST /v1/creator/payout/request: the balance is spoken for, the month « Demandé »), then Stripe
     * linked (POST /v1/creator/stripe opens its form; filled in, the account is verified) and a new view's worth taken at
     * once (« Récupérer », POST /v1/creator/withdraw).
     */
    @Test
    fun job75_theEarningsPageShowsTheBalanceSavesAnIbanAndPaysOut() {
        val email = "ines.${System.nanoTime()}@cine.fr"
        val creator = register("Inès", email)
        val server = HostsServer.start()
        server.approveCreator(email)
        server.makePro(email, 25_000.0)  // the team's deal: 25 € a view, so that one view passes the 20 € minimum
        val video = runBlocking {
            val channel = ApiClient2.THREE.createChannel("Mes vidéos", "private")
            ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to "Houle"))["id"]!!.jsonPrimitive.content
        }
        fun viewer() = register("Spectateur", "vue.${System.nanoTime()}@cine.fr").also { runBlocking { ApiClient2.reportPlayback(300.0, video, "1080p") } }
        viewer()
        LibraryStore.restoreSession(creator)

        val session = Session.launch(null)
        val euros = ComposeSections.formatEuro(25.0)  // « 25,00 € », its space unbreakable
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000",
                "tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=Les films d'Inès", "tap Créer ma chaîne", "wait 1500",
                "tap Revenus")) session.run(step)
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), "Reçois tes gains" in texts && "Aucun compte bancaire enregistré." in texts && euros in texts)
        }

        for (step in listOf("tap Ajouter", "type Titulaire du compte=Inès Haddad", "type IBAN (FR76 \u2026)=FR76 3000 6000 0112 3456 7890 188",
                "tap Enregistrer")) session.run(step)
        // a wrong check digit: the back end's refusal shows under the form, which stays open with what was typed
        session.expect { assertTrue(session.texts().toString(), "Cet IBAN n'est pas valide." in session.texts() && "Enregistrer" in session.texts()) }
        for (step in listOf("tap Annuler", "tap Ajouter", "type Titulaire du compte=Inès Haddad",
                "type IBAN (FR76 \u2026)=FR76 3000 6000 0112 3456 7890 189", "tap Enregistrer")) session.run(step)
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), "Inès Haddad" in texts && "FR76 3000 6000 0112 3456 7890 189" in texts)
        }
        session.run("tap Demander mon versement de $euros")
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), texts.any { it.startsWith("Demande envoyée : $euros") } && "Demandé" in texts)
            assertTrue(texts.toString(), texts.none { it.startsWith("Demander mon versement") })  // the balance is spoken for
        }

        session.run("tap Relier mon compte")
        var form = ""
        session.expect {
            form = org.robolectric.Shadows.shadowOf(session.activity).nextStartedActivity.data.toString()
            assertTrue(form, form.startsWith("https://api.example/stripe/onboarding/"))
        }
        java.net.URL(form).readText()  // the creator fills Stripe's form
        viewer()
        LibraryStore.restoreSession(creator)
        for (step in listOf("tap Statistiques", "tap Revenus")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Compte Stripe vérifié ✓" in session.texts()) }
        session.run("tap Récupérer $euros")
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), texts.any { it.startsWith("$euros envoyés") } && "Récupérer" in texts)  // nothing left to take
        }
    }
}

package app.screens

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.api.TextUtils2
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.modul0.stubs.hosts.HostsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 81 (school fundraisers): a campaign closed once; closing it again shows the server's refusal; the école's page lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CloseCampaignTaskTest {
    @Test
    fun job81_aCampaignClosesOnceAndShowsOnItsSchoolsPage() = runBlocking {
        Session.signIn("Mme Roux")
        ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
        // The request CreateCampaign sends (its function is private to its screen).
        val created = CoinWallet.requestApi("/v1/campaigns", "POST",
            mapOf("title" to "Voyage à Cannes", "school" to "École Lumière", "goal" to 800, "video" to "v-cannes", "tiers" to emptyList<Any>()))
        val id = (created["campaign"] as JsonObject)["id"]!!.jsonPrimitive.content
        // The campaign under its video (backend.example, asked without a session).
        assertEquals(id, ContentLoader.fetchCampaignForVideo("v-cannes")?.id)
        val campaign = Campaign(id, "Voyage à Cannes", "École Lumière", 800.0, 0.0, 0, null, emptyList<Any>(), false, 0)

        val error = mutableStateOf<String?>(null)
        val attempts = mutableIntStateOf(0)
        CloseCampaignTask(campaign, error, attempts).run()
        assertNull(error.value)
        CloseCampaignTask(campaign, error, attempts).run()
        assertEquals("Cette cagnotte est déjà close.", error.value)
        assertEquals(2, attempts.intValue)
        val listed = CoinWallet.requestApi("/v1/campaigns")["campaigns"].toString()
        assertEquals(true, listed.contains("\"closed\":true"))
        // From the start: the école's owner finds it on the école's « Cagnottes » page (its settings tab, the owner's section).
        val session = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Lumière", "wait 1500", "tap Réglages", "wait 500",
            "tap Cagnotte de l'école et lien familles"))
            session.run(step)
        session.expect {
            val texts = session.texts()
            assertEquals(texts.toString(), listOf("Voyage à Cannes", "0,00 € sur 800,00 €"), texts.subList(texts.indexOf("Voyage à Cannes"), texts.indexOf("Voyage à Cannes") + 2)
                .map { it.replace('\u00a0', ' ').replace('\u202f', ' ') })
        }
    }

    /** Job 81 from the start: a creator's « Campagnes » tab lists its campaigns; a campaign's families are invited and « Fermer » closes it. */
    @Test
    fun job81_theCampaignsTabClosesACampaign() = runBlocking {
        val email = "maud.${System.nanoTime()}@cine.fr"
        Session.signIn("Maud", email)
        HostsServer.start().approveCreator(email)
        CoinWallet.requestApi("/v1/campaigns", "POST",
            mapOf("title" to "Court de juin", "school" to "Collège Varda", "goal" to 600, "video" to null, "tiers" to emptyList<Any>()))
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000",
                "tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=Les films de Maud", "tap Créer ma chaîne", "wait 1500",
                "tap Campagnes", "wait 1000", "tap Envoyer aux familles", "wait 500",
                "type parent1@exemple.fr, parent2@exemple.fr…=ana@cine.fr, leo@cine.fr", "tap J'ai l'accord des personnes que j'invite.",
                "top Envoyer aux familles")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Envoyé à 2 familles." in session.texts()) }
        session.run("tap Fermer")  // the campaign row's « Fermer » (the dialog's close is an icon)
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.endsWith(" · cagnotte close") }) }
        assertTrue(CoinWallet.requestApi("/v1/campaigns")["campaigns"].toString().contains("\"closed\":true"))
    }

    /**
     * Job 81 from the start: on a creator's « Campagnes » tab, a video's row opens the new campaign's dialog (ScreenDispatcher
     * 20's, the first commit's CampaignScreen 1); the campaign opened there for that film is the server's and the tab lists it.
     */
    @Test
    fun job81_theCampaignsTabOpensACampaignForAVideo() = runBlocking {
        val email = "maud.${System.nanoTime()}@cine.fr"
        Session.signIn("Maud", email)
        HostsServer.start().approveCreator(email)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000",
                "tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=Les films de Maud", "tap Créer ma chaîne", "wait 1500"))
            session.run(step)
        val channel = (fetchCreatorStatus()!!.channels as List<*>).single() as app.api.CreatorChannel
        val video = ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to "Aube", "kind" to "film"))["id"]!!.jsonPrimitive.content
        for (step in listOf("back", "wait 500", "tap Ouvrir mon studio", "wait 1500", "tap Campagnes", "wait 1000", "tap Aube", "wait 500",
                "type Financer notre court de fin d\u2019ann\u00e9e=Court de juin", "type Lyc\u00e9e Lumi\u00e8re=Coll\u00e8ge Varda", "type 1500=600",
                "top Aube", "tap Ouvrir la cagnotte")) session.run(step)
        session.expect {
            val made = TextUtils2.getObjectList(runBlocking { CoinWallet.requestApi("/v1/campaigns") }, "campaigns").mapNotNull { ContentLoader.parseCampaign(it) }.single()
            assertEquals(listOf("Court de juin", "Collège Varda", 600.0, video), listOf(made.title, made.school, made.goal, made.video))
            assertTrue(session.texts().toString(), "Court de juin" in session.texts() && "Ouvrir la cagnotte" !in session.texts())
        }
    }
}

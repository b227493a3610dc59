package app.screens

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 81 (school fundraisers): a campaign closed once; closing it again shows the server's refusal. */
@RunWith(RobolectricTestRunner::class)
class CloseCampaignTaskTest {
    @Test
    fun aCampaignClosesOnceAndEveryAttemptIsCounted() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Mme Roux", "roux@ecole.test", "tableau-noir"))
        // The request CreateCampaign sends (its function is private to its screen).
        val created = CoinWallet.requestApi("/v1/campaigns", "POST",
            mapOf("title" to "Voyage à Cannes", "school" to "École Lumière", "goal" to 800, "video" to null, "tiers" to emptyList<Any>()))
        val id = (created["campaign"] as JsonObject)["id"]!!.jsonPrimitive.content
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
    }
}

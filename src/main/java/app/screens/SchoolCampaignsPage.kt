package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.api.SchoolEntry
import app.api.SchoolModule
import app.api.TextUtils2
import app.mascot.UiComponentsKt
import kotlinx.coroutines.CoroutineScope

/*
 * The école's « Cagnottes » page (FundingSectionLambda 3, « Cagnotte de l'école et lien familles »; its body
 * is PlanScreen 0), written from its callers [judgement]: the campaigns are the account's (GET /v1/campaigns), a
 * campaign belonging to the école named as its school (CampaignScreen's dialog asks the school's name).
 */

/**
 * PlanScreen 0's effect: the account's campaigns of [school], each as its title and what it raised of its goal
 * (« 120,00 € sur 500,00 € »), into [entries]; a failure leaves the list as it was. R8's completion is unused.
 */
class SchoolEntriesLoader(
    private val school: SchoolModule,
    private val entries: MutableState<List<SchoolEntry>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            TextUtils2.getObjectList(CoinWallet.requestApi("/v1/campaigns"), "campaigns").mapNotNull { ContentLoader.parseCampaign(it) }
        }.onSuccess { campaigns ->
            entries.value = campaigns.filter { it.school == school.name }.map {
                SchoolEntry(it.title ?: "", ComposeSections.formatEuro(it.raised) + " sur " + ComposeSections.formatEuro(it.goal))
            }
        }
    }
}

/** PlanScreen 0's list: one label and value row per (label, value) pair. */
object EntryList {
    @Composable
    @JvmStatic
    fun show(rows: ArrayList<Pair<String, Any?>>) {
        for ((label, value) in rows) UiComponentsKt.ValueRow(label, value.toString(), currentComposer as ComposerImpl, 0)
    }
}

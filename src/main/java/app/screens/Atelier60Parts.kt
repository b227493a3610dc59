package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.MascotLookStore
import app.mascot.MascotRenderer
import app.modul0.ui.AppStyles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The atelier's purchase and claim pieces that its coroutines (AtelierPurchaseJob, ClaimFilmsAction) name
 * and that no file holds, and the plain atelier body's catalogue (AtelierPlace, which draws screens/HomeScreen, is
 * in no file).
 */

/**
 * What an atelier purchase or claim hands over: the article ids, the coins they cost now, their full price (a
 * collection bought as a pack costs less, AvatarCatalog.buildPack) and the collection when bought as one.
 */
class Cart(
    @JvmField val items: List<String>,
    @JvmField val coins: Int,
    @JvmField val fullCoins: Int,
    @JvmField val bundle: AtelierCollection?,
)

/** When a refused purchase may be tried again (epoch ms). */
data class PurchaseBackoff(val retryAt: Long)

/** The time a failed purchase may be retried: soon after a quick failure, later otherwise. */
fun nowWithDelay(fast: Boolean): Long = System.currentTimeMillis() + if (fast) 2_000L else 10_000L

/**
 * The end of an atelier purchase or claim: the articles of [cart] become what Zéro wears (each applied to the saved
 * look in turn, as AvatarCatalog.applyItem puts it on), the look is saved and sent to the wallet, and Zéro on
 * [repository] wears it with a jump. The screen's states are its callers' (AtelierPurchaseJob, ClaimFilmsAction);
 * they have already set them when this runs.
 */
@Suppress("UNUSED_PARAMETER")
fun finishClaim(
    confirm: Boolean,
    repository: MascotRenderer,
    appContext: Context,
    scope: CoroutineScope,
    itemsState: MutableState<*>,
    priceState: MutableState<*>,
    balanceState: MutableState<*>,
    selectedState: MutableState<*>,
    retryState: MutableState<*>,
    walletState: MutableState<*>,
    historyState: MutableState<*>,
    source: AtelierEntry,
    cart: Cart,
    restored: Boolean,
) {
    var look = MascotLookStore.loadMascotLook()
    for (id in cart.items) {
        look = AvatarCatalog.applyItem(AvatarCatalog.findItemById(id) ?: continue, look)
    }
    MascotLookStore.saveMascotLook(look, true)
    repository.setLook(look)
    repository.playAnimation("jump")
}

/**
 * The launch form of [ClaimFilmsAction] (the suspend fun), as StoryLaunchAction starts it: the films claim of [host]
 * with the [count] of films seen this month. [completion] is the decompiled frame's slot, unused.
 */
class ClaimFilmsAction(
    private val host: AtelierEntry,
    private val count: Int,
    private val screen: MascotRenderer,
    private val claimState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val options: androidx.compose.runtime.MutableIntState,
    private val resultState: MutableState<Any?>,
    private val flag: Boolean,
    private val context: Context,
    private val scope: CoroutineScope,
    private val progressState: MutableState<Any?>,
    private val successState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClaimFilmsAction(host, count, screen, claimState, errorState, options, resultState, flag, context, this.scope,
            progressState, successState, busyState, messageState)
    }
}

/**
 * The atelier's catalogue in the plain atelier body: the coins, Zéro in his saved look, and the available articles
 * ([AtelierCoachHelper.drawItemCard]). A tapped article shows its card ([AtelierCoachHelper.coachCard]); tapping
 * the card puts an owned (or free) article on Zéro, and buys one that is not yet owned
 * ([purchaseAtelierItem], which ends in [finishClaim]).
 */
@Composable
fun AtelierShop() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val renderer = remember {
        MascotRenderer(AppStyles.mascotTheme(), Rect.Zero, {}, {}).apply { reset(); setLook(MascotLookStore.loadMascotLook()) }
    }
    val selected = remember { mutableStateOf<AtelierEntry?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val retry = remember { mutableStateOf<PurchaseBackoff?>(null) }
    val success = remember { mutableStateOf(false) }
    val done = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val look = remember { mutableStateOf(MascotLookStore.loadMascotLook()) }
    LaunchedEffect(done.value) { look.value = MascotLookStore.loadMascotLook().also { renderer.setLook(it) } }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Text(CoinWallet.balanceText() + " coins", color = Color(0xFFFFD438), fontSize = 14.sp, modifier = Modifier.padding(8.dp))
        // Zéro in the look he wears, as the Séance's evening screen draws him (DateLabels.Section).
        DateLabels.Section(look.value, Modifier.size(160.dp).testTag("atelier.zero"), currentComposer as androidx.compose.runtime.ComposerImpl, 0)
        selected.value?.let { entry -> Column(Modifier.testTag("atelier.buy").clickable {
            if (AtelierCoachHelper.isUnlocked(entry) || (entry.coins == 0 && !entry.earned)) {
                look.value = AvatarCatalog.applyItem(entry, look.value)
                MascotLookStore.saveMascotLook(look.value, true)
            } else if (!loading.value) {
                loading.value = true
                busy.value = true
                success.value = false
                done.value = false
                scope.launch {
                    purchaseAtelierItem(
                        Cart(listOf(entry.entryId), entry.coins, entry.coins, null), PurchaseBackoff(0L), entry, loading,
                        error, false, retry, success, done, busy, true, renderer, context, scope,
                        selected, loading, busy, success, retry, error, done,
                    )
                }
            }
        }) {
            AtelierCoachHelper.coachCard(entry)
        } }
        error.value?.let { Text(it, color = Color(0xFFFF6B6B), fontSize = 13.sp, modifier = Modifier.padding(16.dp)) }
        for (entry in AvatarCatalog.availableItems().filterIsInstance<AtelierEntry>()) {
            val owned = AtelierCoachHelper.isUnlocked(entry)
            AtelierCoachHelper.drawItemCard(
                entry, owned, false, selected.value?.entryId == entry.entryId, false, false, false,
            ) { selected.value = entry; error.value = null }
        }
    }
}

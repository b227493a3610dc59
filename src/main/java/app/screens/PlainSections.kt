package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.api.ContentRepository
import app.api.CreatorProgram
import app.api.StorySticker
import app.api.TMDBListing
import app.mascot.ActionButton
import app.mascot.AppFonts
import app.mascot.LoadingIndicator
import app.mascot.MascotShareHelpers
import app.mascot.SymbolIcon
import app.mascot.applyDefaultInkBorder
import app.modul0.lib.MediaItem
import app.modul0.ui.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/*
 * The ComposeSections sections of the start web whose bodies are in no file of the tree and
 * whose restart lambdas say no more than their parameters. Each draws plainly what its caller hands in
 * (titles as text, lists as rows, taps wired to the caller's actions), with the kit of StartSections.
 */

/** The text a row shows for one element of a list whose element type no caller names. */
private fun rowText(item: Any?): String = when (item) {
    null -> ""
    is String -> item
    is MediaItem -> item.title
    is TMDBListing -> item.title
    is Pair<*, *> -> listOf(item.first, item.second).filterNotNull().joinToString(" · ")
    else -> item.toString()
}

@Composable
private fun PlainRow(title: String, subtitle: String?, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxWidth().background(AppColors.palette().surface, RectangleShape).applyDefaultInkBorder(2).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(title, color = AppColors.textColor(), style = AppFonts.text(14.sp, true))
        if (!subtitle.isNullOrEmpty()) Text(subtitle, color = AppColors.mutedText, style = AppFonts.text(12.sp, false))
    }
}

/**
 * The creators block of a grid's header (ShopSectionLambda 2, ModuleSectionContent): the [header] pair's
 * first as the title and its second below, then one row per element of [creators].
 */
@Composable
fun RenderCreators(header: Pair<*, *>?, creators: List<*>?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        header?.first?.let { Text(rowText(it), color = AppColors.textColor(), style = AppFonts.text(16.sp, true)) }
        header?.second?.let { Text(rowText(it), color = AppColors.mutedText, style = AppFonts.text(13.sp, false)) }
        creators.orEmpty().forEach { PlainRow(rowText(it), null) }
    }
}

/**
 * One entry of a profile's history (ItemListContent 0, DispatchAction 17): a rated post (its title, its
 * score and caption) or a clip (its caption and author). A tap runs [onSelect]; [onCopyLink], which
 * ItemListContent sets only for a shareable clip with a remote id, gets a link button.
 */
@Composable
fun RenderEntry(entry: ContentKey, onCopyLink: (() -> Unit)?, onSelect: () -> Unit) {
    val (title, subtitle) = when (entry) {
        is PostEvent -> entry.post.title.orEmpty() to listOfNotNull(entry.post.score?.let { "$it/10" }, entry.post.caption).joinToString(" · ")
        is ClipEntry -> entry.clip.caption.orEmpty() to entry.clip.authorName.orEmpty()
        else -> entry.key to ""
    }
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        PlainRow(title, subtitle, Modifier.weight(1f))
        if (onCopyLink != null) {
            Box(Modifier.size(44.dp).clickable(onClick = onCopyLink), contentAlignment = Alignment.Center) {
                SymbolIcon("link", null, Modifier.size(20.dp), AppColors.textColor())
            }
        }
    }
}

/**
 * Adds [category] to [item]'s categories for the current profile (the category picker's chips, ActionTask2 12;
 * its « Ajouter » field does the same through ViewAction 21): POST /v1/categories. On success the field
 * ([text]) is cleared and [status] reset; on failure [status] holds the message.
 */
fun submitNote(scope: CoroutineScope, item: MediaItem, text: MutableState<Any?>, status: MutableState<Any?>, category: String) {
    val name = category.trim()
    if (name.isEmpty()) return
    scope.launch {
        try {
            ContentRepository.setCategory(item.id, name, true)
            text.value = ""
            status.value = null
        } catch (e: Exception) {
            status.value = e.message ?: e.toString()
        }
    }
}

/** A story entry (BiFunctionAdapter's restart): its tag, a tap runs its action while it is enabled. */
@Composable
fun StoryEntryRow(entry: StoryEntry) {
    PlainRow(entry.tag, null, Modifier.clickable(enabled = entry.enabled) { entry.onClick.invoke() })
}

/**
 * A row of titles (ComposeDispatchLambda 3): each title's poster over its name; while [loading] and the list
 * is empty, the spinner.
 */
@Composable
fun SimilarTitles(titles: List<*>?, loading: Boolean) {
    val items = titles.orEmpty()
    if (items.isEmpty()) {
        if (loading) LoadingIndicator()
        return
    }
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        items.forEach { item ->
            Column(Modifier.width(96.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val poster = (item as? TMDBListing)?.posterURL ?: (item as? MediaItem)?.imageURL
                MascotShareHelpers.RemoteImage(poster, Modifier.size(96.dp, 144.dp).applyDefaultInkBorder(2), ContentScale.Crop)
                Text(rowText(item), color = AppColors.textColor(), style = AppFonts.text(12.sp, false), maxLines = 2)
            }
        }
    }
}

/** The credits entry of a detail page (ContentLambda2 3, beside PickPanel/EmptyStateContent): [title], [hint], tap. */
@Composable
fun CreditsEntry(title: String, hint: String, onClick: () -> Unit) {
    PlainRow(title, hint, Modifier.clickable(onClick = onClick))
}

/**
 * The likes sheet of a post (DispatchLambda 7): [title] and [badge] in a dialog, a share button handing
 * [title] to [onShare] and a close button running [onDone] (also on dismiss).
 */
@Composable
fun LikesSheet(title: String, badge: String, onDone: () -> Unit, onShare: (Any?) -> Unit) {
    Dialog(onDismissRequest = onDone) {
        Column(
            Modifier.background(AppColors.palette().surface, RectangleShape).applyDefaultInkBorder(2).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(title, color = AppColors.textColor(), style = AppFonts.text(16.sp, true))
            if (badge.isNotEmpty()) Text(badge, color = AppColors.mutedText, style = AppFonts.text(13.sp, false))
            ActionButton("Partager", onClick = { onShare(title) })
            ActionButton("OK", outlined = true, onClick = onDone)
        }
    }
}

/**
 * The views chart of a creator's stats (ModuleScreenLambda 3 under ModuleActionLambda 13): the period
 * ([days], the stats' day state, as LoadCreatorStatsTask fetches them) then one bar per number of [stats],
 * scaled to the largest.
 */
@Composable
fun ViewsChart(stats: JsonObject?, days: Int) {
    val numbers = stats.orEmpty().mapNotNull { (key, value) -> (value as? JsonPrimitive)?.doubleOrNull?.let { key to it } }
    val max = numbers.maxOfOrNull { it.second }?.takeIf { it > 0 } ?: 1.0
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("$days j", color = AppColors.mutedText, style = AppFonts.text(12.sp, false))
        numbers.forEach { (key, value) ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(key, color = AppColors.textColor(), style = AppFonts.text(12.sp, false), modifier = Modifier.width(96.dp))
                Box(Modifier.weight(1f)) {
                    Box(Modifier.fillMaxWidth((value / max).toFloat().coerceIn(0f, 1f)).height(12.dp).background(AppColors.accentColor(), RectangleShape))
                }
                Text(if (value % 1.0 == 0.0) value.toLong().toString() else "%.1f".format(value), color = AppColors.textColor(),
                    style = AppFonts.text(12.sp, true))
            }
        }
    }
}

/** Zéro, the app's mascot, as its "0" (the zero of ZeroLogo) at [size] dp; nothing while not [visible]. */
@Composable
fun MascotZero(size: Float, visible: Boolean) {
    if (!visible) return
    Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
        Text("0", color = AppColors.accentColor(), fontSize = (size * 0.8f).sp, fontWeight = FontWeight.Black, maxLines = 1)
    }
}

/**
 * Shows a tapped sticker (LinkBubbleAction: the link bubble of a story; DragOffsetAction, GiftBurstEffect):
 * [selected] gets the sticker and [anchor] where it stands on screen with its text size.
 */
fun showSticker(selected: MutableState<Any?>, anchor: MutableState<Any?>, sticker: StorySticker, position: Long, textSize: Float) {
    selected.value = sticker
    anchor.value = Pair(androidx.compose.ui.geometry.Offset(position), textSize)
}

/** An uppercased label with its [detail] below (ComposableLambda 0); a tap runs [onClick]; [selected] on the accent. */
@Composable
fun UppercaseLabel(modifier: Modifier?, label: String, detail: String?, onClick: () -> Unit, selected: Boolean) {
    Column((modifier ?: Modifier).clickable(onClick = onClick).padding(vertical = 4.dp)) {
        Text(label.uppercase(), color = if (selected) AppColors.accentColor() else AppColors.textColor(), style = AppFonts.text(13.sp, true))
        if (!detail.isNullOrEmpty()) Text(detail, color = AppColors.mutedText, style = AppFonts.text(12.sp, false))
    }
}

/**
 * The creator space's « earnings » tab (CreatorScreen): the programme's month earnings, rate and views;
 * the spinner until the creator status (and with it [program]) has loaded.
 */
@Composable
fun PayoutScreen(program: CreatorProgram?) {
    if (program == null) {
        LoadingIndicator()
        return
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PlainRow(ComposeSections.formatEuro(program.monthEarnings), ComposeSections.text("creator.stats.earnings", "Revenus ce mois-ci"))
        PlainRow(ComposeSections.formatEuro(program.rate) + " / 1000 vues", ComposeSections.text("creator.program.rate", "Rémunération : "))
        PlainRow(program.monthViews.toString(), ComposeSections.text("creator.stats.views", "Vues ce mois-ci"))
    }
}

/**
 * The received gifts of the profile (ModuleMenuItems 24, ProfileScreensKt/SectionRenderer2 5): loaded by
 * loadGiftsTask (GET /v1/wallet/received); the spinner, then the error or « gifts.received.empty », else one
 * GiftReceivedCard per gift. The thank button stays off: its sheet (ThankGiftSheet.kt) is not in the build.
 */
@Composable
fun GiftsReceived() {
    val gifts = remember { mutableStateOf<List<ReceivedGift>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        val loaded = mutableStateOf<List<ReceivedGift>>(emptyList())
        loadGiftsTask(loaded, error)
        gifts.value = loaded.value
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(ComposeSections.text("gifts.received.title", "Cadeaux reçus"), color = AppColors.textColor(), style = AppFonts.text(16.sp, true))
        val list = gifts.value
        when {
            list == null -> LoadingIndicator()
            list.isEmpty() -> Text(error.value ?: ComposeSections.text("gifts.received.empty", "Aucun cadeau reçu"),
                color = AppColors.mutedText, style = AppFonts.text(14.sp, false))
            else -> list.forEach { GiftReceivedCard(it, false) {} }
        }
    }
}

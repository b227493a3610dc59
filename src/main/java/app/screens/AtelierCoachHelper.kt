package app.screens

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.MascotRenderer
import app.mascot.SymbolIcon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared pieces of the atelier (Zéro's wardrobe) and of the coach: the easing curves of their
 * cards and panels, and the small composables both show (Zéro's label, the tap hint, section
 * headers, info rows, the month label of the monthly novelties).
 */
object AtelierCoachHelper {

    private val ink = Color(0xFFFFFFFF)
    private val muted = Color(0xFFB8B8B8)
    private val zero = Color(0xFFFFD438)

    /** The atelier's standard curve: a quick start and a long, soft landing. */
    @JvmField val defaultState: CubicBezierEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f)

    /** The coach panel's curve (same family, a little livelier). */
    @JvmField val spec: CubicBezierEasing = CubicBezierEasing(0.3f, 0f, 0.1f, 1f)

    /** Ease-out cubic, for values that settle at their end (closing sheets, fading toasts). */
    @JvmField val easeOutCubicEnd: Easing = CubicBezierEasing(0.33f, 1f, 0.68f, 1f)

    /** The curve of the cards that slide in and out (toasts, panels, the coach card). */
    @JvmStatic fun cardEasing(): Easing = defaultState

    /** Zéro's small "0" badge. */
    @Composable
    private fun ZeroBadge(size: Int) {
        Box(
            Modifier.size(size.dp).border((size / 7).coerceAtLeast(2).dp, zero, CircleShape),
        )
    }

    /** A line said by Zéro: his badge, then [text] in a rounded bubble. */
    @Composable
    @JvmStatic
    fun MascotLabel(text: String, modifier: Modifier) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            ZeroBadge(22)
            Spacer(Modifier.width(8.dp))
            Box(
                Modifier.background(Color(0x26FFFFFF), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 6.dp),
            ) {
                Text(text, color = ink, fontSize = 13.sp)
            }
        }
    }

    /** A pulsing hint inviting a tap ([text], e.g. "Touche Zéro"). */
    @Composable
    @JvmStatic
    fun showTapHint(text: String, modifier: Modifier) {
        val pulse = rememberInfiniteTransition(label = "tapHint")
        val alpha = pulse.animateFloat(
            0.45f, 1f, infiniteRepeatable(tween(900, easing = defaultState), RepeatMode.Reverse), label = "tapHintAlpha",
        )
        Row(modifier.alpha(alpha.value), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).background(zero, CircleShape))
            Spacer(Modifier.width(6.dp))
            Text(text, color = ink, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }

    /** A section's title, with an optional [subtitle] below and a [detail] on the right. */
    @Composable
    @JvmStatic
    fun SectionHeader(title: String, subtitle: String?, detail: String?) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = ink, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, color = muted, fontSize = 13.sp)
            }
            if (!detail.isNullOrEmpty()) Text(detail, color = muted, fontSize = 12.sp)
        }
    }

    /** A row with an [icon] (a symbol or emoji) in [tint], a [label] and an optional [subtitle]. */
    @Composable
    @JvmStatic
    @JvmName("InfoRow")
    fun InfoRow(icon: String, label: String, subtitle: String? = null, tint: Color) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(32.dp).background(tint.copy(alpha = 0.18f), CircleShape), contentAlignment = Alignment.Center) {
                Text(icon, color = tint, fontSize = 16.sp)
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(label, color = ink, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, color = muted, fontSize = 12.sp)
            }
        }
    }

    /** The month of [time] (ms) spelled out in French, e.g. "Décembre 2026", as the atelier's novelties title. */
    @Composable
    @JvmStatic
    fun drawMonthLabel(time: Long) {
        val label = SimpleDateFormat("LLLL yyyy", Locale.FRENCH).format(Date(time))
            .replaceFirstChar { it.titlecase(Locale.FRENCH) }
        Text(
            label, color = ink, fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        )
    }
    // The ad-free offer's sheet (ContentLambda3's last body).
    /** A product's head in an offer sheet: its price line [eyebrow] (small, muted), [title] (bold) and [description]. */
    @Composable
    @JvmStatic
    fun ProductHeader(eyebrow: String, title: String, description: String?) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(eyebrow, color = muted, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Text(title, color = ink, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            if (description != null) Text(description, color = muted, fontSize = 14.sp)
        }
    }

    /**
     * An atelier collection's card (the themes list, ModuleScreenLambda kind 1): its name, how many of
     * its entries are the user's ([owns], AtelierPlace.owns), and the entries' names, owned ones first
     * in full colour; a tap opens it ([onClick]).
     */
    @Composable
    @JvmStatic
    fun showCollection(collection: AtelierCollection, owns: (AtelierEntry) -> Boolean, onClick: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val entries = collection.items as List<AtelierEntry>
        val (owned, missing) = entries.partition(owns)
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                .background(Color(0x26FFFFFF), RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(collection.name, color = ink, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("${owned.size} sur ${entries.size} à toi", color = zero, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Text(
                (owned.map { it.name } + missing.map { it.name }).joinToString(" · "),
                color = muted, fontSize = 12.sp, maxLines = 2,
            )
        }
    }

    /** [items] as a bulleted list, one line each. */
    @Composable
    @JvmStatic
    fun BulletList(items: List<String>) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (item in items) {
                Row {
                    Text("•", color = zero, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.width(8.dp))
                    Text(item, color = ink, fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * The coach's card about one atelier [entry]: Zéro's badge and the entry's name, then how to
     * get or play it ([AtelierEntry.howTo]), and where it was earned ([AtelierEntry.origin]) or
     * its price in coins.
     */
    @Composable
    @JvmStatic
    fun coachCard(entry: AtelierEntry) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                .background(Color(0x26FFFFFF), RoundedCornerShape(16.dp))
                .border(1.dp, zero.copy(alpha = 0.6f), RoundedCornerShape(16.dp))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZeroBadge(22)
                Spacer(Modifier.width(8.dp))
                Text(entry.name, color = ink, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            val howTo = entry.howTo
            if (!howTo.isNullOrEmpty()) Text(howTo, color = ink, fontSize = 14.sp)
            val origin = entry.origin
            when {
                entry.earned && !origin.isNullOrEmpty() -> Text("Obtenu : $origin", color = muted, fontSize = 12.sp)
                entry.coins > 0 -> Text(entry.coins.toString() + " coins", color = zero, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * A dot of [radius] (grown by [outline]) in [color] at each corner of the canvas, [inset] in
     * from its edges: the atelier frame's corners draw an ink pass with the outline width, then the
     * accent pass with none on top of it (UiCallbacks kind 7).
     */
    @JvmStatic
    @JvmName("drawCornerDots")
    fun drawCornerDots(scope: DrawScope, radius: Float, inset: Float, color: Color, outline: Float) {
        val w = scope.size.width
        val h = scope.size.height
        for (corner in listOf(Offset(inset, inset), Offset(w - inset, inset), Offset(inset, h - inset), Offset(w - inset, h - inset))) {
            scope.drawCircle(color, radius + outline, corner)
        }
    }

    // The atelier route (RouteScreen "atelier", MainActivity's tab/try/ticket/refuse extras).
    /**
     * The atelier screen, opened on [start]; [onClose] leaves it. The original hosts the body through
     * SeanceThemeHost (kind 1: CollectionScreen.Section("atelier"), kind 0: FullscreenWindowSetup, then the
     * body), both out of the build for now: the host calls the body directly.
     */
    @Composable
    @JvmStatic
    fun ShowAvatarEditor(start: AtelierStart, bounds: Rect? = null, onClose: () -> Unit) {
        AvatarEditorBody(start, bounds, onClose)
    }

    /**
     * The atelier's body (DispatchAction kind 1 is its restart). The original draws Zéro's workshop
     * canvas (screens/HomeScreen, out); this plain form shows what it is given: the tab it opens on, the
     * item to try on, the ticket and refusal flags, and a way back.
     */
    @Composable
    @JvmStatic
    @JvmName("ShowAvatarEditor")
    fun AvatarEditorBody(start: AtelierStart, bounds: Rect?, onClose: () -> Unit) {
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp)) {
            Text("\u2190", color = ink, fontSize = 22.sp, modifier = Modifier.clickable(onClick = onClose).padding(8.dp))
            SectionHeader("Atelier", start.tab, start.trial)
            if (start.ticket) InfoRow("\uD83C\uDF9F", "Ticket", null, zero)
            if (start.refuse) InfoRow("\u2715", "Refus\u00e9", null, muted)
            AtelierShop()
        }
    }

    // The atelier's ownership test (AtelierPlace$owns, AtelierPlaceOwnsRef; ItemRow calls it too).
    /** Whether the user has [entry]: an owned article (the wallet's owned set), or any article for the wallet owner. */
    @JvmStatic
    fun isUnlocked(entry: AtelierEntry): Boolean = CoinWallet.isWalletOwner() || entry.entryId in CoinWallet.getOwnedItems()

    // AtelierModuleEntries.rechargeContent (ContentLambda6 0 is its restart lambda). Its dimming and its
    // description are UiCallbacks 9 and 10 (graphicsLayer alpha 0.4; "Recharger, bientôt disponible", Disabled), which
    // no other class builds; UiCallbacks is out of the build, so they are written here as they read.
    /** The coins' top-up button, [size] dp wide: a "+" shown dimmed and described as coming soon; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    fun rechargeContent(size: Float, onClick: () -> Unit) {
        Box(
            Modifier.size(size.dp)
                .alpha(0.4f)
                .semantics { contentDescription = "Recharger, bientôt disponible"; disabled() }
                .background(zero, CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text("+", color = ink, fontSize = (size * 0.6f).sp, fontWeight = FontWeight.Black)
        }
    }

    // AtelierPlace's pieces its callers reach (the AtelierPlace composable itself is in no file).

    /**
     * The atelier entry's card (ActionLambda2 0; AnimatedElementContent calls it EntryCard with the same arguments):
     * [coachCard], then the entry's actions as symbols: close ([onClose]), open the ticket ([openTicket]), watch a
     * film ([watchFilm]), claim ([claim]); the last three only while [enabled].
     */
    @Composable
    @JvmStatic
    fun ItemDetails(entry: AtelierEntry, enabled: Boolean, onClose: () -> Unit, openTicket: () -> Unit, watchFilm: () -> Unit, claim: () -> Unit) {
        Column {
            coachCard(entry)
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                listOf("xmark" to onClose, "ticket.fill" to openTicket, "play.fill" to watchFilm, "checkmark.circle.fill" to claim).forEachIndexed { i, (symbol, action) ->
                    val active = i == 0 || enabled
                    SymbolIcon(symbol, null, Modifier.size(24.dp).alpha(if (active) 1f else 0.4f).clickable(enabled = active, onClick = action), ink)
                }
            }
        }
    }

    /** A choice of the atelier (ActionLambda3 0): StartSections' [ChoiceCard] (symbol, title, subtitle) at its own size. */
    @Composable
    @JvmStatic
    fun SelectableCard(symbol: String, title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
        ChoiceCard(symbol, title, subtitle, selected, null, onClick)
    }

    /**
     * AtelierPlace's watchFilm (ScreenActions 0/1, DispatchTask 0; ScreenActions then selects the home tab): the entry
     * card closes ([entry], the state AnimatedElementContent shows, is cleared); the other states stay as they are.
     */
    @JvmStatic
    fun returnItem(engine: MascotRenderer, first: MutableState<*>, entry: MutableState<AtelierEntry?>, third: MutableState<*>,
            fourth: MutableState<*>, fifth: MutableState<*>) {
        entry.value = null
    }

    /**
     * An atelier article's card in the catalogue (ModuleCard is its restart; ItemRow calls it AtelierItem with the
     * same arguments): its name, then a tick when [unlocked] or its price in coins; [selected] outlines it, [featured]
     * (the month's article) tints its name, [isNew] adds a dot. A tap runs [onClick]. [skipStep] and [coached] belong
     * to the coach's steps, which this plain form does not draw.
     */
    @Composable
    @JvmStatic
    fun drawItemCard(entry: AtelierEntry, unlocked: Boolean, skipStep: Boolean, selected: Boolean, featured: Boolean,
            coached: Boolean, isNew: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                .background(Color(0x26FFFFFF), RoundedCornerShape(12.dp))
                .border(if (selected) 2.dp else 0.dp, if (selected) zero else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable(onClick = onClick).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(entry.name, color = if (featured) zero else ink, fontSize = 14.sp, modifier = Modifier.weight(1f))
            if (isNew) Box(Modifier.padding(horizontal = 6.dp).size(8.dp).background(zero, CircleShape))
            Text(if (unlocked) "\u2713" else CoinWallet.formatCoins(entry.coins) + " coins", color = zero, fontSize = 12.sp,
                fontWeight = FontWeight.Bold)
        }
    }

    /**
     * A tap on an atelier article (ItemRow's click, ShelfLoadTask kind 0; StoryContent's, kind 1, only for an article
     * not already selected): [entry] becomes the selected one, whose panel the atelier shows. Both callers pass that
     * state fourth (kind 1 swaps its two first states to put it there). The coach's step that the tap also advances
     * (the other states) is in no file: not written.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun runCoachStep(renderer: MascotRenderer, entry: AtelierEntry, coach: MutableState<*>, selected: MutableState<Any?>,
            third: MutableState<*>, fourth: MutableState<*>, fifth: MutableState<*>, sixth: MutableState<*>,
            seventh: MutableState<*>, eighth: MutableState<*>, ninth: MutableState<*>, tenth: MutableState<*>,
            step: androidx.compose.runtime.MutableIntState, scope: kotlinx.coroutines.CoroutineScope, enabled: Boolean) {
        selected.value = entry
    }
    // end
}

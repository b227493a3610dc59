package app.mascot

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.FilmStat
import app.api.Language
import app.api.Story
import app.api.StorySticker
import app.api.TMDBListing
import app.api.TextUtils2
import app.modul0.lib.Clip
import app.modul0.lib.FlexLabel
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import app.screens.AtelierCoachHelper
import app.screens.AvatarCatalog
import app.screens.ClipComposables
import app.screens.ComposeSections
import app.screens.FeaturedSlide
import app.screens.FixedWidthLayout
import app.screens.runComposable
import kotlinx.serialization.json.JsonObject
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Composable content bodies chosen by [caseIndex]; [captured] holds the value each body reads. Java composables take
 * it as their (scope or value, Composer, Int) content lambda.
 */
class ContentLambda3(
    val caseIndex: Int,
    val captured: Any?,
) : Function3<Any?, Any?, Any?, Unit>, Function2<Any?, Any?, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    /**
     * The arity a Kotlin cast checks (a composable lambda casts its block to the arity it is called with): 2 for the
     * bodies given as a content without parameter (0, 9, 10), 3 for the others; without it the cast saw Function2 only.
     */
    override val arity: Int get() = if (caseIndex == 0 || caseIndex == 9 || caseIndex == 10) 2 else 3

    /**
     * p2 must be the Composer and p3 the integer change flags. p1 is the scope or value each
     * branch casts it to.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        runComposable(p2 as Composer, 0) { Content(p1) }
    }

    /**
     * The same bodies where the callee takes a content without parameter ((Composer, Int), as the Kotlin share tile and
     * image fallback do): only the bodies that read no p1 (0, 9, 10) are given that way.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        runComposable(p1 as Composer, 0) { Content(null) }
    }

    // captured must match the type each branch casts it to, or the branch throws ClassCastException. Any index outside
    // 0..13 takes the last branch, which expects a Date.
    @Composable
    private fun Content(p1: Any?) {
        val ink = color(AppStyles.ink())
        val secondary = color(AppStyles.palette().textSecondary)
        when (caseIndex) {
            // A share destination's tile: its glyph, smaller when longer than two characters ("AB" stays at 22 sp,
            // "ABC" gets 15).
            0 -> {
                val label = (captured as Destination).glyph
                Text(label, color = Color.White, softWrap = false, maxLines = 1,
                    style = AppFonts.text(if (label.length > 2) 15.sp else 22.sp))
            }
            // The decor named p1, cropped to fill the box; a null name or one with no drawable draws nothing.
            1 -> {
                val name = p1 as String?
                val context = captured as Context
                // The id is looked up again only when the name changes.
                val drawableId = remember(name) {
                    if (name != null) {
                        context.resources.getIdentifier(AvatarCatalog.decorDrawableName(name), "drawable", context.packageName)
                    } else {
                        0
                    }
                }
                if (drawableId != 0) {
                    Image(painterResource(drawableId), null, Modifier.fillMaxSize(), alignment = BiasAlignment(0.0f, 0.16f),
                        contentScale = ContentScale.Crop)
                }
            }
            // The favourites grid's header; the count shows from six titles on.
            2 -> {
                val list = captured as List<*>
                AtelierCoachHelper.SectionHeader("Tous les titres", null, if (list.size >= 6) list.size.toString() else null)
            }
            // A module made by another profile: locked, with its creator's name.
            3 -> {
                Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    SymbolIcon("lock.fill", null, Modifier.size(28.dp), color(AppStyles.palette().iconTint))
                    // Locale.ROOT keeps the creator name's upper-casing the same on every device locale.
                    val creatorName = LibraryStore.creatorName(captured as ModuleInstance).uppercase(Locale.ROOT)
                    Text("CRÉÉ PAR « $creatorName »", color = ink, style = AppFonts.text(28.sp))
                    Text("Seul ce profil peut le modifier. Passe sur son profil pour y accéder.", color = secondary,
                        style = AppFonts.text(15.sp, FontWeight.Medium))
                }
            }
            // A chosen language, checked.
            4 -> with(p1 as RowScope) {
                Text((captured as Language).name, Modifier.weight(1.0f, true), color = ink,
                    style = AppFonts.text(16.sp, FontWeight.Medium))
                SymbolIcon("checkmark.circle.fill", null, Modifier.size(20.dp), color(AppStyles.success))
            }
            // A month of creator earnings: month and views on the left, amount and status on the right.
            5 -> with(p1 as RowScope) {
                val payout = captured as JsonObject
                Column(Modifier.weight(1.0f, true), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    val month: String = TextUtils2.getString(payout, "month") ?: ""
                    // Month label such as "Mars 2024"; falls back to the raw value when it can't be parsed (YearMonth
                    // takes only the ISO form such as "2024-03").
                    val monthLabel = runCatching {
                        YearMonth.parse(month).format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.FRENCH))
                            .replaceFirstChar { it.uppercase(Locale.ROOT) }
                    }.getOrDefault(month)
                    Text(monthLabel, color = ink, style = AppFonts.text(15.sp, FontWeight.Bold))
                    // A missing views value is shown as zero rather than hidden.
                    val views = TextUtils2.getDouble(payout, "views") ?: 0.0
                    Text(ComposeSections.formatNumber(views) + " vues", color = secondary,
                        style = AppFonts.text(12.sp, FontWeight.Medium))
                }
                Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.End) {
                    Text(ComposeSections.formatEuro(TextUtils2.getDouble(payout, "amount") ?: 0.0), color = ink,
                        style = AppFonts.text(15.sp, FontWeight.Bold))
                    // Any status other than "paid" or "requested", and a missing one, shows "En attente"; only "paid"
                    // gets the success colour.
                    val status = TextUtils2.getString(payout, "status")
                    val statusLabel = when (status) {
                        "paid" -> "Versé"
                        "requested" -> "Demandé"
                        else -> "En attente"
                    }
                    Text(statusLabel, color = if (status == "paid") color(AppStyles.success) else secondary,
                        style = AppFonts.text(12.sp, FontWeight.Bold))
                }
            }
            // A film's line of the creator stats: title, then views, hours and (from 5 ratings on) the rating.
            6 -> with(p1 as RowScope) {
                val stat = captured as FilmStat
                Text(stat.title, Modifier.weight(1.0f, true), color = ink, maxLines = 1,
                    style = AppFonts.text(14.sp, FontWeight.Bold))
                val rating = if (stat.ratingCount >= 5) " · " + TextUtils2.formatNumber(stat.rating ?: 0.0) + "/10" else ""
                Text("${stat.views} vues · ${TextUtils2.formatNumber(stat.hours)} h$rating", color = secondary,
                    style = AppFonts.text(12.sp, FontWeight.Medium))
            }
            // A flex's comments.
            7 -> ClipComposables.showComments(captured as Clip, {}, false)
            // A flex's label, upper-cased, at its height (FixedWidthLayout places it at the fraction y, 0.08..0.92)
            // across 86 % of the width. Black text gets a paper box with a black border, any other colour a black box
            // with a paper border; an unboxed label gets a contrasting drop shadow instead. Every size is a fraction
            // of maxWidth (at 400: font 30, shadow 1.4, border 4, padding 10.4 × 4.8).
            8 -> {
                val scope = p1 as BoxWithConstraintsScope
                val maxWidth = scope.maxWidth
                val label = captured as FlexLabel
                val density = LocalDensity.current
                val textColor = MascotShareHelpers.parseColorHex(label.color)
                // Black is recognised only by the exact string "#000000".
                val isBlack = label.color == "#000000"
                val background = if (isBlack) MascotShareHelpers.Paper else Color.Black
                val border = if (isBlack) Color.Black else MascotShareHelpers.Paper
                val shadowOffset = maxWidth.value * 0.0035f * density.density
                val shadow = if (label.bg) null
                else Shadow(if (isBlack) Color.White else Color.Black, Offset(shadowOffset, shadowOffset), 0.0f)
                val style = AppFonts.text(with(density) { (maxWidth * 0.075f).toSp() }).copy(shadow = shadow)
                @Suppress("UNCHECKED_CAST")
                val place = FixedWidthLayout(label.y.coerceIn(0.08, 0.92)) as MeasureScope.(Measurable, Constraints) -> MeasureResult
                Box(Modifier.fillMaxSize()) {
                    // Locale.ROOT keeps the upper-casing independent of the device locale.
                    Text(
                        label.text.uppercase(Locale.ROOT),
                        Modifier.align(Alignment.TopCenter).widthIn(max = maxWidth * 0.86f).layout(place)
                            .then(
                                if (label.bg) {
                                    MascotShareHelpers.brutalBorder(Modifier, maxWidth * 0.01f, border)
                                        .background(background, RectangleShape)
                                        .padding(horizontal = maxWidth * 0.026f, vertical = maxWidth * 0.012f)
                                } else {
                                    Modifier
                                },
                            ),
                        color = textColor, textAlign = TextAlign.Center, style = style,
                    )
                }
            }
            // A featured slide's artwork, filling the box.
            9 -> MascotShareHelpers.MediaImage((captured as FeaturedSlide).item, Modifier.fillMaxSize(), false)
            // A listing's title, shown in the box while its image is missing.
            10 -> Box(Modifier.fillMaxSize().background(color(AppStyles.palette().surface), RectangleShape).padding(6.dp),
                contentAlignment = Alignment.Center) {
                Text((captured as TMDBListing).title, color = ink, style = AppFonts.text(11.sp, FontWeight.Medium))
            }
            // An error line: a successful Result gives an empty message, a failure without one its toString.
            11 -> {
                val errorColor = color(AppStyles.error)
                SymbolIcon("xmark.octagon.fill", null, Modifier.size(18.dp), errorColor)
                // ScreenContentLambda 4 hands the failed Result's inner value (kotlin.Result.Failure), whose field is the exception.
                val throwable = (captured as? Result<*>)?.exceptionOrNull() ?: captured?.let { it.javaClass.getField("exception").get(it) as Throwable }
                Text(if (throwable != null) throwable.message ?: throwable.toString() else "", color = errorColor,
                    style = AppFonts.text(14.sp, FontWeight.Medium))
            }
            // A story's gif stickers on its 9:16 frame fitted in the box: x and y are fractions of the frame, the width
            // a fraction of its width; each is centred on its place and turned by its rotation.
            12 -> {
                val scope = p1 as BoxWithConstraintsScope
                val frameWidth = if (scope.maxWidth / scope.maxHeight < 9f / 16f) scope.maxWidth else scope.maxHeight * (9f / 16f)
                val frameHeight = frameWidth * (16f / 9f)
                val left = (scope.maxWidth - frameWidth) / 2
                val top = (scope.maxHeight - frameHeight) / 2
                // Only stickers whose type is exactly "gif" are drawn here.
                for (sticker in (captured as Story).stickers) {
                    sticker as StorySticker
                    if (sticker.type != "gif") continue
                    Box(
                        Modifier.offset(left + frameWidth * sticker.x.toFloat(), top + frameHeight * sticker.y.toFloat())
                            .graphicsLayer {
                                translationX = -size.width / 2f
                                translationY = -size.height / 2f
                                rotationZ = sticker.rotation.toFloat()
                            },
                    ) {
                        MascotShareHelpers.RemoteImage(sticker.url, Modifier.size(frameWidth * sticker.width.toFloat()),
                            ContentScale.FillHeight)
                    }
                }
            }
            // The birth date line.
            13 -> Text("Date de naissance : " + TextUtils2.formatDate(captured as Double), color = ink,
                style = AppFonts.text(15.sp, FontWeight.Medium))
            // The ad-free month offer, with its end date spelled out in French.
            else -> {
                AtelierCoachHelper.ProductHeader(
                    "0 pubs · payé en 0 coins",
                    "Un mois sans pub",
                    "30 jours sans aucune annonce. Ne se renouvelle pas.",
                )
                AtelierCoachHelper.BulletList(
                    listOf(
                        "Sans pub jusqu'au " + SimpleDateFormat("d MMMM yyyy", Locale.FRENCH).format(captured as Date) + ".",
                        "Ne se renouvelle pas : rien à résilier.",
                        "Pour tous les profils de ton compte.",
                    ),
                )
            }
        }
    }

    /** A colour of AppStyles (a packed Compose colour). */
    private fun color(packed: Long): Color = Color(packed.toULong())
}

package app.mascot

import android.content.Context
import android.content.res.Resources
import app.api.FilmStat
import app.api.Language
import app.api.Story
import app.screens.StoryBox
import app.api.StorySticker
import app.api.TextUtils2
import app.modul0.lib.Clip
import app.modul0.lib.FlexLabel
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import app.mascot.MascotShareHelpers as BrutalButtons
import app.screens.AtelierCoachHelper
import app.screens.AvatarCatalog
import app.screens.ClipComposables
import app.screens.ComposeSections
import app.screens.FeaturedSlide
import app.screens.FixedWidthLayout
import app.screens.HomeScreenKt
import app.screens.StickerTransform
import app.screens.StoryUiKt
import font.FontWeight
import foundation.Arrangement
import foundation.BoxLayout
import foundation.BoxScope
import foundation.BoxWithConstraintsScope
import foundation.ColumnScope
import foundation.LayoutBuilder
import foundation.RowScope
import geometry.Offsets
import graphics.Color
import graphics.ColorUtils
import graphics.Shadow
import image.ImageKt
import json.JsonObject
import layout.ContentScale
import lazy.LazyItemScope
import material.TextKt
import media.ImageBox
import node.ComposeNodeFactory2
import nodes.CanvasRestorer
import platform.CompositionLocals
import res.PainterResources
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerKt
import style.TextAlign
import text.TextStyle
import ui.Alignment
import ui.BiasAlignment
import ui.ComposedModifier
import ui.Modifiers
import unit.DensityScaler
import units.Units
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function3

/**
 * Composable content bodies chosen by [caseIndex]; [captured] holds the value each body reads.
 */
class ContentLambda3(
    val caseIndex: Int,
    val captured: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p2 must be the Composer and p3 the integer change flags. p1 is the scope or value each
     * branch casts it to.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = ComposerKt.Empty
        val modifier = Modifiers.Default
        // captured must match the type each branch casts it to, or the branch throws
        // ClassCastException. Any index outside 0..13 takes the last branch, which expects a Date.
        when (caseIndex) {
            0 -> {
                p1 as Color
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                // Skips the whole body only when the flags carry 0x10 without 0x01 and the
                // composer reports it may skip. Otherwise the body runs again.
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                val label = (captured as Badge).label
                // Labels longer than two characters drop from 22sp to 15sp. "AB" stays at 22 while
                // "ABC" gets 15.
                val style = TextStyles.style(if (label.length > 2) Units.sp(15) else Units.sp(22))
                TextKt.Text(
                    label, null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                    p2, 384, 3072, 57338,
                )
            }
            1 -> {
                val name = p1 as String?
                p2 as Composer
                var dirty = (p3 as Number).toInt()
                // When neither bit of mask 6 is set, the caller gave no verdict on name. The
                // composer is asked directly, and the answer is recorded as 4 for changed or 2 for
                // unchanged before the 0x13 skip test.
                if ((6 and dirty) == 0) {
                    dirty = dirty or (if (p2.changed(name)) 4 else 2)
                }
                if ((dirty and 0x13) == 0x12 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                p2.startReplaceGroup(-593940594)
                // Only a recorded verdict of 4 (name changed) forces a new resource lookup.
                // Otherwise the remembered id is reused, so getIdentifier does not run on every
                // recomposition.
                val invalid = (0xe and dirty) == 4
                var cachedId = p2.rememberedValue()
                // The Empty sentinel means nothing was remembered yet, which happens on first
                // composition. The id must then be looked up even though name is unchanged.
                if (invalid || cachedId === empty) {
                    val identifier: Int
                    if (name != null) {
                        val context = captured as Context
                        val resources: Resources = context.resources
                        identifier = resources.getIdentifier(
                            AvatarCatalog.resourceName(name),
                            "drawable",
                            context.packageName,
                        )
                    } else {
                        // A null name stores 0, the same value getIdentifier returns for an
                        // unknown resource name.
                        identifier = 0
                    }
                    cachedId = identifier
                    p2.updateRememberedValue(cachedId)
                }
                val drawableId = (cachedId as Number).toInt()
                // Closes the replace group opened above. It must run on both the cached and the
                // recomputed path, and before any image is emitted.
                p2.end(false)
                // Zero covers both a null name and a name with no matching drawable. In either
                // case nothing is drawn.
                if (drawableId != 0) {
                    val painter = PainterResources.painterResource(drawableId, p2)
                    val fill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The image is cropped to fill the full-size box.
                    ImageKt.Image(
                        painter, null, fill, BiasAlignment(0.0f, 0.16f), ContentScale.Crop, 0.0f, null, p2,
                        28080, 96,
                    )
                }
            }
            2 -> {
                p1 as LazyItemScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                val list = captured as ArrayList<*>
                HomeScreenKt.SectionHeader(
                    6, 4, p2, "Tous les titres",
                    if (list.size >= 6) list.size.toString() else null,
                    null,
                )
            }
            3 -> {
                p1 as ColumnScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 20f)
                val measurePolicy = LayoutBuilder.columnMeasurePolicy(Arrangement.spacedBy(14f), Alignment.Start, p2, 6)
                val keyHash = p2.compoundKeyHash
                val localMap = p2.currentCompositionLocalMap()
                val materialized = ComposedModifier.materialize(p2, padded)
                val factory = ComposeNodeFactory2.Constructor
                // The node is either created on insert or reused on recomposition. The measure
                // policy, locals, key hash and modifier are set before the children, and the node
                // is closed by the end(true) call after the last child.
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(factory)
                } else {
                    p2.useNode()
                }
                ComposeUtils.set(p2, measurePolicy, ComposeNodeFactory2.SetMeasurePolicy)
                ComposeUtils.set(p2, localMap, ComposeNodeFactory2.SetCompositionLocalMap)
                val setKeyHash = ComposeNodeFactory2.SetCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs. An
                // unchanged node is not rewritten.
                if (p2.inserting || p2.rememberedValue() != keyHash) {
                    CanvasRestorer.applyKeyHash(keyHash, p2, keyHash, setKeyHash)
                }
                ComposeUtils.set(p2, materialized, ComposeNodeFactory2.SetModifier)
                val iconTint = AppStyles.palette().iconTint
                BrutalButtons.SymbolIcon(
                    "lock.fill", null, androidx.compose.foundation.layout.c_2.m(modifier, 28f), iconTint, false,
                    p2, 438, 16,
                )
                // Locale.ROOT keeps the creator name's upper-casing the same on every device
                // locale.
                val creatorName = LibraryStore.creatorName(captured as ModuleInstance).uppercase(Locale.ROOT)
                val title = "CRÉÉ PAR « $creatorName »"
                TextKt.Text(
                    title, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(Units.sp(28)), p2, 0, 0, 65530,
                )
                TextKt.Text(
                    "Seul ce profil peut le modifier. Passe sur son profil pour y accéder.", null,
                    AppStyles.palette().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(Units.sp(15), FontWeight.Medium), p2, 6, 0, 65530,
                )
                p2.end(true)
            }
            4 -> {
                p1 as RowScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                // Same flag resolution as for the avatar name, applied to the row scope. The
                // resolved value feeds only the skip test.
                if (((if ((6 and dirty) == 0) dirty or (if (p2.changed(p1)) 4 else 2) else dirty) and 0x13) == 0x12 &&
                    p2.isSkipping()
                ) {
                    p2.skipToGroupEnd()
                    return
                }
                val name = (captured as Language).name
                val style = TextStyles.style(Units.sp(16), FontWeight.Medium)
                val ink = AppStyles.ink()
                TextKt.Text(
                    name, p1.weight(1.0f, true), ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, p2, 0, 0, 65528,
                )
                val success = AppStyles.success
                BrutalButtons.SymbolIcon(
                    "checkmark.circle.fill", null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), success,
                    false, p2, 438, 16,
                )
            }
            5 -> {
                p1 as RowScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if (((if ((dirty and 6) == 0) dirty or (if (p2.changed(p1)) 4 else 2) else dirty) and 0x13) == 0x12 &&
                    p2.isSkipping()
                ) {
                    p2.skipToGroupEnd()
                    return
                }
                // Case 5 emits two sibling columns in the row. The left one takes the remaining
                // width through weight, and the right one is end-aligned at its natural width.
                // Each column is closed by its own end(true).
                val weighted = p1.weight(1.0f, true)
                val spacing = 2f
                val measurePolicy = LayoutBuilder.columnMeasurePolicy(
                    Arrangement.spacedBy(spacing),
                    Alignment.Start,
                    p2,
                    6,
                )
                val keyHash = p2.compoundKeyHash
                val localMap = p2.currentCompositionLocalMap()
                val materialized = ComposedModifier.materialize(p2, weighted)
                val factory = ComposeNodeFactory2.Constructor
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(factory)
                } else {
                    p2.useNode()
                }
                ComposeUtils.set(p2, measurePolicy, ComposeNodeFactory2.SetMeasurePolicy)
                ComposeUtils.set(p2, localMap, ComposeNodeFactory2.SetCompositionLocalMap)
                val setKeyHash = ComposeNodeFactory2.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != keyHash) {
                    CanvasRestorer.applyKeyHash(keyHash, p2, keyHash, setKeyHash)
                }
                ComposeUtils.set(p2, materialized, ComposeNodeFactory2.SetModifier)
                val payout = captured as JsonObject
                val month: String = TextUtils2.getString(payout, "month") ?: ""
                // Month label such as "Mars 2024"; falls back to the raw value when it can't be parsed.
                val monthLabel = runCatching {
                    // YearMonth.parse accepts only the ISO form such as "2024-03". Any other text,
                    // including an empty one, throws, and the raw value is kept.
                    val formatted = YearMonth.parse(month)
                        .format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.FRENCH))
                    // Guards formatted[0] against empty output. "LLLL" gives a lower-case French
                    // month name, so its first letter is raised.
                    if (formatted.length > 0) {
                        formatted[0].toString().uppercase(Locale.ROOT) + formatted.substring(1)
                    } else {
                        formatted
                    }
                }.getOrDefault(month)
                val boldWeight = FontWeight.Bold
                TextKt.Text(
                    monthLabel, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyles.style(Units.sp(15), boldWeight), p2, 0, 0, 65530,
                )
                val views = TextUtils2.getDouble(payout, "views")
                // A missing views value is shown as zero rather than hidden.
                val viewsLabel = ComposeSections.formatCount(views ?: 0.0) + " vues"
                TextKt.Text(
                    viewsLabel, null, AppStyles.palette().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TextStyles.style(Units.sp(12), FontWeight.Medium), p2, 0, 0, 65530,
                )
                // Closes the month/views column. The amount column that follows must start as a
                // sibling, not as a child.
                p2.end(true)
                val amountPolicy = LayoutBuilder.columnMeasurePolicy(
                    Arrangement.spacedBy(spacing),
                    Alignment.End,
                    p2,
                    54,
                )
                val amountKeyHash = p2.compoundKeyHash
                val amountLocalMap = p2.currentCompositionLocalMap()
                val amountMaterialized = ComposedModifier.materialize(p2, modifier)
                val amountFactory = ComposeNodeFactory2.Constructor
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(amountFactory)
                } else {
                    p2.useNode()
                }
                ComposeUtils.set(p2, amountPolicy, ComposeNodeFactory2.SetMeasurePolicy)
                ComposeUtils.set(p2, amountLocalMap, ComposeNodeFactory2.SetCompositionLocalMap)
                val setAmountKeyHash = ComposeNodeFactory2.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != amountKeyHash) {
                    CanvasRestorer.applyKeyHash(amountKeyHash, p2, amountKeyHash, setAmountKeyHash)
                }
                ComposeUtils.set(p2, amountMaterialized, ComposeNodeFactory2.SetModifier)
                val amount = TextUtils2.getDouble(payout, "amount")
                // A missing amount is formatted as zero.
                val amountLabel = ComposeSections.formatEuro(amount ?: 0.0)
                TextKt.Text(
                    amountLabel, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyles.style(Units.sp(15), boldWeight), p2, 0, 0, 65530,
                )
                // Status is matched exactly. Any value other than "paid" or "requested", and a
                // missing status, all show "En attente".
                val statusLabel = if (TextUtils2.getString(payout, "status") == "paid") {
                    "Versé"
                } else if (TextUtils2.getString(payout, "status") == "requested") {
                    "Demandé"
                } else {
                    "En attente"
                }
                // Only a "paid" status gets the success colour, and every other status uses the
                // secondary text colour.
                TextKt.Text(
                    statusLabel, null,
                    if (TextUtils2.getString(payout, "status") == "paid") AppStyles.success
                    else AppStyles.palette().textSecondary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(Units.sp(12), boldWeight), p2, 0, 0, 65530,
                )
                // Closes the amount/status column opened with the End alignment.
                p2.end(true)
            }
            6 -> {
                p1 as RowScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if (((if ((6 and dirty) == 0) dirty or (if (p2.changed(p1)) 4 else 2) else dirty) and 0x13) == 0x12 &&
                    p2.isSkipping()
                ) {
                    p2.skipToGroupEnd()
                    return
                }
                val stat = captured as FilmStat
                val title = stat.title
                val style = TextStyles.style(Units.sp(14), FontWeight.Bold)
                val ink = AppStyles.ink()
                TextKt.Text(
                    title, p1.weight(1.0f, true), ink, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, style, p2, 0, 3120, 55288,
                )
                val hours = TextUtils2.formatNumber(stat.hours)
                var rating = ""
                // The rating is appended only once there are at least 5 ratings, and a null rating
                // then shows as 0. With fewer ratings the text ends at the hours, for example "120
                // vues · 3 h".
                if (stat.ratingCount >= 5) {
                    rating = " · " + TextUtils2.formatNumber(stat.rating ?: 0.0) + "/10"
                }
                val details = "${stat.views} vues · $hours h$rating"
                TextKt.Text(
                    details, null, AppStyles.palette().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TextStyles.style(Units.sp(12), FontWeight.Medium), p2, 0, 0, 65530,
                )
            }
            7 -> {
                p1 as ColumnScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                ClipComposables.showComments(captured as Clip, null, false, p2, 56, 4)
            }
            8 -> {
                p1 as BoxWithConstraintsScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if (((if ((6 and dirty) == 0) dirty or (if (p2.changed(p1)) 4 else 2) else dirty) and 0x13) == 0x12 &&
                    p2.isSkipping()
                ) {
                    p2.skipToGroupEnd()
                    return
                }
                // Every size in this label is a fraction of maxWidth. At 400 the font is 30
                // (converted to sp), the shadow offset is 1.4 (converted to px) and the border is
                // 4. The two padding values are 10.4 and 4.8, and the width value passed with the
                // top-centre alignment is 344.
                val maxWidth = p1.maxWidth()
                val density = p2.consume(CompositionLocals.LocalDensity) as DensityScaler
                val label = captured as FlexLabel
                val hex = label.color
                val textColor = StoryUiKt.parseHexColor(hex)
                // Black is recognised only by the exact string "#000000", so forms such as "#000"
                // take the non-black colours. Black text gets a paper background and a black
                // border, and any other colour gets a black background and a paper border.
                val isBlack = hex == "#000000"
                val shadowOffset = density.toPx(0.0035f * maxWidth)
                val background = if (isBlack) StoryUiKt.paperColor else Color.Black
                val border = if (isBlack) Color.Black else StoryUiKt.paperColor
                // The width fraction is clamped to 0.08..0.92. For example, 1.5 becomes 0.92 and
                // 0.0 becomes 0.08.
                val widthFraction = label.width.coerceIn(0.08, 0.92)
                val fill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = p2.compoundKeyHash
                val localMap = p2.currentCompositionLocalMap()
                val materialized = ComposedModifier.materialize(p2, fill)
                val factory = ComposeNodeFactory2.Constructor
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(factory)
                } else {
                    p2.useNode()
                }
                ComposeUtils.set(p2, boxPolicy, ComposeNodeFactory2.SetMeasurePolicy)
                ComposeUtils.set(p2, localMap, ComposeNodeFactory2.SetCompositionLocalMap)
                val setKeyHash = ComposeNodeFactory2.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != keyHash) {
                    CanvasRestorer.applyKeyHash(keyHash, p2, keyHash, setKeyHash)
                }
                ComposeUtils.set(p2, materialized, ComposeNodeFactory2.SetModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Locale.ROOT keeps the upper-casing independent of the device locale, so the
                // Turkish dotted i, for example, is not applied.
                val text = label.text.uppercase(Locale.ROOT)
                val baseStyle = TextStyles.style(density.toSp(0.075f * maxWidth))
                // Boxed labels get the border, background and padding chain below, and unboxed
                // labels keep the bare modifier.
                val boxed = label.hasBackground
                // Boxed labels get a background instead of a drop shadow.
                val shadow: Shadow? = if (boxed) {
                    null
                } else {
                    // The shadow contrasts with the text: white behind black text, black behind
                    // any other colour.
                    val shadowColor = if (isBlack) Color.White else Color.Black
                    Shadow(shadowColor, Offsets.of(shadowOffset, shadowOffset), 0.0f)
                }
                val style = TextStyle.copy(baseStyle, 0L, 0L, null, null, 0L, null, shadow, 0, 0L, null, null, 16769023)
                TextKt.Text(
                    text,
                    androidx.compose.foundation.layout.c_2.q(
                        boxScope.a(modifier, Alignment.TopCenter), 0.0f, 0.86f * maxWidth, 1,
                    )
                        .then(androidx.compose.ui.layout.a_2.a(modifier, FixedWidthLayout(widthFraction)))
                        .then(
                            if (boxed) {
                                androidx.compose.foundation.layout.a_2.l(
                                    androidx.compose.foundation.a_2.b(
                                        BrutalButtons.brutalBorder(modifier, 0.01f * maxWidth, border),
                                        background,
                                        ColorUtils.RectangleShape,
                                    ),
                                    0.026f * maxWidth,
                                    maxWidth * 0.012f,
                                )
                            } else {
                                modifier
                            },
                        ),
                    textColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, p2,
                    0, 0, 65016,
                )
                // Closes the box node started for this label.
                p2.end(true)
            }
            9 -> {
                p1 as BoxScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                val item = (captured as FeaturedSlide).item
                val fill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                BrutalButtons.MediaImage(item, fill, false, p2, 440, 0)
            }
            10 -> {
                p1 as BoxScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                val fill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val padded = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(fill, AppStyles.palette().surface, ColorUtils.RectangleShape),
                    6f,
                )
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false)
                val keyHash = p2.compoundKeyHash
                val localMap = p2.currentCompositionLocalMap()
                val materialized = ComposedModifier.materialize(p2, padded)
                val factory = ComposeNodeFactory2.Constructor
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(factory)
                } else {
                    p2.useNode()
                }
                ComposeUtils.set(p2, boxPolicy, ComposeNodeFactory2.SetMeasurePolicy)
                ComposeUtils.set(p2, localMap, ComposeNodeFactory2.SetCompositionLocalMap)
                val setKeyHash = ComposeNodeFactory2.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != keyHash) {
                    CanvasRestorer.applyKeyHash(keyHash, p2, keyHash, setKeyHash)
                }
                ComposeUtils.set(p2, materialized, ComposeNodeFactory2.SetModifier)
                val label = (captured as StoryBox).label
                TextKt.Text(
                    label, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(Units.sp(11), FontWeight.Medium), p2, 0, 0, 65530,
                )
                p2.end(true)
            }
            11 -> {
                p1 as RowScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                val errorColor = AppStyles.error
                BrutalButtons.SymbolIcon(
                    "xmark.octagon.fill", null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), errorColor,
                    false, p2, 438, 16,
                )
                // A successful Result gives an empty message. A failure without a message falls
                // back to the throwable's toString.
                val throwable = (captured as Result<*>).exceptionOrNull()
                val message: String = if (throwable != null) {
                    throwable.message ?: throwable.toString()
                } else {
                    ""
                }
                TextKt.Text(
                    message, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(Units.sp(14), FontWeight.Medium), p2, 0, 0, 65530,
                )
            }
            12 -> {
                p1 as BoxWithConstraintsScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if (((if ((6 and dirty) == 0) dirty or (if (p2.changed(p1)) 4 else 2) else dirty) and 0x13) == 0x12 &&
                    p2.isSkipping()
                ) {
                    p2.skipToGroupEnd()
                    return
                }
                // The viewport derived from the available size supplies the scale and offset
                // applied to every sticker below.
                val viewport = ComposeSections.fitViewport(p1.maxWidth(), p1.maxHeight())
                val stickers = (captured as Story).stickers
                // Only stickers whose type is exactly "gif" are drawn here, and every other type
                // is skipped. Each element must be a StorySticker, or the cast below throws.
                val gifs = ArrayList<StorySticker>()
                for (sticker in stickers) {
                    sticker as StorySticker
                    if (sticker.type == "gif") {
                        gifs.add(sticker)
                    }
                }
                for (sticker in gifs) {
                    // Size scales by scaleX only, while the position uses both axes. For example,
                    // with scaleX 0.5 and offsetX 10, a sticker at x 100 with size 200 lands at x
                    // 60 and is 100 wide.
                    val size = sticker.size.toFloat()
                    val scaleX = viewport.scaleX
                    val scaledSize = size * scaleX
                    val x = scaleX * sticker.x.toFloat() + viewport.offsetX
                    val y = sticker.y.toFloat()
                    val positioned = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.a_2.h(modifier, x, viewport.scaleY * y + viewport.offsetY),
                    )
                    // The layer block is remembered per sticker instance. It is rebuilt only when
                    // changedInstance reports a different sticker, so an unchanged sticker keeps
                    // the same block across recompositions.
                    p2.startReplaceGroup(1971144902)
                    val invalid = p2.changedInstance(sticker)
                    var cachedBlock = p2.rememberedValue()
                    if (invalid || cachedBlock === empty) {
                        cachedBlock = StickerTransform(sticker, 0)
                        p2.updateRememberedValue(cachedBlock)
                    }
                    val layerBlock = cachedBlock as Function1<*, *>
                    // Ends the replace group before the box node starts. Moving it below the node
                    // emission would nest the node inside the group.
                    p2.end(false)
                    val layered = androidx.compose.ui.graphics.a_2.a(positioned, layerBlock)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(p2, layered)
                    val factory = ComposeNodeFactory2.Constructor
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    ComposeUtils.set(p2, boxPolicy, ComposeNodeFactory2.SetMeasurePolicy)
                    ComposeUtils.set(p2, localMap, ComposeNodeFactory2.SetCompositionLocalMap)
                    val setKeyHash = ComposeNodeFactory2.SetCompositeKeyHash
                    if (p2.inserting || p2.rememberedValue() != keyHash) {
                        CanvasRestorer.applyKeyHash(keyHash, p2, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(p2, materialized, ComposeNodeFactory2.SetModifier)
                    val sized = androidx.compose.foundation.layout.c_2.p(modifier, scaledSize)
                    ImageBox.UrlImage(sticker.url, null, sized, ContentScale.FillHeight, null, p2, 1572912, 4024)
                    p2.end(true)
                }
            }
            13 -> {
                p1 as RowScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                // captured must be a Double or null for this cast to succeed.
                val text = "Date de naissance : " + TextUtils2.formatDate(captured as Double?)
                TextKt.Text(
                    text, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.style(Units.sp(15), FontWeight.Medium), p2, 0, 0, 65530,
                )
            }
            else -> {
                p1 as ColumnScope
                p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 0x10 && p2.isSkipping()) {
                    p2.skipToGroupEnd()
                    return
                }
                AtelierCoachHelper.ProductHeader(
                    "0 pubs · payé en 0 coins",
                    "Un mois sans pub",
                    "30 jours sans aucune annonce. Ne se renouvelle pas.",
                    p2,
                    438,
                )
                // The end date is written with the month spelled out in French. captured must be a
                // Date.
                AtelierCoachHelper.BulletList(
                    listOf(
                        "Sans pub jusqu'au " +
                            SimpleDateFormat("d MMMM yyyy", Locale.FRENCH).format(captured as Date) + ".",
                        "Ne se renouvelle pas : rien à résilier.",
                        "Pour tous les profils de ton compte.",
                    ),
                    p2,
                    0,
                )
            }
        }
    }
}

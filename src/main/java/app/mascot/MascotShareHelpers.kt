package app.mascot

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.widget.VideoView
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.times
import androidx.compose.runtime.remember
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.viewinterop.AndroidView
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.api.Cover
import app.api.MediaUrlResolver
import app.api.ioScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.sin

/**
 * The app's "brutal" design kit: ink borders, hard offset shadows, square corners, symbol icons,
 * buttons, spinners, remote images, and the small colour, sound and orientation helpers around
 * them. Java calls every member statically; the other facade names (BrutalButtons, Widgets,
 * UiComponents, UiHelpers, BrutalComponents) extend this class to reach the same members.
 *
 * Colours travel as Compose Color (a packed long on the JVM) and lengths as Dp (a float), so the
 * Java callers pass plain longs and floats; @JvmName keeps the JVM names unmangled.
 */
open class MascotShareHelpers protected constructor() {
    companion object {
        /** Ink: the black of every border and hard shadow. */
        val Ink = Color(0xFF000000)
        /** Paper: the default fill of blocks and buttons. */
        val Paper = Color(0xFFFFFFFF)
        /** The default accent of buttons (the app's yellow). */
        val Accent = Color(0xFFFFD538)

        /** Turns the sound effects on or off (the settings write it). */
        @JvmField var soundEnabled: Boolean = true

        // The native ad slot of the feeds (ClipCoverItem, MediaListItem; CardContent 0/1 are its restarts).
        /**
         * A native ad in a feed, slot [key] (the section id, "#n" after its first page): asked for once per slot from
         * the ad SDK (Google's test unit in a debuggable build, as AdFlagsLoader), counted for [source] as a request,
         * then an impression or a failure ([Category]). Once loaded it shows as AdOverlayFactory 0 builds it (media,
         * headline, « PUB »), [width] wide and [aspectRatio] (else 1.5 upright, 0.5625 across) times as high, bound as
         * the catalogue's ActionDispatcher 4 does. Nothing until then.
         */
        @JvmStatic @JvmName("showNativeAd") @Composable
        fun showNativeAd(key: String, source: AdSource, width: Dp, vertical: Boolean, aspectRatio: Float?) {
            val context = androidx.compose.ui.platform.LocalContext.current
            var ad by remember(key) { mutableStateOf<com.google.android.gms.ads.nativead.NativeAd?>(null) }
            androidx.compose.runtime.DisposableEffect(key) {
                val unit = if (AdConsentManager.isDebuggable(context)) "ca-app-pub-3940256099942544/2247696110" else "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                Category.register(source, app.catalog.ItemMapper(26))
                var disposed = false
                com.google.android.gms.ads.AdLoader.Builder(context, unit).forNativeAd { if (disposed) it.destroy() else ad = it }
                    .withAdListener(object : com.google.android.gms.ads.AdListener() {
                        override fun onAdImpression() = Category.send(source, app.catalog.ItemMapper(27))
                        override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) = Category.send(source, app.catalog.ItemMapper(28))
                    }).build().loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                onDispose { disposed = true; ad?.destroy() }
            }
            val loaded = ad ?: return
            AndroidView(
                factory = { AdOverlayFactory(width.value, 0).invoke(it) as com.google.android.gms.ads.nativead.NativeAdView },
                modifier = Modifier.size(width, width * (aspectRatio ?: if (vertical) 1.5f else 0.5625f)),
                update = { view ->
                    (view.headlineView as? android.widget.TextView)?.text = loaded.headline?.uppercase(java.util.Locale.ROOT)
                    view.mediaView?.setMediaContent(loaded.mediaContent)
                    view.setNativeAd(loaded)
                },
            )
        }

        // ---------------------------------------------------------------------------------
        // Colours
        // ---------------------------------------------------------------------------------

        /** An opaque RGB value (0xRRGGBB) with the given alpha, as a packed Color. */
        @JvmStatic @JvmName("colorWithAlpha")
        fun colorWithAlpha(alpha: Float, rgb: Long): Color =
            Color((0xFF000000L or (rgb and 0xFFFFFFL)).toInt()).copy(alpha = alpha.coerceIn(0f, 1f))

        @JvmStatic @JvmName("colorOf") fun colorOf(alpha: Float, rgb: Long): Color = colorWithAlpha(alpha, rgb)
        @JvmStatic @JvmName("hexColor") fun hexColor(alpha: Float, rgb: Long): Color = colorWithAlpha(alpha, rgb)
        @JvmStatic @JvmName("colorSpec") fun colorSpec(alpha: Float, rgb: Long): Color = colorWithAlpha(alpha, rgb)
        @JvmStatic @JvmName("rgbColor") fun rgbColor(alpha: Float, rgb: Long): Color = colorWithAlpha(alpha, rgb)
        @JvmStatic @JvmName("color") fun color(alpha: Float, rgb: Long): Color = colorWithAlpha(alpha, rgb)
        @JvmStatic @JvmName("color") fun color(rgb: Long): Color = colorWithAlpha(1f, rgb)
        @JvmStatic @JvmName("colorFromRgb") fun colorFromRgb(rgb: Long): Color = colorWithAlpha(1f, rgb)
        @JvmStatic @JvmName("colorFromRgb") fun colorFromRgb(alpha: Float, rgb: Int): Color = colorWithAlpha(alpha, rgb.toLong())

        /**
         * Parses "#RRGGBB", "#AARRGGBB", "RRGGBB" or "#RGB" (spaces around are ignored). Anything
         * else gives null.
         */
        @JvmStatic
        fun parseHexOrNull(hex: String?): Color? {
            var s = hex?.trim() ?: return null
            if (s.startsWith("#")) s = s.substring(1)
            if (s.length == 3) s = s.map { "$it$it" }.joinToString("")
            val value = s.toLongOrNull(16) ?: return null
            return when (s.length) {
                6 -> Color((0xFF000000L or value).toInt())
                8 -> Color(value.toInt())
                else -> null
            }
        }

        /** A hex colour string as a packed Color; an unreadable string gives ink. */
        @JvmStatic @JvmName("parseColorHex")
        fun parseColorHex(hex: String?): Color = parseHexOrNull(hex) ?: Ink

        @JvmStatic @JvmName("parseColor")
        fun parseColor(hex: String?): Color = parseColorHex(hex)

        /** Linear blend from [from] (fraction 0) to [to] (fraction 1). */
        @JvmStatic @JvmName("lerpColor")
        fun lerpColor(from: Color, to: Color, fraction: Float): Color = lerp(from, to, fraction.coerceIn(0f, 1f))

        // ---------------------------------------------------------------------------------
        // Text shadows: the titles' TextStyle takes a copy of the glyphs offset down-right by [offset], in ink and
        // unblurred like the app's other hard shadows; [soft] blurs it (titles laid over pictures). The Java screens
        // call it under several names (letterSpacing, createBorderStroke, textUnit, spacing, em): every one of those
        // sites passes it as the TextStyle's shadow.
        // ---------------------------------------------------------------------------------

        @JvmStatic @JvmName("textShadow")
        fun textShadow(offset: Float, soft: Boolean): Shadow = Shadow(Ink, Offset(offset, offset), if (soft) offset * 2f else 0f)
        /** The hard shadow in [color]. */
        @JvmStatic @JvmName("textShadow")
        fun textShadow(offset: Float, color: Color): Shadow = Shadow(color, Offset(offset, offset), 0f)
        @JvmStatic @JvmName("letterSpacing") fun letterSpacing(offset: Float, soft: Boolean): Shadow = textShadow(offset, soft)
        @JvmStatic @JvmName("letterSpacing") fun letterSpacing(offset: Float): Shadow = textShadow(offset, false)
        @JvmStatic @JvmName("createBorderStroke") fun createBorderStroke(offset: Float, soft: Boolean): Shadow = textShadow(offset, soft)
        @JvmStatic @JvmName("textUnit") fun textUnit(offset: Float, soft: Boolean): Shadow = textShadow(offset, soft)
        @JvmStatic @JvmName("spacing") fun spacing(offset: Float, soft: Boolean): Shadow = textShadow(offset, soft)
        @JvmStatic @JvmName("em") fun em(offset: Float): Shadow = textShadow(offset, false)

        // ---------------------------------------------------------------------------------
        // Modifiers: ink borders (square), hard shadows (solid, offset down-right), clips.
        // ---------------------------------------------------------------------------------

        /** A square ink border of [width]. */
        @JvmStatic @JvmName("applyDefaultInkBorder")
        fun applyDefaultInkBorder(modifier: Modifier, width: Dp): Modifier = applyInkBorder(modifier, width, Ink)

        /** A square border of [width] in [color]. */
        @JvmStatic @JvmName("applyInkBorder")
        fun applyInkBorder(modifier: Modifier, width: Dp, color: Color): Modifier =
            if (width.value <= 0f) modifier else modifier.border(width, color, RectangleShape)

        @JvmStatic @JvmName("inkBorder") fun inkBorder(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("border") fun border(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color): Modifier = applyInkBorder(modifier, width, color)
        @JvmStatic @JvmName("outline") fun outline(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("outline") fun outline(modifier: Modifier, width: Dp, color: Color): Modifier = applyInkBorder(modifier, width, color)
        @JvmStatic @JvmName("outlined") fun outlined(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("outlined") fun outlined(modifier: Modifier, width: Dp, color: Color): Modifier = applyInkBorder(modifier, width, color)
        @JvmStatic @JvmName("outlineColored") fun outlineColored(modifier: Modifier, width: Dp, color: Color): Modifier = applyInkBorder(modifier, width, color)
        @JvmStatic @JvmName("pixelBorder") fun pixelBorder(modifier: Modifier, width: Dp, color: Color): Modifier = applyInkBorder(modifier, width, color)
        @JvmStatic @JvmName("ring") fun ring(modifier: Modifier, width: Dp, color: Color): Modifier = applyInkBorder(modifier, width, color)
        @JvmStatic @JvmName("withBorder") fun withBorder(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("withBorder") fun withBorder(modifier: Modifier, width: Dp, color: Color): Modifier = applyInkBorder(modifier, width, color)
        @JvmStatic @JvmName("brutalBorder") fun brutalBorder(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("brutalBorder") fun brutalBorder(modifier: Modifier, width: Dp, color: Color): Modifier = applyInkBorder(modifier, width, color)
        @JvmStatic @JvmName("bordered") fun bordered(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("blackBorder") fun blackBorder(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("applyBorder") fun applyBorder(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("applyInkFrame") fun applyInkFrame(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("borderFrame") fun borderFrame(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("brutalFrame") fun brutalFrame(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("framed") fun framed(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("cardFrame") fun cardFrame(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("coverBorder") fun coverBorder(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("accentStyled") fun accentStyled(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("decorate") fun decorate(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("decorateInner") fun decorateInner(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("insetBy") fun insetBy(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("fillMax") fun fillMax(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)

        /**
         * A hard shadow: a solid block of [color] the size of the element, drawn behind it and
         * offset by [offset] right and down. Put it before the background in the chain.
         */
        @JvmStatic @JvmName("hardShadow")
        fun hardShadow(modifier: Modifier, offset: Dp, color: Color): Modifier =
            if (offset.value <= 0f) modifier else modifier.drawBehind {
                val d = offset.value * density
                drawRect(color, topLeft = Offset(d, d), size = size)
            }

        @JvmStatic @JvmName("hardShadow") fun hardShadow(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("applyHardShadow") fun applyHardShadow(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("shadow") fun shadow(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("withShadow") fun withShadow(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("dropShadow") fun dropShadow(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("shadowed") fun shadowed(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("elevated") fun elevated(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("withElevation") fun withElevation(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("inkShadow") fun inkShadow(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("inkShadow") fun inkShadow(modifier: Modifier, offset: Dp, color: Color): Modifier = hardShadow(modifier, offset, color)
        @JvmStatic @JvmName("coloredShadow") fun coloredShadow(modifier: Modifier, offset: Dp, color: Color): Modifier = hardShadow(modifier, offset, color)
        @JvmStatic @JvmName("decorateOuter") fun decorateOuter(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("offsetBlock") fun offsetBlock(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)

        /** A soft shadow: the hard shadow at a third of ink's opacity. */
        @JvmStatic @JvmName("softShadow")
        fun softShadow(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink.copy(alpha = 0.35f))

        /** A glow: a halo of [color] [radius] wide around the element, fading outwards. */
        @JvmStatic @JvmName("glow")
        fun glow(modifier: Modifier, radius: Dp, color: Color): Modifier =
            if (radius.value <= 0f) modifier else modifier.drawBehind {
                val r = radius.value * density
                val steps = 4
                for (i in steps downTo 1) {
                    val grow = r * i / steps
                    drawRect(
                        color.copy(alpha = color.alpha * 0.25f),
                        topLeft = Offset(-grow, -grow),
                        size = androidx.compose.ui.geometry.Size(size.width + 2 * grow, size.height + 2 * grow),
                    )
                }
            }

        // Set on a filled block (after its background), these names frame it: an ink border.
        @JvmStatic @JvmName("rounded") fun rounded(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("clipRounded") fun clipRounded(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("roundCorners") fun roundCorners(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("withClip") fun withClip(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("withCorners") fun withCorners(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("cornerClip") fun cornerClip(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("softCorners") fun softCorners(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("clipCorners") fun clipCorners(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("clipped") fun clipped(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("inkClip") fun inkClip(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("pixelCorners") fun pixelCorners(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)

        // Set on a block before its background, these names lift it: a hard shadow.
        @JvmStatic @JvmName("cardCorners") fun cardCorners(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("roundedClip") fun roundedClip(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("avatarFrame") fun avatarFrame(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("cardModifier") fun cardModifier(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)
        @JvmStatic @JvmName("cardStyle") fun cardStyle(modifier: Modifier, offset: Dp): Modifier = hardShadow(modifier, offset, Ink)

        @JvmStatic @JvmName("inset") fun inset(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)
        @JvmStatic @JvmName("applyInset") fun applyInset(modifier: Modifier, width: Dp): Modifier = applyDefaultInkBorder(modifier, width)

        /** A test tag, the handle the start steps and the coach marks find elements by. */
        @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
        @JvmStatic fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
        @JvmStatic fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
        @JvmStatic fun tag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
        @JvmStatic fun mascotAnchor(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
        @JvmStatic fun tipAnchor(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

        /**
         * The brutal block: hard shadow, fill, ink border. Called Java-style with the default
         * mask of a Kotlin default call: bit 0 = [fill] omitted (the style's card colour, its surface: the rows of a
         * Section and the cards of PublishScreens write the style's text colour in it; was paper, white on white),
         * bit 1 = [shadow] omitted (4 dp), bit 2 = border omitted (2 dp).
         */
        @JvmStatic @JvmName("brutalBlock")
        fun brutalBlock(shadow: Float, defaults: Int, fill: Long, modifier: Modifier): Modifier {
            val color = if (defaults and 1 != 0) Color(app.modul0.ui.AppStyles.cardBackground().toULong()) else Color(fill.toULong())
            val offset = if (defaults and 2 != 0) 4.dp else shadow.dp
            val width = 2.dp
            return applyDefaultInkBorder(hardShadow(modifier, offset, Ink).background(color, RectangleShape), width)
        }

        @JvmStatic @JvmName("panel") fun panel(shadow: Float, defaults: Int, fill: Long, modifier: Modifier): Modifier = brutalBlock(shadow, defaults, fill, modifier)
        @JvmStatic @JvmName("padded") fun padded(shadow: Float, defaults: Int, fill: Long, modifier: Modifier): Modifier = brutalBlock(shadow, defaults, fill, modifier)
        @JvmStatic @JvmName("cardBackground") fun cardBackground(shadow: Float, defaults: Int, fill: Long, modifier: Modifier): Modifier = brutalBlock(shadow, defaults, fill, modifier)

        /**
         * Tap (and optional long press) handling that darkens the element while pressed. Called
         * with the default mask of a Kotlin default call: bit 0 = [enabled] omitted (true), bit 1
         * = [onLongPress] omitted (none).
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        fun pressable(
            modifier: Modifier,
            enabled: Boolean,
            onLongPress: (() -> Unit)?,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer?,
            defaults: Int,
        ): Modifier {
            val isEnabled = if (defaults and 1 != 0) true else enabled
            val longPress = if (defaults and 2 != 0) null else onLongPress
            return modifier.composed {
                val source = remember { MutableInteractionSource() }
                val pressed by source.collectIsPressedAsState()
                Modifier
                    .background(if (pressed) Ink.copy(alpha = 0.15f) else Color.Transparent, RectangleShape)
                    .combinedClickable(
                        interactionSource = source,
                        indication = null,
                        enabled = isEnabled,
                        onLongClick = longPress,
                        onClick = onClick,
                    )
            }
        }

        @JvmStatic fun pressClickable(m: Modifier, e: Boolean, l: (() -> Unit)?, c: () -> Unit, k: androidx.compose.runtime.Composer?, d: Int) = pressable(m, e, l, c, k, d)
        @JvmStatic fun applyClick(m: Modifier, e: Boolean, l: (() -> Unit)?, c: () -> Unit, k: androidx.compose.runtime.Composer?, d: Int) = pressable(m, e, l, c, k, d)
        @JvmStatic fun swipeToDismiss(m: Modifier, e: Boolean, l: (() -> Unit)?, c: () -> Unit, k: androidx.compose.runtime.Composer?, d: Int) = pressable(m, e, l, c, k, d)

        // ---------------------------------------------------------------------------------
        // Icons
        // ---------------------------------------------------------------------------------

        private val symbolVectors: Map<String, ImageVector> by lazy {
            mapOf(
                "xmark" to Icons.Filled.Close, "fermer" to Icons.Filled.Close,
                "xmark.circle" to Icons.Filled.Clear, "effacer" to Icons.Filled.Clear,
                "chevron.left" to Icons.Filled.KeyboardArrowLeft, "retour" to Icons.Filled.ArrowBack,
                "chevron.right" to Icons.Filled.KeyboardArrowRight, "suivant" to Icons.Filled.KeyboardArrowRight,
                "chevron.up" to Icons.Filled.KeyboardArrowUp, "replier" to Icons.Filled.KeyboardArrowUp,
                "chevron.down" to Icons.Filled.KeyboardArrowDown, "deplier" to Icons.Filled.KeyboardArrowDown,
                "chevron.up.chevron.down" to Icons.Filled.ArrowDropDown, "selecteur" to Icons.Filled.ArrowDropDown,
                "arrow.left" to Icons.Filled.ArrowBack, "arrow.right" to Icons.Filled.ArrowForward,
                "arrow.up.right" to Icons.Filled.ArrowForward, "ouvrir" to Icons.Filled.ArrowForward,
                "plus" to Icons.Filled.Add, "ajouter" to Icons.Filled.Add, "creer" to Icons.Filled.Add,
                "plus.circle" to Icons.Filled.AddCircle, "ajouter-module" to Icons.Filled.AddCircle,
                "checkmark" to Icons.Filled.Check, "valider" to Icons.Filled.Check,
                "checkmark.circle" to Icons.Filled.CheckCircle, "valide" to Icons.Filled.CheckCircle,
                "checkmark.seal" to Icons.Filled.CheckCircle, "certifie" to Icons.Filled.CheckCircle,
                "trash" to Icons.Filled.Delete, "supprimer" to Icons.Filled.Delete,
                "pencil" to Icons.Filled.Edit, "modifier" to Icons.Filled.Edit,
                "magnifyingglass" to Icons.Filled.Search, "chercher" to Icons.Filled.Search,
                "heart" to Icons.Filled.Favorite, "jaime" to Icons.Filled.Favorite,
                "hand.thumbsup" to Icons.Filled.ThumbUp,
                "star" to Icons.Filled.Star, "noter" to Icons.Filled.Star, "laurier" to Icons.Filled.Star,
                "a-la-une" to Icons.Filled.Star, "sparkles" to Icons.Filled.Star, "etincelle" to Icons.Filled.Star,
                "person" to Icons.Filled.Person, "profil" to Icons.Filled.Person, "person.2" to Icons.Filled.Person,
                "communaute" to Icons.Filled.Person, "person.badge.plus" to Icons.Filled.Person, "suivre" to Icons.Filled.Person,
                "person.crop.circle" to Icons.Filled.AccountCircle,
                "gearshape" to Icons.Filled.Settings, "reglages" to Icons.Filled.Settings, "slider.horizontal.3" to Icons.Filled.Settings,
                "house" to Icons.Filled.Home, "accueil" to Icons.Filled.Home,
                "lock" to Icons.Filled.Lock, "verrou" to Icons.Filled.Lock,
                "bell" to Icons.Filled.Notifications, "notifications" to Icons.Filled.Notifications,
                "envelope" to Icons.Filled.Email, "email" to Icons.Filled.Email,
                "phone" to Icons.Filled.Phone, "telephone" to Icons.Filled.Phone,
                "info.circle" to Icons.Filled.Info, "info" to Icons.Filled.Info,
                "exclamationmark.triangle" to Icons.Filled.Warning, "alerte" to Icons.Filled.Warning,
                "play" to Icons.Filled.PlayArrow, "play.circle" to Icons.Filled.PlayArrow, "lecture" to Icons.Filled.PlayArrow,
                "regarder" to Icons.Filled.PlayArrow, "play.rectangle" to Icons.Filled.PlayArrow,
                "arrow.clockwise" to Icons.Filled.Refresh, "actualiser" to Icons.Filled.Refresh,
                "ellipsis" to Icons.Filled.MoreVert, "options" to Icons.Filled.MoreVert,
                "square.and.arrow.up" to Icons.Filled.Share, "partager" to Icons.Filled.Share,
                "arrowshape.turn.up.right" to Icons.Filled.Share, "link" to Icons.Filled.Share, "lien" to Icons.Filled.Share,
                "paperplane" to Icons.Filled.Send, "envoyer" to Icons.Filled.Send,
                "mappin" to Icons.Filled.Place, "lieu" to Icons.Filled.Place,
                "calendar" to Icons.Filled.DateRange, "calendrier" to Icons.Filled.DateRange,
                "bag" to Icons.Filled.ShoppingCart, "boutique" to Icons.Filled.ShoppingCart,
                "face.smiling" to Icons.Filled.Face, "line.3.horizontal" to Icons.Filled.Menu,
                "list.bullet" to Icons.Filled.List, "rectangle.stack" to Icons.Filled.List, "episodes" to Icons.Filled.List,
                "puzzlepiece.extension" to Icons.Filled.Build, "modules" to Icons.Filled.Build,
                "forward.end" to Icons.Filled.ArrowForward, "episode-suivant" to Icons.Filled.ArrowForward,
                "arrow.down.circle" to Icons.Filled.KeyboardArrowDown, "telecharger" to Icons.Filled.KeyboardArrowDown,
                "arrow.up.arrow.down" to Icons.Filled.ArrowDropDown, "trier" to Icons.Filled.ArrowDropDown,
                "flag" to Icons.Filled.Warning, "signaler" to Icons.Filled.Warning,
                "wifi.slash" to Icons.Filled.Warning, "hors-ligne" to Icons.Filled.Warning,
                "hand.raised" to Icons.Filled.Lock, "bloquer" to Icons.Filled.Lock,
                "qr" to Icons.Filled.Share, "story" to Icons.Filled.AddCircle, "plus.square" to Icons.Filled.AddCircle,
                "gearshape.2" to Icons.Filled.Settings, "gauge" to Icons.Filled.Settings,
                "partner" to Icons.Filled.CheckCircle,
            )
        }

        /**
         * The vector for a symbol name ("xmark", "play.fill") or an icon label ("fermer"): the
         * exact name first, then without its "m0:" prefix and ".fill"/"-actif" variant suffix, then its leading
         * parts ("person.crop.circle.badge.plus" → "person.crop.circle" → "person").
         */
        @JvmStatic
        fun symbolVector(name: String): ImageVector? {
            symbolVectors[name]?.let { return it }
            var base = name.removePrefix("m0:").removeSuffix(".fill").removeSuffix("-actif")
            symbolVectors[base]?.let { return it }
            while (base.contains('.')) {
                base = base.substringBeforeLast('.')
                symbolVectors[base]?.let { return it }
            }
            if (name.startsWith("reaction:")) return Icons.Filled.Favorite
            return null
        }

        /**
         * A symbol drawn at the modifier's size (24 dp when it sets none), tinted. Names with no
         * vector draw a small tinted dot, so a layout never collapses around a missing icon.
         */
        @Composable
        private fun SymbolGlyph(name: String, contentDescription: String?, modifier: Modifier, tint: Color, filled: Boolean) {
            Icon(outlineVariant(name, filled) ?: app.resources.SymbolVectors.of(name), contentDescription, modifier, tint)
        }

        /** The outlined look of symbols that have one, unless [filled] or the name asks for the filled variant. */
        private fun outlineVariant(name: String, filled: Boolean): ImageVector? = when {
            filled || name.endsWith(".fill") || name.endsWith("-actif") -> null
            name == "heart" || name == "jaime" -> Icons.Outlined.FavoriteBorder
            name == "star" || name == "noter" -> Icons.Outlined.Star
            else -> null
        }

        /** A symbol icon; [filled] picks the symbol's filled variant (a selected tab). */
        @JvmStatic @JvmName("SymbolIcon") @Composable
        fun SymbolIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) {
            SymbolGlyph(name, contentDescription, modifier ?: Modifier, tint, filled)
        }

        @JvmStatic @JvmName("KeyedIcon") @Composable
        fun KeyedIcon(svgKey: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(svgKey, contentDescription, modifier, tint, filled)

        @JvmStatic @JvmName("symbolIcon") @Composable
        fun symbolIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(name, contentDescription, modifier, tint, filled)

        @JvmStatic @JvmName("symbol") @Composable
        fun symbol(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(name, contentDescription, modifier, tint, filled)

        @JvmStatic @JvmName("Icon") @Composable
        fun Icon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(name, contentDescription, modifier, tint, filled)

        @JvmStatic @JvmName("AppIcon") @Composable
        fun AppIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(name, contentDescription, modifier, tint, filled)

        @JvmStatic @JvmName("tintedIcon") @Composable
        fun tintedIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(name, contentDescription, modifier, tint, filled)

        @JvmStatic @JvmName("RemoteIcon") @Composable
        fun RemoteIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(name, contentDescription, modifier, tint, filled)

        /**
         * The app icon at [size] (when [modifier] is null), tinted, with an optional hard
         * [shadow] copy of the glyph in [shadowColor] (ink when unspecified) 1.5 dp down-right.
         */
        @JvmStatic @JvmName("AnimatedIcon") @Composable
        fun AnimatedIcon(
            name: String,
            contentDescription: String?,
            modifier: Modifier? = null,
            tint: Color = Ink,
            filled: Boolean = false,
            shadow: Boolean = false,
            shadowColor: Color = Color.Unspecified,
            size: Dp = 24.dp,
        ) {
            val sized = modifier ?: Modifier.size(size)
            if (shadow) {
                Box {
                    SymbolGlyph(name, null, sized.offset(1.5.dp, 1.5.dp), if (shadowColor == Color.Unspecified) Ink else shadowColor, filled)
                    SymbolGlyph(name, contentDescription, sized, tint, filled)
                }
            } else {
                SymbolGlyph(name, contentDescription, sized, tint, filled)
            }
        }

        @JvmStatic @JvmName("icon") @Composable
        fun icon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(name, contentDescription, modifier, tint, filled)

        @JvmStatic @JvmName("icon") @Composable
        fun icon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                 shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("SymbolIcon") @Composable
        fun SymbolIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                       shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("iconButton") @Composable
        fun iconButton(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                       shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("styledIcon") @Composable
        fun styledIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                       shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("reactionIcon") @Composable
        fun reactionIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                         shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("glyph") @Composable
        fun glyph(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                  shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("illustration") @Composable
        fun illustration(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                         shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("DescribedIcon") @Composable
        fun DescribedIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                          shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("AssetIcon") @Composable
        fun AssetIcon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                      shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        @JvmStatic @JvmName("mascot") @Composable
        fun mascot(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                   shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        /** An icon-only square button: the symbol on paper with an ink border and hard shadow. */
        @JvmStatic @JvmName("iconButton") @Composable
        fun iconButton(name: String, contentDescription: String?, size: Dp = 40.dp, filled: Boolean = false, onClick: () -> Unit) {
            Box(
                pressable(
                    applyDefaultInkBorder(hardShadow(Modifier.size(size), 3.dp).background(Paper, RectangleShape), 2.dp),
                    true, null, onClick, null, 0,
                ),
                contentAlignment = Alignment.Center,
            ) {
                SymbolGlyph(name, contentDescription, Modifier.size(size * 0.5f), Ink, filled)
            }
        }

        @JvmStatic @JvmName("LabelButton") @Composable
        fun LabelButton(name: String, contentDescription: String?, size: Dp = 40.dp, filled: Boolean = false, onClick: () -> Unit) =
            iconButton(name, contentDescription, size, filled, onClick)

        // ---------------------------------------------------------------------------------
        // Buttons
        // ---------------------------------------------------------------------------------

        private fun fillOf(style: ButtonStyle?): Color = when (style) {
            ButtonStyle.PLAY -> Paper
            ButtonStyle.MORE -> Color(0xFF2A2A2A)
            ButtonStyle.ACCENT, null -> Accent
            ButtonStyle.INVERTED -> Ink
            ButtonStyle.PLAIN -> Color.Transparent
        }

        private fun contentOf(style: ButtonStyle?): Color = when (style) {
            ButtonStyle.MORE, ButtonStyle.INVERTED -> Paper
            else -> Ink
        }

        /**
         * The app's button: heavy label (with an optional leading [icon]) on the
         * [style]'s fill, ink border and hard shadow (PLAIN has neither). [outlined] keeps only
         * the border, in the style's content colour (ACCENT's: the page's text colour, AppStyles.getHighlight);
         * [compact] marks the small ones (beside a field, under a main button), which keep their
         * own width as any button does unless [modifier] widens it; a disabled button is dimmed and ignores taps.
         */
        @JvmStatic @JvmName("ActionButton") @Composable
        fun ActionButton(
            label: String,
            modifier: Modifier? = null,
            style: ButtonStyle? = ButtonStyle.ACCENT,
            compact: Boolean = false,
            outlined: Boolean = false,
            icon: (@Composable () -> Unit)? = null,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            val plain = style == ButtonStyle.PLAIN
            val fill = if (outlined) Color.Transparent else fillOf(style)
            val content = if (outlined) (if (style == ButtonStyle.ACCENT || style == null) Color(app.modul0.ui.AppStyles.getHighlight().toULong()) else contentOf(style))
                else if (plain) androidx.compose.material3.LocalContentColor.current else contentOf(style)  // PLAIN has no fill: the content colour of what it sits on (ink by default)
            var m = modifier ?: Modifier
            if (!enabled) m = m.alpha(0.45f)
            if (!plain && !outlined && enabled) m = hardShadow(m, 3.dp)
            m = m.background(fill, RectangleShape)
            if (!plain) m = applyInkBorder(m, 2.dp, if (outlined) content else Ink)
            m = pressable(m, enabled, null, onClick, null, 0).padding(horizontal = 16.dp, vertical = 12.dp)
            Row(
                m,
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                icon?.invoke()
                Text(
                    label,
                    color = content,
                    fontWeight = FontWeight.Black,
                    fontSize = 14.sp,
                    letterSpacing = 1.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        @JvmStatic @JvmName("button") @Composable
        fun button(label: String, modifier: Modifier? = null, style: ButtonStyle? = ButtonStyle.ACCENT, compact: Boolean = false,
                   outlined: Boolean = false, icon: (@Composable () -> Unit)? = null, enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, modifier, style, compact, outlined, icon, enabled, onClick)

        @JvmStatic @JvmName("actionButton") @Composable
        fun actionButton(label: String, modifier: Modifier? = null, style: ButtonStyle? = ButtonStyle.ACCENT, compact: Boolean = false,
                         outlined: Boolean = false, icon: (@Composable () -> Unit)? = null, enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, modifier, style, compact, outlined, icon, enabled, onClick)

        @JvmStatic @JvmName("AppButton") @Composable
        fun AppButton(label: String, modifier: Modifier? = null, style: ButtonStyle? = ButtonStyle.ACCENT, compact: Boolean = false,
                      outlined: Boolean = false, icon: (@Composable () -> Unit)? = null, enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, modifier, style, compact, outlined, icon, enabled, onClick)

        @JvmStatic @JvmName("BrutalButton") @Composable
        fun BrutalButton(label: String, modifier: Modifier? = null, style: ButtonStyle? = ButtonStyle.ACCENT, compact: Boolean = false,
                         outlined: Boolean = false, icon: (@Composable () -> Unit)? = null, enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, modifier, style, compact, outlined, icon, enabled, onClick)

        @JvmStatic @JvmName("HeroButton") @Composable
        fun HeroButton(label: String, modifier: Modifier? = null, style: ButtonStyle? = ButtonStyle.ACCENT, compact: Boolean = false,
                       outlined: Boolean = false, icon: (@Composable () -> Unit)? = null, enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, modifier, style, compact, outlined, icon, enabled, onClick)

        @JvmStatic @JvmName("PillButton") @Composable
        fun PillButton(label: String, modifier: Modifier? = null, style: ButtonStyle? = ButtonStyle.ACCENT, compact: Boolean = false,
                       outlined: Boolean = false, icon: (@Composable () -> Unit)? = null, enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, modifier, style, compact, outlined, icon, enabled, onClick)

        @JvmStatic @JvmName("pillButton") @Composable
        fun pillButton(label: String, modifier: Modifier? = null, style: ButtonStyle? = ButtonStyle.ACCENT, compact: Boolean = false,
                       outlined: Boolean = false, icon: (@Composable () -> Unit)? = null, enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, modifier, style, compact, outlined, icon, enabled, onClick)

        @JvmStatic @JvmName("primaryButton") @Composable
        fun primaryButton(label: String, modifier: Modifier? = null, style: ButtonStyle? = ButtonStyle.ACCENT, compact: Boolean = false,
                          outlined: Boolean = false, icon: (@Composable () -> Unit)? = null, enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, modifier, style, compact, outlined, icon, enabled, onClick)


        /** The button of the Kotlin screens: [ActionButton] by [variant], without modifier or icon. */
        @JvmStatic @JvmName("ButtonStyle") @Composable
        fun ButtonStyle(label: String, variant: ButtonStyle, fullWidth: Boolean = false, outlined: Boolean = false,
                        enabled: Boolean = true, onClick: () -> Unit) =
            ActionButton(label, if (fullWidth) Modifier.fillMaxWidth() else null, variant, false, outlined, null, enabled, onClick)

        /** A toggle chip: ink label, accent fill and border when [selected]. */
        @JvmStatic @JvmName("ToggleTextButton") @Composable
        fun ToggleTextButton(label: String, selected: Boolean = false, onClick: () -> Unit) {
            var m = (if (selected) hardShadow(Modifier, 2.dp) else Modifier).background(if (selected) Accent else Paper, RectangleShape)
            m = applyDefaultInkBorder(m, 2.dp)
            Box(pressable(m, true, null, onClick, null, 0).padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text(label, color = Ink, fontWeight = if (selected) FontWeight.Black else FontWeight.SemiBold, fontSize = 13.sp, maxLines = 1)
            }
        }

        @JvmStatic @JvmName("tabChip") @Composable
        fun tabChip(label: String, selected: Boolean = false, onClick: () -> Unit) = ToggleTextButton(label, selected, onClick)


        /**
         * A scrolling row of toggle chips, one per (key, label) pair, the [selected] key filled;
         * a tap hands the chip's key to [onSelect]. [leading] and [trailing] sit before and after.
         */
        @JvmStatic @Composable
        fun showChipRow(
            chips: List<Pair<String, String>>,
            selected: String?,
            modifier: Modifier? = null,
            contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
            leading: (@Composable () -> Unit)? = null,
            trailing: (@Composable () -> Unit)? = null,
            onSelect: (String) -> Unit,
        ) {
            LazyRow(
                modifier ?: Modifier.fillMaxWidth(),
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leading != null) item { leading() }
                items(chips, key = { it.first }) { (key, label) ->
                    ToggleTextButton(label, key == selected) { onSelect(key) }
                }
                if (trailing != null) item { trailing() }
            }
        }

        // ---------------------------------------------------------------------------------
        // Spinners, images, empty states
        // ---------------------------------------------------------------------------------

        /** A spinner of [size] (22 dp by default) in ink, or in paper when [light]. */
        @JvmStatic @JvmName("Spinner") @Composable
        fun Spinner(size: Dp = 22.dp, light: Boolean = false) {
            CircularProgressIndicator(
                modifier = Modifier.size(size),
                color = if (light) Paper else Ink,
                strokeWidth = (size.value / 9f).coerceAtLeast(2f).dp,
            )
        }

        @JvmStatic @JvmName("showSpinner") @Composable fun showSpinner(size: Dp = 22.dp, light: Boolean = false) = Spinner(size, light)
        @JvmStatic @JvmName("spinner") @Composable fun spinner(size: Dp = 22.dp, light: Boolean = false) = Spinner(size, light)
        @JvmStatic @JvmName("LoadingIndicator") @Composable fun LoadingIndicator(size: Dp = 22.dp, light: Boolean = false) = Spinner(size, light)
        @JvmStatic @JvmName("loadingIndicator") @Composable fun loadingIndicator(size: Dp = 22.dp, light: Boolean = false) = Spinner(size, light)
        @JvmStatic @JvmName("showSpinnerPlaceholder") @Composable fun showSpinnerPlaceholder(size: Dp = 22.dp, light: Boolean = false) = Spinner(size, light)
        @JvmStatic @JvmName("showNewBadge") @Composable fun showNewBadge(size: Dp = 22.dp, light: Boolean = false) = Spinner(size, light)

        /**
         * An image loaded from [url] (Coil), cropped by default. While it loads, and when the URL
         * is empty or fails, [fallback] shows instead (nothing if none); [onError] is told of a failure.
         */
        @JvmStatic @Composable
        fun RemoteImage(url: String?, modifier: Modifier, contentScale: ContentScale? = null, fallback: (@Composable () -> Unit)? = null) =
            RemoteImage(url, modifier, contentScale, fallback, null)

        @Composable
        fun RemoteImage(url: String?, modifier: Modifier, contentScale: ContentScale?, fallback: (@Composable () -> Unit)?, onError: (() -> Unit)?) {
            if (url.isNullOrBlank()) {
                Box(modifier) { fallback?.invoke() }
                return
            }
            // A plain layout (AsyncImage), not SubcomposeAsyncImage (a BoxWithConstraints): a poster in a FlowRow's weighted cell
            // (SimilarTitlesContent) is asked its intrinsic width, which a SubcomposeLayout cannot answer.
            var waiting by remember(url) { mutableStateOf(false) }
            Box(modifier, propagateMinConstraints = true) {
                AsyncImage(url, null, Modifier, contentScale = contentScale ?: ContentScale.Crop,
                    onState = { waiting = it is AsyncImagePainter.State.Loading || it is AsyncImagePainter.State.Error; if (it is AsyncImagePainter.State.Error) onError?.invoke() })
                if (waiting) fallback?.invoke()
            }
        }

        /**
         * The image at [url] as [RemoteImage] draws it; when there is none or it fails, the cover MediaUrlResolver resolves
         * for [item] (a poster found, else a frame of its video).
         */
        @JvmStatic @Composable
        fun ArtworkImage(item: MediaItem, url: String?, modifier: Modifier, fallback: (@Composable () -> Unit)? = null) {
            var failed by remember(url) { mutableStateOf(url.isNullOrBlank()) }
            val cover = if (failed) produceState<Cover?>(null, item.id) { value = ioScope.async { MediaUrlResolver.loadResult(item) }.await() }.value else null
            val frame = cover?.frame
            if (frame != null) androidx.compose.foundation.Image(frame.asImageBitmap(), null, modifier, contentScale = ContentScale.Crop)
            else RemoteImage(if (failed) cover?.url else url, modifier, ContentScale.Crop, fallback) { failed = true }
        }

        @JvmStatic @Composable fun remoteImage(url: String?, modifier: Modifier, contentScale: ContentScale? = null, fallback: (@Composable () -> Unit)? = null) = RemoteImage(url, modifier, contentScale, fallback)
        @JvmStatic @Composable fun showTitle(url: String?, modifier: Modifier, contentScale: ContentScale? = null, fallback: (@Composable () -> Unit)? = null) = RemoteImage(url, modifier, contentScale, fallback)
        @JvmStatic @Composable fun asyncImage(url: String?, modifier: Modifier, contentScale: ContentScale? = null, fallback: (@Composable () -> Unit)? = null) = RemoteImage(url, modifier, contentScale, fallback)
        @JvmStatic @Composable fun ImageWithFallback(url: String?, modifier: Modifier, contentScale: ContentScale? = null, fallback: (@Composable () -> Unit)? = null) = RemoteImage(url, modifier, contentScale, fallback)

        /**
         * The empty/error state of a screen: a big symbol, a bold title, a muted message and an
         * optional action below.
         */
        @JvmStatic @Composable
        fun CardHeader(icon: String, title: String, message: String?, action: (@Composable () -> Unit)? = null) =
            CardHeader(icon, title, message, action, Color(app.modul0.ui.AppStyles.getHighlight().toULong()))

        /** [CardHeader] on a dark card (the palette's surface, the Flex feed's black): the symbol and title in the text colour there. */
        @JvmStatic @Composable
        fun emptyStateOnCard(icon: String, title: String, message: String?, action: (@Composable () -> Unit)? = null) =
            CardHeader(icon, title, message, action, Color(app.modul0.ui.AppStyles.ink().toULong()))

        @Composable
        private fun CardHeader(icon: String, title: String, message: String?, action: (@Composable () -> Unit)?, onPage: Color) {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                SymbolGlyph(icon, null, Modifier.size(40.dp), onPage, false)
                Text(title, color = onPage, fontWeight = FontWeight.Black, fontSize = 18.sp, textAlign = TextAlign.Center)
                if (!message.isNullOrBlank()) {
                    Text(message, color = app.modul0.ui.AppColors.mutedText, fontSize = 14.sp, textAlign = TextAlign.Center)
                }
                action?.invoke()
            }
        }

        @JvmStatic @Composable
        fun emptyState(icon: String, title: String, message: String?, action: (@Composable () -> Unit)? = null) = CardHeader(icon, title, message, action)

        /**
         * A share destination, one of several side by side in a row: brand-coloured square with its
         * [icon] above the label in the sheet's text colour (the [description] is what a screen reader
         * says), the whole tile tappable.
         */
        @JvmStatic @JvmName("shareTile") @Composable
        fun shareTile(label: String, description: String, brand: Color = Ink, onClick: () -> Unit, icon: @Composable () -> Unit) {
            Column(
                pressable(Modifier.widthIn(64.dp, 96.dp), true, null, onClick, null, 0)
                    .semantics { contentDescription = description }.padding(vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    applyDefaultInkBorder(Modifier.size(44.dp).background(brand, RectangleShape), 2.dp),
                    contentAlignment = Alignment.Center,
                ) { icon() }
                Text(label, color = Color(app.modul0.ui.AppStyles.ink().toULong()), fontWeight = FontWeight.Bold, fontSize = 13.sp,
                    textAlign = TextAlign.Center, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }


        // ---------------------------------------------------------------------------------
        // Media art: posters of catalogue items
        // ---------------------------------------------------------------------------------

        /** The title on an ink block: what a poster shows while its image loads or when it has none. */
        @Composable
        private fun TitleBlock(item: MediaItem, modifier: Modifier) {
            Box(modifier.background(Color(0xFF1C1C1C)).padding(8.dp), contentAlignment = Alignment.BottomStart) {
                Text(
                    item.title ?: "",
                    color = Paper,
                    fontWeight = FontWeight.Black,
                    fontSize = 13.sp,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        /**
         * The item's poster filling [modifier] (its title on ink while loading or without an image).
         * With [autoPlay] and a video, a muted looping preview plays over it.
         */
        @JvmStatic @Composable
        fun MediaItemView(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) {
            Box(modifier) {
                ArtworkImage(item, item.imageURL ?: item.backdropURL, Modifier.matchParentSize()) {
                    TitleBlock(item, Modifier.matchParentSize())
                }
                val video = item.videoURL
                if (autoPlay && !video.isNullOrBlank()) {
                    AndroidView(
                        factory = { context ->
                            VideoView(context).apply {
                                setOnPreparedListener { mp ->
                                    mp.isLooping = true
                                    mp.setVolume(0f, 0f)
                                    mp.start()
                                }
                                setVideoURI(Uri.parse(video))
                            }
                        },
                        onRelease = { it.stopPlayback() },
                        modifier = Modifier.matchParentSize(),
                    )
                }
            }
        }

        @JvmStatic @Composable fun poster(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)
        @JvmStatic @Composable fun MediaPoster(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)
        @JvmStatic @Composable fun MediaArtwork(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)
        @JvmStatic @Composable fun mediaArtwork(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)
        @JvmStatic @Composable fun mediaThumbnail(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)
        @JvmStatic @Composable fun mediaItemContent(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)
        @JvmStatic @Composable fun PosterCard(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)
        @JvmStatic @Composable fun CoverVisual(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)
        @JvmStatic @Composable fun MediaImage(item: MediaItem, modifier: Modifier, autoPlay: Boolean = false) = MediaItemView(item, modifier, autoPlay)

        /**
         * A poster card [width] wide (2:3), corners rounded by [corner], ink border; [autoPlay] as
         * in [MediaItemView].
         */
        @JvmStatic @JvmName("PosterItemCard") @Composable
        fun PosterItemCard(item: MediaItem, width: Dp, autoPlay: Boolean = false, modifier: Modifier? = null, corner: Dp = 4.dp) {
            val shape = RoundedCornerShape(corner)
            MediaItemView(
                item,
                (modifier ?: Modifier).size(width, width * 1.5f).clip(shape).border(1.5.dp, Ink, shape),
                autoPlay,
            )
        }

        @JvmStatic @JvmName("MediaItemCard") @Composable
        fun MediaItemCard(item: MediaItem, width: Dp, autoPlay: Boolean = false, modifier: Modifier? = null, corner: Dp = 4.dp) =
            PosterItemCard(item, width, autoPlay, modifier, corner)

        @JvmStatic @JvmName("poster") @Composable
        fun poster(item: MediaItem, width: Dp, autoPlay: Boolean = false, modifier: Modifier? = null, corner: Dp = 4.dp) =
            PosterItemCard(item, width, autoPlay, modifier, corner)

        @JvmStatic @JvmName("PosterImage") @Composable
        fun PosterImage(item: MediaItem, width: Dp, modifier: Modifier? = null, corner: Dp = 4.dp) =
            PosterItemCard(item, width, false, modifier, corner)

        @JvmStatic @JvmName("CompactItemCard") @Composable
        fun CompactItemCard(item: MediaItem, width: Dp, modifier: Modifier? = null, corner: Dp = 4.dp) =
            PosterItemCard(item, width, false, modifier, corner)

        @JvmStatic @JvmName("miniPoster") @Composable
        fun miniPoster(item: MediaItem, width: Dp, modifier: Modifier? = null, corner: Dp = 4.dp) =
            PosterItemCard(item, width, false, modifier, corner)


        @JvmStatic @JvmName("showMediaItem") @Composable
        fun showMediaItem(item: MediaItem, width: Dp, modifier: Modifier? = null, corner: Dp = 4.dp) =
            PosterItemCard(item, width, false, modifier, corner)

        /** The poster filling [modifier]; [autoPlay] as in [MediaItemView] (no defaults here). */
        @JvmStatic @Composable
        fun MediaItemCard(item: MediaItem, autoPlay: Boolean, modifier: Modifier) = MediaItemView(item, modifier, autoPlay)

        /**
         * An episode's still (the show's backdrop, then poster, when it has none) with the part
         * watched ([progress], 0..1) as an accent bar along the bottom; the [selected] episode
         * (the one playing) gets an accent frame and a play mark.
         */
        @JvmStatic @JvmName("EpisodeThumbnail") @Composable
        fun EpisodeThumbnail(item: MediaItem, episode: Episode, modifier: Modifier, progress: Double = 0.0, selected: Boolean = false) {
            Box(applyInkBorder(modifier, if (selected) 3.dp else 1.5.dp, if (selected) Accent else Ink)) {
                RemoteImage(episode.stillURL ?: item.backdropURL ?: item.imageURL, Modifier.matchParentSize(), ContentScale.Crop) {
                    TitleBlock(item, Modifier.matchParentSize())
                }
                if (selected) {
                    Box(Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                        Icon(Icons.Filled.PlayArrow, null, Modifier.size(28.dp).background(Ink.copy(alpha = 0.6f)), Paper)
                    }
                }
                val watched = progress.toFloat().coerceIn(0f, 1f)
                if (watched > 0f) {
                    Box(Modifier.align(Alignment.BottomStart).fillMaxWidth().size(height = 4.dp, width = androidx.compose.ui.unit.Dp.Unspecified).background(Ink.copy(alpha = 0.5f))) {
                        Box(Modifier.fillMaxWidth(watched).fillMaxHeight().background(Accent))
                    }
                }
            }
        }

        /**
         * A module's icon style from its stored JSON ({"bg", "fg", "icon", "image"}, as
         * [ModuleIconStyle.toJson] writes it); null for nothing, unreadable JSON or no field set.
         */
        @JvmStatic
        fun parseStyle(json: String?): ModuleIconStyle? {
            if (json.isNullOrBlank()) return null
            return try {
                val obj = org.json.JSONObject(json)
                fun field(key: String): String? = if (obj.isNull(key)) null else obj.optString(key).ifEmpty { null }
                val style = ModuleIconStyle(field("bg"), field("fg"), field("icon"), field("image"))
                if (style.background == null && style.foreground == null && style.icon == null && style.image == null) null else style
            } catch (_: org.json.JSONException) {
                null
            }
        }

        @JvmStatic fun parseAppearance(json: String?): ModuleIconStyle? = parseStyle(json)


        /**
         * The Zéro coin of the wallet, [size] wide: a disc of [color] (the accent when
         * unspecified) ringed in ink with a heavy "0"; [spinning] turns it about its vertical axis.
         */
        @JvmStatic @JvmName("TokenIcon") @Composable
        fun TokenIcon(size: Dp, color: Color = Color.Unspecified, modifier: Modifier? = null, spinning: Boolean = false) {
            var m = (modifier ?: Modifier).size(size)
            if (spinning) {
                val turn by rememberInfiniteTransition(label = "coin").animateFloat(
                    0f, 360f, infiniteRepeatable(tween(1600, easing = LinearEasing), RepeatMode.Restart), label = "coinTurn",
                )
                m = m.graphicsLayer { rotationY = turn }
            }
            Box(
                m.clip(RoundedCornerShape(50)).background(if (color == Color.Unspecified) Accent else color)
                    .border((size.value / 10f).coerceAtLeast(1f).dp, Ink, RoundedCornerShape(50)),
                contentAlignment = Alignment.Center,
            ) {
                Text("0", color = Ink, fontWeight = FontWeight.Black, fontSize = (size.value * 0.6f).sp, maxLines = 1)
            }
        }

        /** A rank of the top 10: the number, huge, in paper outlined by an ink shadow. */
        @JvmStatic @JvmName("RankNumber") @Composable
        fun RankNumber(rank: Int, size: TextUnit) {
            Box {
                Text(rank.toString(), Modifier.offset(2.dp, 2.dp), color = Ink, fontSize = size, fontWeight = FontWeight.Black)
                Text(rank.toString(), color = Paper, fontSize = size, fontWeight = FontWeight.Black)
            }
        }

        /** A small uppercase tag in [color] at [size]. */
        @JvmStatic @JvmName("tagLabel") @Composable
        fun tagLabel(label: String, color: Color, size: TextUnit = 10.sp) {
            Text(label.uppercase(), color = color, fontSize = size, fontWeight = FontWeight.Black, letterSpacing = 1.sp, maxLines = 1)
        }

        /** [label] in uppercase, [color] on a [background] strip. */
        @JvmStatic @JvmName("UpperCaseText") @Composable
        fun UpperCaseText(label: String, color: Color, background: Color = Color.Transparent) {
            Text(
                label.uppercase(),
                Modifier.background(background).padding(horizontal = 6.dp, vertical = 2.dp),
                color = color,
                fontWeight = FontWeight.Black,
                fontSize = 11.sp,
                letterSpacing = 1.sp,
                maxLines = 1,
            )
        }

        /**
         * A progress bar: [progress] (0..1) of [fill] over [track], [height] high, ink border.
         * Unspecified colours give accent over paper.
         */
        @JvmStatic @JvmName("showProgressBar") @Composable
        fun showProgressBar(progress: Double, modifier: Modifier? = null, track: Color = Color.Unspecified, fill: Color = Color.Unspecified, height: Dp = 6.dp) {
            val fraction = progress.toFloat().coerceIn(0f, 1f)
            Box(
                applyDefaultInkBorder(
                    (modifier ?: Modifier.fillMaxWidth()).size(height = height, width = androidx.compose.ui.unit.Dp.Unspecified)
                        .background(if (track == Color.Unspecified) Paper else track),
                    1.dp,
                ),
            ) {
                Box(Modifier.fillMaxWidth(fraction).fillMaxHeight().background(if (fill == Color.Unspecified) Accent else fill))
            }
        }


        /**
         * A certification badge [size] wide: "partner" on blue, any other kind ("pro") on the
         * accent, a check in a ringed disc.
         */
        @JvmStatic @JvmName("CertifiedBadge") @Composable
        fun CertifiedBadge(kind: String, size: Dp, modifier: Modifier?) {
            val fill = if (kind == "partner") Color(0xFF2F6FEB) else Accent
            Box(
                (modifier ?: Modifier).size(size).clip(RoundedCornerShape(50)).background(fill)
                    .border(1.5.dp, Ink, RoundedCornerShape(50)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Check, kind, Modifier.size(size * 0.62f), if (kind == "partner") Paper else Ink)
            }
        }

        @JvmStatic @JvmName("badge") @Composable fun badge(kind: String, size: Dp, modifier: Modifier?) = CertifiedBadge(kind, size, modifier)
        @JvmStatic @JvmName("icon") @Composable fun icon(kind: String, size: Dp, modifier: Modifier?) = CertifiedBadge(kind, size, modifier)

        /** A gap of [size] (vertical, or horizontal when [horizontal]), filled with [color]. */
        @JvmStatic @JvmName("spacer") @Composable
        fun spacer(size: Dp, color: Color = Color.Transparent, modifier: Modifier? = null, horizontal: Boolean = false) {
            val m = modifier ?: Modifier
            Box((if (horizontal) m.size(width = size, height = 1.dp) else m.fillMaxWidth().size(height = size, width = androidx.compose.ui.unit.Dp.Unspecified)).background(color))
        }

        /**
         * A text outline effect in [color]: the tab labels' TextStyle takes it as its shadow, a hard (unblurred at
         * [blurRadius] 0) copy of the glyphs offset down-right like the app's other hard shadows.
         */
        @JvmStatic @JvmName("getBorderStroke")
        fun getBorderStroke(blurRadius: Float, color: Color): androidx.compose.ui.graphics.Shadow =
            androidx.compose.ui.graphics.Shadow(color, Offset(2f, 2f), blurRadius)

        /**
         * [text] in [style] and [color] on at most [maxLines] lines, shrunk step by step (down to
         * [minScale] of its size) until it fits; what still overflows ends with an ellipsis.
         */
        @JvmStatic @JvmName("titleText") @Composable
        fun titleText(
            text: String,
            style: TextStyle,
            color: Color,
            modifier: Modifier? = null,
            maxLines: Int = 1,
            minScale: Float = 0.5f,
            textAlign: TextAlign? = null,
        ) {
            val floor = if (minScale <= 0f || minScale > 1f) 0.5f else minScale
            var scale by remember(text, style) { mutableStateOf(1f) }
            val base = if (style.fontSize.isSpecified) style.fontSize else 16.sp
            Text(
                text,
                modifier ?: Modifier,
                color = color,
                style = style.copy(fontSize = base * scale, textAlign = textAlign ?: style.textAlign),
                maxLines = maxLines.coerceAtLeast(1),
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { layout ->
                    if (layout.hasVisualOverflow && scale > floor) scale = (scale - 0.08f).coerceAtLeast(floor)
                },
            )
        }

        @JvmStatic @JvmName("drawLabelledBox") @Composable
        fun drawLabelledBox(text: String, style: TextStyle, color: Color, modifier: Modifier? = null, maxLines: Int = 1,
                            minScale: Float = 0.5f, textAlign: TextAlign? = null) =
            titleText(text, style, color, modifier, maxLines, minScale, textAlign)

        /** A section label: small, bold, uppercase, spaced, muted. */
        @Composable
        private fun SectionLabel(title: String) {
            Text(
                title.uppercase(),
                Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                color = app.modul0.ui.AppColors.mutedText,
                fontSize = 11.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 1.5.sp,
            )
        }

        private val sectionLabelBody: @Composable (String) -> Unit = { title -> SectionLabel(title) }

        /** [SectionLabel] for Java callers that pass the change flags first, then the composer. */
        @JvmStatic
        fun sectionHeader(changed: Int, composer: androidx.compose.runtime.Composer, title: String) {
            // A composable lambda with a parameter is no Function3 at run time (ClassCastException in the share sheet)
            app.screens.runComposable(composer, changed) { SectionLabel(title) }
        }

        @JvmStatic
        fun showUpperCaseLabel(changed: Int, composer: androidx.compose.runtime.Composer, title: String) = sectionHeader(changed, composer, title)

        /** The compact button of Kotlin screens: [label] in the [style], [compact] or not, [outlined] or filled. */
        @JvmStatic @JvmName("LabelButton") @Composable
        fun LabelButton(label: String, style: ButtonStyle, compact: Boolean = false, outlined: Boolean = false, onClick: () -> Unit) {
            val m = if (compact) Modifier.size(height = 36.dp, width = androidx.compose.ui.unit.Dp.Unspecified) else Modifier
            ActionButton(label, m, style, compact = false, outlined = outlined, icon = null, enabled = true, onClick = onClick)
        }

        /** The same call under the name of its Kotlin default bridge (one Java caller uses it). */
        @JvmStatic @JvmName("showProgressBar\$default") @Composable
        fun showProgressBarDefault(progress: Double, modifier: Modifier? = null, track: Color = Color.Unspecified, fill: Color = Color.Unspecified, height: Dp = 6.dp) =
            showProgressBar(progress, modifier, track, fill, height)

        private val animateRespectingScale: @Composable (Float, String) -> Float = { target, label ->
            animateFloatAsState(target, tween(durationMillis = 250), label = label).value
        }

        /**
         * [target], animated (250 ms, stretched or skipped by the system's animator duration
         * scale like every Compose animation). Called with the composer and no change flags.
         */
        @JvmStatic
        fun animateFloatRespectingScale(target: Float, label: String, composer: androidx.compose.runtime.Composer): Float {
            @Suppress("UNCHECKED_CAST")
            val body = animateRespectingScale as (Float, String, androidx.compose.runtime.Composer, Int) -> Float
            return body(target, label, composer, 0)
        }

        /**
         * Closes the share sheet (every caller is one of its closes: the scrim, « fermer »,
         * back, a swipe past a quarter, and the end of each share): [progress] (the sheet's slide,
         * 0 = in place, 1 = out by its width) runs out while [fade] (the scrim) goes to 0, or both
         * jump there when [animate] is off; then the share request is cleared, which removes the
         * sheet.
         */
        @JvmStatic
        fun launchAnimation(
            scope: CoroutineScope,
            animate: Boolean,
            progress: Animatable<Float, AnimationVector1D>,
            fade: Animatable<Float, AnimationVector1D>,
        ) {
            scope.launch {
                if (animate) {
                    launch { fade.animateTo(0f, tween(durationMillis = 250)) }
                    progress.animateTo(1f, tween(durationMillis = 250))
                } else {
                    fade.snapTo(0f)
                    progress.snapTo(1f)
                }
                ShareTargets.setShareTarget(null)
            }
        }

        /**
         * The image URL of a module icon: "prefix:name" (an Iconify id, as the icon search
         * returns) gives its SVG on api.iconify.design, an http(s) URL stays as it is; nothing,
         * or an "sf:" symbol (drawn as a symbol instead), gives null.
         */
        @JvmStatic
        fun iconUrl(icon: String?): String? {
            val value = icon?.trim().orEmpty()
            return when {
                value.isEmpty() || value.startsWith("sf:") -> null
                value.startsWith("http://") || value.startsWith("https://") -> value
                value.contains(':') -> "https://api.iconify.design/${value.substringBefore(':')}/${value.substringAfter(':')}.svg"
                else -> null
            }
        }

        /** [iconUrl] for an Iconify id known to be one ("" when it is none). */
        @JvmStatic
        fun iconifyUrl(icon: String): String = iconUrl(icon) ?: ""

        /** A symbol icon under another name (the title symbol of a message block). */
        @JvmStatic @JvmName("MessageBlock") @Composable
        fun MessageBlock(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false) =
            SymbolIcon(name, contentDescription, modifier, tint, filled)



        @JvmStatic @JvmName("showClickableItem") @Composable
        fun showClickableItem(label: String, description: String, brand: Color = Ink, onClick: () -> Unit, icon: @Composable () -> Unit) =
            shareTile(label, description, brand, onClick, icon)

        // ---------------------------------------------------------------------------------
        // Device: orientation, vibration, sounds, installed apps
        // ---------------------------------------------------------------------------------

        /** The orientation outside the player: portrait on phones, free on screens at least 600dp wide. */
        @JvmStatic
        fun getTabletOrientation(context: Context): Int =
            if (context.resources.configuration.smallestScreenWidthDp >= 600) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        /** Requests [orientation] for [activity], only when it differs from the current request. */
        @JvmStatic
        fun lockOrientation(activity: Activity, orientation: Int) {
            if (activity.requestedOrientation != orientation) activity.requestedOrientation = orientation
        }

        /** Whether an app with [packageName] is installed (share targets such as Instagram). */
        @JvmStatic
        fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
            if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION") context.packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }

        @JvmStatic
        fun getVibrator(context: Context): Vibrator? =
            if (Build.VERSION.SDK_INT >= 31) {
                (context.getSystemService(Context.VIBRATOR_SERVICE as String) as? VibratorManager)?.defaultVibrator
                    ?: context.getSystemService(VibratorManager::class.java)?.defaultVibrator
            } else {
                @Suppress("DEPRECATION") context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }

        /**
         * A short bright "spark": a 90 ms sine chirp rising from 1.2 kHz × [pitch], at [volume]
         * (0..1), fading out. Silent when sounds are off.
         */
        @JvmStatic
        fun playSparkSound(context: Context, pitch: Float, volume: Float) {
            if (!soundEnabled) return
            val rate = 22050
            val count = rate * 90 / 1000
            val samples = ShortArray(count)
            val base = 1200.0 * pitch.coerceIn(0.25f, 4f)
            var phase = 0.0
            for (i in 0 until count) {
                val t = i.toDouble() / count
                val freq = base * (1.0 + 0.6 * t)
                phase += 2 * PI * freq / rate
                val envelope = (1.0 - t) * (1.0 - t)
                samples[i] = (sin(phase) * envelope * volume.coerceIn(0f, 1f) * Short.MAX_VALUE).toInt().toShort()
            }
            try {
                val track = AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(rate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    )
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .setBufferSizeInBytes(count * 2)
                    .build()
                track.write(samples, 0, count)
                track.setNotificationMarkerPosition(count)
                track.setPlaybackPositionUpdateListener(object : AudioTrack.OnPlaybackPositionUpdateListener {
                    override fun onMarkerReached(t: AudioTrack) = t.release()
                    override fun onPeriodicNotification(t: AudioTrack) = Unit
                })
                track.play()
            } catch (_: Throwable) {
                // No audio output (or too many tracks): the effect is skipped.
            }
        }

        /** The feedback of a successful action: a short vibration and a spark. */
        @JvmStatic
        fun playFeedbackEffects(context: Context) {
            getVibrator(context)?.let { vibrator ->
                if (vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE))
                    else @Suppress("DEPRECATION") vibrator.vibrate(25)
                }
            }
            playSparkSound(context, 1f, 0.6f)
        }

        @JvmStatic fun playFeedback(context: Context) = playFeedbackEffects(context)

        // TitleText as ComposeBinder (scaledText) and HomeScreenKt's header (AppText) call
        // it; the symbol icon with shadow and size as HomeScreenKt's notification bell calls it.
        @JvmStatic @JvmName("scaledText") @Composable
        fun scaledText(text: String, style: TextStyle, color: Color, modifier: Modifier? = null, maxLines: Int = 1,
                       minScale: Float = 0.5f, textAlign: TextAlign? = null) =
            titleText(text, style, color, modifier, maxLines, minScale, textAlign)

        @JvmStatic @JvmName("AppText") @Composable
        fun AppText(text: String, style: TextStyle, color: Color, modifier: Modifier? = null, maxLines: Int = 1,
                    minScale: Float = 0.5f, textAlign: TextAlign? = null) =
            titleText(text, style, color, modifier, maxLines, minScale, textAlign)

        @JvmStatic @JvmName("Icon") @Composable
        fun Icon(name: String, contentDescription: String?, modifier: Modifier? = null, tint: Color = Ink, filled: Boolean = false,
                 shadow: Boolean = false, shadowColor: Color = Color.Unspecified, size: Dp = 24.dp) =
            AnimatedIcon(name, contentDescription, modifier, tint, filled, shadow, shadowColor, size)

        /** The chip row as HomeScreenKt's filter bar calls it (kinds, "new"; a slot before, the menu after). */
        @JvmStatic @JvmName("FilterChips") @Composable
        fun FilterChips(
            chips: List<Pair<String, String>>,
            selected: String?,
            modifier: Modifier? = null,
            contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
            leading: (@Composable () -> Unit)? = null,
            trailing: (@Composable () -> Unit)? = null,
            onSelect: (String) -> Unit,
        ) = showChipRow(chips, selected, modifier, contentPadding, leading, trailing, onSelect)

        /**
         * The app's name as the home header shows it: "Modul" then the zero, which is Zéro (its
         * [describe] gives its semantics; SemanticsHandler 8/9). While [animating] (an overlay open, a
         * load running) the zero beats. HomeScreenKt calls it as AnimatedLogo; SceneLambda is its
         * restart.
         */
        @JvmStatic @JvmName("ZeroLogo") @Composable
        fun ZeroLogo(
            size: TextUnit,
            color: Color = Ink,
            zeroColor: Color = Ink,
            describe: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit,
            animating: Boolean,
        ) {
            val beat = if (animating) {
                val transition = rememberInfiniteTransition(label = "zeroLogo")
                val value by transition.animateFloat(1f, 1.18f, infiniteRepeatable(tween(450, easing = LinearEasing), RepeatMode.Reverse), label = "zeroBeat")
                value
            } else 1f
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Modul", color = color, fontSize = size, fontWeight = FontWeight.Black, maxLines = 1)
                Text(
                    "0", color = zeroColor, fontSize = size, fontWeight = FontWeight.Black, maxLines = 1,
                    modifier = Modifier.graphicsLayer { scaleX = beat; scaleY = beat }
                        .semantics(properties = describe),
                )
            }
        }

        @JvmStatic @JvmName("AnimatedLogo") @Composable
        fun AnimatedLogo(
            size: TextUnit,
            color: Color = Ink,
            zeroColor: Color = Ink,
            describe: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit,
            animating: Boolean,
        ) = ZeroLogo(size, color, zeroColor, describe, animating)

        // ---------------------------------------------------------------------------------
        // A module's icon from its stored fields; the no-argument pieces Java restarts
        // ---------------------------------------------------------------------------------

        /**
         * A module's icon as its manifest stores it: [symbol], the palette colour [colorIndex] and the
         * icon style JSON [style] ([parseStyle]), in a square of [size] dp. The style's background
         * (else the palette colour) fills it; on it, the style's image (a data URI or an address),
         * else its Iconify icon tinted with the style's foreground (white by default), else the
         * symbol ("sf:name" in the style overrides it). ModuleIconComposables.ModuleIcon draws the
         * same from a parsed style.
         */
        @JvmStatic @JvmName("SymbolBadge") @Composable
        fun SymbolBadge(symbol: String, colorIndex: Int, size: Float, style: String?) {
            val parsed = parseStyle(style)
            val background = parseHexOrNull(parsed?.background) ?: Color(app.modul0.ui.AppStyles.paletteColor(colorIndex).toULong())
            val foreground = parseHexOrNull(parsed?.foreground) ?: Color.White
            val image = parsed?.image
            val icon = iconUrl(parsed?.icon)
            Box(Modifier.size(size.dp).background(background), contentAlignment = Alignment.Center) {
                when {
                    image != null && image.startsWith("data:image/") -> {
                        val bitmap = androidx.compose.runtime.remember(image) {
                            try {
                                val bytes = android.util.Base64.decode(image.substringAfter(','), 0)
                                android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            } catch (_: Throwable) {
                                null
                            }
                        }
                        if (bitmap != null) {
                            androidx.compose.foundation.Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        }
                    }
                    image != null -> coil.compose.AsyncImage(image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    icon != null -> coil.compose.AsyncImage(
                        icon, null, Modifier.size((0.56f * size).dp),
                        colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(foreground),
                    )
                    else -> {
                        val sf = parsed?.icon?.takeIf { it.startsWith("sf:") }?.removePrefix("sf:")
                        SymbolIcon(sf ?: symbol, null, Modifier.size((0.48f * size).dp), foreground, false)
                    }
                }
            }
        }

        /** [SymbolBadge] under the name the notification and shop rows call it. */
        @JvmStatic @JvmName("SymbolIcon") @Composable
        fun SymbolIcon(symbol: String, colorIndex: Int, size: Float, style: String?) = SymbolBadge(symbol, colorIndex, size, style)

        /** The kit's spinner at its default size, for the callers that give it nothing (flags first, then the composer). */
        @JvmStatic
        fun showNewBadge(changed: Int, composer: androidx.compose.runtime.Composer) {
            @Suppress("UNCHECKED_CAST")
            (defaultSpinnerBody as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        private val defaultSpinnerBody: @Composable () -> Unit = { Spinner() }

        /**
         * A loading state that fills the space it is given: the kit's spinner in the middle (flags
         * first, then the composer).
         */
        @JvmStatic
        fun CurrentSample(changed: Int, composer: androidx.compose.runtime.Composer) {
            @Suppress("UNCHECKED_CAST")
            (loadingFillBody as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        private val loadingFillBody: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { Spinner(28.dp) }
        }

        /** A failure banner: an ink-bordered red strip saying something went wrong (flags first, then the composer). */
        @JvmStatic
        fun ErrorBanner(changed: Int, composer: androidx.compose.runtime.Composer) {
            @Suppress("UNCHECKED_CAST")
            (errorBannerBody as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        private val errorBannerBody: @Composable () -> Unit = {
            Row(
                applyDefaultInkBorder(Modifier.fillMaxWidth().background(Color(0xFFD81B1B)), 2.dp).padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                SymbolIcon("exclamationmark.triangle.fill", null, Modifier.size(20.dp), Paper, true)
                Text("Une erreur est survenue.", color = Paper, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }

        // ---------------------------------------------------------------------------------
        // The share sheet
        // ---------------------------------------------------------------------------------

        // The animated reaction icon (like heart, rating stars) and its particle burst.
        /**
         * [icon] [size] dp across in [color], filled or outlined; each time [burst] changes to a
         * positive value, [segments] particles fly out of its outline (ParticleUpdateLoop steps them
         * frame by frame) in [particleColor], and with [glow] the shape squashes, springs back and
         * glows (ParticleDrawer). Java calls it under both names with the composer and change flags.
         */
        @JvmStatic @JvmName("ShapedSurface") @Composable
        fun ShapedSurface(
            icon: IconType,
            filled: Boolean,
            color: Color,
            size: Float,
            burst: Int,
            modifier: Modifier? = null,
            segments: Int = 0,
            particleColor: Color = Color.Unspecified,
            glow: Boolean = false,
        ) {
            val particles = androidx.compose.runtime.remember { TimestampedList() }
            // The burst's start (0: settled) and the frame clock ParticleUpdateLoop advances; the
            // drawing reads the clock, so it is redrawn on every frame of the burst.
            val burstStart = androidx.compose.runtime.remember { androidx.compose.runtime.mutableLongStateOf(0L) }
            val frame = androidx.compose.runtime.remember { androidx.compose.runtime.mutableLongStateOf(0L) }
            val sparkColor = if (particleColor == Color.Unspecified) color else particleColor
            androidx.compose.runtime.LaunchedEffect(burst) {
                ParticleUpdateLoop(burst, segments, particles, icon, size / 2f, burstStart, frame).run()
            }
            Box((modifier ?: Modifier).size(size.dp), contentAlignment = Alignment.Center) {
                androidx.compose.foundation.Canvas(Modifier.matchParentSize()) {
                    ParticleDrawer(glow, size, icon, particles, sparkColor.value.toLong(), frame, burstStart, glow).invoke(this)
                    val path = icon.path(size * density)
                    translate(this.size.width / 2f, this.size.height / 2f) {
                        if (filled) {
                            drawPath(path, color)
                        } else {
                            drawPath(path, color, style = androidx.compose.ui.graphics.drawscope.Stroke(width = 2f * density))
                        }
                    }
                }
            }
        }

        /** ShapedSurface as ShareRatingComposables names it (the rating stars). */
        @JvmStatic @JvmName("MascotIcon") @Composable
        fun MascotIcon(
            icon: IconType,
            filled: Boolean,
            color: Color,
            size: Float,
            burst: Int,
            modifier: Modifier? = null,
            segments: Int = 0,
            particleColor: Color = Color.Unspecified,
            glow: Boolean = false,
        ) = ShapedSurface(icon, filled, color, size, burst, modifier, segments, particleColor, glow)

        // SeasonRewardScreen 0 (a claim with no item) and ParamsLambda (its restart).
        /**
         * Zéro, drawn and animated at [size] dp by a [MascotRenderer] of the mascot theme, as DateLabels.Section
         * draws him; [color] tints him when given. While [enabled] he can be dragged and poked.
         */
        @JvmStatic @JvmName("AnimatedMascot") @Composable
        fun AnimatedMascot(size: Float, color: Color = Color.Unspecified, modifier: Modifier? = null, enabled: Boolean) {
            val renderer = androidx.compose.runtime.remember {
                MascotRenderer(app.modul0.ui.AppStyles.mascotTheme(), androidx.compose.ui.geometry.Rect.Zero, {}, {}).apply { reset() }
            }
            renderer.tintColor = if (color == Color.Unspecified) null else color.toArgb()
            renderer.inputEnabled = enabled
            val frame = androidx.compose.runtime.remember { androidx.compose.runtime.mutableLongStateOf(0L) }
            androidx.compose.runtime.LaunchedEffect(renderer) {
                while (true) androidx.compose.runtime.withFrameNanos { frame.longValue = it }
            }
            val touch = if (!enabled) Modifier else Modifier.pointerInput(renderer) {
                var last = androidx.compose.ui.geometry.Offset.Zero
                detectDragGestures(
                    onDragStart = { last = it; renderer.onTouchDown(it) },
                    onDragEnd = { renderer.onTouchUp(last) },
                    onDragCancel = { renderer.onTouchUp(last) },
                ) { change, _ -> last = change.position; renderer.onTouchMove(last) }
            }
            androidx.compose.foundation.Canvas((modifier ?: Modifier).size(size.dp).then(touch)) {
                renderer.update(this.size.width, this.size.height, frame.longValue)
                renderer.draw(drawContext.canvas.nativeCanvas, this.size.width, this.size.height)
            }
        }

        // Restarts whose composables are in no file (DeferredRestoreAction, TimedRenderer).
        @JvmStatic @JvmName("showNumberLabel") @Composable
        fun showNumberLabel(number: Int, color: Color) = NumberLabel(number, color)

        @JvmStatic @JvmName("BangIndicator") @Composable
        fun BangIndicator(background: Color, mark: Color) = BangMark(background, mark)

    }
}

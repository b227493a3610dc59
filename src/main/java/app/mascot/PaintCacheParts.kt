package app.mascot

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.screens.runComposable
import app.sync.PlaybackController

// The content lambdas and click actions of PaintCache's mascot screen (drawFeaturedItem, drawDensityBox).

/**
 * A poster over Zéro ([PaintCache.drawFeaturedItem]'s BoxWithConstraints content): the item's poster filling the box,
 * framed in his colour [mascotColor]; an id missing from [PaintCache.itemsById] ([item] null) shows the frame alone.
 * The screen's graphicsLayer already lifts, flies and fades the card, so [time], [dropProgress] and [exitProgress] are
 * kept as given. JUDGEMENT: the tree gives no body; the frame and its 2 dp / 6 dp corners are this file's.
 */
class FeaturedItemContent(
    @JvmField val time: Double,
    @JvmField val mascotColor: Long,
    @JvmField val dropProgress: Double,
    @JvmField val exitProgress: Double,
    @JvmField val id: String,
    @JvmField val item: MediaItem?,
) : Function3<Any?, Any?, Any?, Unit> {
    /** p1 is the BoxWithConstraintsScope, p2 the Composer, p3 the change flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        runComposable(p2 as Composer, 0) { Content() }
    }

    @Composable
    private fun Content() {
        val shape = RoundedCornerShape(6.dp)
        val frame = Modifier.fillMaxSize().border(2.dp, Color(mascotColor.toULong()), shape).clip(shape)
        if (item != null) {
            MascotShareHelpers.PosterCard(item, frame)
        } else {
            Box(frame.background(Color.Black))
        }
    }
}

/**
 * The selected item's title in the detail panel over Zéro (shown alone, or while its logo loads or fails:
 * [ImageFallback]): white, bold, centred, two lines at most. [kind] and [flag] are the values the screen passes
 * (0, false). JUDGEMENT: the size and weight (26 sp, black) are this file's.
 */
class TitleText(
    @JvmField val item: MediaItem,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Function2<Any?, Any?, Unit> {
    /** p1 is the Composer, p2 the change flags. */
    override fun invoke(p1: Any?, p2: Any?) {
        runComposable(p1 as Composer, 0) {
            Text(item.title, color = Color.White, textAlign = TextAlign.Center, maxLines = 2,
                overflow = TextOverflow.Ellipsis, style = AppFonts.style(26.sp, FontWeight.Black))
        }
    }
}

/** The logo image's fallback in the detail panel: the [title] content ([TitleText]). [kind] is 1 here. */
class ImageFallback(
    @JvmField val title: @Composable () -> Unit,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /** p1 is the Composer, p2 the change flags. */
    override fun invoke(p1: Any?, p2: Any?) {
        runComposable(p1 as Composer, 0) { title() }
    }
}

/**
 * The detail panel's buttons. Kind 2, "Lecture"/"Reprendre": [first] is the screen's open action (it takes what to
 * run), [second] the item, [third] the episode to resume (null: the item's own start): it plays it
 * ([PlaybackController.openMedia]). Kind 3, the close button ([first] the renderer): the details close and the item
 * is let go, Zéro shrinking back ([second] the details state, [third] the selected item's state).
 */
class DetailAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                val item = second as MediaItem
                val episode = third as Episode?
                (first as (() -> Unit) -> Unit).invoke { PlaybackController.openMedia(item, episode, null) }
            }
            else -> {
                (first as MascotRenderer).selectedId = null
                (second as MutableState<Boolean>).value = false
                (third as MutableState<MediaItem?>).value = null
            }
        }
    }
}

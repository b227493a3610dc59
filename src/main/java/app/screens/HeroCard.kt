/*
 * Lays out the featured card's body in one of two arrangements picked by the caller's wide flag,
 * and fills the text side through one private helper that both arrangements share. The image and
 * buttons slots are composable lambdas called directly with currentComposer and 0 as their changed
 * flags; each gets the modifier that sizes it, while the label slot takes none. HeroText emits its
 * pieces straight into whichever column its caller opened, so their spacing comes from that
 * column's arrangement.
 */
@file:JvmName("HeroCard")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.lib.MediaItem
import java.util.Locale
import app.modul0.ui.AppColors as AppStyles

/**
 * The featured card's body (HomeScreenKt.MediaItemCard, inside its BoxWithConstraints): the [image] card (it takes
 * a modifier), the [label] chip, the title of [item], up to three [genres] and the [buttons] row (play, my list).
 * Wide windows put the image left and the text right, [maxHeight] dp high; narrow ones stack them, the image 16:9
 * and at most [maxHeight] dp.
 */
@Composable
fun HeroCardBody(
    scope: BoxWithConstraintsScope,
    wide: Boolean,
    maxHeight: Float,
    image: Function3<Modifier, Composer, Int, Unit>,
    label: Function2<Composer, Int, Unit>,
    item: MediaItem?,
    genres: List<String>,
    buttons: Function3<Modifier, Composer, Int, Unit>,
) {
    if (wide) {
        Row(
            Modifier.fillMaxWidth().height(maxHeight.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 1.4 to 1 weights split the width left after the 24 dp gap, e.g. a 624 dp row
            // leaves 600 dp: 350 for the image, 250 for the text; fillMaxHeight gives the image
            // the row's full maxHeight.
            image(Modifier.weight(1.4f).fillMaxHeight(), currentComposer, 0)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                HeroText(label, item, genres, buttons)
            }
        }
    } else {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The image takes the full width and aspectRatio derives its height from it, e.g. 320
            // dp wide gives 180 dp; heightIn bounds that height by maxHeight.
            image(Modifier.fillMaxWidth().heightIn(max = maxHeight.dp).aspectRatio(16f / 9f), currentComposer, 0)
            HeroText(label, item, genres, buttons)
        }
    }
}

@Composable
private fun HeroText(
    label: Function2<Composer, Int, Unit>,
    item: MediaItem?,
    genres: List<String>,
    buttons: Function3<Modifier, Composer, Int, Unit>,
) {
    // The label chip is always drawn first, even when there is no item.
    label(currentComposer, 0)
    // With a null item the title line is left out and the label sits directly above the genres.
    if (item != null) {
        Text(
            item.title.uppercase(Locale.ROOT),
            color = AppStyles.contentColor(),
            style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Black),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
    // Genres are joined with a middle dot, e.g. ["Drame", "Comédie"] gives "Drame · Comédie"; an
    // empty list draws no line at all.
    if (genres.isNotEmpty()) {
        Text(genres.joinToString(" · "), color = AppStyles.contentColor(), style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium))
    }
    buttons(Modifier.fillMaxWidth(), currentComposer, 0)
}

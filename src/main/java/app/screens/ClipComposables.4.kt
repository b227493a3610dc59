package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import components.Avatar
import components.ClipDetails
import components.PixelIcon
import components.ScaffoldLayout
import app.mascot.ScreenStack
import app.mascot.TextStyles
import components.pixelClip
import components.pixelShadow
import components.pressable

object ClipComposables {

    val placeholderHolder = r6.a_2()
    val clipsLocal = ScreenStack()

    val falseState = mutableStateOf(false)

    // Plus petite taille 16:9 qui couvre `bw`, agrandie par `factor` (au moins 1).
    fun fitSize(bw: Size, factor: Double): Size {
        // A zero or negative side returns Size.Zero instead of a size built from only the other
        // side.
        if (bw.width <= 0f || bw.height <= 0f) return Size.Zero
        val ar = 16f / 9f
        // Base is the height needed to cover both sides. For 1000×1000, width alone needs 562.5
        // and height needs 1000, so base is 1000 and the result is about 1777.8×1000. A 1600×900
        // box maps to itself.
        val base = maxOf(bw.width / ar, bw.height)
        // A factor below 1 is treated as 1, so the result never shrinks below the covering size.
        val hh = base * maxOf(factor, 1.0).toFloat()
        return Size(ar * hh, hh)
    }

    @Composable
    fun renderLabelAction(title: String, contentDescription: String?, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .padding(end = 6.dp)
                .size(36.dp)
                .pixelShadow(2.dp)
                .background(AppStyles.palette().chipBackground, RectangleShape)
                .pixelClip(2.5.dp)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            PixelIcon(
                title,
                contentDescription,
                Modifier.size(18.dp),
                AppStyles.accent(),
            )
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ClipCard(
        clip: Clip,
        item: MediaItem?,
        episode: Episode?,
        onTapItem: ((String) -> Unit)?,
        onVote: ((String) -> Unit)?,
        modifier: Modifier,
        onQuote: ((MediaItem) -> Unit)?,
    ) {
        // A single shadow is shared by every overlay text in the card.
        val shadow = Shadow(color = j0.v_2.b.copy(alpha = 0.8f), blurRadius = 6f)
        Column(
            modifier = modifier.widthIn(max = 520.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val creator = clip.authorId
            // The author row is clickable only when there is a handler and the author id is not
            // empty. An empty id disables the tap.
            val z = onTapItem != null && creator.isNotEmpty()
            Row(
                modifier = Modifier.clickable(
                    enabled = z,
                    onClick = { onTapItem?.invoke(clip.authorId) },
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Avatar(clip.authorAvatar, 34.dp, Modifier.pixelClip(2.dp))
                // The "@" prefix marks a username. A display name is shown as is.
                val displayName = if (clip.isDisplayName) clip.authorName else "@" + clip.authorName
                Text(
                    text = displayName,
                    color = AppStyles.textColor(),
                    style = TextStyles.style(15.sp, P0.y_2.A).copy(shadow = shadow),
                )
                val followed = LibraryStore.followedIds().contains(creator)
                if (onTapItem != null && creator.isNotEmpty()) {
                    val profile = LibraryStore.currentProfile()
                    // Pas de bouton d'abonnement pour soi-même ni pour un créateur déjà suivi.
                    if (creator != profile?.id && !followed) {
                        Text(
                            text = "S'ABONNER",
                            modifier = Modifier
                                .background(AppStyles.palette().chipBackground, RectangleShape)
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            color = AppStyles.accent(),
                            style = TextStyles.label(10.sp, true),
                        )
                    }
                }
            }
            val mention = clip.mention
            // This tap passes the mention's username to the same onTapItem that receives the
            // author id in the row above.
            if (mention != null) {
                Text(
                    text = "avec @" + mention.username,
                    modifier = Modifier.clickable(
                        enabled = onTapItem != null,
                        onClick = { onTapItem?.invoke(mention.username) },
                    ),
                    color = Color(0xFFFFD438),
                    style = TextStyles.style(13.sp, P0.y_2.A).copy(shadow = shadow),
                )
            }
            // An empty caption shows nothing. Null links are passed on as an empty list.
            if (clip.caption.isNotEmpty()) {
                MentionText(
                    clip.caption,
                    clip.captionLinks ?: emptyList(),
                    TextStyles.style(14.sp, P0.y_2.x).copy(shadow = shadow),
                    AppStyles.textColor(),
                    0,
                    0L,
                    onTapItem,
                )
            }
            val music = clip.music
            if (music != null) {
                val uriHandler = LocalUriHandler.current
                // A null or blank title or artist is dropped. A title "A" with a blank artist and
                // album "B" gives "♪ A · B". If all three are missing, only "♪ " remains.
                val song = listOfNotNull(music.title, music.artist)
                    .filter { !it.isBlank() }
                    .joinToString(" · ")
                val album = music.album
                val str = "♪ " + song + (if (!album.isBlank()) " · $album" else "")
                val url = music.url
                // Le titre est souligné et cliquable seulement quand un lien existe.
                val style = TextStyles.style(12.sp, P0.y_2.A).copy(
                    textDecoration = if (url != null) TextDecoration.Underline else null,
                    shadow = shadow,
                )
                Text(
                    text = str,
                    modifier = if (url != null) {
                        Modifier.clickable { uriHandler.openUri(url) }
                    } else {
                        Modifier
                    },
                    color = AppStyles.textColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style,
                )
            }
            val tags = clip.tags
            if (!tags.isNullOrEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    tags.forEach { tag ->
                        Text(
                            text = tag,
                            modifier = Modifier.clickable(enabled = onVote != null) { onVote?.invoke(tag) },
                            color = AppStyles.textColor(),
                            style = TextStyles.style(12.sp, P0.y_2.A).copy(shadow = shadow),
                        )
                    }
                }
            }
            if (item != null) {
                Row(
                    modifier = Modifier
                        .pixelShadow(3.dp)
                        .background(AppStyles.itemBackground, RectangleShape)
                        .pixelClip(3.dp)
                        .pressable { onQuote?.invoke(item) }
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PixelIcon("film", null, Modifier.size(14.dp), AppStyles.textColor())
                    var title = item.title
                    // The episode suffix is added before uppercasing. A title "Show" with episode
                    // 3 is shown as "SHOW · É3".
                    if (episode != null) {
                        title = "$title · É${episode.number}"
                    }
                    Text(
                        text = title.uppercase(),
                        color = AppStyles.textColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.style(13.sp, P0.y_2.A),
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ClipSheet(
        clip: Clip,
        onDismiss: () -> Unit,
    ) {
        // The sheet skips the half-open state and opens fully.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = AppStyles.palette().sheetBackground,
        ) {
            ClipDetails(clip)
        }
    }

    @Composable
    fun ClipList(
        clips: List<Clip>,
        muted: Boolean,
        onMute: (Boolean) -> Unit,
        onReact: (Clip, String) -> Unit,
        onTapBadge: ((Clip) -> Unit)? = null,
        onAuthorTyped: ((Clip) -> Unit)? = null,
        initialPage: Int,
        onAuthorLoaded: ((String) -> Unit)?,
        onQuoteCompteurCallback: ((Array<X5.j_2?>, Clip?) -> Unit)? = null,
    ) {
        // The page count is read through a lambda, so the pager follows later changes to the list
        // size.
        val pagerState = rememberPagerState(initialPage = initialPage) { clips.size }
        // Emplacement unique conservé d'un clip affiché à l'autre.
        val holder = remember { arrayOf<X5.j_2?>(null) }
        // currentPage can fall outside the list after it shrinks or when it is empty. The clip is
        // then null, and the callback receives null.
        val clip = clips.getOrNull(pagerState.currentPage)
        val clipId = clip?.id
        // Keyed on the id, so the callback runs once for each distinct clip shown, not on every
        // recomposition. The same holder array is passed each time, so a value stored for the
        // previous clip is still there.
        LaunchedEffect(clipId) {
            onQuoteCompteurCallback?.invoke(holder, clip)
        }
        LaunchedEffect(pagerState.currentPage) {
            pagerState.scrollToPage(pagerState.currentPage)
        }
        ScaffoldLayout {
            // Pages run from 0 to clips.size - 1, so indexing here stays in range.
            VerticalPager(state = pagerState) { page ->
                ClipPage(
                    clips[page],
                    muted,
                    onMute,
                    onReact,
                    onTapBadge,
                    onAuthorTyped,
                    onAuthorLoaded,
                )
            }
        }
    }
}

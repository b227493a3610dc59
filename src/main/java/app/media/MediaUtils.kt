/*
 * Compose helpers for a media screen: a cell that provides its remembered state as the pinnable
 * container, a grid wrapper, and scroll-animation helpers. It also has plain functions that split
 * pixels, append values, read the emoji set, score media items and build a title identity;
 * scoreItem and buildPlaybackKey both read the cached metadata for an item, so their results
 * change once that cache holds it.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import app.modul0.lib.MediaKind
import app.api.TextUtils2 as StringUtils
import androidx.compose.animation.core.animate
import androidx.compose.foundation.lazy.grid.LazyGrid
import androidx.compose.foundation.lazy.grid.rememberColumnWidthSums
import androidx.compose.ui.layout.LocalPinnableContainer
import app.api.TitleIdentity
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher
import java.util.Locale
import kotlin.math.min

@Composable
fun MediaItemCell(
    item: Any?,
    index: Int,
    modifier: z.H_2,
    cell: @Composable () -> Unit,
) {
    // A new state is built whenever item or modifier changes, and the index is passed to it on
    // every recomposition.
    val state = remember(item, modifier) { z.G_2(item, modifier) }
    state.c.l(index)

    val current = LocalPinnableContainer.current
    // Swaps the parent container without recording a snapshot read.
    Snapshot.withoutReadObservation {
        if (current !== state.f.value) {
            state._parentPinnableContainer = current
            // parentHandle is replaced only while d.k() is positive: b() is called on the old
            // handle first, then the new one comes from current, or is null without a container.
            if (state.d.k() > 0) {
                state.parentHandle?.b()
                state.parentHandle = current?.a()
            }
        }
    }
    // onDisposed runs when the cell leaves composition or a new state replaces this one.
    DisposableEffect(state) { onDispose { state.onDisposed() } }
    CompositionLocalProvider(LocalPinnableContainer provides state, content = cell)
}

@Composable
fun PlayerControls(
    cells: y.d_2,
    modifier: c0.o_2,
    state: y.y_2 = y.z_2.a(0, 0),
    padding: w.Z_2,
    reverse: Boolean = false,
    vertical: w.g,
    horizontal: w.e_2,
    fling: t.c0_2 = p.U_2.a<Float>().let { decay -> remember(decay) { t.n_2(decay) } },
    enabled: Boolean = true,
    content: (Any?) -> Unit,
) {
    // Column sizes are derived from cells, the horizontal arrangement and padding, then passed to
    // LazyGrid positionally.
    val slots = rememberColumnWidthSums(cells, horizontal, padding)
    LazyGrid(modifier, state, slots, padding, reverse, true, fling, enabled, vertical, horizontal, content)
}

/**
 * Gaps of halfPx sit between parts, and the remainder goes one pixel at a time to the first
 * entries: total 10, parts 3, halfPx 0 gives usable 10, base 3, extra 1, so [4, 3, 3].
 */
fun splitEvenly(total: Int, parts: Int, halfPx: Int): ArrayList<Int> {
    val usable = total - halfPx * (parts - 1)
    val base = usable / parts
    val extra = usable % parts
    val sizes = ArrayList<Int>(parts)
    for (index in 0 until parts) sizes.add(base + if (index < extra) 1 else 0)
    return sizes
}

suspend fun app.media.H0_2.animateFloatValue(
    initial: Float,
    animationSpec: q.l_2,
): Float {
    var out = 0f
    // out sums what scrollBy consumes, and each frame asks only for the gap between the animated
    // value and that sum.
    b(r.m0_2.Default) { animate(0f, initial, animationSpec = animationSpec as androidx.compose.animation.core.AnimationSpec<Float>) { value, _ -> out += scrollBy(value - out) } }
    return out
}

/**
 * A transform takes precedence over the value's type; a Char is appended as a character, other
 * values through toString.
 */
fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence?)?) {
    if (transform != null) {
        append(transform(value))
    } else if (value is CharSequence?) {
        append(value)
    } else if (value is Char) {
        append(value)
    } else {
        append(value.toString())
    }
}

fun emojiConsistencySet(): Set<*> {
    return runCatching {
        // Any reflection failure yields an empty set, and so does a set holding anything but
        // IntArray.
        val set = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null) as? Set<*>
            ?: return@runCatching emptySet<Any?>()
        if (set.all { it is IntArray }) set else emptySet<Any?>()
    }.getOrDefault(emptySet<Any?>())
}

fun scoreItem(item: MediaItem): Double {
    var score = 0.0
    // A series with a TMDB id, image, synopsis, no actors and 450 episodes scores 3 + 2 + 1 + 10 +
    // 300/100 = 19.0, because the episode term is capped at 3.
    if (item.tmdbID != null || MetadataEnricher.getCachedMetadata(item) != null) score += 3.0
    if (item.imageURL != null) score += 2.0
    if (item.synopsis.isNotEmpty()) score += 1.0
    if (item.actors.isNotEmpty()) score += 0.5
    if (item.kind == MediaKind.SERIES) score += 10.0
    score += min(item.episodes.size, 300).toDouble() / 100.0
    return score
}

suspend fun app.modul0.helpers.H0_2.awaitFloatValue(initial: Float): Float {
    var out = 0f
    b(r.m0_2.Default) { out = scrollBy(initial) }
    return out
}

fun buildPlaybackKey(item: MediaItem): TitleIdentity? {
    // YouTube items get no title identity.
    if (item.kind == MediaKind.YOUTUBE) return null

    val tmdb = MetadataEnricher.getCachedMetadata(item)
    // The kind in the cached metadata decides when it is present; otherwise only a SERIES item
    // counts as tv.
    val mediaType = if (if (tmdb != null) tmdb.kind == "tv" else item.kind == MediaKind.SERIES) "tv" else "movie"
    val ids = mutableListOf<String>()
    val tmdbId = item.tmdbID ?: tmdb?.tmdbID
    // For example, tmdbID 603 on a movie gives "tmdb:movie:603", which is also passed on
    // separately as the last constructor argument.
    val directVideoIdentity = tmdbId?.let { "tmdb:$mediaType:$it" }
    if (directVideoIdentity != null) ids += directVideoIdentity
    (item.imdbID ?: tmdb?.imdbID)?.let { ids += "imdb:${it.lowercase(Locale.ROOT)}" }

    // Empty titles are dropped both before and after cleanup, and duplicates are dropped after it.
    val titles = buildList {
        add(item.title)
        tmdb?.title?.let(::add)
        tmdb?.originalTitle?.let(::add)
    }.filter(String::isNotEmpty)
        .map { title ->
            // Strip bracketed parts and release tags, then spell out '&'.
            StringUtils.collapseWhitespace(
                StringUtils.replaceRegex(
                    StringUtils.replaceRegex(
                        StringUtils.normalizeText(title),
                        "\\[[^\\]]*\\]|\\([^)]*\\)",
                        " ",
                        false,
                    ),
                    "\\b(2160p|1080p|720p|480p|4k|uhd|hdrip|webrip|web-?dl|bluray|brrip|dvdrip|x264|x265|hevc|multi|truefrench|french|vostfr|vff|vf)\\b",
                    " ",
                    false,
                ).replace("&", "and")
            )
        }
        .filter(String::isNotEmpty)
        .distinct()
    val keys = titles.map { "$mediaType|$it" }
    // Null only when there is neither an external id nor a usable title.
    if (ids.isEmpty() && keys.isEmpty()) return null
    // The year comes from a positive item.year, then a 19xx or 20xx year in the raw title, then
    // the metadata year, and otherwise 0.
    val year = item.year
        .takeIf { it > 0 }
        ?: StringUtils.findRegexGroup(item.title, "\\b(19|20)\\d{2}\\b", 0, false, 0)?.toIntOrNull()
        ?: tmdb?.year
        ?: 0
    return TitleIdentity(ArrayList(ids), ArrayList(keys), year, directVideoIdentity)
}

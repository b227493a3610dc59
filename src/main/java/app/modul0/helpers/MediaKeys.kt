@file:JvmName("MediaKeys")
package app.modul0.helpers

import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
import shared.firstMatch
import shared.streamKey

// The media keys of the ModuleUtilsKt facade (StartupLoader's taste and library indexes call them from Java), moved
// out of ModuleUtilsKt.kt unchanged, as AppInstance.kt was: that file also holds the ads SDK internals R8 merged into
// the same facade, which do not compile without the SDK. Java sees them as MediaKeys, so that its callers no
// longer name the ModuleUtilsKt facade and that file.

/**
 * Keys are tried in a fixed order: tmdb id, YouTube embed id, "ia-" id, stream key, then the
 * player-qualified id. The result is null only when nothing matches and playerKind is null.
 */
fun buildMediaKey(item: MediaItem, playerKind: String?): String? {
    // The tmdb id is truncated to Int, so item 123 of a series yields "tmdb:tv:123".
    item.tmdbID?.let { return "tmdb:${if (item.kind == MediaKind.SERIES) "tv" else "movie"}:${it.toInt()}" }
    firstMatch(item.videoURL, "youtube\\.com/embed/([\\w-]{11})")?.let { return "yt:$it" }
    if (item.id.startsWith("ia-")) return "ia:${item.id.drop(3)}"
    streamKey(item.videoURL)?.let { return "video:$it" }
    return playerKind?.let { "$it|${mediaIdOf(item)}" }
}

/**
 * This is the same precedence as buildMediaKey without the stream-key step.
 */
fun buildBaseMediaKey(item: MediaItem, playerKind: String?): String? {
    item.tmdbID?.let { return "tmdb:${if (item.kind == MediaKind.SERIES) "tv" else "movie"}:${it.toInt()}" }
    firstMatch(item.videoURL, "youtube\\.com/embed/([\\w-]{11})")?.let { return "yt:$it" }
    if (item.id.startsWith("ia-")) return "ia:${item.id.drop(3)}"
    return playerKind?.let { "$it|${mediaIdOf(item)}" }
}

// The first commit read the prefix from `item.source`, a name MediaItem does not have: the item's source is its module.
fun mediaIdOf(item: MediaItem): String {
    val prefix = "${item.moduleID}:"
    // This strips the item's own "source:" prefix. For example, source "yt" with id "yt:abc" gives
    // "abc".
    return if (item.id.startsWith(prefix)) item.id.removePrefix(prefix) else item.id
}

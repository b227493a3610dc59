package app.screens

import app.api.HistoryPost
import app.api.ProfileSummary
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleInstance
import app.modul0.lib.StoryMusic
import kotlinx.serialization.json.JsonObject

// The models are Java classes with the compiled data-class copy as a static method taking a mask;
// these extensions give this package's Kotlin callers the named-argument copy. Mask 0 takes every
// passed value, and each default is the receiver's own value, so unnamed fields are kept.

fun ModuleInstance.copy(
    typeId: String = this.typeId,
    name: String = this.name,
    summary: String? = this.summary,
    iconSymbol: String? = this.iconSymbol,
    colorIndex: Int = this.colorIndex,
    iconStyle: String? = this.iconStyle,
    configuration: Map<*, *>? = this.configuration,
): ModuleInstance = ModuleInstance.copy(
    this, typeId, name, summary, iconSymbol, colorIndex, iconStyle, configuration, lastRefresh, lastError, publicId,
    publishToken, publishError, directoryUpdatedAt, customized, profileId, unlisted, rightsAcceptedAt, visibility,
    origin, addedBy,
    // Bit 0x40000 keeps draft, which has no argument in the static copy.
    0x40000,
)

fun StoryMusic.copy(volume: Double? = this.volume, filmVolume: Double? = this.filmVolume): StoryMusic =
    StoryMusic.`copy$default`(this, start, length, filmVolume, volume, 0)

fun HistoryPost.copy(
    caption: String = this.caption,
    likes: Int = this.likes,
    score: Int? = this.score,
    average: Double? = this.average,
    published: Boolean = this.published,
    ratedAt: Double? = this.ratedAt,
): HistoryPost = HistoryPost.copy(this, caption, likes, liked, comments, score, ratedAt, mine, average, count, published, 0)

/** isFollowing is the followed flag: whether the current profile follows this one. */
fun ProfileSummary.copy(followers: Int = this.followers, isFollowing: Boolean = this.followed): ProfileSummary =
    ProfileSummary(profile, followers, following, clips, likes, isFollowing, bio, links, badge, supporters)

/** Named-argument form of the Java constructor that defaults configuration and signature. */
fun ModuleBlueprint(
    typeId: String,
    name: String,
    summary: String?,
    iconSymbol: String?,
    colorIndex: Int,
    iconStyle: String?,
): app.modul0.lib.ModuleBlueprint =
    app.modul0.lib.ModuleBlueprint(typeId, name, summary, iconSymbol, colorIndex, iconStyle)

/**
 * Named-argument form of the Tonight screen's state (TonightState is Java): each field not named
 * takes the data class's default (no picks, no texts), and loading starts false.
 */
fun TonightState(
    picks: List<PickEntry> = emptyList(),
    line: String? = null,
    emptyMessage: String? = null,
    error: String? = null,
    share: String? = null,
): TonightState = TonightState(ArrayList(picks), line, emptyMessage, error, share, 0)

/** The state while a request runs: picks and texts are kept, [error] replaces the error. */
fun TonightState.copy(loading: Boolean = this.loading, error: String? = this.error): TonightState =
    TonightState(loading, picks, line, emptyMessage, error, share)

/** A Tonight pick is the Java value class screens.CeSoirPick (item, key, why, meta, open, startAt). */
typealias PickEntry = screens.CeSoirPick

/** Named-argument form of the pick's constructor; [open] is the link the pick opens, if any. */
fun PickEntry(item: MediaItem, key: String, why: String, meta: String?, open: JsonObject? = null): PickEntry =
    screens.CeSoirPick(item, key, why, meta, open, 0)

/** The catalogue key the back end knows the pick's title by (its "item" field, sent back on skips). */
val PickEntry.itemKey: String get() = key

/** Named form of GiftStageClock's static copy (frozen and count always kept), for StateResetter. */
fun GiftStageClock.copy(started: Boolean = this.started, skipAt: Double? = this.skipAt, done: Boolean = this.done): GiftStageClock =
    GiftStageClock.copy(this, started, skipAt, done, 0)

package app.screens

import app.api.HistoryPost
import app.api.ProfileSummary
import app.modul0.lib.ModuleInstance
import app.modul0.lib.StoryMusic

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

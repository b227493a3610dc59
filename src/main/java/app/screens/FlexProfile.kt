package app.screens

import app.api.HistoryPost
import app.api.PublicProfile

/*
 * Pieces of a profile's screen (ClipComposables.ProfileContent).
 */

/** [post] of the history of [profile] as the profile screen shows it: with its author, the profile, when the back end left it out. */
fun toHistoryPost(post: HistoryPost, profile: PublicProfile): HistoryPost =
    if (post.profile != null) post
    else HistoryPost(post.id, post.item, post.title, post.image, post.year, post.kind, post.watchedAt, post.caption, post.likes,
        post.liked, post.comments, post.score, post.ratedAt, profile, post.mine, post.average, post.count, post.module,
        post.published, post.images, post.filter)

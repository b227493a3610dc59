package features

/*
 * The two feed values app.sync.ActionDispatcher reads (kinds 13 and 14; no file builds either
 * kind, and no class of the tree has these members under another name). Only the members read.
 */

/** A feed post that opens a link: kind 13 opens [url] (app.sync.UiKit.openUrl). */
class FeedPost(@JvmField val url: String)

/** A suggestion the user picks: kind 14 hands its [id] to the caller's callback. */
class Suggestion(@JvmField val id: String)

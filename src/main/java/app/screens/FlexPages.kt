package app.screens

import app.api.HistoryPost

/**
 * A page of a Flex pager (PagerPageContent draws it, ListContentLambda keys it): a clip (ClipPage), a history post
 * (PostPage), a support slot (SupportPage).
 */
abstract class Measure

/** The page of history post [post] (keyed "post:" + its id). */
data class PostPage(@JvmField val post: HistoryPost) : Measure()

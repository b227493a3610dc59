package app.screens

/*
 * sectO15: a rating's text in the share lines (ProfileActions: « titre » 8/10 par @nom), out of 10 as
 * the post rows write HistoryPost.score.
 */

/** The score [score] out of 10 (« 8/10 »). */
fun scoreText(score: Int): String = "$score/10"

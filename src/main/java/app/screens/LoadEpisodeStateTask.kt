/*
 * Fetches rating data for a media item or episode from StoreApi and writes it into Compose states;
 * on failure it falls back to the caller's rating input and records the error message.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.sync.StoreApi

suspend fun loadEpisodeStateTask(
    item: MediaItem,
    episode: Episode?,
    episodeNumber: Int?,
    emailValid: Boolean,
    ratingInput: Int?,
    ratingFilter: MutableState<Int?>,
    minRating: MutableState<Boolean>,
    insights: MutableState<Double?>,
    previousFilter: MutableState<Int>,
    favourite: MutableState<Boolean>,
    ownedQuantity: MutableState<String?>
) {
    try {
        val result = StoreApi.rateMediaItem(item, episode, episodeNumber)
        val rating = result.first
        val score = rating?.score
        val filterOptions = ShareRatingComposables.filterOptions
        ratingFilter.`value` = score
        // A missing rating counts as unpublished, so minRating becomes false.
        minRating.`value` = result.first?.published ?: false
        insights.`value` = result.second
        previousFilter.`value` = result.third
        // Only an episode-specific request whose rating is unpublished, with emailValid false,
        // sets favourite; it is never reset here.
        if (episodeNumber != null && !minRating.`value` && !emailValid) {
            favourite.`value` = true
        }
    } catch (e: Exception) {
        val filterOptions = ShareRatingComposables.filterOptions
        ratingFilter.`value` = ratingInput
        val config = TextUtils2.config
        val message = e.message
        ownedQuantity.`value` = message ?: e.toString()
    }
}

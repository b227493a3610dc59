/*
 * Stores the campaign fetched for the id; a null id stores null without fetching.
 */
package app.screens

suspend fun loadItemById(
    userId: String?,
    stateHolder: Q.X_2<Campaign?>
) {
    val item = userId?.let { id ->
        ContentLoader.fetchCampaignForVideo(id)
    }
    stateHolder.value = item
}

package app.screens

suspend fun loadItemById(
    userId: String?,
    stateHolder: Q.X_2<CampaignHolder?>
) {
    // A null userId skips the lookup and clears the state to null.
    val item = userId?.let { id ->
        CampaignHolder.lookup(id)
    }
    stateHolder.setValue(item)
}

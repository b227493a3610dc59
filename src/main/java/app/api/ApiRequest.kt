package app.api

/** A request to the back end that PublishActions 2 sends in the background ([app.screens.ApiRequestTask]). */
interface ApiRequest {
    /** Sends the request; a failure throws. */
    suspend fun send()
}

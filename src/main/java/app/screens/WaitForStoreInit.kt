/*
 * Calls WrappedStatusRepository.fetchStatus and returns once it completes.
 */
package app.screens

suspend fun waitForStoreInit() {
    WrappedStatusRepository.fetchStatus()
}

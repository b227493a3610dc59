/*
 * Fetches the auth providers from ApiClient2 and stores them in the holder.
 */
package app.screens

import app.api.ApiClient2
import app.api.AuthProviders

suspend fun loadSettings(settingsState: Q.X_2<AuthProviders?>) {
    settingsState.value = ApiClient2.getAuthProviders()
}

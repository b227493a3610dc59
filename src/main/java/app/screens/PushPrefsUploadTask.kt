package app.screens

import app.api.ApiClient2

internal suspend fun pushPrefsUploadTask(
    profileId: String,
    pushToken: String,
    newsUpdates: Boolean,
    setting: String,
) {
    // Enregistre côté serveur la préférence `setting` (`nouveautes` ou `cesoir`) pour ce profil et ce jeton ; un échec est ignoré.
        runCatching {
            // The flag is nested under set with the key setting. Failures, including network
            // errors, are swallowed with no retry.
            ApiClient2.request(
                "/v1/push/prefs",
                method = "POST",
                body = mapOf(
                    "profile" to profileId,
                    "token" to pushToken,
                    "set" to mapOf(setting to newsUpdates),
                ),
            )
        }
}

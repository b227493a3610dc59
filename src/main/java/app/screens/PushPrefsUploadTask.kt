package app.screens

import app.api.ApiClient2

internal suspend fun pushPrefsUploadTask(
    profileId: String,
    pushToken: String,
    newsUpdates: Boolean,
) {
    // Enregistre côté serveur la préférence « nouveautés » pour ce profil et ce jeton ; un échec est ignoré.
        runCatching {
            // The flag is nested under set with the key nouveautes. Failures, including network
            // errors, are swallowed with no retry.
            ApiClient2.request(
                "/v1/push/prefs",
                method = "POST",
                body = mapOf(
                    "profile" to profileId,
                    "token" to pushToken,
                    "set" to mapOf("nouveautes" to newsUpdates),
                ),
            )
        }
}

/*
 * Posts the token to the logout path and ignores any Exception the request throws.
 */
package app.api

import app.modul0.helpers.apiRequest

suspend fun logout(token: String) {
    try {
        apiRequest<String>(
            path = "/v1/auth/logout",
            method = "POST",
            token = token
        )
    } catch (_: Exception) {
    }
}

package app.sync

import app.modul0.helpers.sendApiRequest

class LogoutAction(private val token: String) {
    suspend operator fun invoke() {
        // Any request failure is swallowed, so logout never throws.
        try { sendApiRequest("/v1/auth/me", "DELETE", token = token) } catch (_: Exception) {}
    }
}

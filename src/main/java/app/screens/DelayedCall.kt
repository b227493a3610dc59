/*
 * Exposes the push-preference sync as a suspend call.
 */
package app.screens

class DelayedCall {
    suspend operator fun invoke() {
        PushPreferences.syncPushPrefs()
    }
}

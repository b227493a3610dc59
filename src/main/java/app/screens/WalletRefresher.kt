/*
 * Hands the optional profile to ContentRepository.launchClip and does nothing else.
 */
package app.screens

import app.api.ContentRepository

internal suspend fun WalletRefresher(profile: String?) {
    ContentRepository.launchClip(profile)
}

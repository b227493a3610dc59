package app.screens

import app.api.FeatureFlags

/**
 * Suspends until FeatureFlags.refresh returns; exceptions reach the caller.
 */
private suspend fun AwaitSignal() {
    FeatureFlags.refresh()
}

/*
 * Refreshes the feature flags and returns once that suspending call completes.
 */
package app.screens

import app.api.FeatureFlags

internal suspend fun AwaitSignal() {
    FeatureFlags.refresh()
}

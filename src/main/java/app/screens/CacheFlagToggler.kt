/*
 * Stores a new non-empty value for a key and shows a flag, then hides it once a later refresh has
 * happened and eight more seconds have passed.
 */
package app.screens

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun CacheFlagToggler(
    enabled: Boolean,
    value: String,
    key: String,
    flagHolder: MutableTransitionState<Boolean>,
    visibleState: MutableState<Boolean>,
) {
    if (!enabled || value.isEmpty() || value == StoryCache.cache[key]) return
    StoryCache.cache[key] = value
    visibleState.value = true
    flagHolder.targetState = true
    val start = ComposeSections.lastRefreshTime
    // Polls every 250 ms until the refresh time changes.
    while (ComposeSections.lastRefreshTime == start) delay(250)
    delay(8_000)
    flagHolder.targetState = false
    delay(160)
    visibleState.value = false
}

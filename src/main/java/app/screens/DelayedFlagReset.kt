/*
 * Waits 2.5 s, then clears the given flag. DelayedFlagReset is the suspend form that a
 * CoroutineScope launches, and it ignores both the scope and completion.
 */
package app.screens

import androidx.compose.runtime.MutableState

private suspend fun delayedFlagReset(flag: MutableState<Boolean>) {
    kotlinx.coroutines.delay(2500L)
    ModuleScreens.actions
    // If the coroutine is cancelled during the delay, the delay throws, so the flag stays set.
    flag.value = false
}

/** Clears a "copied" flag 2.5 s after it was set (ViewAction 26). */
class DelayedFlagReset(
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedFlagReset(flag)
}

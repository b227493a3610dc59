package app.screens

import androidx.compose.runtime.MutableState

private suspend fun delayedFlagReset(flag: MutableState<Boolean>) {
    // If the coroutine is cancelled during the delay, the flag stays set.
    kotlinx.coroutines.delay(2500L)
    ModuleScreens.actions
    flag.value = false
}

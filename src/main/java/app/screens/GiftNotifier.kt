/*
 * Plays the sound for the current gift id after 150 ms, unless notifications are disabled or
 * isSoundMuted reports muted for the owned state.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class GiftNotifier(private val context: Context, private val enabledState: MutableState<Boolean>, private val ownedState: MutableState<Boolean>, private val giftIdState: MutableState<String>) {
    suspend fun run() {
        if (!enabledState.value) return
        if (isSoundMuted(ownedState)) return
        delay(150)
        ContentLoader.playSound(context, "gift-${giftIdState.value}")
    }
}

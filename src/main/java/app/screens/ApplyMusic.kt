package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.StoryMusic
import kotlinx.coroutines.delay

private class ApplyMusic(
    private val music: MutableState<StoryMusic?>,
    private val player: MusicPlayer,
    private val volume: MutableState<Number>,
    private val pitch: MutableState<Number>
) {
    suspend operator fun invoke() {
        // Waits 200 ms first; if cancelled meanwhile, nothing plays.
        delay(200)
        // With no music selected, nothing plays. The pitch state is applied as filmVolume.
        music.value?.let {
            player.play(
                it.copy(
                    volume = volume.value.toFloat(),
                    filmVolume = pitch.value.toFloat(),
                ),
                player.volume
            )
        }
    }
}

package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.StoryMusic
import kotlinx.coroutines.delay

class ApplyMusic(
    private val music: MutableState<StoryMusic?>,
    private val player: MusicPlayer,
    private val volume: MutableState<Number>,
    private val pitch: MutableState<Number>
) {
    suspend operator fun invoke() {
        // Waits 200 ms first; if cancelled meanwhile, nothing plays.
        delay(200)
        // With no music selected, nothing plays. The two number states are the preview window (StoryEditorUi.musicPicker): start and length in seconds.
        music.value?.let {
            player.play(StoryMusic.`copy$default`(it, volume.value.toDouble(), pitch.value.toDouble(), null, null, 1280), player.volume)
        }
    }
}

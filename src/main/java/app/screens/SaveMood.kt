/*
 * Saves the mood duration and the note to preferences, then loads picks using both texts.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.Prefs

internal suspend fun SaveMood(
    moodText: MutableState<String>,
    noteText: MutableState<String>,
) {
    TonightRepo.saveDuration(moodText.value)
    Prefs.put(noteText.value, "cesoir.mood")
    TonightRepo.loadPicks(moodText.value, noteText.value)
}

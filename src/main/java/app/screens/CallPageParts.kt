@file:JvmName("CallPagePartsKt")

package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ApiClient2
import app.api.FilmCall
import app.api.SchoolFilm
import kotlinx.coroutines.launch

/*
 * The parts of the call page (screens/CallPageContent) whose bodies are in no file, drawn with the UI kit
 * as DispatchSections draws the other école sections.
 */

/**
 * The juror's note of film [filmId], 1 to 10 (LevelPicker): a tap sends it (ApiClient2.FOUR.rateCallFilm) and marks
 * it; a refused note is unmarked again and the server's message shown.
 */
@Composable
fun JuryRating(userId: String, filmId: String) {
    val note = remember(userId, filmId) { mutableStateOf<Int?>(null) }
    val error = remember(userId, filmId) { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Muted(ComposeSections.localizedString("jury.mine", "Ta note"), 12)
        LevelPicker(note.value) { picked ->
            val before = note.value
            note.value = picked
            error.value = null
            scope.launch {
                try {
                    ApiClient2.FOUR.rateCallFilm(userId, filmId, picked)
                } catch (e: Exception) {
                    note.value = before
                    error.value = e.message ?: e.toString()
                }
            }
        }
        error.value?.let { Muted(it, 12) }
    }
}

/**
 * mascot.FilmSelectionContent: while the laureates are not out, the call's manager ticks [film] as a laureate
 * ([selection]: the ids WinnersBadgeAction sends); nothing for the others.
 */
@Composable
fun WinnerChoice(canManage: Boolean, call: FilmCall, film: SchoolFilm, selection: MutableState<Set<String>>) {
    if (!canManage || call.status == "resultats") return
    val picked = film.id in selection.value
    val toggle = { selection.value = if (picked) selection.value - film.id else selection.value + film.id }
    Row(Modifier.clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(picked, onCheckedChange = { toggle() })
        Muted(ComposeSections.localizedString("winners.badge", "Lauréat"), 12)
    }
}

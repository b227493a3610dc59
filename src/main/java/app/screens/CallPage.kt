package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.api.FilmCall
import app.api.SchoolModule
import app.components.Toolbar

/*
 * The page of a call for films, whose host is in no file. The page itself is the first commit's
 * screens.CallPageContent (the jury card, rules, laureates, the films with the jury's and the public's notes, a
 * juror's own note, the laureate choice and « Annoncer les lauréats » = PageLoadTask 1 -> WinnersBadgeAction);
 * this holds the states it reads and loads them as WinnersBadgeAction reloads them (loadItems: the call, its films
 * and, for a manager, the ranking). Its second argument is the call's id (PageLoadTask hands it to
 * WinnersBadgeAction as the call to name the laureates of). Opened from a row of the école's calls tab.
 */
@Composable
fun CallPage(school: SchoolModule, call: FilmCall) {
    val scope = rememberCoroutineScope() as kotlinx.coroutines.internal.ContextScope
    val canManage = school.role?.canManage == true
    val callState = remember(call.id) { mutableStateOf<FilmCall?>(null) }
    val error = remember(call.id) { mutableStateOf("") }
    val films = remember(call.id) { mutableStateOf<List<Any>?>(null) }
    val scores = remember(call.id) { mutableStateOf<List<Any>>(emptyList()) }
    val selection = remember(call.id) { mutableStateOf<Set<String>>(emptySet()) }
    val confirm = remember(call.id) { mutableStateOf(false) }
    LaunchedEffect(call.id) { loadItems(call.id, canManage, callState, films, scores, error) }
    @Suppress("UNCHECKED_CAST")
    val page = screens.CallPageContent(scope, call.id, canManage, callState, error, films, scores, selection, confirm)
        as (ColumnScope, Composer, Int) -> Unit
    Toolbar(call.title) { page(this, currentComposer, 0) }
}

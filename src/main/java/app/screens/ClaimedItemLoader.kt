package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolFilm
import app.api.SchoolModule

// Charge les films et ne garde que ceux sans école ou rattachés à l'école source ;
// en cas d'échec, la liste devient vide.
class ClaimedItemLoader(
    private val source: SchoolModule,
    private val target: MutableState<List<SchoolFilm>>,
) {
    suspend fun load() {
        target.value = runCatching {
            // A film with no school, or a school whose first value is null, is always kept.
            ApiClient2.getMyFilms().filter { school -> school.school?.first == null || school.school?.first == source.id }
        }.getOrDefault(emptyList())
    }
}

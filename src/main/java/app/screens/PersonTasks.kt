package app.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.BitmapCompressor
import app.api.ModulePerson
import app.api.TmdbPersonHit
import app.api.VideoCredit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlin.coroutines.Continuation

/*
 * The two coroutines of the credits editor's people (BitmapLoader2, through StoryActionLambda 6 and 7)
 * that no file holds, written from what they are handed and the people API (ApiClient2.MODE_9).
 */

/**
 * A TMDb person picked for credit [video] (StoryActionLambda 6): becomes a person of the directory (with its
 * TMDb id) and fills the credit, as a directory person picked does (BitmapLoader2.resetSelection); [selected]
 * marks the row while it runs, [error] takes a failure.
 */
class CreditLoadTask(
    private val person: TmdbPersonHit,
    private val selected: MutableState<Int?>,
    private val error: MutableState<String?>,
    private val onCreditChange: (VideoCredit) -> Unit,
    private val video: VideoCredit,
    private val profiles: MutableState<List<ModulePerson>>,
    private val externalPeople: MutableState<List<TmdbPersonHit>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selected.value = person.personId
        error.value = null
        try {
            val created = ApiClient2.MODE_9.createPerson(person.name, "", person.personId)
            BitmapLoader2.resetSelection(onCreditChange, video, profiles, externalPeople, created, person.photoUrl)
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
        selected.value = null
    }
}

/**
 * The person form's « Enregistrer » (StoryActionLambda 7): creates the person named [name] with [bio] (or saves
 * [existing]), sends the photo picked in [photo] if any, then hands the person to [onSaved]; [saving] while it
 * runs, [error] takes a failure.
 */
class PersonSearchTask(
    private val existing: ModulePerson?,
    private val name: String,
    private val onSaved: (ModulePerson) -> Unit,
    private val bio: MutableState<String>,
    private val photo: MutableState<Bitmap?>,
    private val error: MutableState<String?>,
    private val saving: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var person = if (existing == null) ApiClient2.MODE_9.createPerson(name, bio.value, null)
            else ApiClient2.MODE_9.updatePerson(existing.id, name, bio.value)
            val bitmap = photo.value
            if (bitmap != null) {
                val url = withContext(Dispatchers.IO) {
                    val bytes = BitmapCompressor.compress(bitmap)
                    (ApiClient2.uploadImage("/v1/people/${person.id}/photo", bytes)["photoURL"] as? JsonPrimitive)?.contentOrNull
                }
                if (url != null) person = ModulePerson(person.id, person.name, person.bio, url, person.tmdbId)
            }
            onSaved(person)
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
        saving.value = false
    }
}
